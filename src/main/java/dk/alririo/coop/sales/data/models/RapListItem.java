/*
 * One row of a RAP list: a day, a shift, a day with a shift, or a plain title, chosen by the
 * constructor used. Fields that constructor does not set stay null.
 */
package dk.alririo.coop.sales.data.models;

public class RapListItem {
    public RapDay rapDay;
    public RapShift rapShift;
    public String title;

    public RapListItem(RapDay rapDay, RapShift rapShift) {
        this.rapDay = rapDay;
        this.rapShift = rapShift;
    }

    public RapListItem(RapDay rapDay) {
        this.rapDay = rapDay;
    }

    public RapListItem(RapShift rapShift) {
        this.rapShift = rapShift;
    }

    public RapListItem(String title) {
        this.title = title;
    }
}
