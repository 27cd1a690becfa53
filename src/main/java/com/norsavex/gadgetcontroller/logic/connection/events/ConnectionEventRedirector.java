/*
 * Each callback returns at once after posting to the main thread's queue, so the target runs later
 * on the main thread, in the order the calls were posted.
 */
package com.norsavex.gadgetcontroller.logic.connection.events;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the connection's events, which come from its own threads, to a listener on the main
 * thread.
 */
public class ConnectionEventRedirector implements ConnectionEventListener {
    private final ConnectionEventListener target;
    /**
     * Bound to the main Looper whatever thread builds the redirector, so it can be created
     * anywhere and still deliver on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ConnectionEventRedirector(ConnectionEventListener target) {
        this.target = target;
    }

    @Override
    public void onConnected(String address) {
        handler.post(() -> target.onConnected(address));
    }

    @Override
    public void onConnectionFailed(String address) {
        handler.post(() -> target.onConnectionFailed(address));
    }

    @Override
    public void onConnectionLost() {
        handler.post(target::onConnectionLost);
    }

    @Override
    public void onDisconnected() {
        handler.post(target::onDisconnected);
    }

    @Override
    public void onSent(String line) {
        handler.post(() -> target.onSent(line));
    }

    @Override
    public void onReceived(String line) {
        handler.post(() -> target.onReceived(line));
    }
}
