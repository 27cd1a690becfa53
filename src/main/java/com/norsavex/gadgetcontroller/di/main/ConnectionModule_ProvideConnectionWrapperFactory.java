/*
 * Produces the ConnectionWrapper by taking a ConnectionEventListener from its Provider and passing
 * it to ConnectionModule.provideConnectionWrapper. The wrapper reports its connection events to
 * that listener, so the listener must be obtained first.
 */
package com.norsavex.gadgetcontroller.di.main;

import com.norsavex.gadgetcontroller.logic.connection.core.ConnectionWrapper;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the connection that reports to the listener.
 * Each get() calls the module again, and a null result throws.
 */
public final class ConnectionModule_ProvideConnectionWrapperFactory implements Factory<ConnectionWrapper> {
  private final ConnectionModule module;

  private final Provider<ConnectionEventListener> eventListenerProvider;

  public ConnectionModule_ProvideConnectionWrapperFactory(ConnectionModule module, Provider<ConnectionEventListener> eventListenerProvider) {  
    assert module != null;
    // The asserts act only when assertions are enabled; without them a null is stored and fails at
    // the first get().
    this.module = module;
    assert eventListenerProvider != null;
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public ConnectionWrapper get() {  
    // Asking for the listener can in turn ask for the redirector's own dependencies: the event
    // handler, the parser and the log.
    ConnectionWrapper connectionWrapper = module.provideConnectionWrapper(eventListenerProvider.get());
    if (connectionWrapper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return connectionWrapper;
  }

  public static Factory<ConnectionWrapper> create(ConnectionModule module, Provider<ConnectionEventListener> eventListenerProvider) {  
    return new ConnectionModule_ProvideConnectionWrapperFactory(module, eventListenerProvider);
  }
}
