/*
 * Resolves display names for news sources and categories. Each looks up a translation under a key
 * built from an entity prefix, an id and "_name", and falls back to the stored name when no
 * translation is returned. Both methods return an empty string for null input.
 */
package dk.alririo.binewsstandard.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsCategoryKeyValuesDTO;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.LocalizationMessageUtils;

public class NewsUtils {

    private NewsUtils() {}

    public static String getNewsSourceNameLocalized(BINewsSource newsSource) {
        if (newsSource == null) {
            return "";
        }

        String result = newsSource.getName();
        NewsCategoryKeyValuesDTO keyValues = new Gson().fromJson(newsSource.getKeyValues(), NewsCategoryKeyValuesDTO.class);
        // The key uses the source's server id; a null translation leaves getName() as the result.
        String translatedString = LocalizationMessageUtils.getTranslation(NewsConstants.NEWS_SOURCE_ENTITY_NAME +
                "_" + newsSource.getServerId() + "_name");

        if (translatedString != null) {
            result = translatedString;
        }
        return result;
    }

    public static String getCategoryNameLocalized(NewsCategoryDTO newsCategoryDTO) {
        if (newsCategoryDTO == null) {
            return "";
        }

        String result = newsCategoryDTO.name;
        try {
            // Empty names and the localized "all" label skip translation and are returned as they
            // are.
            if (!TextUtils.isEmpty(newsCategoryDTO.name) && !newsCategoryDTO.name.equals(BaseApplicationController.getInstance().getString(R.string.news_list_category_all))) {
                NewsCategoryKeyValuesDTO keyValues = new Gson().fromJson(newsCategoryDTO.keyValues, NewsCategoryKeyValuesDTO.class);
                String translatedString;
                // The id comes from the parsed keyValues JSON; if parsing yields null, this line
                // throws and the catch returns the untranslated name.
                translatedString = LocalizationMessageUtils.getTranslation(NewsConstants.NEWS_ENTITY_NAME +
                        "_" + keyValues.categoryId + "_name");
                if (translatedString != null) {
                    result = translatedString;
                }
            }
        }catch (Exception e){
            //ignore
        }
        return result;
    }

}
