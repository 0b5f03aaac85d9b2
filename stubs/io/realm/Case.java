// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** Whether string conditions tell upper and lower case apart. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
