/*
 * Gson model of the RAP overview: when the list was extracted, the mobile application and download
 * URLs, a news article DTO and the weeks with their days.
 */
package dk.alririo.coop.sales.data.models;

import com.google.gson.annotations.SerializedName;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;

import java.util.ArrayList;
import java.util.Date;

public class RapItem {

    @SerializedName("listViewextractedAt")
    public Date listViewExtractedAt;

    @SerializedName("rapMobileApplicationUrl")
    public String rapMobileApplicationUrl;

    @SerializedName("rapMobileDownloadUrl")
    public String rapMobileDownloadUrl;

    @SerializedName("rapNewsArticle")
    public NewsArticleDTO rapNewsArticle;

    @SerializedName("weeks")
    public ArrayList<RapWeek> weeks;

    /**
     * Transient, so Gson neither fills nor writes it, and it never comes from JSON.
     */
    public transient BINewsArticle completeRapNewsArticle;
}
