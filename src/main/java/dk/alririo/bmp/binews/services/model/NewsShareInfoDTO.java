/*
 * Shared-news record mapped to JSON by Gson: the author plus the same sourceId, newsItemId and
 * text keys that NewsArticleShareRequestDTO uses, each reached through plain getters and setters.
 */
package dk.alririo.bmp.binews.services.model;

import com.google.gson.annotations.SerializedName;

import dk.alririo.common.service.model.AuthorDTO;

import java.io.Serializable;

public class NewsShareInfoDTO implements Serializable {

    /**
     * AuthorDTO is nested as a JSON object under the key author, and Java serialization of this
     * class also needs that object to be Serializable.
     */
    @SerializedName("author")
    private AuthorDTO author;

    @SerializedName("sourceId")
    private long sourceId;

    @SerializedName("newsItemId")
    private long newsItemId;

    @SerializedName("text")
    private String text;

    public AuthorDTO getAuthor() {
        return author;
    }

    public long getSourceId() {
        return sourceId;
    }

    public long getNewsItemId() {
        return newsItemId;
    }

    public String getText() {
        return text;
    }

    public void setAuthor(AuthorDTO author) {
        this.author = author;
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
