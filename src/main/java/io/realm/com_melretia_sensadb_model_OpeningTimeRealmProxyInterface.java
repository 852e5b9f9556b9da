/*
 * Realm accessor pairs for a named opening period, stored as four separate Date fields:
 * dateFrom/dateTo and timeFrom/timeTo; Park holds these in its openingTimes list.
 */
package io.realm;

import java.util.Date;

public interface com_melretia_sensadb_model_OpeningTimeRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$dateFrom();
    public void realmSet$dateFrom(Date value);
    public Date realmGet$dateTo();
    public void realmSet$dateTo(Date value);
    public Date realmGet$timeFrom();
    public void realmSet$timeFrom(Date value);
    public Date realmGet$timeTo();
    public void realmSet$timeTo(Date value);
}
