// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import java.util.ArrayList;

/**
 * The untyped view a migration works on: the schema of the data stored before. The in-memory store
 * keeps objects by their model class only, so class-name queries find no objects.
 */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        if (schema.get(className) == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return new RealmQuery<>(null, null, DynamicRealmObject.class, ArrayList::new);
    }
}
