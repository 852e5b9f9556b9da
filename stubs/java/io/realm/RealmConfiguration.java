// Stand-in for Realm's io.realm.RealmConfiguration (the Realm library is native and cannot run
// here): names the in-memory store that every Realm instance of this configuration shares.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmConfiguration {
    private final String name;
    private final List<Object> modules;

    private RealmConfiguration(String name, List<Object> modules) {
        this.name = name;
        this.modules = Collections.unmodifiableList(modules);
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";
        private final List<Object> modules = new ArrayList<>();

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder addModule(Object module) {
            if (module != null) {
                modules.add(module);
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, new ArrayList<>(modules));
        }
    }
}
