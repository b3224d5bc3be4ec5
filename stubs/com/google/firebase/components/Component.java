// Stand-in for Firebase's Component: a type together with the factory that builds it.
package com.google.firebase.components;

public final class Component {
    public final Class<?> type;
    public final ComponentFactory f;

    public Component(Class<?> type, ComponentFactory f) {
        this.type = type;
        this.f = f;
    }
}
