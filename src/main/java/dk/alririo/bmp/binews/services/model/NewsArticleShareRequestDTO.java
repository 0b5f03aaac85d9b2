/*
 * Request body for sharing a news item: Gson writes the three fields under the keys sourceId,
 * newsItemId and text, and SyncNewsManager.shareArticle posts it with a plain Gson, so all three
 * are written, with text left out when null.
 */
package dk.alririo.bmp.binews.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsArticleShareRequestDTO implements Serializable {

    @SerializedName("sourceId")
    private long sourceId;
    @SerializedName("newsItemId")
    private long newsItemId;
    @SerializedName("text")
    private String text;

    public long getSourceId() {
        return sourceId;
    }

    public long getNewsItemId() {
        return newsItemId;
    }

    public String getText() {
        return text;
    }

    public void setNewsItemId(long newsItemId) {
        this.newsItemId = newsItemId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
