package dk.alririo.common.service.model;

import java.io.Serializable;
import java.util.Map;

/**
 * The app's theme from the server: colours by group and key, images by key, and the mobile fonts
 * by family and weight.
 */
public class ThemeDTO implements Serializable {
    public Map<String, Map<String, ColorDTO>> colors;
    public Map<String, MediaDTO> images;
    public FontsDTO fonts;

    public static class FontsDTO implements Serializable {
        public Map<String, Map<String, FontDTO>> mobileFont;
    }
}
