/* Stand-in for Firebase's component container (not rebuilt): instances by type. */
package components;

import java.util.HashMap;
import java.util.Map;

public final class InstanceContainer {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public <T> InstanceContainer put(Class<T> type, T instance) {
        instances.put(type, instance);
        return this;
    }

    public <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            throw new IllegalArgumentException("No instance of " + type.getName());
        }
        return type.cast(instance);
    }
}
