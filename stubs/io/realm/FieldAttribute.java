// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** Extra attributes of a field added through the migration schema. */
public enum FieldAttribute {
    INDEXED
}
