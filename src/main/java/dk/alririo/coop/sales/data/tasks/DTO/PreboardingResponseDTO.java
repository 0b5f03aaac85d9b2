/*
 * Gson target that reads a list of news articles from the JSON key Response, with an empty list as
 * the default.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

import dk.alririo.bmp.binews.services.model.NewsArticleDTO;

import java.util.ArrayList;
import java.util.List;

public class PreboardingResponseDTO {

    @SerializedName("Response")
    public List<NewsArticleDTO> articles = new ArrayList<>();

}
