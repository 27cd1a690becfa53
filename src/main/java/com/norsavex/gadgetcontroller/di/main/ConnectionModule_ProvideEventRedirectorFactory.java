/*
 * Produces the object bound as ConnectionEventListener. get() takes the ConnectionEventHandler
 * from its Provider and gives it to ConnectionModule.provideEventRedirector, which builds a
 * ConnectionEventRedirector around it. create() builds the factory from the module and that
 * provider.
 */
package com.norsavex.gadgetcontroller.di.main;

import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventHandler;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the listener that hands the connection's events to the handler.
 * Each get() calls the module again, and a null result throws.
 */
public final class ConnectionModule_ProvideEventRedirectorFactory implements Factory<ConnectionEventListener> {
  private final ConnectionModule module;

  private final Provider<ConnectionEventHandler> eventHandlerProvider;

  public ConnectionModule_ProvideEventRedirectorFactory(ConnectionModule module, Provider<ConnectionEventHandler> eventHandlerProvider) {  
    assert module != null;
    this.module = module;
    // The asserts run only when assertions are enabled; without them a null provider is stored and
    // fails in get().
    assert eventHandlerProvider != null;
    this.eventHandlerProvider = eventHandlerProvider;
  }

  @Override
  public ConnectionEventListener get() {  
    // The declared type is the listener interface, so callers of get() see only
    // ConnectionEventListener, not the redirector class.
    ConnectionEventListener connectionEventListener = module.provideEventRedirector(eventHandlerProvider.get());
    if (connectionEventListener == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return connectionEventListener;
  }

  public static Factory<ConnectionEventListener> create(ConnectionModule module, Provider<ConnectionEventHandler> eventHandlerProvider) {  
    return new ConnectionModule_ProvideEventRedirectorFactory(module, eventHandlerProvider);
  }
}
