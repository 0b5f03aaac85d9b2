/*
 * One day in the shift schedule: its date and the shifts on it, both mapped from the JSON keys of
 * the same name.
 */
package dk.alririo.coop.sales.shifts.data.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class RapDayDTO implements Serializable {

    @SerializedName("date")
    public Date date;
    @SerializedName("shifts")
    public ArrayList<RapShiftDTO> shifts;
}
