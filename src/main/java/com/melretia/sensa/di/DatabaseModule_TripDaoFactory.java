/*
 * Supplies a TripDao from DatabaseModule.INSTANCE with a null check. The factory needs no inputs,
 * so one stateless instance serves all callers.
 */
package com.melretia.sensa.di;

import com.melretia.sensadb.dao.TripDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_TripDaoFactory implements Factory<TripDao> {
  @Override
  public TripDao get() {
    return tripDao();
  }

  public static DatabaseModule_TripDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Preconditions raises a NullPointerException if the module yields null.
   */
  public static TripDao tripDao() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.tripDao());
  }

  private static final class InstanceHolder {
    private static final DatabaseModule_TripDaoFactory INSTANCE = new DatabaseModule_TripDaoFactory();
  }
}
