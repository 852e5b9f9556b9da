/*
 * Realm accessor pairs for one log entry: message text, a Date, and received and transmittedBySat
 * flags, both primitive booleans.
 */
package io.realm;

import java.util.Date;

public interface com_melretia_sensamessaging_db_model_LogMessageRealmProxyInterface {
    public String realmGet$message();
    public void realmSet$message(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public boolean realmGet$received();
    public void realmSet$received(boolean value);
    public boolean realmGet$transmittedBySat();
    public void realmSet$transmittedBySat(boolean value);
}
