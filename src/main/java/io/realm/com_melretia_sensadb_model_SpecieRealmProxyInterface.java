/*
 * Realm accessor pairs for a species: a String eppId, name, int type, Image icon, a single
 * Emplacement link, a flag for downloaded emplacements and a list of ItemInformation.
 */
package io.realm;

import com.melretia.sensadb.model.Emplacement;
import com.melretia.sensadb.model.Image;
import com.melretia.sensadb.model.ItemInformation;

public interface com_melretia_sensadb_model_SpecieRealmProxyInterface {
    public String realmGet$eppId();
    public void realmSet$eppId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$specieType();
    public void realmSet$specieType(int value);
    public Image realmGet$icon();
    public void realmSet$icon(Image value);
    /**
     * Despite the plural name this is a single Emplacement link; that Emplacement holds the list
     * of polygons.
     */
    public Emplacement realmGet$emplacements();
    public void realmSet$emplacements(Emplacement value);
    public boolean realmGet$isEmplacementsDownloaded();
    public void realmSet$isEmplacementsDownloaded(boolean value);
    public RealmList<ItemInformation> realmGet$specieInfos();
    public void realmSet$specieInfos(RealmList<ItemInformation> value);
}
