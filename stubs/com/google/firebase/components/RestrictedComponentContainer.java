// Stand-in for Firebase's RestrictedComponentContainer: the container a component's factory sees.
// It hands every request on to the runtime; the stand-in does not limit it to declared dependencies.
package com.google.firebase.components;

public final class RestrictedComponentContainer implements ComponentContainer {
    private final ComponentRuntime runtime;

    public RestrictedComponentContainer(Component component, ComponentRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public Object a(Class<?> type) {
        // Firebase throws DependencyException here for an undeclared type.
        return runtime.a(type);
    }
}
