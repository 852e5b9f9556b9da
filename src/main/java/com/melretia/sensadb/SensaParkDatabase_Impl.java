/*
 * Defines the SQLite schema behind SensaParkDatabase and supplies the objects that open, check and
 * clear it: sixteen tables tied together by cascading foreign keys, plus a one-row
 * room_master_table holding an identity string. Method e wraps an anonymous g0_2.a_2 callback in a
 * g0_2 and hands it, with the configured context and name, to the factory config.a. The callback
 * issues the CREATE statements (a), drops the tables (b), checks the live schema (g) and prepares
 * each opened connection (d), where it stores the connection in field a and switches on foreign
 * keys. Method c empties every table inside one transaction, then checkpoints and may vacuum. The
 * four DAO getters each build their implementation lazily, at most once per database object.
 */
package com.melretia.sensadb;

import android.content.Context;

import h1.f0_2;
import h1.g0_2;
import h1.o;
import h1.v;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dao.EnclosureDao;
import dao.EnclosureDao_Impl;
import dao.KeeperDao;
import dao.KeeperDao_Impl;
import dao.SightingDao;
import dao.SightingDao_Impl;
import dao.TrailDao;
import dao.TrailDao_Impl;

/**
 * Reads and writes three members it does not declare: field a receives the opened connection in
 * callback d, field d supplies the handle used by c, and list g holds the callbacks walked in
 * callback methods b, c and d. The sixteen table names recur in the same order in the CREATE,
 * DROP, validation, DELETE and v lists, so adding or renaming a table means changing every one of
 * them.
 */
public final class SensaParkDatabase_Impl extends SensaParkDatabase {
  /**
   * Volatile so that a DAO built under the lock by one thread is seen fully constructed by other
   * threads on the unlocked fast path of the getter; it stays null until the first request.
   */
  public volatile KeeperDao _keeperDao;

  public volatile EnclosureDao _enclosureDao;

  public volatile SightingDao _sightingDao;

  public volatile TrailDao _trailDao;

