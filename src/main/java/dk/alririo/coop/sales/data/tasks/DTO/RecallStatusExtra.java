/*
 * Gson target holding a single resolvedDate value, kept as a raw string.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

public class RecallStatusExtra {

    @SerializedName("resolvedDate")
    public String resolvedDate;

}
