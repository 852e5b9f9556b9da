/*
 * Provides a UserDataDao by calling DatabaseModule.INSTANCE.userDataDao() and checking that the
 * result is non-null. get() only forwards to the static method.
 */
package com.melretia.sensa.di;

import com.melretia.sensamessaging.db.dao.UserDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_UserDataDaoFactory implements Factory<UserDataDao> {
  @Override
  public UserDataDao get() {
    return userDataDao();
  }

  /**
   * The factory takes no providers, so one lazily created instance is reused for every request.
   */
  public static DatabaseModule_UserDataDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDataDao userDataDao() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.userDataDao());
  }

  private static final class InstanceHolder {
    private static final DatabaseModule_UserDataDaoFactory INSTANCE = new DatabaseModule_UserDataDaoFactory();
  }
}
