/*
 * One week number with its days, filled by Gson from "week" and "days".
 */
package dk.alririo.coop.sales.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RapWeek {

    @SerializedName("week")
    public int week;

    @SerializedName("days")
    public ArrayList<RapDay> days;
}
