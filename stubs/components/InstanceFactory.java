/* Stand-in for Firebase's component factory (not rebuilt). */
package components;

public interface InstanceFactory {
    Object create(InstanceContainer container);
}
