/*
 * Two size formats, each mapped to the lowercase string getValue returns.
 */
package dk.alririo.common.utils;

public enum MediaFormatEnum {
    SMALL("small"),
    LARGE("large");

    private final String value;

    MediaFormatEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
