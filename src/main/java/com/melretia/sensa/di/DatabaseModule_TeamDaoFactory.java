/*
 * Provides a TeamDao by calling DatabaseModule.INSTANCE.teamDao() and throwing an exception when
 * that call returns null.
 */
package com.melretia.sensa.di;

import com.melretia.sensamessaging.db.dao.TeamDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_TeamDaoFactory implements Factory<TeamDao> {
  @Override
  public TeamDao get() {
    return teamDao();
  }

  public static DatabaseModule_TeamDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamDao teamDao() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.teamDao());
  }

  /**
   * JVM class initialization builds this single instance once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final DatabaseModule_TeamDaoFactory INSTANCE = new DatabaseModule_TeamDaoFactory();
  }
}
