/*
 * Routes model-specific Realm operations for twenty model classes to a per-class proxy class whose
 * name embeds the model's package and name. Most methods take a model class, a class name or an
 * object, work out which of the twenty models it belongs to with a chain of equals tests, and then
 * either call the matching proxy's static method with the arguments unchanged or answer from a
 * literal table. The set of model classes, the schema map, the simple-name table and every
 * dispatch chain list the same twenty classes. A class present in one list but absent from another
 * passes some calls and fails others. The only state is the immutable set of model classes, plus
 * the object context from BaseRealm that newInstance fills and clears around each proxy
 * construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RealmModule annotation marks this class, and extending RealmProxyMediator makes it supply
 * that base class's abstract operations for the twenty listed models. It keeps no per-instance
 * fields, so one instance can serve any number of calls. All type knowledge sits in the static set
 * and in the if-else chains of each method.
 */
@io.realm.annotations.RealmModule
class SensaDbModuleMediator extends RealmProxyMediator {

    /**
     * The fixed membership of this mediator: exactly the twenty model classes that every dispatch
     * chain below recognises. It is built once when the class initialises and never changes
     * afterwards, so every call of getModelClasses sees the same twenty entries.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 20 matches the number of models. With HashSet's default load factor of
        // 0.75, a request for 20 gives a table of 32 buckets and a resize threshold of 24, so
        // adding the twenty classes never triggers a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(20);
        // Insertion order carries no meaning because a HashSet does not keep it. What matters is
        // that each class added here also has a branch in every chain below; otherwise that class
        // would be reported as a model yet rejected by the method lacking its branch.
        modelClasses.add(com.melretia.sensadb.model.WarningTime.class);
        modelClasses.add(com.melretia.sensadb.model.Trip.class);
        modelClasses.add(com.melretia.sensadb.model.Step.class);
        modelClasses.add(com.melretia.sensadb.model.Specie.class);
        modelClasses.add(com.melretia.sensadb.model.ServiceDay.class);
        modelClasses.add(com.melretia.sensadb.model.Service.class);
        modelClasses.add(com.melretia.sensadb.model.Ranger.class);
        modelClasses.add(com.melretia.sensadb.model.Polygon.class);
        modelClasses.add(com.melretia.sensadb.model.Point.class);
        modelClasses.add(com.melretia.sensadb.model.ParkRequest.class);
        modelClasses.add(com.melretia.sensadb.model.Park.class);
        modelClasses.add(com.melretia.sensadb.model.OpeningTime.class);
        modelClasses.add(com.melretia.sensadb.model.MonthOpeningTime.class);
        modelClasses.add(com.melretia.sensadb.model.ItemInformation.class);
        modelClasses.add(com.melretia.sensadb.model.Image.class);
        modelClasses.add(com.melretia.sensadb.model.Excursion.class);
        modelClasses.add(com.melretia.sensadb.model.Emplacement.class);
        modelClasses.add(com.melretia.sensadb.model.DiaryPicture.class);
        modelClasses.add(com.melretia.sensadb.model.DiaryMessage.class);
        modelClasses.add(com.melretia.sensadb.model.DiaryLocality.class);
        // Only the unmodifiable view escapes; the mutable HashSet is held by the local variable
        // alone. After this block nothing can add or remove a class, and a caller calling add or
        // remove on the returned set gets an UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description for each model by asking its proxy for its
     * OsObjectSchemaInfo and keying the result by the model class. The keys are the same twenty
     * classes as MODEL_CLASSES, one put per class. A missing put would leave that model out of the
     * expected schema while the rest of the mediator still accepted it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is built on every call rather than cached like MODEL_CLASSES, so callers
        // receive their own mutable map and each call repeats all twenty proxy lookups. Capacity
        // 20 again avoids a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(20);
        // Keys are the plain model classes, never the proxy classes, which is the same form the
        // class-based methods below compare against. For example, the Trip entry is stored under
        // Trip.class, so a lookup with a proxy's runtime class would miss it.
        infoMap.put(com.melretia.sensadb.model.WarningTime.class, io.realm.com_melretia_sensadb_model_WarningTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Trip.class, io.realm.com_melretia_sensadb_model_TripRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Step.class, io.realm.com_melretia_sensadb_model_StepRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Specie.class, io.realm.com_melretia_sensadb_model_SpecieRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.ServiceDay.class, io.realm.com_melretia_sensadb_model_ServiceDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Service.class, io.realm.com_melretia_sensadb_model_ServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Ranger.class, io.realm.com_melretia_sensadb_model_RangerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Polygon.class, io.realm.com_melretia_sensadb_model_PolygonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Point.class, io.realm.com_melretia_sensadb_model_PointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.ParkRequest.class, io.realm.com_melretia_sensadb_model_ParkRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Park.class, io.realm.com_melretia_sensadb_model_ParkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.OpeningTime.class, io.realm.com_melretia_sensadb_model_OpeningTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.MonthOpeningTime.class, io.realm.com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.ItemInformation.class, io.realm.com_melretia_sensadb_model_ItemInformationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Image.class, io.realm.com_melretia_sensadb_model_ImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Excursion.class, io.realm.com_melretia_sensadb_model_ExcursionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.Emplacement.class, io.realm.com_melretia_sensadb_model_EmplacementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.DiaryPicture.class, io.realm.com_melretia_sensadb_model_DiaryPictureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.DiaryMessage.class, io.realm.com_melretia_sensadb_model_DiaryMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensadb.model.DiaryLocality.class, io.realm.com_melretia_sensadb_model_DiaryLocalityRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as built, with no unmodifiable wrapper, so changes a caller makes stay in that
        // caller's map and do not affect later calls.
        return infoMap;
    }

    /**
     * Creates the column information for one model from the given schema info by delegating to
     * that model's proxy. schemaInfo is passed through untouched, and the ColumnInfo comes back as
     * the base type. Callers that need the model-specific subtype must cast it, as copyOrUpdate
     * does.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the inherited check on clazz first; the chain below compares clazz with the twenty
        // models only if this returns normally.
        checkClass(clazz);

        // Matching uses Class.equals, which is identity for classes, so only the exact model class
        // matches: a subclass of WarningTime, or its proxy class, goes past every branch. Since
        // the twenty classes are distinct, at most one branch can match. The order of the tests
        // affects only how many comparisons run; for example, DiaryLocality is found after twenty
        // tests.
        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            return io.realm.com_melretia_sensadb_model_WarningTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            return io.realm.com_melretia_sensadb_model_TripRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            return io.realm.com_melretia_sensadb_model_StepRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            return io.realm.com_melretia_sensadb_model_SpecieRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            return io.realm.com_melretia_sensadb_model_ServiceDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            return io.realm.com_melretia_sensadb_model_ServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            return io.realm.com_melretia_sensadb_model_RangerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            return io.realm.com_melretia_sensadb_model_PolygonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            return io.realm.com_melretia_sensadb_model_PointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            return io.realm.com_melretia_sensadb_model_ParkRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            return io.realm.com_melretia_sensadb_model_ParkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            return io.realm.com_melretia_sensadb_model_OpeningTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            return io.realm.com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            return io.realm.com_melretia_sensadb_model_ItemInformationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            return io.realm.com_melretia_sensadb_model_ImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            return io.realm.com_melretia_sensadb_model_ExcursionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            return io.realm.com_melretia_sensadb_model_EmplacementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            return io.realm.com_melretia_sensadb_model_DiaryPictureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            return io.realm.com_melretia_sensadb_model_DiaryMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            return io.realm.com_melretia_sensadb_model_DiaryLocalityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz passed the inherited check yet equals none of the twenty
            // models. The base class builds the exception and this method throws it, so no null
            // ColumnInfo is ever returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the short name used for it inside Realm, which here is always the
     * class's simple Java name without package. Together with getClazzImpl it forms a two-way
     * table: for each of the twenty models, getClazzImpl(getSimpleClassNameImpl(c)) returns c, and
     * for each of the twenty strings the reverse round trip returns the same string.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            // The returned names are literals rather than clazz.getSimpleName(). Renaming a model
            // class in Java therefore leaves this string, and the matching literal in
            // getClazzImpl, unchanged unless both are edited together.
            return "WarningTime";
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            return "Trip";
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            return "Step";
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            return "Specie";
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            return "ServiceDay";
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            return "Service";
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            return "Ranger";
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            return "Polygon";
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            return "Point";
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            return "ParkRequest";
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            return "Park";
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            return "OpeningTime";
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            return "MonthOpeningTime";
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            return "ItemInformation";
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            return "Image";
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            return "Excursion";
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            return "Emplacement";
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            return "DiaryPicture";
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            return "DiaryMessage";
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            return "DiaryLocality";
        } else {
            // Same fallback as createColumnInfo: a class that passes the inherited check but
            // matches no branch gets the missing-proxy exception instead of a name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse lookup of getSimpleClassNameImpl: turns a short model name back into the model
     * class. The inherited name check runs first, then the name is compared against the twenty
     * literals in turn. An unknown name ends in the missing-proxy exception built from the string
     * itself.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Called before any equals so the base class vets the name first. If a null className got
        // past this check, the first className.equals below would throw a NullPointerException.
        checkClassName(className);

        // String.equals is exact and case-sensitive, so "trip" or " Trip" match nothing.
        // Whole-string comparison also keeps similar names apart: "Park" matches only the Park
        // branch and "ParkRequest" only its own, whatever order the tests come in.
        if (className.equals("WarningTime")) {
            return com.melretia.sensadb.model.WarningTime.class;
        } else if (className.equals("Trip")) {
            return com.melretia.sensadb.model.Trip.class;
        } else if (className.equals("Step")) {
            return com.melretia.sensadb.model.Step.class;
        } else if (className.equals("Specie")) {
            return com.melretia.sensadb.model.Specie.class;
        } else if (className.equals("ServiceDay")) {
            return com.melretia.sensadb.model.ServiceDay.class;
        } else if (className.equals("Service")) {
            return com.melretia.sensadb.model.Service.class;
        } else if (className.equals("Ranger")) {
            return com.melretia.sensadb.model.Ranger.class;
        } else if (className.equals("Polygon")) {
            return com.melretia.sensadb.model.Polygon.class;
        } else if (className.equals("Point")) {
            return com.melretia.sensadb.model.Point.class;
        } else if (className.equals("ParkRequest")) {
            return com.melretia.sensadb.model.ParkRequest.class;
        } else if (className.equals("Park")) {
            return com.melretia.sensadb.model.Park.class;
        } else if (className.equals("OpeningTime")) {
            return com.melretia.sensadb.model.OpeningTime.class;
        } else if (className.equals("MonthOpeningTime")) {
            return com.melretia.sensadb.model.MonthOpeningTime.class;
        } else if (className.equals("ItemInformation")) {
            return com.melretia.sensadb.model.ItemInformation.class;
        } else if (className.equals("Image")) {
            return com.melretia.sensadb.model.Image.class;
        } else if (className.equals("Excursion")) {
            return com.melretia.sensadb.model.Excursion.class;
        } else if (className.equals("Emplacement")) {
            return com.melretia.sensadb.model.Emplacement.class;
        } else if (className.equals("DiaryPicture")) {
            return com.melretia.sensadb.model.DiaryPicture.class;
        } else if (className.equals("DiaryMessage")) {
            return com.melretia.sensadb.model.DiaryMessage.class;
        } else if (className.equals("DiaryLocality")) {
            return com.melretia.sensadb.model.DiaryLocality.class;
        } else {
            // The exception is built from the name, not a class, because no class could be
            // resolved. This is the only dispatch in the mediator keyed by a string.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model has a primary key. The answer is false for all classes, with no
     * class check and no branch per model, so even a class outside this module gets false rather
     * than an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return false;
    }

    /**
     * Creates an object for a row by constructing the model's proxy with its no-argument
     * constructor. Since that constructor takes no arguments, the realm, row, column info,
     * default-value flag and excluded fields reach it only through the object context set just
     * before construction. The try-finally empties the context again whether construction
     * succeeds, the class check throws or no branch matches.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from BaseRealm's static objectContext holder. It is fetched once, and
        // the same reference is both filled and cleared, so the clear in finally empties exactly
        // what set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Must run before the proxy constructor below, because the constructor has no other
            // way to receive baseRealm, row and columnInfo. baseRealm is cast to BaseRealm here,
            // so passing an object of another type fails with ClassCastException before any proxy
            // is built, and the finally still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

            // The class check sits after set but inside the try, so a rejected class still leaves
            // the context cleared rather than holding the row for a later construction.
            checkClass(clazz);

            if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model class and narrows the result to E without an unchecked cast. For
                // WarningTime.class it returns the new WarningTime proxy typed as WarningTime.
                return clazz.cast(new io.realm.com_melretia_sensadb_model_WarningTimeRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_TripRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_StepRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_SpecieRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_ServiceDayRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_ServiceRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_RangerRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_PolygonRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_PointRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_ParkRequestRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_ParkRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_OpeningTimeRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_MonthOpeningTimeRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_ItemInformationRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_ImageRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_ExcursionRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_EmplacementRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_DiaryPictureRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_DiaryMessageRealmProxy());
            } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
                return clazz.cast(new io.realm.com_melretia_sensadb_model_DiaryLocalityRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including a normal return from a branch. The proxy has already
            // been constructed while the context was filled, and only afterwards is the context
            // emptied.
            objectContext.clear();
        }
    }

    /**
     * Hands out the single unmodifiable set built in the static block. Each call returns the same
     * instance, so no copy is made and callers cannot change the module's membership through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Dispatches copyOrUpdate to the proxy of the object's model. The class is derived from the
     * object itself rather than passed in. The model's column information is then fetched from the
     * realm's schema and handed, with realm, object, update flag, cache and import flags, to the
     * proxy's static copyOrUpdate. The proxy's result is narrowed back to E with clazz.cast.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // No inherited class check runs here; the chain alone decides membership. A null obj fails
        // first with a NullPointerException from getClass. An object whose class is a plain
        // subclass of a model but not a proxy keeps its own class, matches no branch and ends in
        // the missing-proxy exception.
        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            // The schema hands back column information as the base ColumnInfo type. The cast to
            // WarningTimeColumnInfo relies on the schema holding that subtype for
            // WarningTime.class; a ColumnInfo of any other type would fail here with
            // ClassCastException.
            com_melretia_sensadb_model_WarningTimeRealmProxy.WarningTimeColumnInfo columnInfo = (com_melretia_sensadb_model_WarningTimeRealmProxy.WarningTimeColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.WarningTime.class);
            // update, cache and flags pass through unchanged, so the proxy sees the same cache map
            // the caller supplied. The cast of obj to WarningTime cannot fail: obj's class was
            // just shown to be WarningTime, or a proxy whose superclass is WarningTime.
            return clazz.cast(com_melretia_sensadb_model_WarningTimeRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.WarningTime) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            com_melretia_sensadb_model_TripRealmProxy.TripColumnInfo columnInfo = (com_melretia_sensadb_model_TripRealmProxy.TripColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Trip.class);
            return clazz.cast(com_melretia_sensadb_model_TripRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Trip) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            com_melretia_sensadb_model_StepRealmProxy.StepColumnInfo columnInfo = (com_melretia_sensadb_model_StepRealmProxy.StepColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Step.class);
            return clazz.cast(com_melretia_sensadb_model_StepRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Step) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            com_melretia_sensadb_model_SpecieRealmProxy.SpecieColumnInfo columnInfo = (com_melretia_sensadb_model_SpecieRealmProxy.SpecieColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Specie.class);
            return clazz.cast(com_melretia_sensadb_model_SpecieRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Specie) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            com_melretia_sensadb_model_ServiceDayRealmProxy.ServiceDayColumnInfo columnInfo = (com_melretia_sensadb_model_ServiceDayRealmProxy.ServiceDayColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.ServiceDay.class);
            return clazz.cast(com_melretia_sensadb_model_ServiceDayRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.ServiceDay) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            com_melretia_sensadb_model_ServiceRealmProxy.ServiceColumnInfo columnInfo = (com_melretia_sensadb_model_ServiceRealmProxy.ServiceColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Service.class);
            return clazz.cast(com_melretia_sensadb_model_ServiceRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Service) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            com_melretia_sensadb_model_RangerRealmProxy.RangerColumnInfo columnInfo = (com_melretia_sensadb_model_RangerRealmProxy.RangerColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Ranger.class);
            return clazz.cast(com_melretia_sensadb_model_RangerRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Ranger) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            com_melretia_sensadb_model_PolygonRealmProxy.PolygonColumnInfo columnInfo = (com_melretia_sensadb_model_PolygonRealmProxy.PolygonColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Polygon.class);
            return clazz.cast(com_melretia_sensadb_model_PolygonRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Polygon) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            com_melretia_sensadb_model_PointRealmProxy.PointColumnInfo columnInfo = (com_melretia_sensadb_model_PointRealmProxy.PointColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Point.class);
            return clazz.cast(com_melretia_sensadb_model_PointRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Point) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            com_melretia_sensadb_model_ParkRequestRealmProxy.ParkRequestColumnInfo columnInfo = (com_melretia_sensadb_model_ParkRequestRealmProxy.ParkRequestColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.ParkRequest.class);
            return clazz.cast(com_melretia_sensadb_model_ParkRequestRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.ParkRequest) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            com_melretia_sensadb_model_ParkRealmProxy.ParkColumnInfo columnInfo = (com_melretia_sensadb_model_ParkRealmProxy.ParkColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Park.class);
            return clazz.cast(com_melretia_sensadb_model_ParkRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Park) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            com_melretia_sensadb_model_OpeningTimeRealmProxy.OpeningTimeColumnInfo columnInfo = (com_melretia_sensadb_model_OpeningTimeRealmProxy.OpeningTimeColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.OpeningTime.class);
            return clazz.cast(com_melretia_sensadb_model_OpeningTimeRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.OpeningTime) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.MonthOpeningTimeColumnInfo columnInfo = (com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.MonthOpeningTimeColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.MonthOpeningTime.class);
            return clazz.cast(com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.MonthOpeningTime) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            com_melretia_sensadb_model_ItemInformationRealmProxy.ItemInformationColumnInfo columnInfo = (com_melretia_sensadb_model_ItemInformationRealmProxy.ItemInformationColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.ItemInformation.class);
            return clazz.cast(com_melretia_sensadb_model_ItemInformationRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.ItemInformation) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            com_melretia_sensadb_model_ImageRealmProxy.ImageColumnInfo columnInfo = (com_melretia_sensadb_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Image.class);
            return clazz.cast(com_melretia_sensadb_model_ImageRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Image) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            com_melretia_sensadb_model_ExcursionRealmProxy.ExcursionColumnInfo columnInfo = (com_melretia_sensadb_model_ExcursionRealmProxy.ExcursionColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Excursion.class);
            return clazz.cast(com_melretia_sensadb_model_ExcursionRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Excursion) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            com_melretia_sensadb_model_EmplacementRealmProxy.EmplacementColumnInfo columnInfo = (com_melretia_sensadb_model_EmplacementRealmProxy.EmplacementColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.Emplacement.class);
            return clazz.cast(com_melretia_sensadb_model_EmplacementRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.Emplacement) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            com_melretia_sensadb_model_DiaryPictureRealmProxy.DiaryPictureColumnInfo columnInfo = (com_melretia_sensadb_model_DiaryPictureRealmProxy.DiaryPictureColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.DiaryPicture.class);
            return clazz.cast(com_melretia_sensadb_model_DiaryPictureRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.DiaryPicture) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            com_melretia_sensadb_model_DiaryMessageRealmProxy.DiaryMessageColumnInfo columnInfo = (com_melretia_sensadb_model_DiaryMessageRealmProxy.DiaryMessageColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.DiaryMessage.class);
            return clazz.cast(com_melretia_sensadb_model_DiaryMessageRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.DiaryMessage) obj, update, cache, flags));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            com_melretia_sensadb_model_DiaryLocalityRealmProxy.DiaryLocalityColumnInfo columnInfo = (com_melretia_sensadb_model_DiaryLocalityRealmProxy.DiaryLocalityColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensadb.model.DiaryLocality.class);
            return clazz.cast(com_melretia_sensadb_model_DiaryLocalityRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensadb.model.DiaryLocality) obj, update, cache, flags));
        } else {
            // The object's model is not one of the twenty. The exception is built from the derived
            // class, which for a proxy object is its superclass rather than its runtime class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its model's proxy and returns the long that proxy's insert
     * produces. Routing works as in copyOrUpdate, from the object's own class or, for a proxy, its
     * superclass. No column information is fetched here: the proxy receives only realm, object and
     * the caller's cache map.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings({"unchecked", "RedundantCast"})
        Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch returns directly, so exactly one proxy insert runs per call, and the cast to
        // the model type is guaranteed by the equals test just made. A null object throws
        // NullPointerException while the class is derived, before any branch.
        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            // The caller's cache is forwarded as is; this method neither reads, clears nor copies
            // it. Anything the proxy puts in it remains visible to the caller after return.
            return com_melretia_sensadb_model_WarningTimeRealmProxy.insert(realm, (com.melretia.sensadb.model.WarningTime) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            return com_melretia_sensadb_model_TripRealmProxy.insert(realm, (com.melretia.sensadb.model.Trip) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            return com_melretia_sensadb_model_StepRealmProxy.insert(realm, (com.melretia.sensadb.model.Step) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            return com_melretia_sensadb_model_SpecieRealmProxy.insert(realm, (com.melretia.sensadb.model.Specie) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            return com_melretia_sensadb_model_ServiceDayRealmProxy.insert(realm, (com.melretia.sensadb.model.ServiceDay) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            return com_melretia_sensadb_model_ServiceRealmProxy.insert(realm, (com.melretia.sensadb.model.Service) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            return com_melretia_sensadb_model_RangerRealmProxy.insert(realm, (com.melretia.sensadb.model.Ranger) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            return com_melretia_sensadb_model_PolygonRealmProxy.insert(realm, (com.melretia.sensadb.model.Polygon) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            return com_melretia_sensadb_model_PointRealmProxy.insert(realm, (com.melretia.sensadb.model.Point) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            return com_melretia_sensadb_model_ParkRequestRealmProxy.insert(realm, (com.melretia.sensadb.model.ParkRequest) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            return com_melretia_sensadb_model_ParkRealmProxy.insert(realm, (com.melretia.sensadb.model.Park) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            return com_melretia_sensadb_model_OpeningTimeRealmProxy.insert(realm, (com.melretia.sensadb.model.OpeningTime) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            return com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.insert(realm, (com.melretia.sensadb.model.MonthOpeningTime) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            return com_melretia_sensadb_model_ItemInformationRealmProxy.insert(realm, (com.melretia.sensadb.model.ItemInformation) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            return com_melretia_sensadb_model_ImageRealmProxy.insert(realm, (com.melretia.sensadb.model.Image) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            return com_melretia_sensadb_model_ExcursionRealmProxy.insert(realm, (com.melretia.sensadb.model.Excursion) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            return com_melretia_sensadb_model_EmplacementRealmProxy.insert(realm, (com.melretia.sensadb.model.Emplacement) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            return com_melretia_sensadb_model_DiaryPictureRealmProxy.insert(realm, (com.melretia.sensadb.model.DiaryPicture) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            return com_melretia_sensadb_model_DiaryMessageRealmProxy.insert(realm, (com.melretia.sensadb.model.DiaryMessage) object, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            return com_melretia_sensadb_model_DiaryLocalityRealmProxy.insert(realm, (com.melretia.sensadb.model.DiaryLocality) object, cache);
        } else {
            // Reached only for an object whose model is outside the twenty. Since there is no
            // earlier class check, this is the single place insert rejects foreign types.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, treating the first element's class as the class of all of them.
     * That element is inserted alone with the single-object proxy insert. If anything remains, the
     * same iterator, already past it, goes to that proxy's iterator-based insert with the same
     * cache, so the first element is neither skipped nor inserted twice.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases, and its position after next() is what hands the second
        // and later elements to the proxy. Using a fresh iterator in the second phase would insert
        // the first element again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection and created even for an empty one. It is local to
        // this call and shared by the first-element insert and the remaining batch, so whatever
        // the first insert records there is visible to the batch insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is derived, no proxy is called and no
        // exception is thrown, so the call returns with nothing inserted.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings({"unchecked", "RedundantCast"})
            Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Routing of the first element mirrors the single-object insert, with the return value
            // discarded. For a list of three Trip objects, the Trip branch inserts the first Trip
            // here, and the Trip branch below receives the iterator positioned at the second. A
            // null first element throws NullPointerException before any insert.
            if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
                com_melretia_sensadb_model_WarningTimeRealmProxy.insert(realm, (com.melretia.sensadb.model.WarningTime) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
                com_melretia_sensadb_model_TripRealmProxy.insert(realm, (com.melretia.sensadb.model.Trip) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
                com_melretia_sensadb_model_StepRealmProxy.insert(realm, (com.melretia.sensadb.model.Step) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
                com_melretia_sensadb_model_SpecieRealmProxy.insert(realm, (com.melretia.sensadb.model.Specie) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
                com_melretia_sensadb_model_ServiceDayRealmProxy.insert(realm, (com.melretia.sensadb.model.ServiceDay) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
                com_melretia_sensadb_model_ServiceRealmProxy.insert(realm, (com.melretia.sensadb.model.Service) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
                com_melretia_sensadb_model_RangerRealmProxy.insert(realm, (com.melretia.sensadb.model.Ranger) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
                com_melretia_sensadb_model_PolygonRealmProxy.insert(realm, (com.melretia.sensadb.model.Polygon) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
                com_melretia_sensadb_model_PointRealmProxy.insert(realm, (com.melretia.sensadb.model.Point) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
                com_melretia_sensadb_model_ParkRequestRealmProxy.insert(realm, (com.melretia.sensadb.model.ParkRequest) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
                com_melretia_sensadb_model_ParkRealmProxy.insert(realm, (com.melretia.sensadb.model.Park) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
                com_melretia_sensadb_model_OpeningTimeRealmProxy.insert(realm, (com.melretia.sensadb.model.OpeningTime) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
                com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.insert(realm, (com.melretia.sensadb.model.MonthOpeningTime) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
                com_melretia_sensadb_model_ItemInformationRealmProxy.insert(realm, (com.melretia.sensadb.model.ItemInformation) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
                com_melretia_sensadb_model_ImageRealmProxy.insert(realm, (com.melretia.sensadb.model.Image) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
                com_melretia_sensadb_model_ExcursionRealmProxy.insert(realm, (com.melretia.sensadb.model.Excursion) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
                com_melretia_sensadb_model_EmplacementRealmProxy.insert(realm, (com.melretia.sensadb.model.Emplacement) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
                com_melretia_sensadb_model_DiaryPictureRealmProxy.insert(realm, (com.melretia.sensadb.model.DiaryPicture) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
                com_melretia_sensadb_model_DiaryMessageRealmProxy.insert(realm, (com.melretia.sensadb.model.DiaryMessage) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
                com_melretia_sensadb_model_DiaryLocalityRealmProxy.insert(realm, (com.melretia.sensadb.model.DiaryLocality) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Entered only when at least two elements were present; a one-element collection stops
            // after the insert above. Later elements are never compared with clazz here. In a list
            // starting with a Trip and followed by a Step, the Step goes to the Trip proxy's
            // iterator insert.
            if (iterator.hasNext()) {
                if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
                    // The iterator, not the collection, is passed, which is how the proxy
                    // continues from the second element instead of starting over.
                    com_melretia_sensadb_model_WarningTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
                    com_melretia_sensadb_model_TripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
                    com_melretia_sensadb_model_StepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
                    com_melretia_sensadb_model_SpecieRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
                    com_melretia_sensadb_model_ServiceDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
                    com_melretia_sensadb_model_ServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
                    com_melretia_sensadb_model_RangerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
                    com_melretia_sensadb_model_PolygonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
                    com_melretia_sensadb_model_PointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
                    com_melretia_sensadb_model_ParkRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
                    com_melretia_sensadb_model_ParkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
                    com_melretia_sensadb_model_OpeningTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
                    com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
                    com_melretia_sensadb_model_ItemInformationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
                    com_melretia_sensadb_model_ImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
                    com_melretia_sensadb_model_ExcursionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
                    com_melretia_sensadb_model_EmplacementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
                    com_melretia_sensadb_model_DiaryPictureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
                    com_melretia_sensadb_model_DiaryMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
                    com_melretia_sensadb_model_DiaryLocalityRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object, with the same class derivation and routing as the single
     * insert. Each branch calls the proxy's insertOrUpdate and returns its long result. Whether
     * insert or update applies is decided inside the proxy; this method only picks the proxy and
     * forwards realm, object and the caller's cache.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings({"unchecked", "RedundantCast"})
        Class<RealmModel> clazz = (Class<RealmModel>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A branch is chosen by exact equality with the derived class. A null obj throws
        // NullPointerException during derivation, and a non-proxy subclass of a model falls
        // through to the missing-proxy exception.
        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            return com_melretia_sensadb_model_WarningTimeRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.WarningTime) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            return com_melretia_sensadb_model_TripRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Trip) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            return com_melretia_sensadb_model_StepRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Step) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            return com_melretia_sensadb_model_SpecieRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Specie) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            return com_melretia_sensadb_model_ServiceDayRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.ServiceDay) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            return com_melretia_sensadb_model_ServiceRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Service) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            return com_melretia_sensadb_model_RangerRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Ranger) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            return com_melretia_sensadb_model_PolygonRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Polygon) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            return com_melretia_sensadb_model_PointRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Point) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            return com_melretia_sensadb_model_ParkRequestRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.ParkRequest) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            return com_melretia_sensadb_model_ParkRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Park) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            return com_melretia_sensadb_model_OpeningTimeRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.OpeningTime) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            return com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.MonthOpeningTime) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            return com_melretia_sensadb_model_ItemInformationRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.ItemInformation) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            return com_melretia_sensadb_model_ImageRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Image) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            return com_melretia_sensadb_model_ExcursionRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Excursion) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            return com_melretia_sensadb_model_EmplacementRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Emplacement) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            return com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.DiaryPicture) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            return com_melretia_sensadb_model_DiaryMessageRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.DiaryMessage) obj, cache);
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            return com_melretia_sensadb_model_DiaryLocalityRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.DiaryLocality) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built like the collection insert. The first element
     * selects the proxy and is processed alone, then the iterator, positioned at the second
     * element, goes to that proxy's iterator-based insertOrUpdate with the same local cache. An
     * empty collection does nothing, and later elements' classes are not checked here.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache per call, sized to the collection, so nothing carries over between two
        // calls. The single-object form, by contrast, uses the caller's cache.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings({"unchecked", "RedundantCast"})
            Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For two Park objects, the first goes to the Park proxy's single insertOrUpdate here
            // and the second reaches the Park proxy through the iterator below. For one Park
            // object, only this call runs.
            if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
                com_melretia_sensadb_model_WarningTimeRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.WarningTime) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
                com_melretia_sensadb_model_TripRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Trip) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
                com_melretia_sensadb_model_StepRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Step) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
                com_melretia_sensadb_model_SpecieRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Specie) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
                com_melretia_sensadb_model_ServiceDayRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.ServiceDay) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
                com_melretia_sensadb_model_ServiceRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Service) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
                com_melretia_sensadb_model_RangerRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Ranger) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
                com_melretia_sensadb_model_PolygonRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Polygon) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
                com_melretia_sensadb_model_PointRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Point) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
                com_melretia_sensadb_model_ParkRequestRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.ParkRequest) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
                com_melretia_sensadb_model_ParkRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Park) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
                com_melretia_sensadb_model_OpeningTimeRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.OpeningTime) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
                com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.MonthOpeningTime) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
                com_melretia_sensadb_model_ItemInformationRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.ItemInformation) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
                com_melretia_sensadb_model_ImageRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Image) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
                com_melretia_sensadb_model_ExcursionRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Excursion) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
                com_melretia_sensadb_model_EmplacementRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.Emplacement) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
                com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.DiaryPicture) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
                com_melretia_sensadb_model_DiaryMessageRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.DiaryMessage) object, cache);
            } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
                com_melretia_sensadb_model_DiaryLocalityRealmProxy.insertOrUpdate(realm, (com.melretia.sensadb.model.DiaryLocality) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection had a single element, so the proxy's iterator form is
            // never called with an exhausted iterator.
            if (iterator.hasNext()) {
                if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
                    com_melretia_sensadb_model_WarningTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
                    com_melretia_sensadb_model_TripRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
                    com_melretia_sensadb_model_StepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
                    com_melretia_sensadb_model_SpecieRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
                    com_melretia_sensadb_model_ServiceDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
                    com_melretia_sensadb_model_ServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
                    com_melretia_sensadb_model_RangerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
                    com_melretia_sensadb_model_PolygonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
                    com_melretia_sensadb_model_PointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
                    com_melretia_sensadb_model_ParkRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
                    com_melretia_sensadb_model_ParkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
                    com_melretia_sensadb_model_OpeningTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
                    com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
                    com_melretia_sensadb_model_ItemInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
                    com_melretia_sensadb_model_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
                    com_melretia_sensadb_model_ExcursionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
                    com_melretia_sensadb_model_EmplacementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
                    com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
                    com_melretia_sensadb_model_DiaryMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
                    com_melretia_sensadb_model_DiaryLocalityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested model from an org.json JSONObject by delegating
     * to the model's proxy. Unlike the object-based methods, the caller supplies the class, so the
     * inherited class check runs first. json and update pass through unchanged, and any
     * JSONException from the proxy propagates, as the throws clause allows.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Checking before the chain keeps an unsupported class from reaching the equals tests. A
        // class that passes the check but has no branch still ends in the missing-proxy exception.
        checkClass(clazz);

        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            // clazz.cast narrows the proxy's result to E. A null result passes through as null,
            // and an object not of the requested model type would throw ClassCastException here.
            return clazz.cast(com_melretia_sensadb_model_WarningTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            return clazz.cast(com_melretia_sensadb_model_TripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            return clazz.cast(com_melretia_sensadb_model_StepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            return clazz.cast(com_melretia_sensadb_model_SpecieRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            return clazz.cast(com_melretia_sensadb_model_ServiceDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            return clazz.cast(com_melretia_sensadb_model_ServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            return clazz.cast(com_melretia_sensadb_model_RangerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            return clazz.cast(com_melretia_sensadb_model_PolygonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            return clazz.cast(com_melretia_sensadb_model_PointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            return clazz.cast(com_melretia_sensadb_model_ParkRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            return clazz.cast(com_melretia_sensadb_model_ParkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            return clazz.cast(com_melretia_sensadb_model_OpeningTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            return clazz.cast(com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            return clazz.cast(com_melretia_sensadb_model_ItemInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            return clazz.cast(com_melretia_sensadb_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            return clazz.cast(com_melretia_sensadb_model_ExcursionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            return clazz.cast(com_melretia_sensadb_model_EmplacementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            return clazz.cast(com_melretia_sensadb_model_DiaryPictureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            return clazz.cast(com_melretia_sensadb_model_DiaryMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            return clazz.cast(com_melretia_sensadb_model_DiaryLocalityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested model from an Android JsonReader by delegating to the
     * model's proxy, after the inherited class check. The reader is shared with the caller and
     * moves forward only, so tokens the proxy consumes are gone from the stream when this returns.
     * An IOException from reading propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            // Only realm and reader reach the proxy; this path has no update flag, unlike
            // createOrUpdateUsingJsonObject.
            return clazz.cast(com_melretia_sensadb_model_WarningTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            return clazz.cast(com_melretia_sensadb_model_TripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            return clazz.cast(com_melretia_sensadb_model_StepRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            return clazz.cast(com_melretia_sensadb_model_SpecieRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            return clazz.cast(com_melretia_sensadb_model_ServiceDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            return clazz.cast(com_melretia_sensadb_model_ServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            return clazz.cast(com_melretia_sensadb_model_RangerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            return clazz.cast(com_melretia_sensadb_model_PolygonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            return clazz.cast(com_melretia_sensadb_model_PointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            return clazz.cast(com_melretia_sensadb_model_ParkRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            return clazz.cast(com_melretia_sensadb_model_ParkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            return clazz.cast(com_melretia_sensadb_model_OpeningTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            return clazz.cast(com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            return clazz.cast(com_melretia_sensadb_model_ItemInformationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            return clazz.cast(com_melretia_sensadb_model_ImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            return clazz.cast(com_melretia_sensadb_model_ExcursionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            return clazz.cast(com_melretia_sensadb_model_EmplacementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            return clazz.cast(com_melretia_sensadb_model_DiaryPictureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            return clazz.cast(com_melretia_sensadb_model_DiaryMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            return clazz.cast(com_melretia_sensadb_model_DiaryLocalityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of a realm object through its model's proxy, limited by maxDepth and sharing
     * the caller's cache. The model class is taken as the superclass of the object's runtime class
     * with no instanceof test, so the method expects proxy instances. The proxy receives the
     * object, the literal 0, maxDepth and the cache, and its result is narrowed to E.
     */
    @Override
    public <E extends RealmModel> E  createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, nothing here tests for RealmObjectProxy. An object whose own class
        // is a model resolves to that model's superclass instead, so it matches only if that
        // superclass is itself one of the twenty; otherwise the missing-proxy exception follows. A
        // null realmObject throws NullPointerException.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            // Every call passes 0 in the argument ahead of maxDepth, so each copy requested
            // through the mediator starts from the same value, and how depth advances is left to
            // the proxy. The caller's cache map is forwarded unchanged.
            return clazz.cast(com_melretia_sensadb_model_WarningTimeRealmProxy.createDetachedCopy((com.melretia.sensadb.model.WarningTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            return clazz.cast(com_melretia_sensadb_model_TripRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Trip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            return clazz.cast(com_melretia_sensadb_model_StepRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Step) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            return clazz.cast(com_melretia_sensadb_model_SpecieRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Specie) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            return clazz.cast(com_melretia_sensadb_model_ServiceDayRealmProxy.createDetachedCopy((com.melretia.sensadb.model.ServiceDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            return clazz.cast(com_melretia_sensadb_model_ServiceRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Service) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            return clazz.cast(com_melretia_sensadb_model_RangerRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Ranger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            return clazz.cast(com_melretia_sensadb_model_PolygonRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Polygon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            return clazz.cast(com_melretia_sensadb_model_PointRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Point) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            return clazz.cast(com_melretia_sensadb_model_ParkRequestRealmProxy.createDetachedCopy((com.melretia.sensadb.model.ParkRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            return clazz.cast(com_melretia_sensadb_model_ParkRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Park) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            return clazz.cast(com_melretia_sensadb_model_OpeningTimeRealmProxy.createDetachedCopy((com.melretia.sensadb.model.OpeningTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            return clazz.cast(com_melretia_sensadb_model_MonthOpeningTimeRealmProxy.createDetachedCopy((com.melretia.sensadb.model.MonthOpeningTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            return clazz.cast(com_melretia_sensadb_model_ItemInformationRealmProxy.createDetachedCopy((com.melretia.sensadb.model.ItemInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            return clazz.cast(com_melretia_sensadb_model_ImageRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            return clazz.cast(com_melretia_sensadb_model_ExcursionRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Excursion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            return clazz.cast(com_melretia_sensadb_model_EmplacementRealmProxy.createDetachedCopy((com.melretia.sensadb.model.Emplacement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            return clazz.cast(com_melretia_sensadb_model_DiaryPictureRealmProxy.createDetachedCopy((com.melretia.sensadb.model.DiaryPicture) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            return clazz.cast(com_melretia_sensadb_model_DiaryMessageRealmProxy.createDetachedCopy((com.melretia.sensadb.model.DiaryMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            return clazz.cast(com_melretia_sensadb_model_DiaryLocalityRealmProxy.createDetachedCopy((com.melretia.sensadb.model.DiaryLocality) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells whether a model is an embedded type: all twenty answer false, and any other class gets
     * the missing-proxy exception rather than a default. No inherited class check runs, so the
     * chain alone decides, and a null clazz throws NullPointerException at the first equals call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each class keeps its own branch even though all return the same value, and this is what
        // makes unknown classes fail instead of reading as not embedded.
        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            return false;
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            return false;
        } else {
            // Contrast with hasPrimaryKeyImpl, which answers false for any class; here only the
            // twenty models get an answer.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Throws on every path: each of the twenty models gets the not-embedded exception carrying its
     * fully qualified name, and any other class gets the missing-proxy exception. This agrees with
     * isEmbedded returning false for all twenty models.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedObject's superclass with no instanceof test, the same
        // derivation as createDetachedCopy. A null managedObject throws NullPointerException here.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(com.melretia.sensadb.model.WarningTime.class)) {
            // The string is the fully qualified model name, not the simple name from
            // getSimpleClassNameImpl, so the exception names the Java class, including its
            // package.
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.WarningTime");
        } else if (clazz.equals(com.melretia.sensadb.model.Trip.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Trip");
        } else if (clazz.equals(com.melretia.sensadb.model.Step.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Step");
        } else if (clazz.equals(com.melretia.sensadb.model.Specie.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Specie");
        } else if (clazz.equals(com.melretia.sensadb.model.ServiceDay.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.ServiceDay");
        } else if (clazz.equals(com.melretia.sensadb.model.Service.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Service");
        } else if (clazz.equals(com.melretia.sensadb.model.Ranger.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Ranger");
        } else if (clazz.equals(com.melretia.sensadb.model.Polygon.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Polygon");
        } else if (clazz.equals(com.melretia.sensadb.model.Point.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Point");
        } else if (clazz.equals(com.melretia.sensadb.model.ParkRequest.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.ParkRequest");
        } else if (clazz.equals(com.melretia.sensadb.model.Park.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Park");
        } else if (clazz.equals(com.melretia.sensadb.model.OpeningTime.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.OpeningTime");
        } else if (clazz.equals(com.melretia.sensadb.model.MonthOpeningTime.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.MonthOpeningTime");
        } else if (clazz.equals(com.melretia.sensadb.model.ItemInformation.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.ItemInformation");
        } else if (clazz.equals(com.melretia.sensadb.model.Image.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Image");
        } else if (clazz.equals(com.melretia.sensadb.model.Excursion.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Excursion");
        } else if (clazz.equals(com.melretia.sensadb.model.Emplacement.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.Emplacement");
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryPicture.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.DiaryPicture");
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryMessage.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.DiaryMessage");
        } else if (clazz.equals(com.melretia.sensadb.model.DiaryLocality.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensadb.model.DiaryLocality");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true for this mediator, whatever state or arguments exist; nothing in the
     * class reads or changes that answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
