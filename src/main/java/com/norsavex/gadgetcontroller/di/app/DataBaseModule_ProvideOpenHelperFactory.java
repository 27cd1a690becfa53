/*
 * Supplies an SQLiteOpenHelper by handing the Context from its provider to
 * DataBaseModule.provideOpenHelper() on every get(), and rejects a null result with
 * NullPointerException.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBaseModule_ProvideOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvideOpenHelperFactory(DataBaseModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched on each call rather than stored, so the provider passed in decides
   * whether one Context is reused.
   */
  @Override
  public SQLiteOpenHelper get() {  
    SQLiteOpenHelper sqLiteOpenHelper = module.provideOpenHelper(contextProvider.get());
    if (sqLiteOpenHelper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return sqLiteOpenHelper;
  }

  public static Factory<SQLiteOpenHelper> create(DataBaseModule module, Provider<Context> contextProvider) {  
    return new DataBaseModule_ProvideOpenHelperFactory(module, contextProvider);
  }
}
