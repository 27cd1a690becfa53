/*
 * Produces the ConnectionEventHandler that joins the command parser and the connection log. get()
 * asks the parser's Provider, then the log's Provider, and passes both to
 * ConnectionModule.provideEventHandler. create() builds the factory from the module and the two
 * providers.
 */
package com.norsavex.gadgetcontroller.di.main;

import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventHandler;
import com.norsavex.gadgetcontroller.logic.connection.log.ConnectionLog;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the event handler from the parser and the log.
 * Each get() calls the module again, and a null result throws.
 */
public final class ConnectionModule_ProvideEventHandlerFactory implements Factory<ConnectionEventHandler> {
  private final ConnectionModule module;

  private final Provider<InputCommandParser> inputCommandParserProvider;

  private final Provider<ConnectionLog> connectionLogProvider;

  public ConnectionModule_ProvideEventHandlerFactory(ConnectionModule module, Provider<InputCommandParser> inputCommandParserProvider, Provider<ConnectionLog> connectionLogProvider) {  
    assert module != null;
    this.module = module;
    // Each assert checks only when assertions are enabled at runtime; otherwise a null provider is
    // caught only in get().
    assert inputCommandParserProvider != null;
    this.inputCommandParserProvider = inputCommandParserProvider;
    assert connectionLogProvider != null;
    this.connectionLogProvider = connectionLogProvider;
  }

  @Override
  public ConnectionEventHandler get() {  
    // Java evaluates arguments left to right, so the parser is obtained before the log, and the
    // parser in turn is built over the project's Project.
    ConnectionEventHandler connectionEventHandler = module.provideEventHandler(inputCommandParserProvider.get(), connectionLogProvider.get());
    if (connectionEventHandler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return connectionEventHandler;
  }

  public static Factory<ConnectionEventHandler> create(ConnectionModule module, Provider<InputCommandParser> inputCommandParserProvider, Provider<ConnectionLog> connectionLogProvider) {  
    return new ConnectionModule_ProvideEventHandlerFactory(module, inputCommandParserProvider, connectionLogProvider);
  }
}
