/*
 * Request body for copying or sharing a news article: Gson writes the article id under newsId and
 * the share text under the JSON key text, even though the Java field is named newsShareText.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

public class CopyArticleRequestDTO {

    @SerializedName("newsId")
    private Long newsId;

    @SerializedName("text")
    private String newsShareText;

    public CopyArticleRequestDTO(Long newsId, String newsShareText) {
        this.newsId = newsId;
        this.newsShareText = newsShareText;
    }

    public Long getNewsId() {
        return newsId;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }

    public String getNewsShareText() {
        return newsShareText;
    }

    public void setNewsShareText(String newsShareText) {
        this.newsShareText = newsShareText;
    }
}
