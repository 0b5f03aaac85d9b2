/*
 * Gson payload pairing one favourite brand with its list of sub-brands, which starts empty.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SyncFavouriteBrandsDTO {

    @SerializedName("favoriteBrand")
    public String favoriteBrand;

    @SerializedName("subBrands")
    public List<String> subBrands = new ArrayList<>();
}
