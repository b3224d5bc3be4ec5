/*
 * Adapts a component and its runtime to the Provider interface: get wraps both in a
 * RestrictedComponentContainer and hands that to the component to create the value. Both
 * references are fixed at construction.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class FactoryProvider implements Provider {
  public final ComponentRuntime runtime;
  public final Component component;

  @Override
  public final Object get() {
    // getClass() makes a null runtime throw here. Each get() calls the factory again with a new
    // restricted container; nothing is cached.
    ComponentRuntime componentRuntime = this.runtime;
    componentRuntime.getClass();
    Component component = this.component;
    return component.f.create(new RestrictedComponentContainer(component, componentRuntime));
  }

  public FactoryProvider(ComponentRuntime runtime, Component component) {
    this.runtime = runtime;
    this.component = component;
  }
}
