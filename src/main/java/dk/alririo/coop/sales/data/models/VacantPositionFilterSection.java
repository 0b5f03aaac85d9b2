/*
 * Describes one vacant-position filter section with its label, name and selectable items; the
 * Expose annotations mark the fields for Gson when exposure filtering is on.
 */
package dk.alririo.coop.sales.data.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class VacantPositionFilterSection {

    //region Fields
    private static final String SECTION_DATE_NAME = "creation_date";

    @Expose
    private Long id;

    @Expose
    private boolean deleted;

    @Expose
    private String label;

    @Expose
    private String name;

    /**
     * Starts as an empty list, so an instance that never gets values returns an empty list rather
     * than null.
     */
    @Expose
    private List<VacantPositionFilterItem> filterValues = new ArrayList<>();
    //endregion

    //region Getters
    public Long getId() {
        return id;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public List<VacantPositionFilterItem> getFilterValues() {
        return filterValues;
    }

    public boolean canSelectMultipleItems() {
        // Only a section named creation_date is single-choice; any other name, null included,
        // allows several items.
        return !SECTION_DATE_NAME.equals(name);
    }
    //endregion
}
