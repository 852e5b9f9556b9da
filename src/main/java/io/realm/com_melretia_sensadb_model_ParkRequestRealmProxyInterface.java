/*
 * Realm accessor pairs for a park request: int request id and type, a String park id, title and
 * text, a geoType string alongside both a Point and a Polygon link, a distance, a validity date
 * range, an active flag and an Image icon.
 */
package io.realm;

import com.melretia.sensadb.model.Image;
import com.melretia.sensadb.model.Point;
import com.melretia.sensadb.model.Polygon;

import java.util.Date;

public interface com_melretia_sensadb_model_ParkRequestRealmProxyInterface {
    public int realmGet$requestId();
    public void realmSet$requestId(int value);
    public int realmGet$requestType();
    public void realmSet$requestType(int value);
    /**
     * A String, unlike the int parkId of Park, ServiceDay and Message, so comparing them needs a
     * conversion.
     */
    public String realmGet$parkId();
    public void realmSet$parkId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$geoType();
    public void realmSet$geoType(String value);
    public int realmGet$referenceId();
    public void realmSet$referenceId(int value);
    public Point realmGet$point();
    public void realmSet$point(Point value);
    public Polygon realmGet$polygon();
    public void realmSet$polygon(Polygon value);
    /**
     * An int, so a distance is held only as a whole number.
     */
    public int realmGet$distance();
    public void realmSet$distance(int value);
    public Date realmGet$validFrom();
    public void realmSet$validFrom(Date value);
    public Date realmGet$validTo();
    public void realmSet$validTo(Date value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public Image realmGet$icon();
    public void realmSet$icon(Image value);
}
