/*
 * Two author display modes, each carrying a fixed integer code (1 and 16) that is read through
 * getValue.
 */
package dk.alririo.binewsstandard.utils;

public enum ShowAuthor {

    SHOW_AUTHOR_DETAILS (1),
    SHOW_AUTHOR_LIST (16);


    private final int value;

    ShowAuthor(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
