/*
 * Realm accessor pairs that group services for one park: an int parkId, a startingDate and a list
 * of Service links.
 */
package io.realm;

import com.melretia.sensadb.model.Service;

import java.util.Date;

public interface com_melretia_sensadb_model_ServiceDayRealmProxyInterface {
    public int realmGet$parkId();
    public void realmSet$parkId(int value);
    public Date realmGet$startingDate();
    public void realmSet$startingDate(Date value);
    public RealmList<Service> realmGet$services();
    public void realmSet$services(RealmList<Service> value);
}
