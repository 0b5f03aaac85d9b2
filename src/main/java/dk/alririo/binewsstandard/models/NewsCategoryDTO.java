/*
 * Describes one news category and its sources in a form Gson can map, with each annotated field
 * bound to its JSON key.
 */
package dk.alririo.binewsstandard.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsCategoryDTO implements Serializable {

    /**
     * Has no SerializedName, so Gson binds it under its own field name.
     */
    public String keyValues;

    @SerializedName("featureId")
    public int featureId;
    @SerializedName("name")
    public String name;
    @SerializedName("index")
    public int index;
    @SerializedName("sources")
    public List<NewsSourceDTO> sources;

    @SerializedName("excludeFromAll")
    public boolean excludeFromAll;

}
