package dk.alririo.common.utils;

import dk.alririo.common.BaseApplicationController;

/**
 * Looks up the server's localization messages that the application has loaded.
 */
public class LocalizationMessageUtils {

    private LocalizationMessageUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * @return the text for the key, or null when none is loaded
     */
    public static String getTranslation(String key) {
        if (key == null) {
            return null;
        }
        return BaseApplicationController.getInstance().getLocalizationMessages().get(key);
    }
}
