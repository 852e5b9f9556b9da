// Stand-in for Realm's io.realm.RealmConfiguration (the Realm library is native and cannot run
// here): names the in-memory store that every Realm instance of this configuration shares.
package io.realm;

/**
 * Keeps only the name, without a directory, schema version or encryption key.
 */
public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /** The store holds every model class, so a module adds nothing to it. */
        public Builder addModule(Object module) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
