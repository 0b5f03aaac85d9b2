package dk.alririo.common.data.api.requests.conditions;

/**
 * One sort clause of a find request: the field, the direction and the server's sort option
 * (sent as given).
 */
public class OrderByConditionRequest {
    protected final String fieldName;
    protected final boolean ascending;
    protected final int option;

    public OrderByConditionRequest(String fieldName, boolean ascending, int option) {
        this.fieldName = fieldName;
        this.ascending = ascending;
        this.option = option;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isAscending() {
        return ascending;
    }

    public int getOption() {
        return option;
    }
}
