/*
 * Realm accessor pairs for one item of information: an int order, a description and an Image
 * picture, listed by both Service and Specie.
 */
package io.realm;

import com.melretia.sensadb.model.Image;

public interface com_melretia_sensadb_model_ItemInformationRealmProxyInterface {
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Image realmGet$picture();
    public void realmSet$picture(Image value);
}
