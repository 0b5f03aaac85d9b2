/*
 * A plain pair of strings; both stay null until set, and nothing enforces unique keys within a
 * details list.
 */
package dk.alririo.coop.sales.phonebook.data.dto;

/**
 * One key/value detail line of a phonebook item.
 */
public class StringKeyStringValueDTO {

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
