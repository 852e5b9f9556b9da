/*
 * Realm accessor pairs for a trip: a Date range, a long tripId, tripName, an int tour operator id,
 * a String traveller id, an ordered Step list and an isDownloaded flag.
 */
package io.realm;

import com.melretia.sensadb.model.Step;

import java.util.Date;

public interface com_melretia_sensadb_model_TripRealmProxyInterface {
    public Date realmGet$dateFrom();
    public void realmSet$dateFrom(Date value);
    public Date realmGet$dateTo();
    public void realmSet$dateTo(Date value);
    /**
     * A long, so ids beyond the int range fit.
     */
    public long realmGet$tripId();
    public void realmSet$tripId(long value);
    public String realmGet$tripName();
    public void realmSet$tripName(String value);
    public int realmGet$tourOperatorId();
    public void realmSet$tourOperatorId(int value);
    public String realmGet$travellerId();
    public void realmSet$travellerId(String value);
    public RealmList<Step> realmGet$steps();
    public void realmSet$steps(RealmList<Step> value);
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
}
