/*
 * Realm accessors for a polygon stored as an ordered RealmList of Point vertices.
 */
package io.realm;

import com.melretia.sensadb.model.Point;

public interface com_melretia_sensadb_model_PolygonRealmProxyInterface {
    public RealmList<Point> realmGet$coordinate();
    public void realmSet$coordinate(RealmList<Point> value);
}
