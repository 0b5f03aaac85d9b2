// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Where a Realm's data lives and how it is opened. Made with the Builder. */
public class RealmConfiguration {
    private final String path;
    private final byte[] encryptionKey;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final List<Object> modules;
    private final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        // The path is made absolute but not canonical, so ".." parts and symbolic links stay in
        // it. Realm builds the path with the canonical form, so two names for one file give one
        // path there but can give two here.
        this.path = new File(builder.directory, builder.name).getAbsolutePath();
        this.encryptionKey = builder.encryptionKey;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.modules = builder.modules;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    /**
     * These getters are package-private in this stub, while Realm's getPath is public to callers
     * outside the package.
     */
    String getPath() {
        return path;
    }

    byte[] getEncryptionKey() {
        return encryptionKey == null ? null : encryptionKey.clone();
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    /**
     * The model classes that the modules list by name, and every class that has objects stored
     * under this path (modules with allClasses name no classes of their own).
     */
    @SuppressWarnings("unchecked")
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        Set<Class<? extends RealmModel>> classes = new LinkedHashSet<>();
        for (Object module : modules) {
            for (Class<?> c : module.getClass().getAnnotation(RealmModule.class).classes()) {
                classes.add((Class<? extends RealmModel>) c);
            }
        }
        // Here classes found in the stored data are added on top of the module classes. Realm
        // returns only the model classes of the configured modules.
        RealmStore store = RealmStore.existing(path);
        if (store != null) {
            for (Class<?> c : store.classes()) {
                classes.add((Class<? extends RealmModel>) c);
            }
        }
        return Collections.unmodifiableSet(classes);
    }

    public static class Builder {
        private final String directory;
        private String name = "default.realm";
        private byte[] encryptionKey;
        private long schemaVersion;
        private RealmMigration migration;
        private List<Object> modules = Collections.singletonList(Realm.getDefaultModule());
        private boolean allowWritesOnUiThread;

        public Builder() {
            directory = Realm.filesDirectory();
            if (directory == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /** The 64-byte key the data is opened with; another key on the same path fails to open. */
        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException(String.format("The provided key must be %s bytes. Yours was: %s", 64, key.length));
            }
            this.encryptionKey = key.clone();
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Run when data stored under an older schema version is opened. */
        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        /** Replaces the modules; each must be a @RealmModule class instance. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            List<Object> all = new ArrayList<>();
            all.add(baseModule);
            if (additionalModules != null) {
                all.addAll(Arrays.asList(additionalModules));
            }
            for (Object module : all) {
                if (module == null || !module.getClass().isAnnotationPresent(RealmModule.class)) {
                    throw new IllegalArgumentException((module == null ? "null" : module.getClass().getCanonicalName())
                            + " is not a RealmModule. Add @RealmModule to the class definition.");
                }
            }
            this.modules = all;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
