/* Stand-in for kotlinx.coroutines' shared-flow base (internal there). */
package flowbase;

public abstract class FlowBase {
}
