package com.norsavex.gadgetcontroller;

import com.norsavex.gadgetcontroller.provider.DataSQLiteOpenHelper;

import java.lang.reflect.Field;

/**
 * Each Robolectric test gets a fresh app data folder, but DataSQLiteOpenHelper keeps its helper
 * in a static field: tests call reset() when done, so the next test opens its own database.
 */
public final class TestDatabase {
    private TestDatabase() {
    }

    public static void reset() throws Exception {
        Field instance = DataSQLiteOpenHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        DataSQLiteOpenHelper helper = (DataSQLiteOpenHelper) instance.get(null);
        if (helper != null) helper.close();
        instance.set(null, null);
    }
}
