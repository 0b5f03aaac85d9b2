package dk.alririo.coop.sales.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * One day of a RAP week with the shifts listed under it.
 */
public class RapDay implements Serializable {

    @SerializedName("date")
    public Date date;

    @SerializedName("shifts")
    public ArrayList<RapShift> shifts;
}
