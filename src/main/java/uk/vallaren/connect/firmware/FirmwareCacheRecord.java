/*
 * Carries one firmware cache entry between JSON and fields. The JSONObject constructor reads the
 * seven keys that toJson writes back, and equals and hashCode look only at name, type and version,
 * so url, path and descriptions do not affect identity.
 */
package uk.vallaren.connect.firmware;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One firmware file kept in the cache, as stored in the cache file. Two records are equal when
 * they name the same file of the same hardware type and version.
 */
public class FirmwareCacheRecord {
    public String name;
    public String type;
    public String url;
    public String path;
    public String description;
    public String versionFormatted;
    public int version;

    public FirmwareCacheRecord() {
    }

    public FirmwareCacheRecord(JSONObject json) {
        // Keys absent from the JSON fall back to null.
        name = json.optString("name", null);
        type = json.optString("type", null);
        url = json.optString("url", null);
        path = json.optString("path", null);
        description = json.optString("description", null);
        versionFormatted = json.optString("versionFormatted", null);
        // A missing or non-numeric version reads as 0.
        version = json.optInt("version");
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // org.json removes a key whose value is null, so unset fields are left out and read back
        // as null.
        json.put("name", name);
        json.put("type", type);
        json.put("url", url);
        json.put("path", path);
        json.put("description", description);
        json.put("versionFormatted", versionFormatted);
        json.put("version", version);
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FirmwareCacheRecord)) return false;
        FirmwareCacheRecord other = (FirmwareCacheRecord) o;
        // Objects.equals counts two null names or two null types as equal.
        return version == other.version && java.util.Objects.equals(name, other.name) && java.util.Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, keeping hash sets and maps consistent.
        return java.util.Objects.hash(name, type, version);
    }
}
