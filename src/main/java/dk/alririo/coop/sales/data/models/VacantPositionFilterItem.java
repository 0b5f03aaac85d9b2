/*
 * Holds one filter value, its label and whether it is chosen; only the selection can change after
 * parsing.
 */
package dk.alririo.coop.sales.data.models;

import com.google.gson.annotations.Expose;

/**
 * One selectable value of a vacant-positions filter section.
 */
public class VacantPositionFilterItem {

    @Expose
    private String label;

    @Expose
    private String value;

    @Expose
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Lets the filter screen flip the choice in place, leaving label and value as they were
     * parsed.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
