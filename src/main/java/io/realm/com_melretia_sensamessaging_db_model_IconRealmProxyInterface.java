/*
 * Realm accessor pairs for an icon: name, url and internalPath strings and an isDownloaded flag,
 * the same fields as the Image model.
 */
package io.realm;

public interface com_melretia_sensamessaging_db_model_IconRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$internalPath();
    public void realmSet$internalPath(String value);
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
}
