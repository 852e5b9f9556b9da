/*
 * Realm accessor pairs for an excursion: an int id, name, description, coordinates, an Image icon,
 * a locality number, a region string and a list of linked Service records.
 */
package io.realm;

import com.melretia.sensadb.model.Image;
import com.melretia.sensadb.model.Service;

public interface com_melretia_sensadb_model_ExcursionRealmProxyInterface {
    public int realmGet$idExcursion();
    public void realmSet$idExcursion(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public Image realmGet$icon();
    public void realmSet$icon(Image value);
    /**
     * An int, while region just below is a String.
     */
    public int realmGet$locality();
    public void realmSet$locality(int value);
    public String realmGet$region();
    public void realmSet$region(String value);
    /**
     * A to-many link; ServiceDay also lists Service objects in its services list.
     */
    public RealmList<Service> realmGet$servicesList();
    public void realmSet$servicesList(RealmList<Service> value);
}
