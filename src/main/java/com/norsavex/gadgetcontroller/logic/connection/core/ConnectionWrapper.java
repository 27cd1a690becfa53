package com.norsavex.gadgetcontroller.logic.connection.core;

import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The TCP connection with the gadget, which talks text lines. Connecting and reading run on a
 * thread of their own, sending on another; the listener hears of every event on those threads.
 */
public class ConnectionWrapper {
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final ConnectionEventListener listener;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private Socket socket;
    private String host;
    private int port;

    public ConnectionWrapper(ConnectionEventListener listener) {
        this.listener = listener;
    }

    /**
     * Connects unless a connection is open or under way.
     */
    public synchronized void connect(String host, int port) {
        if (socket != null) return;
        this.host = host;
        this.port = port;
        Socket attempt = new Socket();
        socket = attempt;
        new Thread(() -> run(attempt, host, port), "gadget-connection").start();
    }

    /**
     * Connects again to the last address.
     */
    public void reconnect() {
        connect(host, port);
    }

    public synchronized boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    /**
     * Closes the connection; a connection that closes this way is not lost.
     */
    public void disconnect() {
        Socket closing;
        synchronized (this) {
            closing = socket;
            socket = null;
        }
        if (closing == null) return;
        close(closing);
        listener.onDisconnected();
    }

    /**
     * Sends a line, which ends in a newline, if connected.
     */
    public synchronized void send(String line) {
        Socket target = socket;
        if (target == null || !target.isConnected()) return;
        sender.execute(() -> {
            try {
                OutputStream out = target.getOutputStream();
                out.write(line.getBytes(UTF_8));
                out.flush();
                listener.onSent(line);
            } catch (IOException e) {
                // The reading thread sees the broken connection and reports it.
            }
        });
    }

    private void run(Socket attempt, String host, int port) {
        String address = host + ":" + port;
        try {
            attempt.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            if (release(attempt)) listener.onConnectionFailed(address);
            return;
        }
        listener.onConnected(address);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(attempt.getInputStream(), UTF_8));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                listener.onReceived(line);
            }
        } catch (IOException e) {
            // Closed by disconnect() or broken: told apart below.
        }
        if (release(attempt)) listener.onConnectionLost();
    }

    /**
     * Closes a socket and tells whether it was still the current one, i.e. not disconnected.
     */
    private boolean release(Socket closing) {
        boolean current;
        synchronized (this) {
            current = socket == closing;
            if (current) socket = null;
        }
        close(closing);
        return current;
    }

    private static void close(Socket closing) {
        try {
            closing.close();
        } catch (IOException e) {
            // Nothing more to do with it.
        }
    }
}
