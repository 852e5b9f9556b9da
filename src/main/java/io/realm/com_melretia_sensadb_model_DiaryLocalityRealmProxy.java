/*
 * Backs a managed DiaryLocality with a database row that holds one link to an Excursion and three
 * link lists: diaryPhotos and diarySightings of DiaryPicture, and diaryMessages of DiaryMessage.
 * Instance getters and setters read and write that row through the shared ProxyState and the
 * column keys in DiaryLocalityColumnInfo, and each RealmList wrapper is cached after its first
 * read. The static methods move whole object graphs in and out: JSON and stream import, copy and
 * copyOrUpdate for unmanaged objects, insert and insertOrUpdate straight into the table, and
 * createDetachedCopy back out to unmanaged objects. Each graph walk keys a cache by source object
 * and fills it before it visits children, so an object reached twice is found there.
 * newProxyInstance fills the thread's object context around construction, and
 * realm$injectObjectContext reads the realm and row from it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melretia.sensadb.model.DiaryLocality;
import com.melretia.sensadb.model.DiaryMessage;
import com.melretia.sensadb.model.DiaryPicture;
import com.melretia.sensadb.model.Excursion;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each setter splits on ProxyState.isUnderConstruction. While the object is being built, the
 * setter may copy unmanaged values into the realm. Afterwards it only accepts values that
 * checkValidObject allows and writes them by object key.
 */
