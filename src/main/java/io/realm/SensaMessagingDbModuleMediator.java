/*
 * Routes Realm schema and object operations for a fixed list of 21 model classes to each model's
 * proxy class. Every method compares the requested Class, or a class name, against each model in
 * turn and calls that proxy's static method. Schema setup goes through
 * getExpectedObjectSchemaInfoMap and createColumnInfo. Name lookups run both ways between classes
 * and simple names. Object work covers instantiation, copying, inserting, JSON import and detached
 * copies. The only shared state is the immutable MODEL_CLASSES set and, during newInstance, the
 * per-thread object context, which is set before a proxy is built and cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module and fills in the hooks of RealmProxyMediator. Every
 * dispatching method tests classes with equals in the same fixed order, UserPicture first and
 * AlertArea last. A new model therefore needs its own branch in each method, as well as entries in
 * MODEL_CLASSES and the schema map.
 */
@RealmModule
@android.annotation.SuppressLint("all")
class SensaMessagingDbModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds the exact model classes this mediator serves. getModelClasses hands out this same
     * instance, so it is built once in the static block and never changed afterwards.
     */
    private static final java.util.Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 21 is rounded up to a table of 32 buckets. Its 0.75 load-factor threshold of 24
        // exceeds the 21 entries added below, so the set never resizes while it is filled. The
        // number only sizes the table and does not cap the set.
        java.util.Set<Class<? extends RealmModel>> modelClasses = new java.util.HashSet<Class<? extends RealmModel>>(21);
        // The order of the adds has no effect on a HashSet, but a duplicate add would be dropped
        // silently. The set would then be smaller than the 21 classes the dispatch methods handle.
        modelClasses.add(com.melretia.sensamessaging.db.model.UserPicture.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.UserData.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.TeamMessage.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.TeamConversation.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.SatelliteRental.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.ParkMetadata.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.ObservationChat.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.MessageTraffic.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.MessageSos.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.MessageParkViolation.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.MessageObservation.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.MessageAlert.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.MessageAck.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.Message.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.Member.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.LogMessage.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.Icon.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.GeoPolygon.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.GeoPoint.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.Conversation.class);
        modelClasses.add(com.melretia.sensamessaging.db.model.AlertArea.class);
        // With the unmodifiable wrapper, add or remove on the returned set throws
        // UnsupportedOperationException, so callers of getModelClasses cannot change which classes
        // are reported. The underlying HashSet is reachable only through this view once the block
        // ends.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a map from each model class to the schema description its proxy expects, one entry
     * per model. Each call allocates and fills a new HashMap, so a caller may modify the result
     * without affecting later calls or other callers.
     */
    @Override
    public java.util.Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the set above. 21 rounds to 32 buckets with a resize threshold of 24, so
        // the 21 puts below fit without rehashing.
        java.util.Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(21);
        // Each value comes from the proxy's static getExpectedObjectSchemaInfo. The keys must stay
        // in step with MODEL_CLASSES: a class added there but not here gets no expected schema
        // from this map.
        infoMap.put(com.melretia.sensamessaging.db.model.UserPicture.class, io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.UserData.class, io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.TeamMessage.class, io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.TeamConversation.class, io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.SatelliteRental.class, io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.ParkMetadata.class, io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.ObservationChat.class, io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.MessageTraffic.class, io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.MessageSos.class, io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.MessageParkViolation.class, io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.MessageObservation.class, io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.MessageAlert.class, io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.MessageAck.class, io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.Message.class, io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.Member.class, io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.LogMessage.class, io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.Icon.class, io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.GeoPolygon.class, io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.GeoPoint.class, io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.Conversation.class, io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melretia.sensamessaging.db.model.AlertArea.class, io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned directly and is not wrapped, unlike MODEL_CLASSES.
        return infoMap;
    }

    /**
     * Returns the column layout for one model, built by that model's proxy from the given
     * OsSchemaInfo. The tests use equals on Class objects, so they need the exact model class.
     * Passing a proxy class or any subclass of a model skips every branch and reaches the throw at
     * the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass comes from the base mediator and runs before any comparison, so an argument
        // it rejects never reaches the branches.
        checkClass(clazz);

        // Worked case: for Icon.class the first sixteen tests fail and the seventeenth returns the
        // Icon proxy's column info. Cost grows with a class's place in the list, up to 21 equals
        // calls for the last one.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.createColumnInfo(schemaInfo);
        }
        // Message has its own branch beside MessageSos, MessageAck and the other Message-named
        // models. Because equals compares Class objects, a shared name prefix never makes one of
        // them match another's branch.
        if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.createColumnInfo(schemaInfo);
        }
        // AlertArea is tested last, so it costs all 21 comparisons. At most one class can be equal
        // to clazz, so reordering branches changes speed only, never results.
        if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz is none of the 21 models. The exception object comes from the
        // base mediator and is thrown here, so the method never ends without a result or an
        // exception.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Gives the schema name for a model class. Together with getClazzImpl it forms a two-way
     * mapping: getClazzImpl(getSimpleClassNameImpl(c)) returns c for each of the 21 classes.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same base-class check as in createColumnInfo, run before any name is chosen.
        checkClass(clazz);

        // The names are literal strings, not clazz.getSimpleName(). Renaming a model class
        // therefore leaves its schema name as written here, and this string and the matching one
        // in getClazzImpl must be edited together.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            return "UserPicture";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            return "UserData";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            return "TeamMessage";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            return "TeamConversation";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            return "SatelliteRental";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            return "ParkMetadata";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            return "ObservationChat";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            return "MessageTraffic";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            return "MessageSos";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            return "MessageParkViolation";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            return "MessageObservation";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            return "MessageAlert";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            return "MessageAck";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            return "Message";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            return "Member";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            return "LogMessage";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            return "Icon";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            return "GeoPolygon";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            return "GeoPoint";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            return "Conversation";
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            return "AlertArea";
        }
        // Unlisted classes end here, including the proxy classes themselves, since none of the
        // equals tests match them.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reverse of getSimpleClassNameImpl: turns a schema name into its model class. Matching uses
     * exact, case-sensitive String.equals, so "message", or "Message" with a trailing space,
     * matches nothing and reaches the throw.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName from the base mediator runs before className is used in any equals call.
        checkClassName(className);

        // Worked case: "GeoPoint" fails eighteen comparisons, including the one for "GeoPolygon",
        // then returns GeoPoint.class on the nineteenth.
        if (className.equals("UserPicture")) {
            return com.melretia.sensamessaging.db.model.UserPicture.class;
        }
        if (className.equals("UserData")) {
            return com.melretia.sensamessaging.db.model.UserData.class;
        }
        if (className.equals("TeamMessage")) {
            return com.melretia.sensamessaging.db.model.TeamMessage.class;
        }
        if (className.equals("TeamConversation")) {
            return com.melretia.sensamessaging.db.model.TeamConversation.class;
        }
        if (className.equals("SatelliteRental")) {
            return com.melretia.sensamessaging.db.model.SatelliteRental.class;
        }
        if (className.equals("ParkMetadata")) {
            return com.melretia.sensamessaging.db.model.ParkMetadata.class;
        }
        if (className.equals("ObservationChat")) {
            return com.melretia.sensamessaging.db.model.ObservationChat.class;
        }
        if (className.equals("MessageTraffic")) {
            return com.melretia.sensamessaging.db.model.MessageTraffic.class;
        }
        if (className.equals("MessageSos")) {
            return com.melretia.sensamessaging.db.model.MessageSos.class;
        }
        if (className.equals("MessageParkViolation")) {
            return com.melretia.sensamessaging.db.model.MessageParkViolation.class;
        }
        if (className.equals("MessageObservation")) {
            return com.melretia.sensamessaging.db.model.MessageObservation.class;
        }
        if (className.equals("MessageAlert")) {
            return com.melretia.sensamessaging.db.model.MessageAlert.class;
        }
        if (className.equals("MessageAck")) {
            return com.melretia.sensamessaging.db.model.MessageAck.class;
        }
        // "MessageAck" and the other longer Message names are tested before "Message". Since
        // equals compares whole strings, that order does not affect which class "Message" maps to.
        if (className.equals("Message")) {
            return com.melretia.sensamessaging.db.model.Message.class;
        }
        if (className.equals("Member")) {
            return com.melretia.sensamessaging.db.model.Member.class;
        }
        if (className.equals("LogMessage")) {
            return com.melretia.sensamessaging.db.model.LogMessage.class;
        }
        if (className.equals("Icon")) {
            return com.melretia.sensamessaging.db.model.Icon.class;
        }
        if (className.equals("GeoPolygon")) {
            return com.melretia.sensamessaging.db.model.GeoPolygon.class;
        }
        if (className.equals("GeoPoint")) {
            return com.melretia.sensamessaging.db.model.GeoPoint.class;
        }
        if (className.equals("Conversation")) {
            return com.melretia.sensamessaging.db.model.Conversation.class;
        }
        if (className.equals("AlertArea")) {
            return com.melretia.sensamessaging.db.model.AlertArea.class;
        }
        // The name is passed to getMissingProxyClassException here instead of a class, because no
        // class was found for it.
        throw getMissingProxyClassException(className);
    }

    /**
     * Decides primary-key presence with isAssignableFrom rather than equals. It is therefore true
     * for TeamConversation, for Message and for any subtype of either, and false for every other
     * class. Unlike the dispatch methods, it runs no checkClass first and never throws for an
     * unlisted class.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {

        // Worked cases: Message.class is true from the second test, since the || stops at the
        // first true. UserPicture.class fails both tests and gives false. A null clazz makes
        // isAssignableFrom throw NullPointerException.
        return
            com.melretia.sensamessaging.db.model.TeamConversation.class.isAssignableFrom(clazz) ||
            com.melretia.sensamessaging.db.model.Message.class.isAssignableFrom(clazz);
    }

    /**
     * Builds a new proxy object of the requested model for a given row. The realm, row, column
     * info, default-value flag and excluded fields reach the proxy through the per-thread object
     * context, not through constructor arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, before the try, so the same context object is the one
        // filled and later cleared. Other threads each get their own and cannot overwrite it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy constructor runs, since
            // those five values have no other route to the proxy. baseRealm arrives as Object and
            // is cast to BaseRealm here, so a value of another type fails with ClassCastException
            // inside the try.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // If checkClass throws, the finally block still clears the context filled just above.
            checkClass(clazz);

            // clazz.cast succeeds because the proxy extends the model it is paired with. Each
            // branch creates a new proxy on every call and never reuses an instance.
            if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy());
            }
            if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
                return clazz.cast(new io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy());
            }
            // Unlisted classes throw here while still inside the try, so the context is cleared on
            // this path as well.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally keeps this call's realm and row from being seen by a later
            // newInstance on the same thread, whether the method returned a proxy or threw.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block. Every call returns the same
     * instance.
     */
    @Override
    public java.util.Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an unmanaged object into the realm, or updates the stored one, by delegating to the
     * model's proxy. The proxy gets that model's column info from the realm's schema. update,
     * cache and flags pass through unchanged, and the proxy's result is cast back to the caller's
     * type.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: an unmanaged Member has getClass() Member and takes the Member branch. A
        // managed Member proxy is a RealmObjectProxy, so its superclass, Member, is used and the
        // same branch is taken. No checkClass runs here, so a null obj fails at obj.getClass()
        // with NullPointerException.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            // Column info is looked up for the model class, not for obj's runtime class, then
            // downcast to the proxy's own ColumnInfo subtype. If the schema held a different
            // ColumnInfo type for this class, the cast would throw ClassCastException.
            io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.UserPictureColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.UserPictureColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.UserPicture.class);
            // Casting obj to UserPicture holds after the equals test: obj is either a UserPicture
            // itself or a proxy whose superclass is UserPicture.
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.UserPicture) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.UserDataColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.UserDataColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.UserData.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.UserData) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.TeamMessageColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.TeamMessageColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.TeamMessage.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.TeamMessage) obj, update, cache, flags));
        }
        // TeamConversation is one of the two classes hasPrimaryKeyImpl reports as keyed. At this
        // level it goes through the same column-info lookup and casts as the unkeyed models, and
        // nothing here differs by key.
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.TeamConversationColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.TeamConversationColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.TeamConversation.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.TeamConversation) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.SatelliteRentalColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.SatelliteRentalColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.SatelliteRental.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.SatelliteRental) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.ParkMetadataColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.ParkMetadataColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.ParkMetadata.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.ParkMetadata) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.ObservationChatColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.ObservationChatColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.ObservationChat.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.ObservationChat) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.MessageTrafficColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.MessageTrafficColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.MessageTraffic.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.MessageTraffic) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.MessageSosColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.MessageSosColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.MessageSos.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.MessageSos) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.MessageParkViolationColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.MessageParkViolationColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.MessageParkViolation.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.MessageParkViolation) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.MessageObservationColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.MessageObservationColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.MessageObservation.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.MessageObservation) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.MessageAlertColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.MessageAlertColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.MessageAlert.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.MessageAlert) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.MessageAckColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.MessageAckColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.MessageAck.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.MessageAck) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.MessageColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.Message.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.Message) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.MemberColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.MemberColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.Member.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.Member) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.LogMessageColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.LogMessageColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.LogMessage.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.LogMessage) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.IconColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.IconColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.Icon.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.Icon) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.GeoPolygonColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.GeoPolygonColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.GeoPolygon.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.GeoPolygon) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.GeoPointColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.GeoPointColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.GeoPoint.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.GeoPoint) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.ConversationColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.ConversationColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.Conversation.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.Conversation) obj, update, cache, flags));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.AlertAreaColumnInfo columnInfo = (io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.AlertAreaColumnInfo) realm.getSchema().getColumnInfo(com.melretia.sensamessaging.db.model.AlertArea.class);
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.copyOrUpdate(realm, columnInfo, (com.melretia.sensamessaging.db.model.AlertArea) obj, update, cache, flags));
        }
        // Reached when the resolved class is not a listed model. One example is a plain object
        // whose class extends a model class, since only the direct class, or a proxy's superclass,
        // is compared.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object into the realm and returns the long produced by the proxy's insert. Unlike
     * copyOrUpdate, it returns no object. The caller's cache map goes to the proxy unchanged, so
     * one map can be reused across several insert calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, java.util.Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // This is an else-if chain rather than a series of early returns, but every branch returns
        // or throws. Exactly one proxy insert, or the exception, happens per call.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.UserPicture) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.UserData) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.TeamMessage) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.TeamConversation) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.SatelliteRental) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.ParkMetadata) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.ObservationChat) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageTraffic) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageSos) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageParkViolation) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageObservation) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageAlert) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageAck) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.Message) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.Member) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.LogMessage) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.Icon) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.GeoPolygon) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.GeoPoint) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.Conversation) object, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.AlertArea) object, cache);
        } else {
            // The resolved class is passed to getMissingProxyClassException, not the object, so a
            // proxy's superclass is what the message reports.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection whose elements are taken to belong to the first element's model. The
     * first object is inserted on its own, then the same proxy's iterator-based insert writes the
     * rest. One cache map is shared between both steps.
     */
    @Override
    public void insert(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        // A null collection throws NullPointerException here, before any row is written.
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // objects.size() only sizes the map's table. For an empty collection it is 0, and the map
        // is created but never passed anywhere.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // Empty collection: hasNext is false, nothing is inserted, and the method returns without
        // error.
        if (iterator.hasNext()) {
            // The first element alone decides which proxy handles the whole collection.
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Worked case: for a list of three GeoPoints, the first is inserted here through the
            // GeoPoint branch. The GeoPoint proxy's iterator insert then receives the iterator
            // already advanced past element one, so it writes elements two and three.
            if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
                io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.UserPicture) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
                io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.UserData) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
                io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.TeamMessage) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
                io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.TeamConversation) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
                io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.SatelliteRental) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
                io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.ParkMetadata) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
                io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.ObservationChat) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageTraffic) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageSos) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageParkViolation) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageObservation) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageAlert) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.MessageAck) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.Message) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.Member) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
                io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.LogMessage) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
                io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.Icon) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
                io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.GeoPolygon) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
                io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.GeoPoint) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
                io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.Conversation) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
                io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.insert(realm, (com.melretia.sensamessaging.db.model.AlertArea) object, cache);
            } else {
                // An unlisted first element throws here, before this method has written anything
                // to the realm.
                throw getMissingProxyClassException(clazz);
            }
            // Single-element collection: hasNext is false here, so only the first insert above
            // runs.
            if (iterator.hasNext()) {
                // The branch choice repeats the one above with the same clazz, so the iterator
                // always goes to the proxy that inserted the first element. Later elements are not
                // re-classified by this method.
                if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object or overwrites the stored row its proxy finds for it, and returns the long
     * from the proxy's insertOrUpdate. Class resolution and cache passing work as in the
     * single-object insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, java.util.Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: a managed TeamConversation proxy resolves to its superclass
        // TeamConversation, which matches the fourth test. TeamConversation is one of the two
        // classes hasPrimaryKeyImpl reports as keyed.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.UserPicture) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.UserData) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.TeamMessage) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.TeamConversation) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.SatelliteRental) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.ParkMetadata) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.ObservationChat) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageTraffic) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageSos) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageParkViolation) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageObservation) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageAlert) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageAck) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.Message) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.Member) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.LogMessage) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.Icon) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.GeoPolygon) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.GeoPoint) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.Conversation) obj, cache);
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            return io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.AlertArea) obj, cache);
        } else {
            // Same resolved-class argument as in insert, so a proxy of an unlisted model reports
            // its superclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk form of insertOrUpdate with the same two steps as the bulk insert. The first element
     * picks the proxy and is written on its own, then that proxy's iterator form handles the rest,
     * all sharing one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        // A null collection throws NullPointerException here, before any row is touched.
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the collection only as a hint. An empty collection gives capacity 0 and an
        // unused map.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // Empty collection: no branch runs and the method returns silently.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Worked case: for a list [m1, m2] of Message objects, m1 goes through the Message
            // branch here. m2 is consumed by the Message proxy's iterator insertOrUpdate below,
            // with the cache m1 may have filled.
            if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
                io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.UserPicture) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
                io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.UserData) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
                io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.TeamMessage) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
                io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.TeamConversation) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
                io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.SatelliteRental) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
                io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.ParkMetadata) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
                io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.ObservationChat) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageTraffic) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageSos) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageParkViolation) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageObservation) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageAlert) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.MessageAck) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.Message) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
                io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.Member) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
                io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.LogMessage) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
                io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.Icon) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
                io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.GeoPolygon) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
                io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.GeoPoint) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
                io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.Conversation) object, cache);
            } else if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
                io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.insertOrUpdate(realm, (com.melretia.sensamessaging.db.model.AlertArea) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With one element, hasNext is false and the method ends after the single write above.
            if (iterator.hasNext()) {
                // The same clazz selects the proxy again, so every element after the first goes to
                // the first element's proxy, whatever its own class is.
                if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
                    io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object from a JSONObject through the model's proxy. update is passed
     * as is. A JSONException from reading the fields is not caught here and reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any part of json is read, so a rejected class does no reading.
        checkClass(clazz);

        // Worked case: for UserData.class the second test matches and the UserData proxy reads
        // json. The object it returns is cast to E, which is UserData here.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unlisted class ends here without the JSON having been read by this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an object starting from the current position of a streaming JsonReader, through the
     * model's proxy. Unlike the JSONObject form, it takes no update flag, and reader errors reach
     * the caller as IOException.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws java.io.IOException {
        // The class is checked before the reader is touched, so a rejected class leaves the
        // reader's position unchanged.
        checkClass(clazz);

        // The reader is handed over as is. How much of the stream is consumed is decided by the
        // proxy, and its result is cast to E.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Reached without this method reading from reader, so the stream position is as the caller
        // left it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of a managed object, down to maxDepth, by delegating to the model's
     * proxy with a starting depth of 0. The cache maps source objects to their copies and is
     * passed through, so callers can share it.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Worked case: a managed GeoPolygon proxy has superclass GeoPolygon, so the eighteenth
        // test matches. For an object that is not a proxy, its superclass is compared instead.
        // Unless that superclass is itself a listed model, no branch matches and the method
        // throws.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            // 0 goes ahead of maxDepth as the depth the copy starts at, so the full maxDepth
            // budget applies from the top object down.
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_UserPictureRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.UserPicture) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_UserDataRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.UserData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_TeamMessageRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.TeamMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_TeamConversationRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.TeamConversation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.SatelliteRental) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ParkMetadataRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.ParkMetadata) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ObservationChatRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.ObservationChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageTrafficRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.MessageTraffic) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageSosRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.MessageSos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.MessageParkViolation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageObservationRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.MessageObservation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageAlertRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.MessageAlert) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageAckRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.MessageAck) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MessageRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.Message) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_MemberRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.Member) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_LogMessageRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.LogMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_IconRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.Icon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_GeoPolygonRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.GeoPolygon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_GeoPointRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.GeoPoint) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_ConversationRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.Conversation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            return clazz.cast(io.realm.com_melretia_sensamessaging_db_model_AlertAreaRealmProxy.createDetachedCopy((com.melretia.sensamessaging.db.model.AlertArea) realmObject, 0, maxDepth, cache));
        }
        // A null realmObject fails earlier, at getClass(), with NullPointerException. Only a
        // non-null object of an unlisted class reaches this throw.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a model is embedded. All 21 listed classes answer false. No checkClass runs,
     * so a null clazz throws NullPointerException at the first equals, and an unlisted class
     * reaches the final throw.
     */
    @SuppressWarnings("cast")
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Worked case: isEmbedded(AlertArea.class) passes twenty failed tests and returns false
        // from the last branch, the same answer every listed class gets.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            return false;
        }
        if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            return false;
        }
        // An unknown class gets an exception rather than false, so callers cannot read this
        // method's answer as not embedded for unlisted classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Updates an embedded managed object from an unmanaged one, but isEmbedded is false for every
     * listed model. Each branch therefore throws the exception from getNotEmbeddedClassException,
     * and an unlisted class throws the missing-proxy exception instead.
     */
    @SuppressWarnings("cast")
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, java.util.Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // managedObject is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // Worked case: a managed Icon proxy resolves to Icon and throws with the Icon name. No
        // branch writes to the realm, and realm, unmanagedObject, cache and flags are never read.
        // A null managedObject fails at getClass() with NullPointerException.
        if (clazz.equals(com.melretia.sensamessaging.db.model.UserPicture.class)) {
            // The string is the fully qualified class name, unlike the simple names returned by
            // getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.UserPicture");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.UserData.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.UserData");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamMessage.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.TeamMessage");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.TeamConversation.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.TeamConversation");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.SatelliteRental.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.SatelliteRental");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.ParkMetadata.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.ParkMetadata");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.ObservationChat.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.ObservationChat");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageTraffic.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.MessageTraffic");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageSos.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.MessageSos");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageParkViolation.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.MessageParkViolation");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageObservation.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.MessageObservation");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAlert.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.MessageAlert");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.MessageAck.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.MessageAck");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Message.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.Message");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Member.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.Member");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.LogMessage.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.LogMessage");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Icon.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.Icon");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPolygon.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.GeoPolygon");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.GeoPoint.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.GeoPoint");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.Conversation.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.Conversation");
        } else if (clazz.equals(com.melretia.sensamessaging.db.model.AlertArea.class)) {
            throw getNotEmbeddedClassException("com.melretia.sensamessaging.db.model.AlertArea");
        } else {
            // Reached for a managed object whose superclass is not one of the 21 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true; no argument or field affects the answer.
     */
    public boolean transformerApplied() {
        return true;
    }

}
