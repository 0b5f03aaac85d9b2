package dk.alririo.bmp.binews.interfaces;

import dk.alririo.bmp.binews.model.NewsTagsModel;

/**
 * Told by NewsTags when the tag list has loaded or failed.
 */
public interface NewsTagsListener {
    void onNewsTagsLoaded(NewsTagsModel tags);

    void onNewsTagsLoadException(Exception e);
}
