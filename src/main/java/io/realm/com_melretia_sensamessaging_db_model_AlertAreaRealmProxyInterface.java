/*
 * Realm accessor pairs for an alert area: a GeoPoint with a double radius, a list of GeoPolygon
 * shapes and a type string; both kinds of shape are stored side by side.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.GeoPoint;
import com.melretia.sensamessaging.db.model.GeoPolygon;

public interface com_melretia_sensamessaging_db_model_AlertAreaRealmProxyInterface {
    public GeoPoint realmGet$point();
    public void realmSet$point(GeoPoint value);
    public double realmGet$radius();
    public void realmSet$radius(double value);
    public RealmList<GeoPolygon> realmGet$polygons();
    public void realmSet$polygons(RealmList<GeoPolygon> value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
