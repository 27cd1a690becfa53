/*
 * Stores the list as one newline-joined string under a single key; each read splits it into a new
 * list and each add rewrites the whole string.
 */
package com.norsavex.gadgetcontroller.logic.connection.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The addresses ("host:port") connected to before, newest first and without repeats, kept in the
 * app's SharedPreferences.
 */
public class TcpHistory {
    private static final String PREFERENCES = "tcp_history";
    private static final String KEY_ADDRESSES = "addresses";

    private final SharedPreferences preferences;

    public TcpHistory(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public List<String> getAddresses() {
        String addresses = preferences.getString(KEY_ADDRESSES, "");
        // An absent key gives an empty list, not a list holding one empty address; the ArrayList
        // copy is needed because add() changes the list in place.
        return addresses.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(addresses.split("\n")));
    }

    public void add(String address) {
        List<String> addresses = getAddresses();
        addresses.remove(address);
        // Removing first and then inserting at index 0 moves a repeat to the front: [b, a] plus
        // "a" gives [a, b].
        addresses.add(0, address);
        preferences.edit().putString(KEY_ADDRESSES, TextUtils.join("\n", addresses)).apply();
    }

    public void clear() {
        preferences.edit().remove(KEY_ADDRESSES).apply();
    }
}
