/*
 * One shift, mapped from JSON. The times are kept as strings exactly as the server sends them, and
 * the JSON key name goes into userName.
 */
package dk.alririo.coop.sales.shifts.data.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RapShiftDTO implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("storeId")
    public String storeId;
    @SerializedName("store")
    public String store;
    @SerializedName("shiftStart")
    public String shiftStart;
    @SerializedName("shiftEnd")
    public String shiftEnd;
    @SerializedName("shiftStartTimestamp")
    public String shiftStartTimestamp;
    /**
     * The JSON key name is mapped to userName.
     */
    @SerializedName("name")
    public String userName;

}
