/*
 * Produces the project's ConnectionLog. get() takes the Context from its Provider and hands it to
 * ConnectionModule.provideConnectionLog, and create() builds the factory from the module and that
 * provider.
 */
package com.norsavex.gadgetcontroller.di.main;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.connection.log.ConnectionLog;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the connection log from the Context.
 * Each get() calls the module again, and a null result throws.
 */
public final class ConnectionModule_ProvideConnectionLogFactory implements Factory<ConnectionLog> {
  private final ConnectionModule module;

  private final Provider<Context> contextProvider;

  public ConnectionModule_ProvideConnectionLogFactory(ConnectionModule module, Provider<Context> contextProvider) {  
    assert module != null;
    // assert runs only when assertions are enabled, so a null argument may not fail here but at
    // the first get().
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionLog get() {  
    // The Context is taken again on every call; in this graph AppModule supplies it as the
    // application Context.
    ConnectionLog connectionLog = module.provideConnectionLog(contextProvider.get());
    if (connectionLog == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return connectionLog;
  }

  public static Factory<ConnectionLog> create(ConnectionModule module, Provider<Context> contextProvider) {  
    return new ConnectionModule_ProvideConnectionLogFactory(module, contextProvider);
  }
}