  /**
   * Builds the open helper. The anonymous callback carries the schema work, g0_2 pairs it with two
   * fixed strings, and config.a turns the resulting k1.d_2.b description into the returned k1.d_2.
   * The null check on the context runs only after the callback object exists, so a missing context
   * fails with IllegalArgumentException before any helper is requested.
   */
  @Override
  public k1.d_2 e(o config) {
    // The literal 1 and the two strings that close this constructor call are fixed. The first of
    // those strings must equal the identity_hash that method a writes into room_master_table, so
    // the two must always change together.
    final g0_2 _openCallback = new g0_2(config, new g0_2.a_2(1) {
      // Creates the sixteen tables and then the master table. IF NOT EXISTS lets a rerun on an
      // existing schema pass without error. SQLite accepts a REFERENCES clause that names a table
      // not yet created, so ExcursionService may come before Service and Emplacement before Park;
      // a reference is checked only when rows are written.
      @Override
      public void a(final k1.b db) {
        // Image is the shared parent: ItemInformation, Step, Excursion, Service and Specie each
        // point at imageId with CASCADE. Example: deleting image 7 deletes the ItemInformation
        // rows whose imageId is 7. Through those rows it also deletes Steps whose stepInfoId
        // matches, and the Excursions on those Steps. A NULL imageId in a child row references
        // nothing and is never cascaded.
        db.q("CREATE TABLE IF NOT EXISTS `Image` (`imageId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `internalPath` TEXT, `isDownloaded` INTEGER NOT NULL)");
        // `order` has to stay back-quoted because ORDER is an SQL keyword; without the quotes the
        // statement would not parse.
        db.q("CREATE TABLE IF NOT EXISTS `ItemInformation` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT, `order` INTEGER NOT NULL, `description` TEXT NOT NULL, `imageId` INTEGER, FOREIGN KEY(`imageId`) REFERENCES `Image`(`imageId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unlike Image, tripId has no AUTOINCREMENT and is declared NOT NULL inside a table-level
        // PRIMARY KEY. That is why its expected column in g carries true and 1.
        db.q("CREATE TABLE IF NOT EXISTS `Trip` (`tripId` INTEGER NOT NULL, `tourOperatorId` INTEGER NOT NULL, `travellerId` TEXT NOT NULL, `tripName` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`tripId`))");
        // A Step row depends on three parents: its Image when one is set, its ItemInformation row
        // and its Trip. Deleting a Trip cascades to that trip's steps and, through
        // excursionStepId, to their excursions.
        db.q("CREATE TABLE IF NOT EXISTS `Step` (`stepId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `orderstep` INTEGER NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `stepInfoId` INTEGER NOT NULL, `stepTripId` INTEGER NOT NULL, `imageId` INTEGER, FOREIGN KEY(`imageId`) REFERENCES `Image`(`imageId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stepInfoId`) REFERENCES `ItemInformation`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stepTripId`) REFERENCES `Trip`(`tripId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Excursion hangs off Step through excursionStepId, so its lifetime is tied to a Step and,
        // through it, to a Trip. It also disappears when its ItemInformation row or image goes.
        db.q("CREATE TABLE IF NOT EXISTS `Excursion` (`excursionId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `locality` INTEGER NOT NULL, `region` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `imageId` INTEGER, `excursionInfoId` INTEGER NOT NULL, `excursionStepId` INTEGER NOT NULL, FOREIGN KEY(`excursionInfoId`) REFERENCES `ItemInformation`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`excursionStepId`) REFERENCES `Step`(`stepId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`imageId`) REFERENCES `Image`(`imageId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Join table: the composite key forbids storing the same excursion and service pair twice,
        // and deleting either side removes the link row.
        db.q("CREATE TABLE IF NOT EXISTS `ExcursionService` (`excursionId` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, PRIMARY KEY(`excursionId`, `serviceId`), FOREIGN KEY(`excursionId`) REFERENCES `Excursion`(`excursionId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`serviceId`) REFERENCES `Service`(`serviceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // serviceId is not autoincremented, so every Service row arrives with its own id.
        // ExcursionService, ServiceDay and ServiceInformation all cascade from it.
        db.q("CREATE TABLE IF NOT EXISTS `Service` (`serviceId` INTEGER NOT NULL, `idServiceEPP` INTEGER NOT NULL, `thematic` INTEGER NOT NULL, `name` TEXT NOT NULL, `serviceLocalityId` INTEGER NOT NULL, `serviceLocality` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `startHour` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `imageId` INTEGER, PRIMARY KEY(`serviceId`), FOREIGN KEY(`imageId`) REFERENCES `Image`(`imageId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // parkId here carries no foreign key, unlike the park-linked tables below. Deleting a Park
        // therefore leaves ServiceDay rows in place; only deleting their Service removes them.
        db.q("CREATE TABLE IF NOT EXISTS `ServiceDay` (`serviceDayId` INTEGER PRIMARY KEY AUTOINCREMENT, `startingDate` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, `parkId` INTEGER NOT NULL, FOREIGN KEY(`serviceId`) REFERENCES `Service`(`serviceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The only constraint declared DEFERRABLE INITIALLY DEFERRED. Inside a transaction an
        // Emplacement may name a parkId whose Park row is inserted later, as long as that row
        // exists at commit. parkIdEtp is stored but has no constraint.
        db.q("CREATE TABLE IF NOT EXISTS `Emplacement` (`emplacementId` INTEGER PRIMARY KEY AUTOINCREMENT, `source` TEXT NOT NULL, `geometry` TEXT, `isDownloaded` INTEGER NOT NULL, `parkId` INTEGER NOT NULL, `parkIdEtp` INTEGER NOT NULL, FOREIGN KEY(`parkId`) REFERENCES `Park`(`parkIdEpp`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // parkIdEpp is the key that Emplacement, MonthOpeningTime, OpeningTime, WarningTime and
        // Specie reference through their parkId columns. parkIdEtp is referenced by no constraint.
        db.q("CREATE TABLE IF NOT EXISTS `Park` (`parkIdEpp` INTEGER NOT NULL, `parkIdEtp` INTEGER NOT NULL, `isRestricted` INTEGER NOT NULL, `name` TEXT NOT NULL, `parkLimits` INTEGER NOT NULL, `restrictedArea` INTEGER NOT NULL, `accommodationArea` INTEGER NOT NULL, PRIMARY KEY(`parkIdEpp`))");
        // Only monthId is unique here, so nothing stops two rows for the same park and month.
        db.q("CREATE TABLE IF NOT EXISTS `MonthOpeningTime` (`monthId` INTEGER PRIMARY KEY AUTOINCREMENT, `month` INTEGER NOT NULL, `openFrom` INTEGER NOT NULL, `openTo` INTEGER NOT NULL, `parkId` INTEGER NOT NULL, FOREIGN KEY(`parkId`) REFERENCES `Park`(`parkIdEpp`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // timeFrom, timeTo, dateFrom and dateTo may each be NULL, so code reading these rows must
        // handle a period that has no bound set.
        db.q("CREATE TABLE IF NOT EXISTS `OpeningTime` (`openingTimeId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `timeFrom` INTEGER, `timeTo` INTEGER, `dateFrom` INTEGER, `dateTo` INTEGER, `parkId` INTEGER NOT NULL, FOREIGN KEY(`parkId`) REFERENCES `Park`(`parkIdEpp`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // parkId is both the primary key and the foreign key, so each park has at most one
        // WarningTime row, and that row is removed with its park.
        db.q("CREATE TABLE IF NOT EXISTS `WarningTime` (`parkId` INTEGER NOT NULL, `timeoutTimefencingTraveller` INTEGER NOT NULL, `timeoutGeofencingTraveller` INTEGER NOT NULL, `timeoutTripviolationTraveller` INTEGER NOT NULL, `timeoutTimefencingParkmanager` INTEGER NOT NULL, `timeoutGeofencingParkmanager` INTEGER NOT NULL, `timeoutTripviolationParkmanager` INTEGER NOT NULL, `units` TEXT NOT NULL, PRIMARY KEY(`parkId`), FOREIGN KEY(`parkId`) REFERENCES `Park`(`parkIdEpp`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Specie is the only table keyed by a single TEXT column. A species row is removed when
        // its image, emplacement or park is deleted. A Park deletion reaches it two ways:
        // directly, and through the park's Emplacement rows.
        db.q("CREATE TABLE IF NOT EXISTS `Specie` (`specieId` TEXT NOT NULL, `name` TEXT NOT NULL, `specieType` INTEGER NOT NULL, `imageId` INTEGER, `emplacementId` INTEGER NOT NULL, `parkId` INTEGER NOT NULL, PRIMARY KEY(`specieId`), FOREIGN KEY(`imageId`) REFERENCES `Image`(`imageId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`emplacementId`) REFERENCES `Emplacement`(`emplacementId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`parkId`) REFERENCES `Park`(`parkIdEpp`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Links a species to ItemInformation rows. The composite key forbids attaching the same
        // item twice, and the link goes when either side is deleted.
        db.q("CREATE TABLE IF NOT EXISTS `SpecieInformation` (`specieId` TEXT NOT NULL, `infoId` INTEGER NOT NULL, PRIMARY KEY(`specieId`, `infoId`), FOREIGN KEY(`specieId`) REFERENCES `Specie`(`specieId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`infoId`) REFERENCES `ItemInformation`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Same shape as SpecieInformation, but keyed by a Service.
        db.q("CREATE TABLE IF NOT EXISTS `ServiceInformation` (`serviceId` INTEGER NOT NULL, `infoId` INTEGER NOT NULL, PRIMARY KEY(`serviceId`, `infoId`), FOREIGN KEY(`serviceId`) REFERENCES `Service`(`serviceId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`infoId`) REFERENCES `ItemInformation`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The master table holds one row whose identity_hash describes the schema.
        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves exactly one row for this id across reruns instead of failing on
        // the duplicate key.
        db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44b4fb6000159b4bef043f37b8b44bae')");
      }

      // Drops the sixteen tables in creation order, which erases all stored data. IF EXISTS lets
      // it succeed when some or all of the tables are already absent.
      @Override
      public void b(final k1.b db) {
        db.q("DROP TABLE IF EXISTS `Image`");
        db.q("DROP TABLE IF EXISTS `ItemInformation`");
        db.q("DROP TABLE IF EXISTS `Trip`");
        db.q("DROP TABLE IF EXISTS `Step`");
        db.q("DROP TABLE IF EXISTS `Excursion`");
        db.q("DROP TABLE IF EXISTS `ExcursionService`");
        db.q("DROP TABLE IF EXISTS `Service`");
        db.q("DROP TABLE IF EXISTS `ServiceDay`");
        db.q("DROP TABLE IF EXISTS `Emplacement`");
        db.q("DROP TABLE IF EXISTS `Park`");
        db.q("DROP TABLE IF EXISTS `MonthOpeningTime`");
        db.q("DROP TABLE IF EXISTS `OpeningTime`");
        db.q("DROP TABLE IF EXISTS `WarningTime`");
        db.q("DROP TABLE IF EXISTS `Specie`");
        db.q("DROP TABLE IF EXISTS `SpecieInformation`");
        db.q("DROP TABLE IF EXISTS `ServiceInformation`");
        // Reads the inherited callback list g; a null list is treated as no callbacks at all.
        final List<? extends f0_2.b> _callbacks = SensaParkDatabase_Impl.this.g;
        if (_callbacks != null) {
          // Callbacks have nothing to run here; each entry is only checked for null.
          for (f0_2.b _callback : _callbacks) {
            // A null entry throws NullPointerException here, which aborts the method after the
            // tables are already dropped.
            Objects.requireNonNull(_callback);
          }
        }
      }

      // Runs no SQL; it only walks the inherited callback list, with the same null handling as in
      // b.
      @Override
      public void c(final k1.b db) {
        final List<? extends f0_2.b> _callbacks = SensaParkDatabase_Impl.this.g;
        if (_callbacks != null) {
          // Callbacks have nothing to run here; each entry is only checked for null.
          for (f0_2.b _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      // Prepares a freshly opened connection in a fixed order. It first stores the connection in
      // a, then enables foreign keys, then calls l(db), then calls each callback's a(db). That
      // order means l and the callbacks work with a connection that is already stored and
      // enforcing constraints.
      @Override
      public void d(final k1.b db) {
        SensaParkDatabase_Impl.this.a = db;
        db.q("PRAGMA foreign_keys = ON");
        SensaParkDatabase_Impl.this.l(db);
        final List<? extends f0_2.b> _callbacks = SensaParkDatabase_Impl.this.g;
        if (_callbacks != null) {
          // Unlike in b and c, each callback is actually invoked here; a null entry throws
          // NullPointerException at this call and skips the callbacks after it.
          for (f0_2.b _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void e(final k1.b db) {
      }

      @Override
      public void f(final k1.b db) {
        j1.c.a(db);
      }

      // Compares the live schema with the expected one, table by table in creation order. At the
      // first mismatch it returns a failed g0_2.b whose message names the table and prints both
      // descriptions, so later tables are never reported in the same run. Each block builds the
      // expected columns, the foreign keys and an empty index set, then compares that with
      // j1.d_2.a(db, table) using equals.
      @Override
      public g0_2.b g(final k1.b db) {
        // Column descriptor arguments, read against the CREATE statement: the column name, its
        // declared type, whether NOT NULL was written, and its 1-based position in the primary key
        // (0 if not part of it). Example: imageId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT
        // NULL, giving false and 1. name is TEXT NOT NULL, giving true and 0.
        final HashMap<String, j1.d_2.a_2> _columnsImage = new HashMap<String, j1.d_2.a_2>(5);
        _columnsImage.put("imageId", new j1.d_2.a_2("imageId", "INTEGER", false, 1, null, 1));
        _columnsImage.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsImage.put("url", new j1.d_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsImage.put("internalPath", new j1.d_2.a_2("internalPath", "TEXT", false, 0, null, 1));
        _columnsImage.put("isDownloaded", new j1.d_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        // Image declares no foreign keys and no table here gets an index, so both sets stay empty.
        final HashSet<j1.d_2.b> _foreignKeysImage = new HashSet<j1.d_2.b>(0);
        final HashSet<j1.d_2.d_3> _indicesImage = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoImage = new j1.d_2("Image", _columnsImage, _foreignKeysImage, _indicesImage);
        // Fetches what the database holds for the table. Because equals compares the whole
        // description, a changed type, nullability, key position or foreign key in either the DDL
        // or this map makes validation fail.
        final j1.d_2 _existingImage = j1.d_2.a(db, "Image");
        if (!_infoImage.equals(_existingImage)) {
          // The message gives the table name with its model class, then the expected and the found
          // descriptions on separate lines.
          return new g0_2.b(false, "Image(com.melretia.sensadb.model.Image).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        final HashMap<String, j1.d_2.a_2> _columnsItemInformation = new HashMap<String, j1.d_2.a_2>(4);
        _columnsItemInformation.put("itemId", new j1.d_2.a_2("itemId", "INTEGER", false, 1, null, 1));
        _columnsItemInformation.put("order", new j1.d_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsItemInformation.put("description", new j1.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsItemInformation.put("imageId", new j1.d_2.a_2("imageId", "INTEGER", false, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysItemInformation = new HashSet<j1.d_2.b>(1);
        // Foreign-key descriptor arguments: the referenced table, the two CASCADE actions matching
        // ON UPDATE and ON DELETE CASCADE, then the local columns and the referenced columns in
        // matching order.
        _foreignKeysItemInformation.add(new j1.d_2.b("Image", "CASCADE", "CASCADE", Arrays.asList("imageId"), Arrays.asList("imageId")));
        final HashSet<j1.d_2.d_3> _indicesItemInformation = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoItemInformation = new j1.d_2("ItemInformation", _columnsItemInformation, _foreignKeysItemInformation, _indicesItemInformation);
        final j1.d_2 _existingItemInformation = j1.d_2.a(db, "ItemInformation");
        if (!_infoItemInformation.equals(_existingItemInformation)) {
          return new g0_2.b(false, "ItemInformation(com.melretia.sensadb.model.ItemInformation).\n"
                  + " Expected:\n" + _infoItemInformation + "\n"
                  + " Found:\n" + _existingItemInformation);
        }
        final HashMap<String, j1.d_2.a_2> _columnsTrip = new HashMap<String, j1.d_2.a_2>(7);
        // Here the arguments are true and 1, unlike Image's key, because tripId is declared NOT
        // NULL and is the single column of the table-level PRIMARY KEY.
        _columnsTrip.put("tripId", new j1.d_2.a_2("tripId", "INTEGER", true, 1, null, 1));
        _columnsTrip.put("tourOperatorId", new j1.d_2.a_2("tourOperatorId", "INTEGER", true, 0, null, 1));
        _columnsTrip.put("travellerId", new j1.d_2.a_2("travellerId", "TEXT", true, 0, null, 1));
        _columnsTrip.put("tripName", new j1.d_2.a_2("tripName", "TEXT", true, 0, null, 1));
        _columnsTrip.put("dateFrom", new j1.d_2.a_2("dateFrom", "INTEGER", true, 0, null, 1));
        _columnsTrip.put("dateTo", new j1.d_2.a_2("dateTo", "INTEGER", true, 0, null, 1));
        _columnsTrip.put("isDownloaded", new j1.d_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysTrip = new HashSet<j1.d_2.b>(0);
        final HashSet<j1.d_2.d_3> _indicesTrip = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoTrip = new j1.d_2("Trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
        final j1.d_2 _existingTrip = j1.d_2.a(db, "Trip");
        if (!_infoTrip.equals(_existingTrip)) {
          return new g0_2.b(false, "Trip(com.melretia.sensadb.model.Trip).\n"
                  + " Expected:\n" + _infoTrip + "\n"
                  + " Found:\n" + _existingTrip);
        }
        final HashMap<String, j1.d_2.a_2> _columnsStep = new HashMap<String, j1.d_2.a_2>(10);
        _columnsStep.put("stepId", new j1.d_2.a_2("stepId", "INTEGER", false, 1, null, 1));
        _columnsStep.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsStep.put("orderstep", new j1.d_2.a_2("orderstep", "INTEGER", true, 0, null, 1));
        _columnsStep.put("dateFrom", new j1.d_2.a_2("dateFrom", "INTEGER", true, 0, null, 1));
        _columnsStep.put("dateTo", new j1.d_2.a_2("dateTo", "INTEGER", true, 0, null, 1));
        _columnsStep.put("latitude", new j1.d_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsStep.put("longitude", new j1.d_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsStep.put("stepInfoId", new j1.d_2.a_2("stepInfoId", "INTEGER", true, 0, null, 1));
        _columnsStep.put("stepTripId", new j1.d_2.a_2("stepTripId", "INTEGER", true, 0, null, 1));
        _columnsStep.put("imageId", new j1.d_2.a_2("imageId", "INTEGER", false, 0, null, 1));
        // The three keys go into a set, so the order they are added in need not follow their order
        // in the DDL for equals to succeed.
        final HashSet<j1.d_2.b> _foreignKeysStep = new HashSet<j1.d_2.b>(3);
        _foreignKeysStep.add(new j1.d_2.b("Image", "CASCADE", "CASCADE", Arrays.asList("imageId"), Arrays.asList("imageId")));
        _foreignKeysStep.add(new j1.d_2.b("ItemInformation", "CASCADE", "CASCADE", Arrays.asList("stepInfoId"), Arrays.asList("itemId")));
        _foreignKeysStep.add(new j1.d_2.b("Trip", "CASCADE", "CASCADE", Arrays.asList("stepTripId"), Arrays.asList("tripId")));
        final HashSet<j1.d_2.d_3> _indicesStep = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoStep = new j1.d_2("Step", _columnsStep, _foreignKeysStep, _indicesStep);
        final j1.d_2 _existingStep = j1.d_2.a(db, "Step");
        if (!_infoStep.equals(_existingStep)) {
          return new g0_2.b(false, "Step(com.melretia.sensadb.model.Step).\n"
                  + " Expected:\n" + _infoStep + "\n"
                  + " Found:\n" + _existingStep);
        }
        final HashMap<String, j1.d_2.a_2> _columnsExcursion = new HashMap<String, j1.d_2.a_2>(9);
        _columnsExcursion.put("excursionId", new j1.d_2.a_2("excursionId", "INTEGER", false, 1, null, 1));
        _columnsExcursion.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsExcursion.put("locality", new j1.d_2.a_2("locality", "INTEGER", true, 0, null, 1));
        _columnsExcursion.put("region", new j1.d_2.a_2("region", "TEXT", true, 0, null, 1));
        _columnsExcursion.put("latitude", new j1.d_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsExcursion.put("longitude", new j1.d_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsExcursion.put("imageId", new j1.d_2.a_2("imageId", "INTEGER", false, 0, null, 1));
        _columnsExcursion.put("excursionInfoId", new j1.d_2.a_2("excursionInfoId", "INTEGER", true, 0, null, 1));
        _columnsExcursion.put("excursionStepId", new j1.d_2.a_2("excursionStepId", "INTEGER", true, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysExcursion = new HashSet<j1.d_2.b>(3);
        _foreignKeysExcursion.add(new j1.d_2.b("ItemInformation", "CASCADE", "CASCADE", Arrays.asList("excursionInfoId"), Arrays.asList("itemId")));
        _foreignKeysExcursion.add(new j1.d_2.b("Step", "CASCADE", "CASCADE", Arrays.asList("excursionStepId"), Arrays.asList("stepId")));
        _foreignKeysExcursion.add(new j1.d_2.b("Image", "CASCADE", "CASCADE", Arrays.asList("imageId"), Arrays.asList("imageId")));
        final HashSet<j1.d_2.d_3> _indicesExcursion = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoExcursion = new j1.d_2("Excursion", _columnsExcursion, _foreignKeysExcursion, _indicesExcursion);
        final j1.d_2 _existingExcursion = j1.d_2.a(db, "Excursion");
        if (!_infoExcursion.equals(_existingExcursion)) {
          return new g0_2.b(false, "Excursion(com.melretia.sensadb.model.Excursion).\n"
                  + " Expected:\n" + _infoExcursion + "\n"
                  + " Found:\n" + _existingExcursion);
        }
        final HashMap<String, j1.d_2.a_2> _columnsExcursionService = new HashMap<String, j1.d_2.a_2>(2);
        // Composite key: excursionId takes position 1 and serviceId position 2, matching PRIMARY
        // KEY(`excursionId`, `serviceId`). Reordering the key in the DDL would swap these numbers
        // and fail the check until they are updated too.
        _columnsExcursionService.put("excursionId", new j1.d_2.a_2("excursionId", "INTEGER", true, 1, null, 1));
        _columnsExcursionService.put("serviceId", new j1.d_2.a_2("serviceId", "INTEGER", true, 2, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysExcursionService = new HashSet<j1.d_2.b>(2);
        _foreignKeysExcursionService.add(new j1.d_2.b("Excursion", "CASCADE", "CASCADE", Arrays.asList("excursionId"), Arrays.asList("excursionId")));
        _foreignKeysExcursionService.add(new j1.d_2.b("Service", "CASCADE", "CASCADE", Arrays.asList("serviceId"), Arrays.asList("serviceId")));
        final HashSet<j1.d_2.d_3> _indicesExcursionService = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoExcursionService = new j1.d_2("ExcursionService", _columnsExcursionService, _foreignKeysExcursionService, _indicesExcursionService);
        final j1.d_2 _existingExcursionService = j1.d_2.a(db, "ExcursionService");
        if (!_infoExcursionService.equals(_existingExcursionService)) {
          return new g0_2.b(false, "ExcursionService(com.melretia.sensadb.model.ExcursionService).\n"
                  + " Expected:\n" + _infoExcursionService + "\n"
                  + " Found:\n" + _existingExcursionService);
        }
        // Thirteen columns, matching the Service DDL. Only imageId is nullable, hence the single
        // false in the third argument.
        final HashMap<String, j1.d_2.a_2> _columnsService = new HashMap<String, j1.d_2.a_2>(13);
        _columnsService.put("serviceId", new j1.d_2.a_2("serviceId", "INTEGER", true, 1, null, 1));
        _columnsService.put("idServiceEPP", new j1.d_2.a_2("idServiceEPP", "INTEGER", true, 0, null, 1));
        _columnsService.put("thematic", new j1.d_2.a_2("thematic", "INTEGER", true, 0, null, 1));
        _columnsService.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsService.put("serviceLocalityId", new j1.d_2.a_2("serviceLocalityId", "INTEGER", true, 0, null, 1));
        _columnsService.put("serviceLocality", new j1.d_2.a_2("serviceLocality", "TEXT", true, 0, null, 1));
        _columnsService.put("latitude", new j1.d_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsService.put("longitude", new j1.d_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsService.put("dateFrom", new j1.d_2.a_2("dateFrom", "INTEGER", true, 0, null, 1));
        _columnsService.put("dateTo", new j1.d_2.a_2("dateTo", "INTEGER", true, 0, null, 1));
        _columnsService.put("startHour", new j1.d_2.a_2("startHour", "TEXT", true, 0, null, 1));
        _columnsService.put("isAvailable", new j1.d_2.a_2("isAvailable", "INTEGER", true, 0, null, 1));
        _columnsService.put("imageId", new j1.d_2.a_2("imageId", "INTEGER", false, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysService = new HashSet<j1.d_2.b>(1);
        _foreignKeysService.add(new j1.d_2.b("Image", "CASCADE", "CASCADE", Arrays.asList("imageId"), Arrays.asList("imageId")));
        final HashSet<j1.d_2.d_3> _indicesService = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoService = new j1.d_2("Service", _columnsService, _foreignKeysService, _indicesService);
        final j1.d_2 _existingService = j1.d_2.a(db, "Service");
        if (!_infoService.equals(_existingService)) {
          return new g0_2.b(false, "Service(com.melretia.sensadb.model.Service).\n"
                  + " Expected:\n" + _infoService + "\n"
                  + " Found:\n" + _existingService);
        }
        final HashMap<String, j1.d_2.a_2> _columnsServiceDay = new HashMap<String, j1.d_2.a_2>(4);
        _columnsServiceDay.put("serviceDayId", new j1.d_2.a_2("serviceDayId", "INTEGER", false, 1, null, 1));
        _columnsServiceDay.put("startingDate", new j1.d_2.a_2("startingDate", "INTEGER", true, 0, null, 1));
        _columnsServiceDay.put("serviceId", new j1.d_2.a_2("serviceId", "INTEGER", true, 0, null, 1));
        _columnsServiceDay.put("parkId", new j1.d_2.a_2("parkId", "INTEGER", true, 0, null, 1));
        // One foreign key only; parkId gets no entry, matching the DDL, where that column is
        // unconstrained.
        final HashSet<j1.d_2.b> _foreignKeysServiceDay = new HashSet<j1.d_2.b>(1);
        _foreignKeysServiceDay.add(new j1.d_2.b("Service", "CASCADE", "CASCADE", Arrays.asList("serviceId"), Arrays.asList("serviceId")));
        final HashSet<j1.d_2.d_3> _indicesServiceDay = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoServiceDay = new j1.d_2("ServiceDay", _columnsServiceDay, _foreignKeysServiceDay, _indicesServiceDay);
        final j1.d_2 _existingServiceDay = j1.d_2.a(db, "ServiceDay");
        if (!_infoServiceDay.equals(_existingServiceDay)) {
          return new g0_2.b(false, "ServiceDay(com.melretia.sensadb.model.ServiceDay).\n"
                  + " Expected:\n" + _infoServiceDay + "\n"
                  + " Found:\n" + _existingServiceDay);
        }
        final HashMap<String, j1.d_2.a_2> _columnsEmplacement = new HashMap<String, j1.d_2.a_2>(6);
        _columnsEmplacement.put("emplacementId", new j1.d_2.a_2("emplacementId", "INTEGER", false, 1, null, 1));
        _columnsEmplacement.put("source", new j1.d_2.a_2("source", "TEXT", true, 0, null, 1));
        _columnsEmplacement.put("geometry", new j1.d_2.a_2("geometry", "TEXT", false, 0, null, 1));
        _columnsEmplacement.put("isDownloaded", new j1.d_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsEmplacement.put("parkId", new j1.d_2.a_2("parkId", "INTEGER", true, 0, null, 1));
        _columnsEmplacement.put("parkIdEtp", new j1.d_2.a_2("parkIdEtp", "INTEGER", true, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysEmplacement = new HashSet<j1.d_2.b>(1);
        // The descriptor built here has no argument for deferral; it carries only the table, the
        // two actions and the column lists, while the DDL adds DEFERRABLE INITIALLY DEFERRED.
        _foreignKeysEmplacement.add(new j1.d_2.b("Park", "CASCADE", "CASCADE", Arrays.asList("parkId"), Arrays.asList("parkIdEpp")));
        final HashSet<j1.d_2.d_3> _indicesEmplacement = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoEmplacement = new j1.d_2("Emplacement", _columnsEmplacement, _foreignKeysEmplacement, _indicesEmplacement);
        final j1.d_2 _existingEmplacement = j1.d_2.a(db, "Emplacement");
        if (!_infoEmplacement.equals(_existingEmplacement)) {
          return new g0_2.b(false, "Emplacement(com.melretia.sensadb.model.Emplacement).\n"
                  + " Expected:\n" + _infoEmplacement + "\n"
                  + " Found:\n" + _existingEmplacement);
        }
        final HashMap<String, j1.d_2.a_2> _columnsPark = new HashMap<String, j1.d_2.a_2>(7);
        // parkIdEpp is NOT NULL and the sole key column, so it gets true and 1. parkIdEtp gets 0
        // and has no foreign-key entry.
        _columnsPark.put("parkIdEpp", new j1.d_2.a_2("parkIdEpp", "INTEGER", true, 1, null, 1));
        _columnsPark.put("parkIdEtp", new j1.d_2.a_2("parkIdEtp", "INTEGER", true, 0, null, 1));
        _columnsPark.put("isRestricted", new j1.d_2.a_2("isRestricted", "INTEGER", true, 0, null, 1));
        _columnsPark.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsPark.put("parkLimits", new j1.d_2.a_2("parkLimits", "INTEGER", true, 0, null, 1));
        _columnsPark.put("restrictedArea", new j1.d_2.a_2("restrictedArea", "INTEGER", true, 0, null, 1));
        _columnsPark.put("accommodationArea", new j1.d_2.a_2("accommodationArea", "INTEGER", true, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysPark = new HashSet<j1.d_2.b>(0);
        final HashSet<j1.d_2.d_3> _indicesPark = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoPark = new j1.d_2("Park", _columnsPark, _foreignKeysPark, _indicesPark);
        final j1.d_2 _existingPark = j1.d_2.a(db, "Park");
        if (!_infoPark.equals(_existingPark)) {
          return new g0_2.b(false, "Park(com.melretia.sensadb.model.Park).\n"
                  + " Expected:\n" + _infoPark + "\n"
                  + " Found:\n" + _existingPark);
        }
        final HashMap<String, j1.d_2.a_2> _columnsMonthOpeningTime = new HashMap<String, j1.d_2.a_2>(5);
        _columnsMonthOpeningTime.put("monthId", new j1.d_2.a_2("monthId", "INTEGER", false, 1, null, 1));
        _columnsMonthOpeningTime.put("month", new j1.d_2.a_2("month", "INTEGER", true, 0, null, 1));
        _columnsMonthOpeningTime.put("openFrom", new j1.d_2.a_2("openFrom", "INTEGER", true, 0, null, 1));
        _columnsMonthOpeningTime.put("openTo", new j1.d_2.a_2("openTo", "INTEGER", true, 0, null, 1));
        _columnsMonthOpeningTime.put("parkId", new j1.d_2.a_2("parkId", "INTEGER", true, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysMonthOpeningTime = new HashSet<j1.d_2.b>(1);
        _foreignKeysMonthOpeningTime.add(new j1.d_2.b("Park", "CASCADE", "CASCADE", Arrays.asList("parkId"), Arrays.asList("parkIdEpp")));
        final HashSet<j1.d_2.d_3> _indicesMonthOpeningTime = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoMonthOpeningTime = new j1.d_2("MonthOpeningTime", _columnsMonthOpeningTime, _foreignKeysMonthOpeningTime, _indicesMonthOpeningTime);
        final j1.d_2 _existingMonthOpeningTime = j1.d_2.a(db, "MonthOpeningTime");
        if (!_infoMonthOpeningTime.equals(_existingMonthOpeningTime)) {
          return new g0_2.b(false, "MonthOpeningTime(com.melretia.sensadb.model.MonthOpeningTime).\n"
                  + " Expected:\n" + _infoMonthOpeningTime + "\n"
                  + " Found:\n" + _existingMonthOpeningTime);
        }
        final HashMap<String, j1.d_2.a_2> _columnsOpeningTime = new HashMap<String, j1.d_2.a_2>(7);
        _columnsOpeningTime.put("openingTimeId", new j1.d_2.a_2("openingTimeId", "INTEGER", false, 1, null, 1));
        _columnsOpeningTime.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        // timeFrom through dateTo all get false, matching the four columns declared without NOT
        // NULL.
        _columnsOpeningTime.put("timeFrom", new j1.d_2.a_2("timeFrom", "INTEGER", false, 0, null, 1));
        _columnsOpeningTime.put("timeTo", new j1.d_2.a_2("timeTo", "INTEGER", false, 0, null, 1));
        _columnsOpeningTime.put("dateFrom", new j1.d_2.a_2("dateFrom", "INTEGER", false, 0, null, 1));
        _columnsOpeningTime.put("dateTo", new j1.d_2.a_2("dateTo", "INTEGER", false, 0, null, 1));
        _columnsOpeningTime.put("parkId", new j1.d_2.a_2("parkId", "INTEGER", true, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysOpeningTime = new HashSet<j1.d_2.b>(1);
        _foreignKeysOpeningTime.add(new j1.d_2.b("Park", "CASCADE", "CASCADE", Arrays.asList("parkId"), Arrays.asList("parkIdEpp")));
        final HashSet<j1.d_2.d_3> _indicesOpeningTime = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoOpeningTime = new j1.d_2("OpeningTime", _columnsOpeningTime, _foreignKeysOpeningTime, _indicesOpeningTime);
        final j1.d_2 _existingOpeningTime = j1.d_2.a(db, "OpeningTime");
        if (!_infoOpeningTime.equals(_existingOpeningTime)) {
          return new g0_2.b(false, "OpeningTime(com.melretia.sensadb.model.OpeningTime).\n"
                  + " Expected:\n" + _infoOpeningTime + "\n"
                  + " Found:\n" + _existingOpeningTime);
        }
        final HashMap<String, j1.d_2.a_2> _columnsWarningTime = new HashMap<String, j1.d_2.a_2>(8);
        // parkId gets key position 1 here and is also the column of the Park foreign key added
        // below.
        _columnsWarningTime.put("parkId", new j1.d_2.a_2("parkId", "INTEGER", true, 1, null, 1));
        _columnsWarningTime.put("timeoutTimefencingTraveller", new j1.d_2.a_2("timeoutTimefencingTraveller", "INTEGER", true, 0, null, 1));
        _columnsWarningTime.put("timeoutGeofencingTraveller", new j1.d_2.a_2("timeoutGeofencingTraveller", "INTEGER", true, 0, null, 1));
        _columnsWarningTime.put("timeoutTripviolationTraveller", new j1.d_2.a_2("timeoutTripviolationTraveller", "INTEGER", true, 0, null, 1));
        _columnsWarningTime.put("timeoutTimefencingParkmanager", new j1.d_2.a_2("timeoutTimefencingParkmanager", "INTEGER", true, 0, null, 1));
        _columnsWarningTime.put("timeoutGeofencingParkmanager", new j1.d_2.a_2("timeoutGeofencingParkmanager", "INTEGER", true, 0, null, 1));
        _columnsWarningTime.put("timeoutTripviolationParkmanager", new j1.d_2.a_2("timeoutTripviolationParkmanager", "INTEGER", true, 0, null, 1));
        _columnsWarningTime.put("units", new j1.d_2.a_2("units", "TEXT", true, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysWarningTime = new HashSet<j1.d_2.b>(1);
        _foreignKeysWarningTime.add(new j1.d_2.b("Park", "CASCADE", "CASCADE", Arrays.asList("parkId"), Arrays.asList("parkIdEpp")));
        final HashSet<j1.d_2.d_3> _indicesWarningTime = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoWarningTime = new j1.d_2("WarningTime", _columnsWarningTime, _foreignKeysWarningTime, _indicesWarningTime);
        final j1.d_2 _existingWarningTime = j1.d_2.a(db, "WarningTime");
        if (!_infoWarningTime.equals(_existingWarningTime)) {
          return new g0_2.b(false, "WarningTime(com.melretia.sensadb.model.WarningTime).\n"
                  + " Expected:\n" + _infoWarningTime + "\n"
                  + " Found:\n" + _existingWarningTime);
        }
        final HashMap<String, j1.d_2.a_2> _columnsSpecie = new HashMap<String, j1.d_2.a_2>(6);
        // The key column is TEXT rather than INTEGER; the declared type must match the DDL exactly
        // for equals to succeed.
        _columnsSpecie.put("specieId", new j1.d_2.a_2("specieId", "TEXT", true, 1, null, 1));
        _columnsSpecie.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsSpecie.put("specieType", new j1.d_2.a_2("specieType", "INTEGER", true, 0, null, 1));
        _columnsSpecie.put("imageId", new j1.d_2.a_2("imageId", "INTEGER", false, 0, null, 1));
        _columnsSpecie.put("emplacementId", new j1.d_2.a_2("emplacementId", "INTEGER", true, 0, null, 1));
        _columnsSpecie.put("parkId", new j1.d_2.a_2("parkId", "INTEGER", true, 0, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysSpecie = new HashSet<j1.d_2.b>(3);
        _foreignKeysSpecie.add(new j1.d_2.b("Image", "CASCADE", "CASCADE", Arrays.asList("imageId"), Arrays.asList("imageId")));
        _foreignKeysSpecie.add(new j1.d_2.b("Emplacement", "CASCADE", "CASCADE", Arrays.asList("emplacementId"), Arrays.asList("emplacementId")));
        _foreignKeysSpecie.add(new j1.d_2.b("Park", "CASCADE", "CASCADE", Arrays.asList("parkId"), Arrays.asList("parkIdEpp")));
        final HashSet<j1.d_2.d_3> _indicesSpecie = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoSpecie = new j1.d_2("Specie", _columnsSpecie, _foreignKeysSpecie, _indicesSpecie);
        final j1.d_2 _existingSpecie = j1.d_2.a(db, "Specie");
        if (!_infoSpecie.equals(_existingSpecie)) {
          return new g0_2.b(false, "Specie(com.melretia.sensadb.model.Specie).\n"
                  + " Expected:\n" + _infoSpecie + "\n"
                  + " Found:\n" + _existingSpecie);
        }
        final HashMap<String, j1.d_2.a_2> _columnsSpecieInformation = new HashMap<String, j1.d_2.a_2>(2);
        // specieId takes key position 1 and infoId position 2, in the order given in PRIMARY
        // KEY(`specieId`, `infoId`).
        _columnsSpecieInformation.put("specieId", new j1.d_2.a_2("specieId", "TEXT", true, 1, null, 1));
        _columnsSpecieInformation.put("infoId", new j1.d_2.a_2("infoId", "INTEGER", true, 2, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysSpecieInformation = new HashSet<j1.d_2.b>(2);
        _foreignKeysSpecieInformation.add(new j1.d_2.b("Specie", "CASCADE", "CASCADE", Arrays.asList("specieId"), Arrays.asList("specieId")));
        _foreignKeysSpecieInformation.add(new j1.d_2.b("ItemInformation", "CASCADE", "CASCADE", Arrays.asList("infoId"), Arrays.asList("itemId")));
        final HashSet<j1.d_2.d_3> _indicesSpecieInformation = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoSpecieInformation = new j1.d_2("SpecieInformation", _columnsSpecieInformation, _foreignKeysSpecieInformation, _indicesSpecieInformation);
        final j1.d_2 _existingSpecieInformation = j1.d_2.a(db, "SpecieInformation");
        if (!_infoSpecieInformation.equals(_existingSpecieInformation)) {
          return new g0_2.b(false, "SpecieInformation(com.melretia.sensadb.model.SpecieInformation).\n"
                  + " Expected:\n" + _infoSpecieInformation + "\n"
                  + " Found:\n" + _existingSpecieInformation);
        }
        final HashMap<String, j1.d_2.a_2> _columnsServiceInformation = new HashMap<String, j1.d_2.a_2>(2);
        // Same layout as SpecieInformation, with serviceId in key position 1.
        _columnsServiceInformation.put("serviceId", new j1.d_2.a_2("serviceId", "INTEGER", true, 1, null, 1));
        _columnsServiceInformation.put("infoId", new j1.d_2.a_2("infoId", "INTEGER", true, 2, null, 1));
        final HashSet<j1.d_2.b> _foreignKeysServiceInformation = new HashSet<j1.d_2.b>(2);
        _foreignKeysServiceInformation.add(new j1.d_2.b("Service", "CASCADE", "CASCADE", Arrays.asList("serviceId"), Arrays.asList("serviceId")));
        _foreignKeysServiceInformation.add(new j1.d_2.b("ItemInformation", "CASCADE", "CASCADE", Arrays.asList("infoId"), Arrays.asList("itemId")));
        final HashSet<j1.d_2.d_3> _indicesServiceInformation = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoServiceInformation = new j1.d_2("ServiceInformation", _columnsServiceInformation, _foreignKeysServiceInformation, _indicesServiceInformation);
        final j1.d_2 _existingServiceInformation = j1.d_2.a(db, "ServiceInformation");
        if (!_infoServiceInformation.equals(_existingServiceInformation)) {
          return new g0_2.b(false, "ServiceInformation(com.melretia.sensadb.model.ServiceInformation).\n"
                  + " Expected:\n" + _infoServiceInformation + "\n"
                  + " Found:\n" + _existingServiceInformation);
        }
        // Reached only when all sixteen comparisons have passed; the message is null because there
        // is nothing to report.
        return new g0_2.b(true, null);
      }
    }, "44b4fb6000159b4bef043f37b8b44bae", "713f9497d18cdfc97262a51092539777");
    // Context and name come from the configuration. Only the context is checked, so a null name is
    // passed on to k1.d_2.b as it is.
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Bundles the context, the name and the callback above with a fixed false flag into the
    // description handed to the factory.
    final k1.d_2.b _sqliteConfig = new k1.d_2.b(_context, _name, _openCallback, false);
    // config.a is the factory that turns the description into the returned k1.d_2.
    return config.a.a(_sqliteConfig);
  }

  /**
   * Builds the v for this database from an empty shadow-table map, an empty view map and the
   * sixteen table names, in the same order used everywhere else here. A new table must be added to
   * this list as well as to the CREATE, DROP, DELETE and validation lists.
   */
  @Override
  public v d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new v(this, _shadowTablesMap, _viewTables, "Image", "ItemInformation", "Trip", "Step", "Excursion", "ExcursionService", "Service", "ServiceDay", "Emplacement", "Park", "MonthOpeningTime", "OpeningTime", "WarningTime", "Specie", "SpecieInformation", "ServiceInformation");
  }

  /**
   * Empties all sixteen tables as one unit. The deletes sit between super.j() and super.k(), and
   * super.o() is reached only after the last delete succeeds, so any exception skips o(). The
   * finally block then runs k(), the checkpoint and, when r0() is false, VACUUM, whether or not
   * the deletes succeeded.
   */
  @Override
  public void c() {
    super.a();
    // The handle comes from the inherited field d and is used both inside the try and again in the
    // finally block.
    final k1.b _db = d.W();
    try {
      super.a();
      super.j();
      // Defers foreign-key checks to commit, so deleting Image first, while child rows still point
      // at it, raises no error partway through. With foreign keys on, the CASCADE actions still
      // run right away, so some later DELETE statements find their tables already partly emptied.
      _db.q("PRAGMA defer_foreign_keys = TRUE");
      _db.q("DELETE FROM `Image`");
      _db.q("DELETE FROM `ItemInformation`");
      _db.q("DELETE FROM `Trip`");
      _db.q("DELETE FROM `Step`");
      _db.q("DELETE FROM `Excursion`");
      _db.q("DELETE FROM `ExcursionService`");
      _db.q("DELETE FROM `Service`");
      _db.q("DELETE FROM `ServiceDay`");
      _db.q("DELETE FROM `Emplacement`");
      _db.q("DELETE FROM `Park`");
      _db.q("DELETE FROM `MonthOpeningTime`");
      _db.q("DELETE FROM `OpeningTime`");
      _db.q("DELETE FROM `WarningTime`");
      _db.q("DELETE FROM `Specie`");
      _db.q("DELETE FROM `SpecieInformation`");
      _db.q("DELETE FROM `ServiceInformation`");
      super.o();
    } finally {
      super.k();
      _db.Y("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to reclaim the pages freed by the deletes. It is issued only
      // after k() and only when r0() reports false.
      if (!_db.r0()) {
        _db.q("VACUUM");
      }
    }
  }

  /**
   * Maps each of the four DAO interfaces to an immutable empty list from Collections.emptyList, so
   * nothing is attached to any of them. A new map is built on every call.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(KeeperDao.class, Collections.<Class<?>>emptyList());
    _typeConverters.put(EnclosureDao.class, Collections.<Class<?>>emptyList());
    _typeConverters.put(SightingDao.class, Collections.<Class<?>>emptyList());
    _typeConverters.put(TrailDao.class, Collections.<Class<?>>emptyList());
    return _typeConverters;
  }

  /**
   * Returns a new, empty, mutable set on each call, so no class of type i1.a_2 is required.
   */
  @Override
  public Set<Class<? extends i1.a_2>> g() {
    final HashSet<Class<? extends i1.a_2>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends i1.a_2>>();
    return _requiredAutoMigrationSpecs;
  }

  /**
   * Ignores its map argument and returns an empty fixed-size list; Arrays.asList over a
   * zero-length array cannot have elements added.
   */
  @Override
  public List<i1.b> f(
      final Map<Class<? extends i1.a_2>, i1.a_2> autoMigrationSpecs) {
    return Arrays.asList(new i1.b[0]);
  }

  /**
   * Double-checked lazy creation. The unlocked read returns an existing instance without locking.
   * The second null check under the lock stops two threads that both saw null from each building a
   * KeeperDao_Impl. The lock is this database object, shared with the other three getters, so
   * creating one DAO briefly blocks the creation of another.
   */
  @Override
  public KeeperDao getKeeperDao() {
    if (_keeperDao != null) {
      return _keeperDao;
    } else {
      synchronized(this) {
        if(_keeperDao == null) {
          _keeperDao = new KeeperDao_Impl(this);
        }
        return _keeperDao;
      }
    }
  }

  /**
   * Same pattern as getKeeperDao. The instance, built with this database object, is kept for the
   * object's lifetime and never reset here.
   */
  @Override
  public EnclosureDao getEnclosureDao() {
    if (_enclosureDao != null) {
      return _enclosureDao;
    } else {
      synchronized(this) {
        if(_enclosureDao == null) {
          _enclosureDao = new EnclosureDao_Impl(this);
        }
        return _enclosureDao;
      }
    }
  }

  /**
   * Same lazy pattern; every caller receives the one SightingDao_Impl built with this database
   * object.
   */
  @Override
  public SightingDao getSightingDao() {
    if (_sightingDao != null) {
      return _sightingDao;
    } else {
      synchronized(this) {
        if(_sightingDao == null) {
          _sightingDao = new SightingDao_Impl(this);
        }
        return _sightingDao;
      }
    }
  }

  /**
   * Same lazy pattern for TrailDao_Impl. The null check under the lock must stay, or two racing
   * first calls could each create an instance and return different objects.
   */
  @Override
  public TrailDao getTrailDao() {
    if (_trailDao != null) {
      return _trailDao;
    } else {
      synchronized(this) {
        if(_trailDao == null) {
          _trailDao = new TrailDao_Impl(this);
        }
        return _trailDao;
      }
    }
  }
}
