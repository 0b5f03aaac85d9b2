package dk.alririo.binewsstandard.models;

/**
 * Gson target for an article's keyValues JSON: the caption shown under its image.
 */
public class NewsArticleKeyValues {
    public String imageCaption;
}
