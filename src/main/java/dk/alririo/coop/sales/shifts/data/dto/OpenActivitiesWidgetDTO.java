package dk.alririo.coop.sales.shifts.data.dto;

/**
 * Cached form of the open-activities dashboard widget: the RAP news title.
 */
public class OpenActivitiesWidgetDTO {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