public class com_melretia_sensadb_model_DiaryLocalityRealmProxy extends DiaryLocality
    implements RealmObjectProxy, com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface {

    /**
     * Passed as the first argument of every schema builder call below.
     */
    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this realm's DiaryLocality table. The field stays null until
     * realm$injectObjectContext runs, and every getter and setter depends on it.
     */
    private DiaryLocalityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * proxy. realm$injectObjectContext sets it once.
     */
    private ProxyState<DiaryLocality> proxyState;
    /**
     * Created on the first read by realmGet$diaryPhotos and returned by later reads. The two
     * fields below do the same for their own lists.
     */
    private RealmList<DiaryPicture> diaryPhotosRealmList;
    private RealmList<DiaryPicture> diarySightingsRealmList;
    private RealmList<DiaryMessage> diaryMessagesRealmList;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have run before it. Otherwise setConstructionFinished is called on null and throws
     * NullPointerException.
     */
    com_melretia_sensadb_model_DiaryLocalityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeat calls keep the first realm and row. Without it, a later
        // call would rebind to whatever the thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance fills just before construction and
        // clears right after. Outside that window the values do not belong to this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiaryLocalityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiaryLocality>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty. Otherwise it resolves the linked object key to a
     * managed Excursion in the same realm, with default values off and no excluded fields.
     */
    @Override
    public Excursion realmGet$excursion() {
        // Validity is checked before the row is touched, so a read on an unusable realm fails
        // early.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.excursionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Excursion.class, proxyState.getRow$realm().getLink(columnInfo.excursionColKey), false, Collections.<String>emptyList());
    }

    /**
     * A null value clears the link in both paths. During construction an unmanaged value is copied
     * in first, while after construction value must already be managed.
     */
    @Override
    public void realmSet$excursion(Excursion value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to this setter when NOT_INITIALIZED_VALUE
            // was submitted, as substitute of proper SubclassRealmProxy value
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With defaults not accepted, the value passed during construction is dropped, and
                // the link stays as the row has it.
                return;
            }

            // this is currently undergoing 'copy' operation, without control monitoring
            if (proxyState.getExcludeFields$realm().contains("excursion")) {
                // field is excluded, no operation
                return;
            }

            final Realm realm = (Realm) proxyState.getRealm$realm();
            // An unmanaged Excursion has no row to link to, so it is copied into this realm first
            // and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                // make a copy when it is not managed yet
                //noinspection ConstantConditions
                value = realm.copyToRealm(value);
            }

            // During construction the link is written through the table using both object keys.
            // After construction the row's own setLink is used.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.excursionColKey);
                return;
            }
            // The link target is the row key read from value's proxy state, so value must be a
            // managed proxy at this point.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.excursionColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction no copy is made: value must be a managed object that
        // checkValidObject accepts.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.excursionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.excursionColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The first call wraps the row's link list in a RealmList and stores it. Later calls return
     * that same instance, which reads the same underlying list.
     */
    @Override
    public RealmList<DiaryPicture> realmGet$diaryPhotos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (diaryPhotosRealmList != null) {
            return diaryPhotosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.diaryPhotosColKey);
            diaryPhotosRealmList = new RealmList<DiaryPicture>(DiaryPicture.class, osList, proxyState.getRealm$realm());
            return diaryPhotosRealmList;
        }
    }

    /**
     * Replaces the row's diaryPhotos with the elements of value, in order, and a null value
     * empties the list. During construction an unmanaged input list is first rebuilt so that each
     * unmanaged element becomes a managed copy.
     */
    @Override
    public void realmSet$diaryPhotos(RealmList<DiaryPicture> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to this setter when NOT_INITIALIZED_VALUE
            // was submitted, as substitute of proper SubclassRealmProxy value
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With defaults not accepted, the list passed during construction is dropped, and
                // the stored list stays as it is.
                return;
            }

            // this is currently undergoing 'copy' operation, without control monitoring
            if (proxyState.getExcludeFields$realm().contains("diaryPhotos")) {
                // field is excluded, no operation
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiaryPicture> original = value;
                // A new list is built so the caller's unmanaged list keeps its own elements while
                // this proxy receives the managed copies.
                value = new RealmList<DiaryPicture>();
                for (DiaryPicture item : original) {
                    // Nulls and already managed items pass through unchanged. Only unmanaged items
                    // go through copyToRealm, and each call adds a new object.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction and normal calls both reach this point, so the conversion above is followed
        // by the same write as a normal call.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.diaryPhotosColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiaryPicture linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null check, so a null value leaves the stored list
            // empty rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiaryPicture linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as realmGet$diaryPhotos, for the diarySightings column.
     */
    @Override
    public RealmList<DiaryPicture> realmGet$diarySightings() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (diarySightingsRealmList != null) {
            return diarySightingsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.diarySightingsColKey);
            diarySightingsRealmList = new RealmList<DiaryPicture>(DiaryPicture.class, osList, proxyState.getRealm$realm());
            return diarySightingsRealmList;
        }
    }

    /**
     * Same steps as realmSet$diaryPhotos, applied to the diarySightings column. The exclude check
     * uses the name diarySightings.
     */
    @Override
    public void realmSet$diarySightings(RealmList<DiaryPicture> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to this setter when NOT_INITIALIZED_VALUE
            // was submitted, as substitute of proper SubclassRealmProxy value
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // this is currently undergoing 'copy' operation, without control monitoring
            if (proxyState.getExcludeFields$realm().contains("diarySightings")) {
                // field is excluded, no operation
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiaryPicture> original = value;
                value = new RealmList<DiaryPicture>();
                for (DiaryPicture item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.diarySightingsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiaryPicture linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Cleared before the null check, as in realmSet$diaryPhotos.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiaryPicture linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as the other list getters, wrapping DiaryMessage elements.
     */
    @Override
    public RealmList<DiaryMessage> realmGet$diaryMessages() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (diaryMessagesRealmList != null) {
            return diaryMessagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.diaryMessagesColKey);
            diaryMessagesRealmList = new RealmList<DiaryMessage>(DiaryMessage.class, osList, proxyState.getRealm$realm());
            return diaryMessagesRealmList;
        }
    }

    /**
     * Same steps as realmSet$diaryPhotos, for the diaryMessages column and DiaryMessage elements.
     */
    @Override
    public void realmSet$diaryMessages(RealmList<DiaryMessage> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to this setter when NOT_INITIALIZED_VALUE
            // was submitted, as substitute of proper SubclassRealmProxy value
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // this is currently undergoing 'copy' operation, without control monitoring
            if (proxyState.getExcludeFields$realm().contains("diaryMessages")) {
                // field is excluded, no operation
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiaryMessage> original = value;
                value = new RealmList<DiaryMessage>();
                for (DiaryMessage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.diaryMessagesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiaryMessage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends here with an empty stored list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiaryMessage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the four link properties, each with its field type and target class name. The 4
     * passed to the builder matches the four properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DiaryLocality", false, 4, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "excursion", RealmFieldType.OBJECT, "Excursion");
        builder.addPersistedLinkProperty(NO_ALIAS, "diaryPhotos", RealmFieldType.LIST, "DiaryPicture");
        builder.addPersistedLinkProperty(NO_ALIAS, "diarySightings", RealmFieldType.LIST, "DiaryPicture");
        builder.addPersistedLinkProperty(NO_ALIAS, "diaryMessages", RealmFieldType.LIST, "DiaryMessage");
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loads, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are looked up by property name in the DiaryLocality entry of the given schema.
     */
    public static DiaryLocalityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiaryLocalityColumnInfo(schemaInfo);
    }

    /**
     * The same name as ClassNameHelper.INTERNAL_CLASS_NAME and as the class name in the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "DiaryLocality";
    }

    /**
     * Creates a new managed DiaryLocality and sets only the keys present in json; absent keys keep
     * what createObjectInternal gave them. update is passed on only to the nested Excursion,
     * DiaryPicture and DiaryMessage imports. Example: {"diaryPhotos":[{},{}],"excursion":null}
     * gives excludeFields [excursion, diaryPhotos], a null excursion link and two new DiaryPicture
     * entries.
     */
    @SuppressWarnings("cast")
    public static DiaryLocality createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each key present in the JSON is listed, so createObjectInternal leaves those fields for
        // the code below. The capacity of 4 covers all four fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("excursion")) {
            excludeFields.add("excursion");
        }
        if (json.has("diaryPhotos")) {
            excludeFields.add("diaryPhotos");
        }
        if (json.has("diarySightings")) {
            excludeFields.add("diarySightings");
        }
        if (json.has("diaryMessages")) {
            excludeFields.add("diaryMessages");
        }
        DiaryLocality obj = realm.createObjectInternal(DiaryLocality.class, true, excludeFields);

        // The setters run on a managed object, so they take the path for finished objects, which
        // needs managed arguments. The nested imports supply those.
        final com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface objProxy = (com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) obj;
        if (json.has("excursion")) {
            // A JSON null clears the link. A JSON object becomes an Excursion that its own proxy
            // creates or updates.
            if (json.isNull("excursion")) {
                objProxy.realmSet$excursion(null);
            } else {
                Excursion excursionObj = com_melretia_sensadb_model_ExcursionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("excursion"), update);
                objProxy.realmSet$excursion(excursionObj);
            }
        }
        if (json.has("diaryPhotos")) {
            if (json.isNull("diaryPhotos")) {
                objProxy.realmSet$diaryPhotos(null);
            } else {
                // The list is cleared before appending, so the JSON replaces the stored entries
                // rather than extending them. An empty array leaves the list empty.
                objProxy.realmGet$diaryPhotos().clear();
                JSONArray array = json.getJSONArray("diaryPhotos");
                // Items are appended in array order. getJSONObject throws JSONException for any
                // element that is not a JSON object.
                for (int i = 0; i < array.length(); i++) {
                    DiaryPicture item = com_melretia_sensadb_model_DiaryPictureRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$diaryPhotos().add(item);
                }
            }
        }
        if (json.has("diarySightings")) {
            if (json.isNull("diarySightings")) {
                objProxy.realmSet$diarySightings(null);
            } else {
                // Same replace-then-append handling as diaryPhotos, for diarySightings.
                objProxy.realmGet$diarySightings().clear();
                JSONArray array = json.getJSONArray("diarySightings");
                for (int i = 0; i < array.length(); i++) {
                    DiaryPicture item = com_melretia_sensadb_model_DiaryPictureRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$diarySightings().add(item);
                }
            }
        }
        if (json.has("diaryMessages")) {
            if (json.isNull("diaryMessages")) {
                objProxy.realmSet$diaryMessages(null);
            } else {
                // Same replace-then-append handling, for DiaryMessage items.
                objProxy.realmGet$diaryMessages().clear();
                JSONArray array = json.getJSONArray("diaryMessages");
                for (int i = 0; i < array.length(); i++) {
                    DiaryMessage item = com_melretia_sensadb_model_DiaryMessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$diaryMessages().add(item);
                }
            }
        }
        // The fields were written to the database as they were read, so the returned object
        // already reflects the JSON.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged DiaryLocality and then hands it to copyToRealm. The
     * reader must be positioned at the object's opening brace and is left just after its closing
     * brace. A null value sets the field to null, and an array replaces the field with a fresh
     * list filled in order.
     */
    @SuppressWarnings("cast")
    public static DiaryLocality createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DiaryLocality obj = new DiaryLocality();
        final com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface objProxy = (com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("excursion")) {
                // peek decides between null and content without consuming anything. skipValue then
                // consumes the null token so the reader stays in step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$excursion(null);
                } else {
                    Excursion excursionObj = com_melretia_sensadb_model_ExcursionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$excursion(excursionObj);
                }
            } else if (name.equals("diaryPhotos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$diaryPhotos(null);
                } else {
                    // A fresh list is set before each array is read, so if a key repeats in the
                    // stream, only its last array is kept.
                    objProxy.realmSet$diaryPhotos(new RealmList<DiaryPicture>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiaryPicture item = com_melretia_sensadb_model_DiaryPictureRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$diaryPhotos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("diarySightings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$diarySightings(null);
                } else {
                    objProxy.realmSet$diarySightings(new RealmList<DiaryPicture>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiaryPicture item = com_melretia_sensadb_model_DiaryPictureRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$diarySightings().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("diaryMessages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$diaryMessages(null);
                } else {
                    objProxy.realmSet$diaryMessages(new RealmList<DiaryMessage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiaryMessage item = com_melretia_sensadb_model_DiaryMessageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$diaryMessages().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are consumed whole, nested objects and arrays included, so the
                // names that follow still line up.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm receives the filled object together with every child attached above.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to row. The thread's context is filled, the constructor picks it up
     * through realm$injectObjectContext, and then the context is cleared so that no later
     * construction on this thread sees this row.
     */
    static com_melretia_sensadb_model_DiaryLocalityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With the default-value flag off, any setter call made during construction returns at its
        // first check.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DiaryLocality.class), false, Collections.<String> emptyList());
        com_melretia_sensadb_model_DiaryLocalityRealmProxy obj = new com_melretia_sensadb_model_DiaryLocalityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live managed object of a realm at the same path. It
     * throws IllegalArgumentException when object is managed on another thread, and returns an
     * earlier copy when cache has one. Otherwise it delegates to copy. Frozen objects, and objects
     * with no realm, skip the thread and path checks.
     */
    public static DiaryLocality copyOrUpdate(Realm realm, DiaryLocalityColumnInfo columnInfo, DiaryLocality object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread is checked before the path, so an object from the same file but another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object is already stored where it is being copied, so it is
            // returned rather than duplicated.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted only after those checks, so a same-realm object never needs an
        // entry.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiaryLocality) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row, binds a proxy to it, and then fills the link and the three lists from
     * newObject. Each element comes from cache when it has already been copied; otherwise it comes
     * from its own class's copyOrUpdate, called with the same cache and flags. A null source list
     * leaves the new row's list as createNewObject made it.
     */
    public static DiaryLocality copy(Realm realm, DiaryLocalityColumnInfo columnInfo, DiaryLocality newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiaryLocality) cachedRealmObject;
        }

        final com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface unmanagedSource = (com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) newObject;

        Table table = realm.getTable(DiaryLocality.class);
        // The flags go to this builder and are also forwarded to every nested copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_melretia_sensadb_model_DiaryLocalityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);


        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Excursion excursionObj = unmanagedSource.realmGet$excursion();
        // A null source link is written as null explicitly. A non-null link reuses a cached copy
        // or copies the Excursion graph through its proxy.
        if (excursionObj == null) {
            managedCopy.realmSet$excursion(null);
        } else {
            Excursion cacheexcursion = (Excursion) cache.get(excursionObj);
            if (cacheexcursion != null) {
                managedCopy.realmSet$excursion(cacheexcursion);
            } else {
                // The Excursion column info is fetched from the schema on each call and passed
                // along with the cache, so nested copies share it.
                managedCopy.realmSet$excursion(com_melretia_sensadb_model_ExcursionRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_ExcursionRealmProxy.ExcursionColumnInfo) realm.getSchema().getColumnInfo(Excursion.class), excursionObj, update, cache, flags));
            }
        }

        RealmList<DiaryPicture> diaryPhotosList = unmanagedSource.realmGet$diaryPhotos();
        if (diaryPhotosList != null) {
            RealmList<DiaryPicture> diaryPhotosManagedCopy = managedCopy.realmGet$diaryPhotos();
            // clear runs before appending, so the managed list holds exactly the source elements
            // in source order.
            diaryPhotosManagedCopy.clear();
            for (int i = 0; i < diaryPhotosList.size(); i++) {
                DiaryPicture diaryPhotosItem = diaryPhotosList.get(i);
                // When an item already seen in this walk was cached by its first visit, its later
                // appearances append that cached copy instead of copying again.
                DiaryPicture cachediaryPhotos = (DiaryPicture) cache.get(diaryPhotosItem);
                if (cachediaryPhotos != null) {
                    diaryPhotosManagedCopy.add(cachediaryPhotos);
                } else {
                    diaryPhotosManagedCopy.add(com_melretia_sensadb_model_DiaryPictureRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_DiaryPictureRealmProxy.DiaryPictureColumnInfo) realm.getSchema().getColumnInfo(DiaryPicture.class), diaryPhotosItem, update, cache, flags));
                }
            }
        }

        RealmList<DiaryPicture> diarySightingsList = unmanagedSource.realmGet$diarySightings();
        if (diarySightingsList != null) {
            RealmList<DiaryPicture> diarySightingsManagedCopy = managedCopy.realmGet$diarySightings();
            // Cleared and refilled in the same way as diaryPhotos.
            diarySightingsManagedCopy.clear();
            for (int i = 0; i < diarySightingsList.size(); i++) {
                DiaryPicture diarySightingsItem = diarySightingsList.get(i);
                DiaryPicture cachediarySightings = (DiaryPicture) cache.get(diarySightingsItem);
                if (cachediarySightings != null) {
                    diarySightingsManagedCopy.add(cachediarySightings);
                } else {
                    diarySightingsManagedCopy.add(com_melretia_sensadb_model_DiaryPictureRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_DiaryPictureRealmProxy.DiaryPictureColumnInfo) realm.getSchema().getColumnInfo(DiaryPicture.class), diarySightingsItem, update, cache, flags));
                }
            }
        }

        RealmList<DiaryMessage> diaryMessagesList = unmanagedSource.realmGet$diaryMessages();
        if (diaryMessagesList != null) {
            RealmList<DiaryMessage> diaryMessagesManagedCopy = managedCopy.realmGet$diaryMessages();
            // Cleared and refilled in the same way as diaryPhotos, with DiaryMessage elements.
            diaryMessagesManagedCopy.clear();
            for (int i = 0; i < diaryMessagesList.size(); i++) {
                DiaryMessage diaryMessagesItem = diaryMessagesList.get(i);
                DiaryMessage cachediaryMessages = (DiaryMessage) cache.get(diaryMessagesItem);
                if (cachediaryMessages != null) {
                    diaryMessagesManagedCopy.add(cachediaryMessages);
                } else {
                    diaryMessagesManagedCopy.add(com_melretia_sensadb_model_DiaryMessageRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_DiaryMessageRealmProxy.DiaryMessageColumnInfo) realm.getSchema().getColumnInfo(DiaryMessage.class), diaryMessagesItem, update, cache, flags));
                }
            }
        }

        // This is the proxy created at the start. Any nested copy that leads back to newObject
        // received this same instance from cache.
        return managedCopy;
    }

    /**
     * Writes object into the table without building proxies and returns its object key. An object
     * already managed by a realm at the same path is not rewritten, and its existing key is
     * returned instead. Only non-null links and lists are written, and nested objects reuse a
     * cached key or are inserted by their own proxy's insert with the same cache.
     */
    public static long insert(Realm realm, DiaryLocality object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DiaryLocality.class);
        long tableNativePtr = table.getNativePtr();
        DiaryLocalityColumnInfo columnInfo = (DiaryLocalityColumnInfo) realm.getSchema().getColumnInfo(DiaryLocality.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before children are visited, so a child that refers back to object
        // finds this key instead of inserting a second row.
        cache.put(object, objKey);
        Excursion excursionObj = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$excursion();
        if (excursionObj != null) {
            Long cacheexcursion = cache.get(excursionObj);
            if (cacheexcursion == null) {
                cacheexcursion = com_melretia_sensadb_model_ExcursionRealmProxy.insert(realm, excursionObj, cache);
            }
            // Sets the link by raw object keys. A null excursion leaves the column as createRow
            // made it.
            Table.nativeSetLink(tableNativePtr, columnInfo.excursionColKey, objKey, cacheexcursion, false);
        }
        RealmList<DiaryPicture> diaryPhotosList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diaryPhotos();
        if (diaryPhotosList != null) {
            // The list on the new row is only appended to, so it ends with one entry per source
            // element, in order.
            OsList diaryPhotosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diaryPhotosColKey);
            for (DiaryPicture diaryPhotosItem : diaryPhotosList) {
                Long cacheItemIndexdiaryPhotos = cache.get(diaryPhotosItem);
                if (cacheItemIndexdiaryPhotos == null) {
                    cacheItemIndexdiaryPhotos = com_melretia_sensadb_model_DiaryPictureRealmProxy.insert(realm, diaryPhotosItem, cache);
                }
                diaryPhotosOsList.addRow(cacheItemIndexdiaryPhotos);
            }
        }

        RealmList<DiaryPicture> diarySightingsList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diarySightings();
        if (diarySightingsList != null) {
            // Appended in the same way as diaryPhotos.
            OsList diarySightingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diarySightingsColKey);
            for (DiaryPicture diarySightingsItem : diarySightingsList) {
                Long cacheItemIndexdiarySightings = cache.get(diarySightingsItem);
                if (cacheItemIndexdiarySightings == null) {
                    cacheItemIndexdiarySightings = com_melretia_sensadb_model_DiaryPictureRealmProxy.insert(realm, diarySightingsItem, cache);
                }
                diarySightingsOsList.addRow(cacheItemIndexdiarySightings);
            }
        }

        RealmList<DiaryMessage> diaryMessagesList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diaryMessages();
        if (diaryMessagesList != null) {
            // Appended in the same way as diaryPhotos, with DiaryMessage keys.
            OsList diaryMessagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diaryMessagesColKey);
            for (DiaryMessage diaryMessagesItem : diaryMessagesList) {
                Long cacheItemIndexdiaryMessages = cache.get(diaryMessagesItem);
                if (cacheItemIndexdiaryMessages == null) {
                    cacheItemIndexdiaryMessages = com_melretia_sensadb_model_DiaryMessageRealmProxy.insert(realm, diaryMessagesItem, cache);
                }
                diaryMessagesOsList.addRow(cacheItemIndexdiaryMessages);
            }
        }

        return objKey;
    }

    /**
     * Inserts each object from the iterator in turn, sharing one cache across all of them. The
     * table, its native pointer and the column info are resolved once before the loop. Live
     * managed objects of the same realm path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiaryLocality.class);
        long tableNativePtr = table.getNativePtr();
        DiaryLocalityColumnInfo columnInfo = (DiaryLocalityColumnInfo) realm.getSchema().getColumnInfo(DiaryLocality.class);
        DiaryLocality object = null;
        while (objects.hasNext()) {
            object = (DiaryLocality) objects.next();
            // Objects already in cache are skipped entirely. Such an object may have come earlier
            // in the iterator or been inserted as a child of an earlier one, and skipping it
            // prevents a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The key is recorded without writing, so later objects that point to this one
                    // link to its existing row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Excursion excursionObj = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$excursion();
                if (excursionObj != null) {
                    Long cacheexcursion = cache.get(excursionObj);
                    if (cacheexcursion == null) {
                        cacheexcursion = com_melretia_sensadb_model_ExcursionRealmProxy.insert(realm, excursionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.excursionColKey, objKey, cacheexcursion, false);
                }
                RealmList<DiaryPicture> diaryPhotosList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diaryPhotos();
                if (diaryPhotosList != null) {
                    OsList diaryPhotosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diaryPhotosColKey);
                    for (DiaryPicture diaryPhotosItem : diaryPhotosList) {
                        Long cacheItemIndexdiaryPhotos = cache.get(diaryPhotosItem);
                        if (cacheItemIndexdiaryPhotos == null) {
                            cacheItemIndexdiaryPhotos = com_melretia_sensadb_model_DiaryPictureRealmProxy.insert(realm, diaryPhotosItem, cache);
                        }
                        diaryPhotosOsList.addRow(cacheItemIndexdiaryPhotos);
                    }
                }

                RealmList<DiaryPicture> diarySightingsList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diarySightings();
                if (diarySightingsList != null) {
                    OsList diarySightingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diarySightingsColKey);
                    for (DiaryPicture diarySightingsItem : diarySightingsList) {
                        Long cacheItemIndexdiarySightings = cache.get(diarySightingsItem);
                        if (cacheItemIndexdiarySightings == null) {
                            cacheItemIndexdiarySightings = com_melretia_sensadb_model_DiaryPictureRealmProxy.insert(realm, diarySightingsItem, cache);
                        }
                        diarySightingsOsList.addRow(cacheItemIndexdiarySightings);
                    }
                }

                RealmList<DiaryMessage> diaryMessagesList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diaryMessages();
                if (diaryMessagesList != null) {
                    OsList diaryMessagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diaryMessagesColKey);
                    for (DiaryMessage diaryMessagesItem : diaryMessagesList) {
                        Long cacheItemIndexdiaryMessages = cache.get(diaryMessagesItem);
                        if (cacheItemIndexdiaryMessages == null) {
                            cacheItemIndexdiaryMessages = com_melretia_sensadb_model_DiaryMessageRealmProxy.insert(realm, diaryMessagesItem, cache);
                        }
                        diaryMessagesOsList.addRow(cacheItemIndexdiaryMessages);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but nested objects go through their own insertOrUpdate, and a null excursion is
     * nullified explicitly. Each list is written with the same set-in-place or clear-and-append
     * split that the setters use. Any object not already managed at the same realm path still gets
     * a new row from createRow, and that row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, DiaryLocality object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DiaryLocality.class);
        long tableNativePtr = table.getNativePtr();
        DiaryLocalityColumnInfo columnInfo = (DiaryLocalityColumnInfo) realm.getSchema().getColumnInfo(DiaryLocality.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Excursion excursionObj = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$excursion();
        if (excursionObj != null) {
            Long cacheexcursion = cache.get(excursionObj);
            if (cacheexcursion == null) {
                cacheexcursion = com_melretia_sensadb_model_ExcursionRealmProxy.insertOrUpdate(realm, excursionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.excursionColKey, objKey, cacheexcursion, false);
        } else {
            // The column is made null explicitly here rather than left at the new row's initial
            // value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.excursionColKey, objKey);
        }
        // The size comparison below uses the list on the row that createRow has just made.
        OsList diaryPhotosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diaryPhotosColKey);
        RealmList<DiaryPicture> diaryPhotosList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diaryPhotos();
        // Example: a source list of two items against a stored size of 0 takes the else branch,
        // which runs removeAll and then two addRow calls. A null source list also takes the else
        // branch and ends empty.
        if (diaryPhotosList != null && diaryPhotosList.size() == diaryPhotosOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = diaryPhotosList.size();
            for (int i = 0; i < objects; i++) {
                DiaryPicture diaryPhotosItem = diaryPhotosList.get(i);
                Long cacheItemIndexdiaryPhotos = cache.get(diaryPhotosItem);
                if (cacheItemIndexdiaryPhotos == null) {
                    cacheItemIndexdiaryPhotos = com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, diaryPhotosItem, cache);
                }
                diaryPhotosOsList.setRow(i, cacheItemIndexdiaryPhotos);
            }
        } else {
            diaryPhotosOsList.removeAll();
            if (diaryPhotosList != null) {
                for (DiaryPicture diaryPhotosItem : diaryPhotosList) {
                    Long cacheItemIndexdiaryPhotos = cache.get(diaryPhotosItem);
                    if (cacheItemIndexdiaryPhotos == null) {
                        cacheItemIndexdiaryPhotos = com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, diaryPhotosItem, cache);
                    }
                    diaryPhotosOsList.addRow(cacheItemIndexdiaryPhotos);
                }
            }
        }

        // Same split as diaryPhotos, for diarySightings.
        OsList diarySightingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diarySightingsColKey);
        RealmList<DiaryPicture> diarySightingsList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diarySightings();
        if (diarySightingsList != null && diarySightingsList.size() == diarySightingsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = diarySightingsList.size();
            for (int i = 0; i < objects; i++) {
                DiaryPicture diarySightingsItem = diarySightingsList.get(i);
                Long cacheItemIndexdiarySightings = cache.get(diarySightingsItem);
                if (cacheItemIndexdiarySightings == null) {
                    cacheItemIndexdiarySightings = com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, diarySightingsItem, cache);
                }
                diarySightingsOsList.setRow(i, cacheItemIndexdiarySightings);
            }
        } else {
            diarySightingsOsList.removeAll();
            if (diarySightingsList != null) {
                for (DiaryPicture diarySightingsItem : diarySightingsList) {
                    Long cacheItemIndexdiarySightings = cache.get(diarySightingsItem);
                    if (cacheItemIndexdiarySightings == null) {
                        cacheItemIndexdiarySightings = com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, diarySightingsItem, cache);
                    }
                    diarySightingsOsList.addRow(cacheItemIndexdiarySightings);
                }
            }
        }

        // Same split as diaryPhotos, for DiaryMessage keys.
        OsList diaryMessagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diaryMessagesColKey);
        RealmList<DiaryMessage> diaryMessagesList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diaryMessages();
        if (diaryMessagesList != null && diaryMessagesList.size() == diaryMessagesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = diaryMessagesList.size();
            for (int i = 0; i < objects; i++) {
                DiaryMessage diaryMessagesItem = diaryMessagesList.get(i);
                Long cacheItemIndexdiaryMessages = cache.get(diaryMessagesItem);
                if (cacheItemIndexdiaryMessages == null) {
                    cacheItemIndexdiaryMessages = com_melretia_sensadb_model_DiaryMessageRealmProxy.insertOrUpdate(realm, diaryMessagesItem, cache);
                }
                diaryMessagesOsList.setRow(i, cacheItemIndexdiaryMessages);
            }
        } else {
            diaryMessagesOsList.removeAll();
            if (diaryMessagesList != null) {
                for (DiaryMessage diaryMessagesItem : diaryMessagesList) {
                    Long cacheItemIndexdiaryMessages = cache.get(diaryMessagesItem);
                    if (cacheItemIndexdiaryMessages == null) {
                        cacheItemIndexdiaryMessages = com_melretia_sensadb_model_DiaryMessageRealmProxy.insertOrUpdate(realm, diaryMessagesItem, cache);
                    }
                    diaryMessagesOsList.addRow(cacheItemIndexdiaryMessages);
                }
            }
        }

        return objKey;
    }

    /**
     * Applies the insertOrUpdate steps to each object from the iterator, with one shared cache.
     * Cached objects are skipped, and same-realm managed objects only record their key. Inside the
     * loop, objects2 holds each list's size because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiaryLocality.class);
        long tableNativePtr = table.getNativePtr();
        DiaryLocalityColumnInfo columnInfo = (DiaryLocalityColumnInfo) realm.getSchema().getColumnInfo(DiaryLocality.class);
        DiaryLocality object = null;
        while (objects.hasNext()) {
            object = (DiaryLocality) objects.next();
            if(!cache.containsKey(object)) {
                // The same-realm test matches the one in single-object insertOrUpdate, but here it
                // only fills the cache and moves on.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Excursion excursionObj = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$excursion();
                if (excursionObj != null) {
                    Long cacheexcursion = cache.get(excursionObj);
                    if (cacheexcursion == null) {
                        cacheexcursion = com_melretia_sensadb_model_ExcursionRealmProxy.insertOrUpdate(realm, excursionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.excursionColKey, objKey, cacheexcursion, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.excursionColKey, objKey);
                }
                // The list is read from the row that was just created, as in the single-object
                // version.
                OsList diaryPhotosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diaryPhotosColKey);
                RealmList<DiaryPicture> diaryPhotosList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diaryPhotos();
                if (diaryPhotosList != null && diaryPhotosList.size() == diaryPhotosOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = diaryPhotosList.size();
                    for (int i = 0; i < objects2; i++) {
                        DiaryPicture diaryPhotosItem = diaryPhotosList.get(i);
                        Long cacheItemIndexdiaryPhotos = cache.get(diaryPhotosItem);
                        if (cacheItemIndexdiaryPhotos == null) {
                            cacheItemIndexdiaryPhotos = com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, diaryPhotosItem, cache);
                        }
                        diaryPhotosOsList.setRow(i, cacheItemIndexdiaryPhotos);
                    }
                } else {
                    diaryPhotosOsList.removeAll();
                    if (diaryPhotosList != null) {
                        for (DiaryPicture diaryPhotosItem : diaryPhotosList) {
                            Long cacheItemIndexdiaryPhotos = cache.get(diaryPhotosItem);
                            if (cacheItemIndexdiaryPhotos == null) {
                                cacheItemIndexdiaryPhotos = com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, diaryPhotosItem, cache);
                            }
                            diaryPhotosOsList.addRow(cacheItemIndexdiaryPhotos);
                        }
                    }
                }

                // Same split as diaryPhotos, for diarySightings.
                OsList diarySightingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diarySightingsColKey);
                RealmList<DiaryPicture> diarySightingsList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diarySightings();
                if (diarySightingsList != null && diarySightingsList.size() == diarySightingsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = diarySightingsList.size();
                    for (int i = 0; i < objects2; i++) {
                        DiaryPicture diarySightingsItem = diarySightingsList.get(i);
                        Long cacheItemIndexdiarySightings = cache.get(diarySightingsItem);
                        if (cacheItemIndexdiarySightings == null) {
                            cacheItemIndexdiarySightings = com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, diarySightingsItem, cache);
                        }
                        diarySightingsOsList.setRow(i, cacheItemIndexdiarySightings);
                    }
                } else {
                    diarySightingsOsList.removeAll();
                    if (diarySightingsList != null) {
                        for (DiaryPicture diarySightingsItem : diarySightingsList) {
                            Long cacheItemIndexdiarySightings = cache.get(diarySightingsItem);
                            if (cacheItemIndexdiarySightings == null) {
                                cacheItemIndexdiarySightings = com_melretia_sensadb_model_DiaryPictureRealmProxy.insertOrUpdate(realm, diarySightingsItem, cache);
                            }
                            diarySightingsOsList.addRow(cacheItemIndexdiarySightings);
                        }
                    }
                }

                // Same split as diaryPhotos, for DiaryMessage keys.
                OsList diaryMessagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.diaryMessagesColKey);
                RealmList<DiaryMessage> diaryMessagesList = ((com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) object).realmGet$diaryMessages();
                if (diaryMessagesList != null && diaryMessagesList.size() == diaryMessagesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = diaryMessagesList.size();
                    for (int i = 0; i < objects2; i++) {
                        DiaryMessage diaryMessagesItem = diaryMessagesList.get(i);
                        Long cacheItemIndexdiaryMessages = cache.get(diaryMessagesItem);
                        if (cacheItemIndexdiaryMessages == null) {
                            cacheItemIndexdiaryMessages = com_melretia_sensadb_model_DiaryMessageRealmProxy.insertOrUpdate(realm, diaryMessagesItem, cache);
                        }
                        diaryMessagesOsList.setRow(i, cacheItemIndexdiaryMessages);
                    }
                } else {
                    diaryMessagesOsList.removeAll();
                    if (diaryMessagesList != null) {
                        for (DiaryMessage diaryMessagesItem : diaryMessagesList) {
                            Long cacheItemIndexdiaryMessages = cache.get(diaryMessagesItem);
                            if (cacheItemIndexdiaryMessages == null) {
                                cacheItemIndexdiaryMessages = com_melretia_sensadb_model_DiaryMessageRealmProxy.insertOrUpdate(realm, diaryMessagesItem, cache);
                            }
                            diaryMessagesOsList.addRow(cacheItemIndexdiaryMessages);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth, sharing cache with nested calls so
     * that each source object maps to one unmanaged object. It returns null past maxDepth or for a
     * null source. At currentDepth == maxDepth the lists are set to null, and the excursion call
     * receives a depth one past maxDepth.
     */
    public static DiaryLocality createDetachedCopy(DiaryLocality realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiaryLocality unmanagedObject;
        // On the first visit the copy is created and recorded together with the depth at which it
        // was reached.
        if (cachedObject == null) {
            unmanagedObject = new DiaryLocality();
            // Reference the Realm object and its current cache depth
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if the object is already in the cache and that it was added at a higher depth level.
            // If so, re-use that proxy/object and update the cache with the new depth
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level, the earlier copy already holds at
                // least as much, so it is returned as it is.
                return (DiaryLocality) cachedObject.object;
            }
            // Reached at a shallower level than before, the same unmanaged object is refilled
            // below so that it now extends further, and the recorded depth drops. Example: first
            // reached at depth 3 with maxDepth 3, its lists were null. Reached again at depth 1,
            // they are rebuilt two more levels down.
            unmanagedObject = (DiaryLocality) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface unmanagedCopy = (com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) unmanagedObject;
        com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface realmSource = (com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of excursion
        unmanagedCopy.realmSet$excursion(com_melretia_sensadb_model_ExcursionRealmProxy.createDetachedCopy(realmSource.realmGet$excursion(), currentDepth + 1, maxDepth, cache));
        // Deep copy of diaryPhotos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$diaryPhotos(null);
        } else {
            RealmList<DiaryPicture> manageddiaryPhotosList = realmSource.realmGet$diaryPhotos();
            RealmList<DiaryPicture> unmanageddiaryPhotosList = new RealmList<DiaryPicture>();
            // The new list is attached before it is filled, and items are added in source order at
            // the next depth.
            unmanagedCopy.realmSet$diaryPhotos(unmanageddiaryPhotosList);
            int nextDepth = currentDepth + 1;
            int size = manageddiaryPhotosList.size();
            for (int i = 0; i < size; i++) {
                DiaryPicture item = com_melretia_sensadb_model_DiaryPictureRealmProxy.createDetachedCopy(manageddiaryPhotosList.get(i), nextDepth, maxDepth, cache);
                unmanageddiaryPhotosList.add(item);
            }
        }

        // Deep copy of diarySightings
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$diarySightings(null);
        } else {
            RealmList<DiaryPicture> manageddiarySightingsList = realmSource.realmGet$diarySightings();
            RealmList<DiaryPicture> unmanageddiarySightingsList = new RealmList<DiaryPicture>();
            unmanagedCopy.realmSet$diarySightings(unmanageddiarySightingsList);
            int nextDepth = currentDepth + 1;
            int size = manageddiarySightingsList.size();
            for (int i = 0; i < size; i++) {
                DiaryPicture item = com_melretia_sensadb_model_DiaryPictureRealmProxy.createDetachedCopy(manageddiarySightingsList.get(i), nextDepth, maxDepth, cache);
                unmanageddiarySightingsList.add(item);
            }
        }

        // Deep copy of diaryMessages
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$diaryMessages(null);
        } else {
            RealmList<DiaryMessage> manageddiaryMessagesList = realmSource.realmGet$diaryMessages();
            RealmList<DiaryMessage> unmanageddiaryMessagesList = new RealmList<DiaryMessage>();
            unmanagedCopy.realmSet$diaryMessages(unmanageddiaryMessagesList);
            int nextDepth = currentDepth + 1;
            int size = manageddiaryMessagesList.size();
            for (int i = 0; i < size; i++) {
                DiaryMessage item = com_melretia_sensadb_model_DiaryMessageRealmProxy.createDetachedCopy(manageddiaryMessagesList.get(i), nextDepth, maxDepth, cache);
                unmanageddiaryMessagesList.add(item);
            }
        }

        // This is the object stored in cache, so every reference to this source within one detach
        // shares it.
        return unmanagedObject;
    }

    /**
     * Prints the excursion only as present or null, and each list only as its size. Example: no
     * excursion, one photo, no sightings and three messages give DiaryLocality =
     * proxy[{excursion:null},{diaryPhotos:RealmList<DiaryPicture>[1]},{diarySightings:RealmList<DiaryPicture>[0]},{diaryMessages:RealmList<DiaryMessage>[3]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text before any getter touches its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiaryLocality = proxy[");
        stringBuilder.append("{excursion:");
        stringBuilder.append(realmGet$excursion() != null ? "Excursion" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diaryPhotos:");
        stringBuilder.append("RealmList<DiaryPicture>[").append(realmGet$diaryPhotos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diarySightings:");
        stringBuilder.append("RealmList<DiaryPicture>[").append(realmGet$diarySightings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diaryMessages:");
        stringBuilder.append("RealmList<DiaryMessage>[").append(realmGet$diaryMessages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other code reaches this object's realm and row through this method, as copyOrUpdate and
     * insert do when they check a passed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key with the usual 31 multiplier. The
     * snapshot version is left out, which still keeps hashes matching for equal objects, since
     * equals only adds checks on top of these three.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR-ing its high and low halves. Example:
        // 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, snapshot
     * version, table name and object key. Example: the same row read from a live realm and from a
     * frozen copy of it compares unequal, because isFrozen differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes are compared, a plain unmanaged DiaryLocality never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_melretia_sensadb_model_DiaryLocalityRealmProxy aDiaryLocality = (com_melretia_sensadb_model_DiaryLocalityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDiaryLocality.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same path with a different version, such as two frozen snapshots taken at different
        // points, counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiaryLocality.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aDiaryLocality.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Holds the internal class name as a constant, matching the name used by the schema builder
     * and the column lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiaryLocality";
    }

    /**
     * Maps each of the four fields to its column key in one realm's schema, and the proxy reads
     * these keys on every row access. copy(boolean) makes independent copies, and copy(src, dst)
     * moves the keys across.
     */
    static final class DiaryLocalityColumnInfo extends ColumnInfo {
        long excursionColKey;
        long diaryPhotosColKey;
        long diarySightingsColKey;
        long diaryMessagesColKey;

        DiaryLocalityColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 4, one for each column registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiaryLocality");
            // The Java field name and the schema property name are passed separately, and here
            // they are the same.
            this.excursionColKey = addColumnDetails("excursion", "excursion", objectSchemaInfo);
            this.diaryPhotosColKey = addColumnDetails("diaryPhotos", "diaryPhotos", objectSchemaInfo);
            this.diarySightingsColKey = addColumnDetails("diarySightings", "diarySightings", objectSchemaInfo);
            this.diaryMessagesColKey = addColumnDetails("diaryMessages", "diaryMessages", objectSchemaInfo);
        }

        /**
         * Copies the column keys from another info of this same class. The casts in copy(src, dst)
         * fail for any other ColumnInfo type.
         */
        DiaryLocalityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiaryLocalityColumnInfo(this, mutable);
        }

        /**
         * Any new column key field must be copied here too. Otherwise copies made through
         * copy(boolean) keep that field's default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiaryLocalityColumnInfo src = (DiaryLocalityColumnInfo) rawSrc;
            final DiaryLocalityColumnInfo dst = (DiaryLocalityColumnInfo) rawDst;
            dst.excursionColKey = src.excursionColKey;
            dst.diaryPhotosColKey = src.diaryPhotosColKey;
            dst.diarySightingsColKey = src.diarySightingsColKey;
            dst.diaryMessagesColKey = src.diaryMessagesColKey;
        }
    }
}
