// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm.exceptions;

/** Thrown when a Realm can't be opened, here when it is opened with another encryption key. */
public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
