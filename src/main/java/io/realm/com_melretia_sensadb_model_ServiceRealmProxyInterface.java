/*
 * Realm accessor pairs for a service: two int ids, name, description and servicelocality strings,
 * coordinates, an Image icon, an availability flag, a thematic number, a start hour, a date range,
 * a reservation id and an ordered list of ItemInformation.
 */
package io.realm;

import com.melretia.sensadb.model.Image;
import com.melretia.sensadb.model.ItemInformation;

import java.util.Date;

public interface com_melretia_sensadb_model_ServiceRealmProxyInterface {
    public int realmGet$idserviceEPP();
    public void realmSet$idserviceEPP(int value);
    public int realmGet$idServiceLocality();
    public void realmSet$idServiceLocality(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * A String, while idServiceLocality above is an int; the two are separate stored fields.
     */
    public String realmGet$servicelocality();
    public void realmSet$servicelocality(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public Image realmGet$icon();
    public void realmSet$icon(Image value);
    public boolean realmGet$isAvailable();
    public void realmSet$isAvailable(boolean value);
    public int realmGet$thematic();
    public void realmSet$thematic(int value);
    /**
     * A String, whereas dateFrom and dateTo below are Date objects.
     */
    public String realmGet$startHour();
    public void realmSet$startHour(String value);
    public Date realmGet$dateFrom();
    public void realmSet$dateFrom(Date value);
    public Date realmGet$dateTo();
    public void realmSet$dateTo(Date value);
    /**
     * A primitive int, so the lack of a reservation cannot be stored as null and must be shown by
     * some value.
     */
    public int realmGet$idreservation();
    public void realmSet$idreservation(int value);
    public RealmList<ItemInformation> realmGet$serviceInfosList();
    public void realmSet$serviceInfosList(RealmList<ItemInformation> value);
}
