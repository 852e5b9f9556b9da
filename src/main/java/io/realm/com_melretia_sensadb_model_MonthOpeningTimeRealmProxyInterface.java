/*
 * Realm accessor pairs for one month's opening window: an int month, openFrom and openTo dates,
 * and a link to a Park.
 */
package io.realm;

import com.melretia.sensadb.model.Park;

import java.util.Date;

public interface com_melretia_sensadb_model_MonthOpeningTimeRealmProxyInterface {
    public int realmGet$month();
    public void realmSet$month(int value);
    public Date realmGet$openFrom();
    public void realmSet$openFrom(Date value);
    public Date realmGet$openTo();
    public void realmSet$openTo(Date value);
    public Park realmGet$park();
    public void realmSet$park(Park value);
}
