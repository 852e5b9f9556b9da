/*
 * Yields a ParkDao from DatabaseModule.INSTANCE, checked to be non-null, and hands callers one
 * shared factory through create().
 */
package com.melretia.sensa.di;

import com.melretia.sensadb.dao.ParkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ParkDaoFactory implements Factory<ParkDao> {
  @Override
  public ParkDao get() {
    return parkDao();
  }

  public static DatabaseModule_ParkDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static form lets other code get the DAO without holding a factory object.
   */
  public static ParkDao parkDao() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.parkDao());
  }

  private static final class InstanceHolder {
    private static final DatabaseModule_ParkDaoFactory INSTANCE = new DatabaseModule_ParkDaoFactory();
  }
}
