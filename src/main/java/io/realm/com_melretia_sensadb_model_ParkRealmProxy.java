/*
 * Maps a Park model onto one row of the Park table in a Realm database and moves Park data in and
 * out of that table. A managed instance reads and writes its fields through a ProxyState that
 * holds its Realm and Row, addressing columns by keys that ParkColumnInfo resolves once from the
 * schema. Static helpers build Park rows from a JSONObject or a JSON stream, copy unmanaged object
 * graphs into the Realm (copyOrUpdate and copy), bulk-write graphs with raw table calls (insert
 * and insertOrUpdate), and make unmanaged detached copies down to a depth limit. The copy and
 * insert paths share an identity cache keyed by source object, so a shared or circular reference
 * maps to a single row. newProxyInstance fills a thread-local object context before construction,
 * and realm$injectObjectContext reads that context to bind a new proxy to its row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melretia.sensadb.model.Emplacement;
import com.melretia.sensadb.model.OpeningTime;
import com.melretia.sensadb.model.Park;
import com.melretia.sensadb.model.Specie;
import com.melretia.sensadb.model.WarningTime;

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
 * Both the proxy and a plain Park implement the accessor interface, so the static helpers below
 * can cast either to it and read or write fields through realmGet$ and realmSet$ calls without
 * knowing whether the object is managed.
 */
