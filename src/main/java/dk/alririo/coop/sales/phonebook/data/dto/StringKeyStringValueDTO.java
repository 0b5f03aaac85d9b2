package dk.alririo.coop.sales.phonebook.data.dto;

/**
 * One key/value detail line of a phonebook item.
 */
public class StringKeyStringValueDTO {

    private String key;
    private String value;

    public String get() {
        return ;
    }

    public void set(String ) {
        this. = ;
    }

    public value get() {
        return ;
    }

    public void set(value ) {
        this. = ;
    }
}
