/*
 * Gson target for a news article's key-value data: a feature image URL and a share article id.
 */
package dk.alririo.coop.sales.data.models;

import com.google.gson.annotations.SerializedName;

public class NewsArticleKeyValues {
    @SerializedName("featureImageURL")
    public String featureImageURL;

    @SerializedName("shareArticleID")
    public Long shareArticleID;
}
