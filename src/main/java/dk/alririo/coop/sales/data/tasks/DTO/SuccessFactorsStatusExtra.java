/*
 * Gson target for extra status fields: three dates stored as Long values, a deep link, a place and
 * an FAQ id. The boxed types leave any absent value null.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

public class SuccessFactorsStatusExtra {

    @SerializedName("startDate")
    public Long startDate;

    @SerializedName("dueDate")
    public Long dueDate;

    @SerializedName("endDate")
    public Long endDate;

    @SerializedName("appDeepLink")
    public String appDeepLink;

    @SerializedName("place")
    public String place;

    @SerializedName("faqId")
    public Long faqId;

}
