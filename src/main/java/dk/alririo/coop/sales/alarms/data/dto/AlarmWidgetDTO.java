/*
 * Counts of red and yellow alarms for a widget. Gson serializes the @Expose fields, including when
 * it is built to skip fields without that annotation.
 */
package dk.alririo.coop.sales.alarms.data.dto;

import com.google.gson.annotations.Expose;

public class AlarmWidgetDTO {

    @Expose
    private int redAlarms;

    @Expose
    private int yellowAlarms;

    public int getRedAlarms() {
        return redAlarms;
    }

    public int getYellowAlarms() {
        return yellowAlarms;
    }

    public void setRedAlarms(int redAlarms) {
        this.redAlarms = redAlarms;
    }

    public void setYellowAlarms(int yellowAlarms) {
        this.yellowAlarms = yellowAlarms;
    }
}
