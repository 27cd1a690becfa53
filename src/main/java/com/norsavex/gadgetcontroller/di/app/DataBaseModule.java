/*
 * Builds the database access chain in order: a SqlBrite instance and the open helper come first,
 * then a BriteDatabase that wraps that helper. All three are singletons.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.norsavex.gadgetcontroller.provider.DataSQLiteOpenHelper;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import rx.schedulers.Schedulers;

/**
 * The BriteDatabase wraps the same open helper that DataProvider uses.
 */
@Module
public class DataBaseModule {
    @Provides
    @Singleton
    SqlBrite provideSqlBrite() {
        return SqlBrite.create();
    }

    @Provides
    @Singleton
    SQLiteOpenHelper provideOpenHelper(Context context) {
        return DataSQLiteOpenHelper.getInstance(context);
    }

    @Provides
    @Singleton
    BriteDatabase provideDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
        // Query notifications from this wrapper are delivered on RxJava's io scheduler, off the
        // main thread.
        return sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
    }
}
