/*
 * One week of the schedule: its number and its days.
 */
package dk.alririo.coop.sales.shifts.data.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RapWeekDTO implements Serializable {

    @SerializedName("week")
    public int week;
    @SerializedName("days")
    public ArrayList<RapDayDTO> days;
}