public class com_melretia_sensadb_model_ParkRealmProxy extends Park
    implements RealmObjectProxy, com_melretia_sensadb_model_ParkRealmProxyInterface {

    /**
     * Holds one table column key per persisted Park property, looked up by name from the object
     * schema. Every accessor and every raw table write in this class addresses a column by one of
     * these keys rather than by its name.
     */
    static final class ParkColumnInfo extends ColumnInfo {
        long parkIdColKey;
        long parkIdEppColKey;
        long isRestrictedColKey;
        long parkLimitsColKey;
        long restrictedAreaColKey;
        long accommodationAreaColKey;
        long openingTimesColKey;
        long warningTimesColKey;
        long speciesColKey;

        ParkColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of nine matches the nine properties declared in
            // createExpectedObjectSchemaInfo; adding a property needs a new key field here, a new
            // addColumnDetails call, and matching counts in both places.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Park");
            // Each call registers the Java field name and the internal column name, which are the
            // same here, and returns the key the schema assigned to that column.
            this.parkIdColKey = addColumnDetails("parkId", "parkId", objectSchemaInfo);
            this.parkIdEppColKey = addColumnDetails("parkIdEpp", "parkIdEpp", objectSchemaInfo);
            this.isRestrictedColKey = addColumnDetails("isRestricted", "isRestricted", objectSchemaInfo);
            this.parkLimitsColKey = addColumnDetails("parkLimits", "parkLimits", objectSchemaInfo);
            this.restrictedAreaColKey = addColumnDetails("restrictedArea", "restrictedArea", objectSchemaInfo);
            this.accommodationAreaColKey = addColumnDetails("accommodationArea", "accommodationArea", objectSchemaInfo);
            this.openingTimesColKey = addColumnDetails("openingTimes", "openingTimes", objectSchemaInfo);
            this.warningTimesColKey = addColumnDetails("warningTimes", "warningTimes", objectSchemaInfo);
            this.speciesColKey = addColumnDetails("species", "species", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the requested mutability; copy(src,
         * this) then carries over the nine subclass key fields, which the base class does not know
         * about.
         */
        ParkColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the base class when it needs a mutable or immutable duplicate of this column
            // info.
            return new ParkColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParkColumnInfo src = (ParkColumnInfo) rawSrc;
            final ParkColumnInfo dst = (ParkColumnInfo) rawDst;
            dst.parkIdColKey = src.parkIdColKey;
            dst.parkIdEppColKey = src.parkIdEppColKey;
            dst.isRestrictedColKey = src.isRestrictedColKey;
            dst.parkLimitsColKey = src.parkLimitsColKey;
            dst.restrictedAreaColKey = src.restrictedAreaColKey;
            dst.accommodationAreaColKey = src.accommodationAreaColKey;
            dst.openingTimesColKey = src.openingTimesColKey;
            dst.warningTimesColKey = src.warningTimesColKey;
            dst.speciesColKey = src.speciesColKey;
        }
    }

    /**
     * Passed as the public-name argument for the class and for every property in the expected
     * schema.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads column keys from it.
     */
    private ParkColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, Row, default-value flag and excluded fields; a null value means
     * the context has not been injected yet.
     */
    private ProxyState<Park> proxyState;
    /**
     * Lazily created by realmGet$openingTimes and then reused, so repeated calls return the same
     * list wrapper.
     */
    private RealmList<OpeningTime> openingTimesRealmList;
    private RealmList<Specie> speciesRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * from the thread-local context by the time this body runs; after this call the setters stop
     * taking their construction-time branch.
     */
    com_melretia_sensadb_model_ParkRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once bound, a second call keeps the first Realm and Row
        // instead of reading the thread-local context again.
        if (this.proxyState != null) {
            return;
        }
        // The values read here are whatever the last objectContext.set left on this thread;
        // newProxyInstance sets them immediately before constructing a proxy and clears them
        // immediately after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParkColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Park>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings only matter while the proxy is under construction: the setters
        // consult them to decide whether an initial value is written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$parkId() {
        // Fails fast if the Realm has been closed or is used on the wrong thread. The column holds
        // a long, and the setters only ever write int values, so the narrowing cast returns the
        // int that was stored.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parkIdColKey);
    }

    @Override
    public void realmSet$parkId(int value) {
        // While the proxy is under construction, a write is dropped when default values are not
        // accepted; otherwise it goes straight to the table with the last argument true, which
        // marks it as a default-value write rather than an ordinary set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parkIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // The normal path for a fully constructed proxy: validate the Realm, then write through
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parkIdColKey, value);
    }

    @Override
    public int realmGet$parkIdEpp() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parkIdEppColKey);
    }

    @Override
    public void realmSet$parkIdEpp(int value) {
        // Same construction-time rule as realmSet$parkId: drop the value unless defaults are
        // accepted, and otherwise write it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parkIdEppColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parkIdEppColKey, value);
    }

    @Override
    public boolean realmGet$isRestricted() {
        // The column is declared required in the schema, so the stored boolean is always present.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isRestrictedColKey);
    }

    @Override
    public void realmSet$isRestricted(boolean value) {
        // Same construction-time rule as the integer setters, applied to the boolean column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRestrictedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRestrictedColKey, value);
    }

    @Override
    public Emplacement realmGet$parkLimits() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parkLimitsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Emplacement.class, proxyState.getRow$realm().getLink(columnInfo.parkLimitsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parkLimits(Emplacement value) {
        // During construction the value is dropped if defaults are not accepted or if this field
        // is excluded; excludeFields is how createOrUpdateUsingJsonObject stops defaults here when
        // the JSON supplies its own value.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parkLimits")) {
                return;
            }
            // Only the construction path copies an unmanaged value into the Realm first so that
            // the link can point at a real row; the normal path below does no copying and relies
            // on checkValidObject to reject an unusable value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parkLimitsColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link stores only the target row's object key; the final true marks the write
                // as a default value.
                row.getTable().setLink(columnInfo.parkLimitsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Passing null clears the link rather than deleting the Emplacement row it pointed to.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parkLimitsColKey);
        } else {
            // Throws unless value is a valid managed object belonging to this Realm, so an
            // unmanaged Emplacement passed to a constructed proxy is refused rather than copied
            // in.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.parkLimitsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Emplacement realmGet$restrictedArea() {
        // Resolved the same way as parkLimits: a null link gives null, and otherwise a fresh
        // managed Emplacement is returned for the linked key.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.restrictedAreaColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Emplacement.class, proxyState.getRow$realm().getLink(columnInfo.restrictedAreaColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$restrictedArea(Emplacement value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Same construction-time handling as parkLimits: dropped when defaults are off or the
        // field is excluded, and unmanaged values are copied in first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("restrictedArea")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.restrictedAreaColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.restrictedAreaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the link and any other value must already be a valid
        // managed object of this Realm.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.restrictedAreaColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.restrictedAreaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Emplacement realmGet$accommodationArea() {
        // A third Emplacement link, handled exactly like parkLimits and restrictedArea; all three
        // may point at the same Emplacement row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.accommodationAreaColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Emplacement.class, proxyState.getRow$realm().getLink(columnInfo.accommodationAreaColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$accommodationArea(Emplacement value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction-time rules match the other Emplacement links, keyed on the field name
        // accommodationArea in the exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("accommodationArea")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.accommodationAreaColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.accommodationAreaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.accommodationAreaColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.accommodationAreaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<OpeningTime> realmGet$openingTimes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (openingTimesRealmList != null) {
            return openingTimesRealmList;
        } else {
            // The RealmList wraps the live OsList, so adds and removals made through it write
            // straight to the database; it is created once per proxy and cached in
            // openingTimesRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.openingTimesColKey);
            openingTimesRealmList = new RealmList<OpeningTime>(OpeningTime.class, osList, proxyState.getRealm$realm());
            return openingTimesRealmList;
        }
    }

    @Override
    public void realmSet$openingTimes(RealmList<OpeningTime> value) {
        // During construction an unmanaged list is rebuilt element by element: null and managed
        // elements are kept as they are, and unmanaged ones are copied in. Unlike the link setters
        // there is no return afterwards, so control falls through to the write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("openingTimes")) {
                return;
            }
            // A managed list is used as is; only an unmanaged list is rebuilt, which leaves the
            // caller's original list untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OpeningTime> original = value;
                value = new RealmList<OpeningTime>();
                for (OpeningTime item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // After construction no element is copied in, so every element must already be a managed
        // object of this Realm for checkValidObject to pass.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.openingTimesColKey);
        // When the sizes match, each slot is overwritten in place; otherwise the stored list is
        // emptied and refilled. For example, stored size 3 and new size 3 gives three setRow
        // calls, while new size 5 gives removeAll and then five addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OpeningTime linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty rather than null, since a list column
            // cannot hold null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OpeningTime linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public WarningTime realmGet$warningTimes() {
        // A single link to a WarningTime row; null when unset, otherwise a managed WarningTime for
        // the linked key.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.warningTimesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WarningTime.class, proxyState.getRow$realm().getLink(columnInfo.warningTimesColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$warningTimes(WarningTime value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Same construction-time handling as the Emplacement links, keyed on the field name
        // warningTimes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("warningTimes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.warningTimesColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.warningTimesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.warningTimesColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.warningTimesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<Specie> realmGet$species() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (speciesRealmList != null) {
            return speciesRealmList;
        } else {
            // As with openingTimes, this is a live view over the stored list and is cached for the
            // life of the proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.speciesColKey);
            speciesRealmList = new RealmList<Specie>(Specie.class, osList, proxyState.getRealm$realm());
            return speciesRealmList;
        }
    }

    @Override
    public void realmSet$species(RealmList<Specie> value) {
        // Mirrors realmSet$openingTimes: during construction unmanaged Specie elements are copied
        // in, and execution then falls through to the shared write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("species")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Specie> original = value;
                value = new RealmList<Specie>();
                for (Specie item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.speciesColKey);
        // The same in-place-or-rebuild rule as openingTimes: equal sizes overwrite slots by index,
        // and any other size (or null) empties the list first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Specie linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Specie linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class Park as not embedded, with room for nine persisted properties and no
        // computed ones. This declaration has to agree with ParkColumnInfo and with the accessors
        // above.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Park", false, 9, 0);
        // The flags mean not a primary key, not indexed, and required; the three scalar properties
        // are required because their Java types are primitives and cannot hold null.
        builder.addPersistedProperty(NO_ALIAS, "parkId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parkIdEpp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isRestricted", RealmFieldType.BOOLEAN, false, false, true);
        // OBJECT properties are single nullable links, and LIST properties are ordered lists of
        // links. The target name given for each must match the internal class name of the linked
        // model.
        builder.addPersistedLinkProperty(NO_ALIAS, "parkLimits", RealmFieldType.OBJECT, "Emplacement");
        builder.addPersistedLinkProperty(NO_ALIAS, "restrictedArea", RealmFieldType.OBJECT, "Emplacement");
        builder.addPersistedLinkProperty(NO_ALIAS, "accommodationArea", RealmFieldType.OBJECT, "Emplacement");
        builder.addPersistedLinkProperty(NO_ALIAS, "openingTimes", RealmFieldType.LIST, "OpeningTime");
        builder.addPersistedLinkProperty(NO_ALIAS, "warningTimes", RealmFieldType.OBJECT, "WarningTime");
        builder.addPersistedLinkProperty(NO_ALIAS, "species", RealmFieldType.LIST, "Specie");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of an opened Realm, which may differ from one file
     * to another; that is why keys live in ParkColumnInfo rather than in constants.
     */
    public static ParkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParkColumnInfo(schemaInfo);
    }

    /**
     * The same name as INTERNAL_CLASS_NAME and the class name used in the expected schema.
     */
    public static String getSimpleClassName() {
        return "Park";
    }

    public static Park createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 6 equals the number of link and list properties. Each relation present
        // in the JSON, including one given as null, is excluded so that construction skips its
        // default value and copies no default related object into the Realm; the JSON value is set
        // below instead.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("parkLimits")) {
            excludeFields.add("parkLimits");
        }
        if (json.has("restrictedArea")) {
            excludeFields.add("restrictedArea");
        }
        if (json.has("accommodationArea")) {
            excludeFields.add("accommodationArea");
        }
        if (json.has("openingTimes")) {
            excludeFields.add("openingTimes");
        }
        if (json.has("warningTimes")) {
            excludeFields.add("warningTimes");
        }
        if (json.has("species")) {
            excludeFields.add("species");
        }
        // Always creates a new Park row with default values accepted; update is not applied to the
        // Park row itself and is only passed on to the nested calls. Scalars absent from the JSON
        // keep whatever default was written during construction.
        Park obj = realm.createObjectInternal(Park.class, true, excludeFields);

        final com_melretia_sensadb_model_ParkRealmProxyInterface objProxy = (com_melretia_sensadb_model_ParkRealmProxyInterface) obj;
        if (json.has("parkId")) {
            // A JSON null for a primitive field throws, while a missing key leaves the field at
            // its default; for example, {"parkIdEpp": 4} sets only parkIdEpp and leaves parkId at
            // its default.
            if (json.isNull("parkId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parkId' to null.");
            } else {
                objProxy.realmSet$parkId((int) json.getInt("parkId"));
            }
        }
        if (json.has("parkIdEpp")) {
            if (json.isNull("parkIdEpp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parkIdEpp' to null.");
            } else {
                objProxy.realmSet$parkIdEpp((int) json.getInt("parkIdEpp"));
            }
        }
        if (json.has("isRestricted")) {
            if (json.isNull("isRestricted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRestricted' to null.");
            } else {
                objProxy.realmSet$isRestricted((boolean) json.getBoolean("isRestricted"));
            }
        }
        if (json.has("parkLimits")) {
            if (json.isNull("parkLimits")) {
                // For links, a JSON null clears the link, and a nested object is built by the
                // Emplacement proxy with the same update flag before being linked here.
                objProxy.realmSet$parkLimits(null);
            } else {
                Emplacement parkLimitsObj = com_melretia_sensadb_model_EmplacementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parkLimits"), update);
                objProxy.realmSet$parkLimits(parkLimitsObj);
            }
        }
        if (json.has("restrictedArea")) {
            if (json.isNull("restrictedArea")) {
                objProxy.realmSet$restrictedArea(null);
            } else {
                Emplacement restrictedAreaObj = com_melretia_sensadb_model_EmplacementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("restrictedArea"), update);
                objProxy.realmSet$restrictedArea(restrictedAreaObj);
            }
        }
        if (json.has("accommodationArea")) {
            if (json.isNull("accommodationArea")) {
                objProxy.realmSet$accommodationArea(null);
            } else {
                Emplacement accommodationAreaObj = com_melretia_sensadb_model_EmplacementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("accommodationArea"), update);
                objProxy.realmSet$accommodationArea(accommodationAreaObj);
            }
        }
        if (json.has("openingTimes")) {
            if (json.isNull("openingTimes")) {
                objProxy.realmSet$openingTimes(null);
            } else {
                // The list is cleared before the array is read, so the stored list ends up holding
                // exactly the array's elements in order, and an empty array leaves it empty.
                // getJSONObject throws JSONException for any element that is not an object.
                objProxy.realmGet$openingTimes().clear();
                JSONArray array = json.getJSONArray("openingTimes");
                for (int i = 0; i < array.length(); i++) {
                    OpeningTime item = com_melretia_sensadb_model_OpeningTimeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$openingTimes().add(item);
                }
            }
        }
        if (json.has("warningTimes")) {
            if (json.isNull("warningTimes")) {
                objProxy.realmSet$warningTimes(null);
            } else {
                // Handled like the Emplacement links, except that the nested object is built by
                // the WarningTime proxy.
                WarningTime warningTimesObj = com_melretia_sensadb_model_WarningTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("warningTimes"), update);
                objProxy.realmSet$warningTimes(warningTimesObj);
            }
        }
        if (json.has("species")) {
            if (json.isNull("species")) {
                objProxy.realmSet$species(null);
            } else {
                // The same clear-then-append order as openingTimes, with each element built by the
                // Specie proxy.
                objProxy.realmGet$species().clear();
                JSONArray array = json.getJSONArray("species");
                for (int i = 0; i < array.length(); i++) {
                    Specie item = com_melretia_sensadb_model_SpecieRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$species().add(item);
                }
            }
        }
        return obj;
    }

    public static Park createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain unmanaged Park first, so the setters below only set fields in memory; the
        // whole graph reaches the database only at the final copyToRealm. Properties may appear in
        // any order.
        final Park obj = new Park();
        final com_melretia_sensadb_model_ParkRealmProxyInterface objProxy = (com_melretia_sensadb_model_ParkRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("parkId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is already past
                    // the offending value when the exception is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parkId' to null.");
                } else {
                    objProxy.realmSet$parkId((int) reader.nextInt());
                }
            } else if (name.equals("parkIdEpp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parkIdEpp' to null.");
                } else {
                    objProxy.realmSet$parkIdEpp((int) reader.nextInt());
                }
            } else if (name.equals("isRestricted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRestricted' to null.");
                } else {
                    objProxy.realmSet$isRestricted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parkLimits")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null leaves the link null in the unmanaged object, which copyToRealm
                    // later stores as a null link.
                    objProxy.realmSet$parkLimits(null);
                } else {
                    Emplacement parkLimitsObj = com_melretia_sensadb_model_EmplacementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$parkLimits(parkLimitsObj);
                }
            } else if (name.equals("restrictedArea")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$restrictedArea(null);
                } else {
                    Emplacement restrictedAreaObj = com_melretia_sensadb_model_EmplacementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$restrictedArea(restrictedAreaObj);
                }
            } else if (name.equals("accommodationArea")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accommodationArea(null);
                } else {
                    Emplacement accommodationAreaObj = com_melretia_sensadb_model_EmplacementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$accommodationArea(accommodationAreaObj);
                }
            } else if (name.equals("openingTimes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$openingTimes(null);
                } else {
                    // A fresh list is installed before reading the array so that
                    // realmGet$openingTimes returns it for the appends. If the key appears twice,
                    // the second occurrence replaces the first list and keeps only the later
                    // elements.
                    objProxy.realmSet$openingTimes(new RealmList<OpeningTime>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OpeningTime item = com_melretia_sensadb_model_OpeningTimeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$openingTimes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("warningTimes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$warningTimes(null);
                } else {
                    WarningTime warningTimesObj = com_melretia_sensadb_model_WarningTimeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$warningTimes(warningTimesObj);
                }
            } else if (name.equals("species")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$species(null);
                } else {
                    // The same fresh-list pattern as openingTimes: the list is set before reading
                    // so each Specie read from the array is appended to it.
                    objProxy.realmSet$species(new RealmList<Specie>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Specie item = com_melretia_sensadb_model_SpecieRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$species().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown property names are skipped whole, including any nested object or array
                // they hold.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the unmanaged Park and everything reachable from it into the Realm and returns
        // the managed copy, not the object built above.
        return realm.copyToRealm(obj);
    }

    static com_melretia_sensadb_model_ParkRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy is bound to the given row and to the column info the Realm's schema holds for
        // Park, with no fields excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Park.class), false, Collections.<String> emptyList());
        io.realm.com_melretia_sensadb_model_ParkRealmProxy obj = new io.realm.com_melretia_sensadb_model_ParkRealmProxy();
        // Cleared right after construction so that a later construction on this thread cannot pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged. One managed on
     * another thread throws, while a frozen object, or one from a Realm at another path, falls
     * through and is copied. A cache hit returns the copy made earlier in this operation.
     */
    public static Park copyOrUpdate(Realm realm, ParkColumnInfo columnInfo, Park object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Park) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row even when update is true; update is only passed on to the related types.
     * Scalars go into the builder first, then the row is created, then links and lists are filled
     * on the managed proxy.
     */
    public static Park copy(Realm realm, ParkColumnInfo columnInfo, Park newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Park) cachedRealmObject;
        }

        com_melretia_sensadb_model_ParkRealmProxyInterface unmanagedSource = (com_melretia_sensadb_model_ParkRealmProxyInterface) newObject;

        Table table = realm.getTable(Park.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The three scalar values are collected in the builder and written in the single
        // createNewObject call below.
        builder.addInteger(columnInfo.parkIdColKey, unmanagedSource.realmGet$parkId());
        builder.addInteger(columnInfo.parkIdEppColKey, unmanagedSource.realmGet$parkIdEpp());
        builder.addBoolean(columnInfo.isRestrictedColKey, unmanagedSource.realmGet$isRestricted());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_melretia_sensadb_model_ParkRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // A null source link is written as null so that the new row's link is set explicitly.
        Emplacement parkLimitsObj = unmanagedSource.realmGet$parkLimits();
        if (parkLimitsObj == null) {
            managedCopy.realmSet$parkLimits(null);
        } else {
            // Looking in the cache before recursing means an Emplacement referenced from several
            // fields is copied once. For example, if parkLimits and restrictedArea hold the same
            // instance, the second lookup finds the first copy and both links point at one row.
            Emplacement cacheparkLimits = (Emplacement) cache.get(parkLimitsObj);
            if (cacheparkLimits != null) {
                managedCopy.realmSet$parkLimits(cacheparkLimits);
            } else {
                managedCopy.realmSet$parkLimits(com_melretia_sensadb_model_EmplacementRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_EmplacementRealmProxy.EmplacementColumnInfo) realm.getSchema().getColumnInfo(Emplacement.class), parkLimitsObj, update, cache, flags));
            }
        }

        Emplacement restrictedAreaObj = unmanagedSource.realmGet$restrictedArea();
        if (restrictedAreaObj == null) {
            managedCopy.realmSet$restrictedArea(null);
        } else {
            Emplacement cacherestrictedArea = (Emplacement) cache.get(restrictedAreaObj);
            if (cacherestrictedArea != null) {
                managedCopy.realmSet$restrictedArea(cacherestrictedArea);
            } else {
                managedCopy.realmSet$restrictedArea(com_melretia_sensadb_model_EmplacementRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_EmplacementRealmProxy.EmplacementColumnInfo) realm.getSchema().getColumnInfo(Emplacement.class), restrictedAreaObj, update, cache, flags));
            }
        }

        Emplacement accommodationAreaObj = unmanagedSource.realmGet$accommodationArea();
        if (accommodationAreaObj == null) {
            managedCopy.realmSet$accommodationArea(null);
        } else {
            Emplacement cacheaccommodationArea = (Emplacement) cache.get(accommodationAreaObj);
            if (cacheaccommodationArea != null) {
                managedCopy.realmSet$accommodationArea(cacheaccommodationArea);
            } else {
                managedCopy.realmSet$accommodationArea(com_melretia_sensadb_model_EmplacementRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_EmplacementRealmProxy.EmplacementColumnInfo) realm.getSchema().getColumnInfo(Emplacement.class), accommodationAreaObj, update, cache, flags));
            }
        }

        // A null source list leaves the managed list untouched, which is empty for a new row;
        // otherwise the list is cleared and then refilled in source order.
        RealmList<OpeningTime> openingTimesList = unmanagedSource.realmGet$openingTimes();
        if (openingTimesList != null) {
            RealmList<OpeningTime> openingTimesManagedList = managedCopy.realmGet$openingTimes();
            openingTimesManagedList.clear();
            for (int i = 0; i < openingTimesList.size(); i++) {
                OpeningTime openingTimesItem = openingTimesList.get(i);
                // Each element is looked up in the cache first, so a repeated element, or one
                // already copied elsewhere in the graph, is stored as a link to the same row.
                OpeningTime cacheopeningTimes = (OpeningTime) cache.get(openingTimesItem);
                if (cacheopeningTimes != null) {
                    openingTimesManagedList.add(cacheopeningTimes);
                } else {
                    openingTimesManagedList.add(com_melretia_sensadb_model_OpeningTimeRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_OpeningTimeRealmProxy.OpeningTimeColumnInfo) realm.getSchema().getColumnInfo(OpeningTime.class), openingTimesItem, update, cache, flags));
                }
            }
        }

        WarningTime warningTimesObj = unmanagedSource.realmGet$warningTimes();
        if (warningTimesObj == null) {
            managedCopy.realmSet$warningTimes(null);
        } else {
            WarningTime cachewarningTimes = (WarningTime) cache.get(warningTimesObj);
            if (cachewarningTimes != null) {
                managedCopy.realmSet$warningTimes(cachewarningTimes);
            } else {
                // A WarningTime not yet in the cache is copied through its own proxy, which shares
                // this cache and flags.
                managedCopy.realmSet$warningTimes(com_melretia_sensadb_model_WarningTimeRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_WarningTimeRealmProxy.WarningTimeColumnInfo) realm.getSchema().getColumnInfo(WarningTime.class), warningTimesObj, update, cache, flags));
            }
        }

        RealmList<Specie> speciesList = unmanagedSource.realmGet$species();
        if (speciesList != null) {
            RealmList<Specie> speciesManagedList = managedCopy.realmGet$species();
            speciesManagedList.clear();
            for (int i = 0; i < speciesList.size(); i++) {
                Specie speciesItem = speciesList.get(i);
                Specie cachespecies = (Specie) cache.get(speciesItem);
                if (cachespecies != null) {
                    speciesManagedList.add(cachespecies);
                } else {
                    // Specie elements are copied through the Specie proxy with the shared cache,
                    // so an object reachable by several paths is copied only once.
                    speciesManagedList.add(com_melretia_sensadb_model_SpecieRealmProxy.copyOrUpdate(realm, (com_melretia_sensadb_model_SpecieRealmProxy.SpecieColumnInfo) realm.getSchema().getColumnInfo(Specie.class), speciesItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes a graph with raw table calls and returns the new object key. An object already
     * managed by a Realm at the same path just returns its existing key. Null links are left
     * unset, since a new row starts with null links.
     */
    public static long insert(Realm realm, Park object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Park.class);
        long tableNativePtr = table.getNativePtr();
        ParkColumnInfo columnInfo = (ParkColumnInfo) realm.getSchema().getColumnInfo(Park.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field or relation is written, so a recursive insert that
        // reaches this same Park again reuses this key instead of creating a second row.
        cache.put(object, objKey);
        // The final false marks these as ordinary writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.parkIdColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parkIdEppColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkIdEpp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$isRestricted(), false);

        Emplacement parkLimitsObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkLimits();
        if (parkLimitsObj != null) {
            // Checking the cache first makes a shared Emplacement produce one row; for example,
            // parkLimits and accommodationArea holding the same instance both link to the key
            // returned by the first insert.
            Long cacheparkLimits = cache.get(parkLimitsObj);
            if (cacheparkLimits == null) {
                cacheparkLimits = com_melretia_sensadb_model_EmplacementRealmProxy.insert(realm, parkLimitsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parkLimitsColKey, objKey, cacheparkLimits, false);
        }

        Emplacement restrictedAreaObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$restrictedArea();
        if (restrictedAreaObj != null) {
            Long cacherestrictedArea = cache.get(restrictedAreaObj);
            if (cacherestrictedArea == null) {
                cacherestrictedArea = com_melretia_sensadb_model_EmplacementRealmProxy.insert(realm, restrictedAreaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.restrictedAreaColKey, objKey, cacherestrictedArea, false);
        }

        Emplacement accommodationAreaObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$accommodationArea();
        if (accommodationAreaObj != null) {
            Long cacheaccommodationArea = cache.get(accommodationAreaObj);
            if (cacheaccommodationArea == null) {
                cacheaccommodationArea = com_melretia_sensadb_model_EmplacementRealmProxy.insert(realm, accommodationAreaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.accommodationAreaColKey, objKey, cacheaccommodationArea, false);
        }

        RealmList<OpeningTime> openingTimesList = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$openingTimes();
        if (openingTimesList != null) {
            // The list belongs to the row just created and starts empty, so each element is only
            // appended, in source order.
            OsList openingTimesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.openingTimesColKey);
            for (OpeningTime openingTimesItem : openingTimesList) {
                Long cacheItemIndexopeningTimes = cache.get(openingTimesItem);
                if (cacheItemIndexopeningTimes == null) {
                    cacheItemIndexopeningTimes = com_melretia_sensadb_model_OpeningTimeRealmProxy.insert(realm, openingTimesItem, cache);
                }
                openingTimesOsList.addRow(cacheItemIndexopeningTimes);
            }
        }

        WarningTime warningTimesObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$warningTimes();
        if (warningTimesObj != null) {
            Long cachewarningTimes = cache.get(warningTimesObj);
            if (cachewarningTimes == null) {
                cachewarningTimes = com_melretia_sensadb_model_WarningTimeRealmProxy.insert(realm, warningTimesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.warningTimesColKey, objKey, cachewarningTimes, false);
        }

        // The same append pattern as openingTimes, with unseen Specie elements inserted through
        // the Specie proxy.
        RealmList<Specie> speciesList = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$species();
        if (speciesList != null) {
            OsList speciesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.speciesColKey);
            for (Specie speciesItem : speciesList) {
                Long cacheItemIndexspecies = cache.get(speciesItem);
                if (cacheItemIndexspecies == null) {
                    cacheItemIndexspecies = com_melretia_sensadb_model_SpecieRealmProxy.insert(realm, speciesItem, cache);
                }
                speciesOsList.addRow(cacheItemIndexspecies);
            }
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are fetched once for the whole batch. An object
     * already in the cache is skipped, so the same instance appearing twice in the iterator
     * produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Park.class);
        long tableNativePtr = table.getNativePtr();
        ParkColumnInfo columnInfo = (ParkColumnInfo) realm.getSchema().getColumnInfo(Park.class);
        while (objects.hasNext()) {
            Park object = (Park) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed by a Realm at the same path get their existing key
                // recorded in the cache and are not written again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here on each object is written exactly as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.parkIdColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parkIdEppColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkIdEpp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$isRestricted(), false);

                Emplacement parkLimitsObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkLimits();
                if (parkLimitsObj != null) {
                    Long cacheparkLimits = cache.get(parkLimitsObj);
                    if (cacheparkLimits == null) {
                        cacheparkLimits = com_melretia_sensadb_model_EmplacementRealmProxy.insert(realm, parkLimitsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parkLimitsColKey, objKey, cacheparkLimits, false);
                }

                Emplacement restrictedAreaObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$restrictedArea();
                if (restrictedAreaObj != null) {
                    Long cacherestrictedArea = cache.get(restrictedAreaObj);
                    if (cacherestrictedArea == null) {
                        cacherestrictedArea = com_melretia_sensadb_model_EmplacementRealmProxy.insert(realm, restrictedAreaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.restrictedAreaColKey, objKey, cacherestrictedArea, false);
                }

                Emplacement accommodationAreaObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$accommodationArea();
                if (accommodationAreaObj != null) {
                    Long cacheaccommodationArea = cache.get(accommodationAreaObj);
                    if (cacheaccommodationArea == null) {
                        cacheaccommodationArea = com_melretia_sensadb_model_EmplacementRealmProxy.insert(realm, accommodationAreaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.accommodationAreaColKey, objKey, cacheaccommodationArea, false);
                }

                RealmList<OpeningTime> openingTimesList = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$openingTimes();
                if (openingTimesList != null) {
                    OsList openingTimesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.openingTimesColKey);
                    for (OpeningTime openingTimesItem : openingTimesList) {
                        Long cacheItemIndexopeningTimes = cache.get(openingTimesItem);
                        if (cacheItemIndexopeningTimes == null) {
                            cacheItemIndexopeningTimes = com_melretia_sensadb_model_OpeningTimeRealmProxy.insert(realm, openingTimesItem, cache);
                        }
                        openingTimesOsList.addRow(cacheItemIndexopeningTimes);
                    }
                }

                WarningTime warningTimesObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$warningTimes();
                if (warningTimesObj != null) {
                    Long cachewarningTimes = cache.get(warningTimesObj);
                    if (cachewarningTimes == null) {
                        cachewarningTimes = com_melretia_sensadb_model_WarningTimeRealmProxy.insert(realm, warningTimesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.warningTimesColKey, objKey, cachewarningTimes, false);
                }

                RealmList<Specie> speciesList = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$species();
                if (speciesList != null) {
                    OsList speciesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.speciesColKey);
                    for (Specie speciesItem : speciesList) {
                        Long cacheItemIndexspecies = cache.get(speciesItem);
                        if (cacheItemIndexspecies == null) {
                            cacheItemIndexspecies = com_melretia_sensadb_model_SpecieRealmProxy.insert(realm, speciesItem, cache);
                        }
                        speciesOsList.addRow(cacheItemIndexspecies);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that related objects go through insertOrUpdate, null links are cleared
     * explicitly, and lists use the same-size overwrite path. The Park row itself is always newly
     * created here, because nothing looks up an existing row.
     */
    public static long insertOrUpdate(Realm realm, Park object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Park.class);
        long tableNativePtr = table.getNativePtr();
        ParkColumnInfo columnInfo = (ParkColumnInfo) realm.getSchema().getColumnInfo(Park.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.parkIdColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parkIdEppColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkIdEpp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$isRestricted(), false);

        Emplacement parkLimitsObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkLimits();
        if (parkLimitsObj != null) {
            Long cacheparkLimits = cache.get(parkLimitsObj);
            if (cacheparkLimits == null) {
                cacheparkLimits = com_melretia_sensadb_model_EmplacementRealmProxy.insertOrUpdate(realm, parkLimitsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parkLimitsColKey, objKey, cacheparkLimits, false);
        } else {
            // Clears the link explicitly when the source value is null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parkLimitsColKey, objKey);
        }

        Emplacement restrictedAreaObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$restrictedArea();
        if (restrictedAreaObj != null) {
            Long cacherestrictedArea = cache.get(restrictedAreaObj);
            if (cacherestrictedArea == null) {
                cacherestrictedArea = com_melretia_sensadb_model_EmplacementRealmProxy.insertOrUpdate(realm, restrictedAreaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.restrictedAreaColKey, objKey, cacherestrictedArea, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.restrictedAreaColKey, objKey);
        }

        Emplacement accommodationAreaObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$accommodationArea();
        if (accommodationAreaObj != null) {
            Long cacheaccommodationArea = cache.get(accommodationAreaObj);
            if (cacheaccommodationArea == null) {
                cacheaccommodationArea = com_melretia_sensadb_model_EmplacementRealmProxy.insertOrUpdate(realm, accommodationAreaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.accommodationAreaColKey, objKey, cacheaccommodationArea, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.accommodationAreaColKey, objKey);
        }

        // The list comes from a row that was just created, so it starts at size 0. A non-empty
        // source list therefore takes the removeAll-and-append branch, while an empty source list
        // matches the size and its loop runs zero times.
        OsList openingTimesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.openingTimesColKey);
        RealmList<OpeningTime> openingTimesList = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$openingTimes();
        if (openingTimesList != null && openingTimesList.size() == openingTimesOsList.size()) {
            int objectCount = openingTimesList.size();
            for (int i = 0; i < objectCount; i++) {
                OpeningTime openingTimesItem = openingTimesList.get(i);
                Long cacheItemIndexopeningTimes = cache.get(openingTimesItem);
                if (cacheItemIndexopeningTimes == null) {
                    cacheItemIndexopeningTimes = com_melretia_sensadb_model_OpeningTimeRealmProxy.insertOrUpdate(realm, openingTimesItem, cache);
                }
                // setRow replaces the link at index i in place, keeping the list length unchanged.
                openingTimesOsList.setRow(i, cacheItemIndexopeningTimes);
            }
        } else {
            // Reached when the sizes differ or the source list is null; in the null case the
            // stored list is simply left empty.
            openingTimesOsList.removeAll();
            if (openingTimesList != null) {
                for (OpeningTime openingTimesItem : openingTimesList) {
                    Long cacheItemIndexopeningTimes = cache.get(openingTimesItem);
                    if (cacheItemIndexopeningTimes == null) {
                        cacheItemIndexopeningTimes = com_melretia_sensadb_model_OpeningTimeRealmProxy.insertOrUpdate(realm, openingTimesItem, cache);
                    }
                    openingTimesOsList.addRow(cacheItemIndexopeningTimes);
                }
            }
        }

        WarningTime warningTimesObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$warningTimes();
        if (warningTimesObj != null) {
            Long cachewarningTimes = cache.get(warningTimesObj);
            if (cachewarningTimes == null) {
                cachewarningTimes = com_melretia_sensadb_model_WarningTimeRealmProxy.insertOrUpdate(realm, warningTimesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.warningTimesColKey, objKey, cachewarningTimes, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.warningTimesColKey, objKey);
        }

        // Same size comparison and rewrite as openingTimes, applied to the species list of the new
        // row.
        OsList speciesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.speciesColKey);
        RealmList<Specie> speciesList = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$species();
        if (speciesList != null && speciesList.size() == speciesOsList.size()) {
            int objectCount = speciesList.size();
            for (int i = 0; i < objectCount; i++) {
                Specie speciesItem = speciesList.get(i);
                Long cacheItemIndexspecies = cache.get(speciesItem);
                if (cacheItemIndexspecies == null) {
                    cacheItemIndexspecies = com_melretia_sensadb_model_SpecieRealmProxy.insertOrUpdate(realm, speciesItem, cache);
                }
                speciesOsList.setRow(i, cacheItemIndexspecies);
            }
        } else {
            speciesOsList.removeAll();
            if (speciesList != null) {
                for (Specie speciesItem : speciesList) {
                    Long cacheItemIndexspecies = cache.get(speciesItem);
                    if (cacheItemIndexspecies == null) {
                        cacheItemIndexspecies = com_melretia_sensadb_model_SpecieRealmProxy.insertOrUpdate(realm, speciesItem, cache);
                    }
                    speciesOsList.addRow(cacheItemIndexspecies);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: shared table handles, duplicates skipped through the cache,
     * and the same per-object writes as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Park.class);
        long tableNativePtr = table.getNativePtr();
        ParkColumnInfo columnInfo = (ParkColumnInfo) realm.getSchema().getColumnInfo(Park.class);
        while (objects.hasNext()) {
            Park object = (Park) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed by a Realm at the same path only have their key
                // recorded, so any relation that points at them resolves to that existing row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.parkIdColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parkIdEppColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkIdEpp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedColKey, objKey, ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$isRestricted(), false);

                Emplacement parkLimitsObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$parkLimits();
                if (parkLimitsObj != null) {
                    Long cacheparkLimits = cache.get(parkLimitsObj);
                    if (cacheparkLimits == null) {
                        cacheparkLimits = com_melretia_sensadb_model_EmplacementRealmProxy.insertOrUpdate(realm, parkLimitsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parkLimitsColKey, objKey, cacheparkLimits, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parkLimitsColKey, objKey);
                }

                Emplacement restrictedAreaObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$restrictedArea();
                if (restrictedAreaObj != null) {
                    Long cacherestrictedArea = cache.get(restrictedAreaObj);
                    if (cacherestrictedArea == null) {
                        cacherestrictedArea = com_melretia_sensadb_model_EmplacementRealmProxy.insertOrUpdate(realm, restrictedAreaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.restrictedAreaColKey, objKey, cacherestrictedArea, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.restrictedAreaColKey, objKey);
                }

                Emplacement accommodationAreaObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$accommodationArea();
                if (accommodationAreaObj != null) {
                    Long cacheaccommodationArea = cache.get(accommodationAreaObj);
                    if (cacheaccommodationArea == null) {
                        cacheaccommodationArea = com_melretia_sensadb_model_EmplacementRealmProxy.insertOrUpdate(realm, accommodationAreaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.accommodationAreaColKey, objKey, cacheaccommodationArea, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.accommodationAreaColKey, objKey);
                }

                // This OsList belongs to the row just created, so the size comparison against it
                // decides between overwriting in place and clearing then appending.
                OsList openingTimesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.openingTimesColKey);
                RealmList<OpeningTime> openingTimesList = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$openingTimes();
                if (openingTimesList != null && openingTimesList.size() == openingTimesOsList.size()) {
                    int objectCount = openingTimesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        OpeningTime openingTimesItem = openingTimesList.get(i);
                        Long cacheItemIndexopeningTimes = cache.get(openingTimesItem);
                        if (cacheItemIndexopeningTimes == null) {
                            cacheItemIndexopeningTimes = com_melretia_sensadb_model_OpeningTimeRealmProxy.insertOrUpdate(realm, openingTimesItem, cache);
                        }
                        openingTimesOsList.setRow(i, cacheItemIndexopeningTimes);
                    }
                } else {
                    openingTimesOsList.removeAll();
                    if (openingTimesList != null) {
                        for (OpeningTime openingTimesItem : openingTimesList) {
                            Long cacheItemIndexopeningTimes = cache.get(openingTimesItem);
                            if (cacheItemIndexopeningTimes == null) {
                                cacheItemIndexopeningTimes = com_melretia_sensadb_model_OpeningTimeRealmProxy.insertOrUpdate(realm, openingTimesItem, cache);
                            }
                            openingTimesOsList.addRow(cacheItemIndexopeningTimes);
                        }
                    }
                }

                WarningTime warningTimesObj = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$warningTimes();
                if (warningTimesObj != null) {
                    Long cachewarningTimes = cache.get(warningTimesObj);
                    if (cachewarningTimes == null) {
                        cachewarningTimes = com_melretia_sensadb_model_WarningTimeRealmProxy.insertOrUpdate(realm, warningTimesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.warningTimesColKey, objKey, cachewarningTimes, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.warningTimesColKey, objKey);
                }

                OsList speciesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.speciesColKey);
                RealmList<Specie> speciesList = ((com_melretia_sensadb_model_ParkRealmProxyInterface) object).realmGet$species();
                if (speciesList != null && speciesList.size() == speciesOsList.size()) {
                    int objectCount = speciesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Specie speciesItem = speciesList.get(i);
                        Long cacheItemIndexspecies = cache.get(speciesItem);
                        if (cacheItemIndexspecies == null) {
                            cacheItemIndexspecies = com_melretia_sensadb_model_SpecieRealmProxy.insertOrUpdate(realm, speciesItem, cache);
                        }
                        speciesOsList.setRow(i, cacheItemIndexspecies);
                    }
                } else {
                    speciesOsList.removeAll();
                    if (speciesList != null) {
                        for (Specie speciesItem : speciesList) {
                            Long cacheItemIndexspecies = cache.get(speciesItem);
                            if (cacheItemIndexspecies == null) {
                                cacheItemIndexspecies = com_melretia_sensadb_model_SpecieRealmProxy.insertOrUpdate(realm, speciesItem, cache);
                            }
                            speciesOsList.addRow(cacheItemIndexspecies);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth at which it was reached, so shared references share
     * one copy and cycles end.
     */
    public static Park createDetachedCopy(Park realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Park unmanagedObject;
        // The copy is cached before its fields are filled, so a cycle that leads back to this
        // object returns the same instance instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new Park();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same depth or deeper than before, the existing copy already holds
                // at least as many levels as this visit could add.
                return (Park) cachedObject.object;
            }
            // Reached at a shallower depth, the same instance is refilled so that it gains more
            // levels. For example, with maxDepth 2, an object first met at depth 2 has null links
            // and lists; met again at depth 1, its links are then copied at depth 2.
            unmanagedObject = (Park) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melretia_sensadb_model_ParkRealmProxyInterface unmanagedCopy = (com_melretia_sensadb_model_ParkRealmProxyInterface) unmanagedObject;
        com_melretia_sensadb_model_ParkRealmProxyInterface realmSource = (com_melretia_sensadb_model_ParkRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$parkId(realmSource.realmGet$parkId());
        unmanagedCopy.realmSet$parkIdEpp(realmSource.realmGet$parkIdEpp());
        unmanagedCopy.realmSet$isRestricted(realmSource.realmGet$isRestricted());

        // Deep copy of parkLimits
        unmanagedCopy.realmSet$parkLimits(com_melretia_sensadb_model_EmplacementRealmProxy.createDetachedCopy(realmSource.realmGet$parkLimits(), currentDepth + 1, maxDepth, cache));

        // Deep copy of restrictedArea
        unmanagedCopy.realmSet$restrictedArea(com_melretia_sensadb_model_EmplacementRealmProxy.createDetachedCopy(realmSource.realmGet$restrictedArea(), currentDepth + 1, maxDepth, cache));

        // Deep copy of accommodationArea
        unmanagedCopy.realmSet$accommodationArea(com_melretia_sensadb_model_EmplacementRealmProxy.createDetachedCopy(realmSource.realmGet$accommodationArea(), currentDepth + 1, maxDepth, cache));

        // Deep copy of openingTimes
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, which tells
            // a caller that the list was cut off rather than empty.
            unmanagedCopy.realmSet$openingTimes(null);
        } else {
            RealmList<OpeningTime> managedopeningTimesList = realmSource.realmGet$openingTimes();
            RealmList<OpeningTime> unmanagedopeningTimesList = new RealmList<OpeningTime>();
            // The unmanaged list is attached before it is filled; its elements are then added in
            // the managed list's order.
            unmanagedCopy.realmSet$openingTimes(unmanagedopeningTimesList);
            int nextDepth = currentDepth + 1;
            int size = managedopeningTimesList.size();
            for (int i = 0; i < size; i++) {
                // An element beyond the depth limit comes back null and is still added, so the
                // copy keeps the list's length.
                OpeningTime item = com_melretia_sensadb_model_OpeningTimeRealmProxy.createDetachedCopy(managedopeningTimesList.get(i), nextDepth, maxDepth, cache);
                unmanagedopeningTimesList.add(item);
            }
        }

        // Deep copy of warningTimes
        unmanagedCopy.realmSet$warningTimes(com_melretia_sensadb_model_WarningTimeRealmProxy.createDetachedCopy(realmSource.realmGet$warningTimes(), currentDepth + 1, maxDepth, cache));

        // Deep copy of species
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$species(null);
        } else {
            RealmList<Specie> managedspeciesList = realmSource.realmGet$species();
            RealmList<Specie> unmanagedspeciesList = new RealmList<Specie>();
            unmanagedCopy.realmSet$species(unmanagedspeciesList);
            int nextDepth = currentDepth + 1;
            int size = managedspeciesList.size();
            for (int i = 0; i < size; i++) {
                Specie item = com_melretia_sensadb_model_SpecieRealmProxy.createDetachedCopy(managedspeciesList.get(i), nextDepth, maxDepth, cache);
                unmanagedspeciesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted row, prints a fixed marker instead of reading
        // columns that no longer exist.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Park = proxy[");
        stringBuilder.append("{parkId:");
        stringBuilder.append(realmGet$parkId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parkIdEpp:");
        stringBuilder.append(realmGet$parkIdEpp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRestricted:");
        stringBuilder.append(realmGet$isRestricted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parkLimits:");
        // Links print only their type name or null, and lists print only their size, so the text
        // never walks into related objects; for example a park with two species shows
        // {species:RealmList<Specie>[2]}.
        stringBuilder.append(realmGet$parkLimits() != null ? "Emplacement" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restrictedArea:");
        stringBuilder.append(realmGet$restrictedArea() != null ? "Emplacement" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accommodationArea:");
        stringBuilder.append(realmGet$accommodationArea() != null ? "Emplacement" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openingTimes:");
        stringBuilder.append("RealmList<OpeningTime>[").append(realmGet$openingTimes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warningTimes:");
        stringBuilder.append(realmGet$warningTimes() != null ? "WarningTime" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{species:");
        stringBuilder.append("RealmList<Specie>[").append(realmGet$species().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the object key, which identify the
        // row rather than its contents, so it stays the same when field values change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR-ing its high half into its low half; for
        // example, key 5 gives 5 while key 2^32 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so a plain unmanaged Park never equals
        // a proxy, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_melretia_sensadb_model_ParkRealmProxy aPark = (com_melretia_sensadb_model_ParkRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPark.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row still differ when one is frozen and the other is not, or when
        // they come from different Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPark.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when the path, frozen state, version, table name and object key all match;
        // hashCode uses a subset of these, so equal objects always hash alike.
        if (proxyState.getRow$realm().getObjectKey() != aPark.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * The internal class name of the Park table, the same string used for the expected schema
         * and by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "Park";
    }
}
