package dk.alririo.bmp.binews.services.api;

/**
 * This class is responsible for holding all request and response constants for the app.
 */

public class NewsRequestsConstants {

    /**
     * Private constructor, so this holder of string constants is never instantiated.
     */
    private NewsRequestsConstants(){}

    public static final String NEWS_ADAPTER = "newsadapter";

    public static final String NEWS_STATUS = "status";
    public static final String NEWS_ID = "id";
}
