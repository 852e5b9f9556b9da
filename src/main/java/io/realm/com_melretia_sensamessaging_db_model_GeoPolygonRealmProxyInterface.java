/*
 * Realm accessors for a polygon stored as an ordered RealmList of GeoPoint vertices.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.GeoPoint;

public interface com_melretia_sensamessaging_db_model_GeoPolygonRealmProxyInterface {
    public RealmList<GeoPoint> realmGet$coordinate();
    public void realmSet$coordinate(RealmList<GeoPoint> value);
}
