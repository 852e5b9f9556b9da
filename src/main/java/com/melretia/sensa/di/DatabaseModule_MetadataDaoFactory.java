/*
 * Supplies a MetadataDao to injection sites by calling DatabaseModule.INSTANCE.metadataDao(). A
 * null result makes Preconditions throw instead of being passed on.
 */
package com.melretia.sensa.di;

import com.melretia.sensamessaging.db.dao.MetadataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_MetadataDaoFactory implements Factory<MetadataDao> {
  @Override
  public MetadataDao get() {
    return metadataDao();
  }

  public static DatabaseModule_MetadataDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetadataDao metadataDao() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.metadataDao());
  }

  private static final class InstanceHolder {
    private static final DatabaseModule_MetadataDaoFactory INSTANCE = new DatabaseModule_MetadataDaoFactory();
  }
}
