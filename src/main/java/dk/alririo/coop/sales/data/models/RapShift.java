/*
 * One shift as parsed by Gson. The JSON "name" lands in userName, and times are kept as strings.
 * RapDetailsItem.normalize replaces a null store, start or end with "-".
 */
package dk.alririo.coop.sales.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RapShift implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String userName;

    @SerializedName("store")
    public String store;

    @SerializedName("storeId")
    public String storeId;

    @SerializedName("shiftStart")
    public String shiftStart;

    @SerializedName("shiftEnd")
    public String shiftEnd;

    @SerializedName("shiftStartTimestamp")
    public String shiftStartTimestamp;

}
