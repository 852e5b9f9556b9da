/*
 * Realm accessor pairs for one step: name, description, coordinates, an int order, dateFrom and
 * dateTo strings, an Image icon and a list of Excursion links.
 */
package io.realm;

import com.melretia.sensadb.model.Excursion;
import com.melretia.sensadb.model.Image;

public interface com_melretia_sensadb_model_StepRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public int realmGet$orderstep();
    public void realmSet$orderstep(int value);
    /**
     * Dates are Strings here, while Trip uses Date for its dateFrom and dateTo.
     */
    public String realmGet$dateFrom();
    public void realmSet$dateFrom(String value);
    public String realmGet$dateTo();
    public void realmSet$dateTo(String value);
    public Image realmGet$icon();
    public void realmSet$icon(Image value);
    /**
     * Trip's steps list points to Step objects, and each step lists its excursions here.
     */
    public RealmList<Excursion> realmGet$excursionsList();
    public void realmSet$excursionsList(RealmList<Excursion> value);
}
