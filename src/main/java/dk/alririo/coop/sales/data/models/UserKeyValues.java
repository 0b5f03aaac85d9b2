/*
 * Holds user attributes that Gson fills from JSON keys matching each field's SerializedName, plus
 * three user-type string constants. The fields are public and unchecked, so any key missing from
 * the JSON leaves its field null, lists included.
 */
package dk.alririo.coop.sales.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserKeyValues {

    //region Fields
    public static final String HQ_USER_TYPE = "HQ";
    public static final String DISTRICT_MANAGER_USER_TYPE = "DISTRICT_MANAGER";
    public static final String LOGISTIK_USER_TYPE = "LOGISTIK";

    @SerializedName("kardexId")
    public String kardexId;

    @SerializedName("favoriteBrand")
    public String favoriteBrand;

    @SerializedName("adBrand")
    public String adBrand;

    @SerializedName("abType")
    public String abType;

    @SerializedName("userType")
    public String userType;

    @SerializedName("roles")
    public List<String> roles;

    @SerializedName("locations")
    public List<String> locations;

    @SerializedName("district")
    public List<Integer> district;

    /**
     * This is a boxed Boolean, so a missing key leaves null rather than false, and unboxing it
     * without a null check would throw.
     */
    @SerializedName("shareOptionAvailability")
    public Boolean shareOptionAvailability;

    @SerializedName("shareLabel")
    public String shareLabel;

    @SerializedName("successFactorsDownloadAppLink")
    public String successFactorsDownloadAppLink;

    @SerializedName("successFactorsAppDeepLink")
    public String successFactorsAppDeepLink;

    @SerializedName("successFactorsCourseCatalogUrl")
    public String successFactorsCourseCatalogUrl;

    @SerializedName("subBrands")
    public List<String> subBrands;

    //endregion
}
