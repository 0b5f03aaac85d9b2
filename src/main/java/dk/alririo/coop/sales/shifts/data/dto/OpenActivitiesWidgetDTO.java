package dk.alririo.coop.sales.shifts.data.dto;

/**
 * Cached form of the open-activities dashboard widget: the RAP news title.
 */
public class OpenActivitiesWidgetDTO {

    private String title;

    public String get() {
        return ;
    }

    public void set(String ) {
        this. = ;
    }

    public title get() {
        return ;
    }

    public void set(title ) {
        this. = ;
    }
}
