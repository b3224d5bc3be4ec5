// Stand-in for Firebase's ComponentRuntime: builds each registered component once, on first request.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds each type's instance on first request from the first component registered for that type,
 * then returns the cached one; an unregistered type gives null.
 */
public class ComponentRuntime implements ComponentContainer {
    private final Component[] components;
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public ComponentRuntime(Component... components) {
        this.components = components;
    }

    @Override
    public synchronized Object a(Class<?> type) {
        if (!instances.containsKey(type)) {
            for (Component component : components) {
                if (component.type == type) {
                    instances.put(type, new FactoryProvider(this, component).get());
                    break;
                }
            }
        }
        return instances.get(type);
    }
}
