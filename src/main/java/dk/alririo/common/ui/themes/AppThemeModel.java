/*
 * Holds a theme as maps keyed by name: colors, fonts, images, general ui values and
 * Android-specific UIElement entries. It has only getters, so each map stays null unless something
 * outside its methods fills it. UIElement uses boxed types, so a missing ratio, size or color
 * reads as null rather than zero.
 */
package dk.alririo.common.ui.themes;

import java.util.Map;

public class AppThemeModel {

    public static class UIElement {
        private Float aspectRatio;
        private String backgroundColor;
        private Integer fontSize;
        private String textColor;


        public Float getAspectRatio() {
            return aspectRatio;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public Integer getFontSize() {
            return fontSize;
        }

        public String getTextColor() {
            return textColor;
        }
    }

    private Map<String, Object> colors;
    private Map<String, Object> fonts;
    private Map<String, String> images;
    private Map<String, UIElement> ui_android;
    private Map<String, Object> ui;


    public Map<String, Object> getColors() {
        return colors;
    }

    public Map<String, Object> getFonts() {
        return fonts;
    }

    public Map<String, String> getImages() {
        return images;
    }

    public Map<String, Object> getUi() {
        return ui;
    }

    public Map<String, UIElement> getUiAndroid() {
        return ui_android;
    }

}
