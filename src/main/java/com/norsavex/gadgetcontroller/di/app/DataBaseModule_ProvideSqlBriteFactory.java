/*
 * Supplies SqlBrite from DataBaseModule.provideSqlBrite() with no other dependency; each get()
 * calls the module again, and a null result raises NullPointerException.
 */
package com.norsavex.gadgetcontroller.di.app;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;

public final class DataBaseModule_ProvideSqlBriteFactory implements Factory<SqlBrite> {
  private final DataBaseModule module;

  public DataBaseModule_ProvideSqlBriteFactory(DataBaseModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SqlBrite get() {  
    SqlBrite sqlBrite = module.provideSqlBrite();
    if (sqlBrite == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return sqlBrite;
  }

  public static Factory<SqlBrite> create(DataBaseModule module) {  
    return new DataBaseModule_ProvideSqlBriteFactory(module);
  }
}
