/*
 * Realm accessor pairs for an area: a downloaded flag, a source string and a list of Polygon
 * shapes.
 */
package io.realm;

import com.melretia.sensadb.model.Polygon;

public interface com_melretia_sensadb_model_EmplacementRealmProxyInterface {
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public RealmList<Polygon> realmGet$polygons();
    public void realmSet$polygons(RealmList<Polygon> value);
}
