/*
 * Wires an open project's connection chain. The wrapper is built with the redirector as its
 * listener, the redirector with the handler, and the handler with the parser and the log. Each is
 * kept once per project.
 */
package com.norsavex.gadgetcontroller.di.main;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.connection.core.ConnectionWrapper;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventHandler;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventListener;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventRedirector;
import com.norsavex.gadgetcontroller.logic.connection.log.ConnectionLog;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnectionModule {
    @Provides
    @ProjectScope
    ConnectionLog provideConnectionLog(Context context) {
        return new ConnectionLog(context);
    }

    @Provides
    @ProjectScope
    ConnectionEventHandler provideEventHandler(InputCommandParser inputCommandParser, ConnectionLog connectionLog) {
        return new ConnectionEventHandler(inputCommandParser, connectionLog);
    }

    @Provides
    @ProjectScope
    ConnectionEventListener provideEventRedirector(ConnectionEventHandler eventHandler) {
        return new ConnectionEventRedirector(eventHandler);
    }

    @Provides
    @ProjectScope
    ConnectionWrapper provideConnectionWrapper(ConnectionEventListener eventListener) {
        return new ConnectionWrapper(eventListener);
    }
}
