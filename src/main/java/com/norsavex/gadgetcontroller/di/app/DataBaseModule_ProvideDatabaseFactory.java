/*
 * Produces the BriteDatabase by passing one SqlBrite and one SQLiteOpenHelper, taken from the
 * supplied providers, to DataBaseModule.provideDatabase(). Each get() calls the module again. Any
 * reuse comes from a caching wrapper around this factory, as DaggerAppComponent applies with
 * ScopedProvider.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBaseModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
  private final DataBaseModule module;

  private final Provider<SqlBrite> sqlBriteProvider;

  private final Provider<SQLiteOpenHelper> helperProvider;

  /**
   * The asserts check only when JVM assertions are enabled; otherwise a null argument is stored
   * and fails later in get().
   */
  public DataBaseModule_ProvideDatabaseFactory(DataBaseModule module, Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> helperProvider) {  
    assert module != null;
    this.module = module;
    assert sqlBriteProvider != null;
    this.sqlBriteProvider = sqlBriteProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  /**
   * A null result from the module is turned into a NullPointerException, so callers never receive
   * null.
   */
  @Override
  public BriteDatabase get() {  
    BriteDatabase briteDatabase = module.provideDatabase(sqlBriteProvider.get(), helperProvider.get());
    if (briteDatabase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return briteDatabase;
  }

  public static Factory<BriteDatabase> create(DataBaseModule module, Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> helperProvider) {  
    return new DataBaseModule_ProvideDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }
}
