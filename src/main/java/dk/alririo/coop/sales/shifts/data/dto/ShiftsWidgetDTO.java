/*
 * Widget summary of a shift. Start and end default to empty strings and the timestamp to 0.
 */
package dk.alririo.coop.sales.shifts.data.dto;

public class ShiftsWidgetDTO {
    public String shiftStart = "";
    public String shiftEnd = "";
    public long shiftStartTimestamp;
}
