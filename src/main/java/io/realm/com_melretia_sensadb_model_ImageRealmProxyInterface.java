/*
 * Realm accessor pairs for an image: name, url and internalPath strings plus an isDownloaded flag;
 * the messaging Icon model declares the same four fields.
 */
package io.realm;

public interface com_melretia_sensadb_model_ImageRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$internalPath();
    public void realmSet$internalPath(String value);
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
}
