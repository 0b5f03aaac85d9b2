/*
 * Holds one localized text as a key and its value; the getters and setters do no checking of
 * either.
 */
package dk.alririo.common.service.model;

/**
 * One localized text: its key and value.
 */
public class LocalizationMessageDTO {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
