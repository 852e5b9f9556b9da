/*
 * Supplies a MessageDao by calling DatabaseModule.INSTANCE.messageDao() and throwing if that
 * returns null. get() and the static messageDao() share that path.
 */
package com.melretia.sensa.di;

import com.melretia.sensamessaging.db.dao.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_MessageDaoFactory implements Factory<MessageDao> {
  @Override
  public MessageDao get() {
    return messageDao();
  }

  /**
   * Returns one shared instance; the holder class is loaded only on this first call.
   */
  public static DatabaseModule_MessageDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageDao messageDao() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.messageDao());
  }

  private static final class InstanceHolder {
    private static final DatabaseModule_MessageDaoFactory INSTANCE = new DatabaseModule_MessageDaoFactory();
  }
}
