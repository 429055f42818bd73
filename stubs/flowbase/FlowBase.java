/* Stand-in for kotlinx.coroutines' shared-flow base (internal there): counts its collectors. */
package flowbase;

public abstract class FlowBase {
    public int nCollectors;
}
