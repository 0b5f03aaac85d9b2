/*
 * Holds one filter section: a label, a name, a single-value flag and the list of values that
 * belong to the section.
 */
package dk.alririo.coop.sales.openjobs.data.dto;

import java.util.ArrayList;
import java.util.List;

public class OpenJobsFilterSectionDTO {

    private String label;
    private String name;
    private boolean singleValue;
    /**
     * Starts as an empty list, so getValues returns null only after setValues(null).
     */
    private List<String> values = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public boolean getSingleValue() {
        return singleValue;
    }

    public List<String> getValues() {
        return values;
    }

    public void setSingleValue(boolean singleValue) {
        this.singleValue = singleValue;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

}
