/*
 * Gson mapping target for a user's attribute values: each public field is filled from the JSON key
 * named in its SerializedName, so a field can be renamed freely but changing a key string changes
 * what is parsed.
 */
package dk.alririo.biappstandard.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserKeyValues {
    @SerializedName("roles")
    public List<String> roles;

    @SerializedName("locations")
    public List<String> locations;

    @SerializedName("subBrands")
    public List<String> subBrands;

    @SerializedName("adBrand")
    public String adBrand;

    @SerializedName("favoriteBrand")
    public String favoriteBrand;

    @SerializedName("abType")
    public String abType;

    @SerializedName("userType")
    public String userType;

    /**
     * The FedAuth and rtFa keys are stored as cookie values; Gson matches keys by exact case, so
     * these spellings must match the payload.
     */
    @SerializedName("FedAuth")
    public String cookieFedAuth;

    @SerializedName("rtFa")
    public String cookiertFa;

    @SerializedName("SharepointDomain")
    public String sharepointDomainUrl;

    @SerializedName("description")
    public String description;
}
