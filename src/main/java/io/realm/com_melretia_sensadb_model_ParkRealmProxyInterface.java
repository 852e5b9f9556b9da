/*
 * Realm accessor pairs for a park: two int ids, three Emplacement links for accommodation, limits
 * and restricted area, an OpeningTime list, one WarningTime, a restricted flag and a Specie list.
 */
package io.realm;

import com.melretia.sensadb.model.Emplacement;
import com.melretia.sensadb.model.OpeningTime;
import com.melretia.sensadb.model.Specie;
import com.melretia.sensadb.model.WarningTime;

public interface com_melretia_sensadb_model_ParkRealmProxyInterface {
    /**
     * An int here, while ParkRequest stores its parkId as a String.
     */
    public int realmGet$parkId();
    public void realmSet$parkId(int value);
    public int realmGet$parkIdEpp();
    public void realmSet$parkIdEpp(int value);
    public Emplacement realmGet$accommodationArea();
    public void realmSet$accommodationArea(Emplacement value);
    public Emplacement realmGet$parkLimits();
    public void realmSet$parkLimits(Emplacement value);
    public RealmList<OpeningTime> realmGet$openingTimes();
    public void realmSet$openingTimes(RealmList<OpeningTime> value);
    public WarningTime realmGet$warningTimes();
    public void realmSet$warningTimes(WarningTime value);
    /**
     * Stored apart from restrictedArea, so the flag and the linked area are set independently.
     */
    public boolean realmGet$isRestricted();
    public void realmSet$isRestricted(boolean value);
    public Emplacement realmGet$restrictedArea();
    public void realmSet$restrictedArea(Emplacement value);
    public RealmList<Specie> realmGet$species();
    public void realmSet$species(RealmList<Specie> value);
}
