package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class c_2 implements Provider {
  public final ComponentRuntime a;
  public final Component b;

  @Override
  public final Object get() {
    // getClass() makes a null runtime throw here. Each get() calls the factory again with a new
    // restricted container; nothing is cached.
    ComponentRuntime componentRuntime = this.a;
    componentRuntime.getClass();
    Component component = this.b;
    return component.f.create(new RestrictedComponentContainer(component, componentRuntime));
  }

  public c_2(ComponentRuntime runtime, Component component) {
    this.a = runtime;
    this.b = component;
  }
}
