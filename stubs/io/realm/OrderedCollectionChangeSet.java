// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** The positions that one commit deleted, inserted and changed in a watched collection. */
public interface OrderedCollectionChangeSet {
    enum State {
        /** First call, once the results are loaded; nothing changed yet. */
        INITIAL,
        /** Call after a commit. */
        UPDATE
    }

    State getState();

    /** Positions in the collection as it was before the commit. */
    int[] getDeletions();

    /** Positions in the collection as it is after the commit. */
    int[] getInsertions();

    /** Positions in the collection as it is after the commit. */
    int[] getChanges();

    /** Positions in the collection as it was before the commit. */
    Range[] getDeletionRanges();

    /** Positions in the collection as it is after the commit. */
    Range[] getInsertionRanges();

    /** Positions in the collection as it is after the commit. */
    Range[] getChangeRanges();

    /** length positions from startIndex on. */
    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
