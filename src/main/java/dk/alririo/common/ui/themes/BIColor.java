/*
 * Resolves theme colors to color ints from the shared colorKeys map, which loadFromDictionary,
 * loadFromServerDictionary and setColorWithKey fill. getColorWithKey reads a key's value as a
 * light/dark Map, a String (hex, or the name of another key) or a ColorDTO. A key that is not
 * found falls back to an Android color resource of the same name, then to the caller's default,
 * and finally to 0xFFFF00FF with an error log. Dark variants are used only while
 * DARK_MODE_SUPPORTED is set and the device was in dark mode at the last load. Each named accessor
 * pairs one key with a built-in default, and getThemeColorByIndex maps numeric indices onto those
 * accessors.
 */
package dk.alririo.common.ui.themes;

import android.content.res.Resources;
import android.graphics.Color;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.ColorDTO;
import dk.alririo.common.utils.ColorThemeUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class BIColor {

    /**
     * Off by default, so dark values in Map and ColorDTO entries are ignored until this is set to
     * true.
     */
    public static boolean DARK_MODE_SUPPORTED = false;

    /**
     * Captured only when a dictionary is loaded; a later change of the device theme has no effect
     * until the next load.
     */
    private static boolean darkModeEnabledOnDevice;

    /**
     * Shared by every lookup. Loads merge into it, overwriting equal keys and keeping the rest. A
     * value that is not a Map, String or ColorDTO is passed over as if the key were absent.
     */
    public static final Map<String, Object> colorKeys = new HashMap<>();

    //custom colors defined constants
    public static final String BIColorPrimary = "#4285f4";
    public static final String BIColorSecondary = "#2BBBAD";
    public static final String BIColorTertiary = "#AA66CC";
    public static final String BIColorGreen = "#34C759";
    public static final String BIColorRed = "#FF453A";
    public static final String BIColorYellow = "#FFCC00";
    public static final String BIColorBlue = "#0A84FF";
    public static final String BIColorNeutral = "#434B60";
    public static final String BIColorSystem = "#828282";
    public static final String BIColorPrimaryLight = "#D1E0FC";
    public static final String BIColorCallToAction = "#2BBBAD";
    public static final String BIColorCallToActionLight = "#C9EDEB";
    public static final String BIColorSecondaryLight = "#EBD9F2";
    public static final String BIColorApprove = "#00C851";
    public static final String BIColorApproveLight = "#E5F9ED";
    public static final String BIColorFail = "#FF4444";
    public static final String BIColorFailLight = "#F5C6C6";
    public static final String BIColorPending = "#FFBB33";
    public static final String BIColorPendingLight = "#FBE9C4";


    public static final String BIButtonBackground = "#FFFFFF";
    public static final String BIColorButtonText = "textColorPrimary";
    //Text colors

    public static final String BICardText = "#000000";
    public static final String BIGeneralText = "#000000";

    public static final String BIGeneralText_Onboarding = "#FFFFFF";
    public static final String BIGeneralText_white = "#FFFFFF";

    public static final String BIColorLabelText = "#828282";
    public static final String BIChatTextSent = "#FFFFFF";
    public static final String BIChatTextReceived = "#000000";

    //Other Specials
    public static final String BIColorAdditionalBox = "#000000";

    //Backgrounds
    public static final String BICardBackground = "#FFFFFF";

    public static final String BITabBarBackground = "#FFFFFF";
    public static final String BINavigationBackground = "#FFFFFF";
    public static final String BIGeneralBackground = "#F2F2F2";
    public static final String BIContentBackground = "#FFFFFF";

    //Links and lines
    public static final String BINavigationIcons = "#000000";
    public static final String BIGeneralStroke = "#D8D8D8";

    /**
     * Indices 0 to 27 each select one accessor, so this numbering is a fixed contract with
     * whatever supplies the index. For example, 8 gives colorFail(), which uses the colorFail key
     * or #FF4444. Null or any other index returns defaultColor unchanged.
     */
    public static int getThemeColorByIndex(Integer index, int defaultColor) {
        if (index == null) return defaultColor;
        switch (index) {
            case 0:
                return colorPrimary();
            case 1:
                return colorPrimaryLight();
            case 2:
                return colorCallToAction();
            case 3:
                return colorCallToActionLight();
            case 4:
                return colorSecondary();
            case 5:
                return colorSecondaryLight();
            case 6:
                return colorApprove();
            case 7:
                return colorApproveLight();
            case 8:
                return colorFail();
            case 9:
                return colorFailLight();
            case 10:
                return colorPending();
            case 11:
                return colorPendingLight();
            case 12:
                return cardText();
            case 13:
                return generalText();
            case 14:
                return generalTextWhite();
            case 15:
                return generalTextOnboarding();
            case 16:
                return colorLabelText();
            case 17:
                return chatReceivedText();
            case 18:
                return chatSentText();
            case 19:
                return colorAdditionalBox();
            case 20:
                return buttonBackground();
            case 21:
                return cardBackground();
            case 22:
                return navigationIcons();
            case 23:
                return generalStroke();
            case 24:
                return tabBarBackground();
            case 25:
                return navigationBackground();
            case 26:
                return generalBackground();
            case 27:
                return contentBackground();

            default:
                return defaultColor;

        }

    }


    /**
     * Merges the raw values as they are, with no format conversion, and refreshes the dark-mode
     * flag.
     */
    public static void loadFromDictionary(Map<String, Object> data) {
        colorKeys.putAll(data);
        darkModeEnabledOnDevice = ColorThemeUtils.isDarkMode(BaseApplicationController.getInstance());
    }

    public static void loadFromServerDictionary(Map<String, ColorDTO> data) {

        // Rewrites the ColorDTO objects of the caller's map in place before merging, so the caller
        // sees the converted values too.
        for (Map.Entry<String, ColorDTO> entry : data.entrySet()) {

            // server sends #RRGGBBAA, Android expects #AARRGGBB
            String color = entry.getValue().getNormal();
            if (color != null && color.startsWith("#")) {
                if (color != null && color.startsWith("#") && color.length() == 9) {
                    // For example, #11223344 becomes #44112233. Only nine-character values are
                    // reordered, so a #RRGGBB value is kept as sent.
                    String parseColor = "#" + color.substring(7, 9) + color.substring(1, 7);
                    entry.getValue().setNormal(parseColor);
                }
            }
            color = entry.getValue().getDark();
            if (color != null && color.startsWith("#")) {
                if (color != null && color.startsWith("#") && color.length() == 9) {
                    String parseColor = "#" + color.substring(7, 9) + color.substring(1, 7);
                    entry.getValue().setDark(parseColor);
                }
            }

        }

        // Stored as ColorDTO, which getColorWithKey handles apart from Map and String values.
        colorKeys.putAll(data);
        darkModeEnabledOnDevice = ColorThemeUtils.isDarkMode(BaseApplicationController.getInstance());

    }


    public static void setColorWithKey(String key, String color) {
        colorKeys.put(key, color);
    }

    /**
     * Unboxing cannot meet null here, since with returnNull false every path of the three-argument
     * form returns a value.
     */
    public static int getColorWithKey(String key) {
        return getColorWithKey(key, null);
    }

    public static Integer getColorWithKey(String key, Object defaultValue) {
        return getColorWithKey(key, defaultValue, false);
    }

    /**
     * defaultValue is read by its type: a ColorValue holds a ready color int, an Integer is a
     * color resource id, and a non-empty String is a hex value or another key. returnNull matters
     * only when nothing matched; it then returns null instead of 0xFFFF00FF.
     */
    public static Integer getColorWithKey(String key, Object defaultValue, boolean returnNull) {

        BaseApplicationController controller = BaseApplicationController.getInstance();

        Object colorVal = colorKeys.get(key);
        if (colorVal instanceof Map) {
            return colorFromColorDict((Map) colorVal, defaultValue);
        } else if (colorVal instanceof String) {
            return colorFromColorValue((String) colorVal, defaultValue);
        } else if (colorVal instanceof ColorDTO) {
            // A ColorDTO without a dark value falls through to its normal value.
            if (DARK_MODE_SUPPORTED && darkModeEnabledOnDevice) {
                String darkVal = ((ColorDTO) colorVal).getDark();
                if (darkVal != null) {
                    return colorFromColorValue(darkVal, defaultValue);
                }
            }
            return colorFromColorValue(((ColorDTO) colorVal).getNormal(), defaultValue);
        }


        Resources resources = controller.getResources();


        // A key not found in colorKeys is tried as the name of a color resource in the app
        // package; getIdentifier returns 0 when no such resource exists.
        int colorValue = resources.getIdentifier(key, "color", controller.getPackageName());

        if (colorValue != 0) {
            return resources.getColor(colorValue);
        } else if (defaultValue instanceof ColorValue) {
            return ((ColorValue) defaultValue).getColor();
        } else if (defaultValue instanceof Integer) {
            return resources.getColor((Integer) defaultValue);
        } else if (defaultValue instanceof String && !StringUtils.isEmpty((String) defaultValue)) {
            // The default string gets no default of its own, so one that cannot be resolved ends
            // in colorFromColorValue's last fallback.
            return colorFromColorValue((String) defaultValue, null);
        } else {
            LogsHandler.logErrorMessage(String.format("Unsupported colorWithKey %s", key));
            int defeultRet = 0xFFFF00FF;
            return returnNull ? null : defeultRet;

        }

    }

    /**
     * Reads the "dark" entry only in dark mode, otherwise "light". A missing entry is not replaced
     * by the other one; it yields 0xFF000000 through colorFromColorValue.
     */
    public static int colorFromColorDict(Map colorDict, Object secondDefaultKeyOrColor) {
        String colorValue = null;
        if (DARK_MODE_SUPPORTED && darkModeEnabledOnDevice) {
            colorValue = (String) colorDict.get("dark");
            return colorFromColorValue(colorValue, secondDefaultKeyOrColor);
        }
        colorValue = (String) colorDict.get("light");
        return colorFromColorValue(colorValue, secondDefaultKeyOrColor);
    }

    /**
     * A value starting with # is parsed. Anything else is looked up as a key with the same
     * default, which may chain through several keys.
     */
    public static int colorFromColorValue(String colorValue, Object secondDefaultKeyOrColor) {
        // A null value returns this fixed color directly, without trying secondDefaultKeyOrColor.
        if (colorValue == null) {
            return 0xFF000000;
        }
        Integer val = null;
        if (colorValue.startsWith("#")) {
            try {
                // Spaces are stripped first, so "#12 34 56" parses as #123456. A malformed value
                // is logged and leaves val null.
                val = Color.parseColor(colorValue.replace(" ", ""));
            } catch (Exception e) {
                LogsHandler.logException(e);
            }

        } else {
            val = getColorWithKey(colorValue, secondDefaultKeyOrColor);
        }

        // Only a failed parse reaches this block, since getColorWithKey with returnNull false
        // never yields null.
        if (val == null) {
            if (secondDefaultKeyOrColor instanceof Integer) {
                val = BaseApplicationController.getInstance().getResources().getColor((int) secondDefaultKeyOrColor);
            } else if (secondDefaultKeyOrColor instanceof String) {
                if (!StringUtils.isEmpty((String) secondDefaultKeyOrColor)) {
                    val = getColorWithKey((String) secondDefaultKeyOrColor);
                }
            }

            // The last resort is the same 0xFFFF00FF that getColorWithKey uses, and it is logged.
            if (val == null) {
                LogsHandler.logErrorMessage(String.format("color colorWithKey %s is empty!", colorValue));
                val = 0xFFFF00FF;
            }

        }
        return val;
    }

    /**
     * Each accessor pairs a colorKeys key with a default. A color resource of the same name is
     * tried before that default.
     */
    public static int colorPrimary() {
        return getColorWithKey("colorPrimary", BIColorPrimary);
    }

    public static int colorSecondary() {
        return getColorWithKey("colorSecondary", BIColorSecondary);
    }

    public static int colorTertiary() {
        return getColorWithKey("colorTertiary", BIColorTertiary);
    }

    public static int colorGreen() {
        return getColorWithKey("colorGreen", BIColorGreen);
    }

    public static int colorRed() {
        return getColorWithKey("colorRed", BIColorRed);
    }

    public static int colorYellow() {
        return getColorWithKey("colorYellow", BIColorYellow);
    }

    public static int colorBlue() {
        return getColorWithKey("colorBlue", BIColorBlue);
    }

    public static int colorNeutral() {
        return getColorWithKey("colorNeutral", BIColorNeutral);
    }

    public static int colorSystem() {
        return getColorWithKey("colorSystem", BIColorSystem);
    }

    public static int colorPrimaryLight() {
        return getColorWithKey("colorPrimaryLight", BIColorPrimaryLight);
    }

    public static int colorCallToAction() {
        return getColorWithKey("colorCallToAction", BIColorCallToAction);
    }

    public static int colorCallToActionLight() {
        return getColorWithKey("colorCallToActionLight", BIColorCallToActionLight);
    }

    public static int colorSecondaryLight() {
        return getColorWithKey("colorSecondaryLight", BIColorSecondaryLight);
    }

    public static int colorApprove() {
        return getColorWithKey("colorApprove", BIColorApprove);
    }

    public static int colorApproveLight() {
        return getColorWithKey("colorApproveLight", BIColorApproveLight);
    }

    public static int colorFail() {
        return getColorWithKey("colorFail", BIColorFail);
    }

    public static int colorFailLight() {
        return getColorWithKey("colorFailLight", BIColorFailLight);
    }

    public static int colorPending() {
        return getColorWithKey("colorPending", BIColorPending);
    }

    public static int colorPendingLight() {
        return getColorWithKey("colorPendingLight", BIColorPendingLight);
    }

    public static int cardText() {
        return getColorWithKey("cardText", BICardText);
    }

    public static int generalText() {
        return getColorWithKey("generalText", BIGeneralText);
    }

    public static int generalTextWhite() {
        return getColorWithKey("generalText_white", BIGeneralText_white);
    }

    public static int generalTextOnboarding() {
        return getColorWithKey("generalText_Onboarding", BIGeneralText_Onboarding);
    }

    public static int colorLabelText() {
        return getColorWithKey("colorLabelText", BIColorLabelText);
    }

    public static int chatReceivedText() {
        return getColorWithKey("chatReceivedText", BIChatTextReceived);
    }

    public static int chatSentText() {
        // The lookup key is chatSendText, not chatSentText, so a theme must use that spelling.
        return getColorWithKey("chatSendText", BIChatTextSent);
    }

    public static int chatReceivedBackground() {
        return getColorWithKey("chatReceivedBackground", BICardBackground);
    }

    public static int chatSentBackground() {
        return getColorWithKey("chatSendBackground", BICardBackground);
    }

    public static int chatUnsentBackground() {
        return getColorWithKey("chatUnsentBackground", BICardBackground);
    }

    public static int colorAdditionalBox() {
        return getColorWithKey("colorAdditionalBox", BIColorAdditionalBox);
    }


    public static int buttonBackground() {
        return getColorWithKey("buttonBackground", BIButtonBackground);
    }

    public static int cardBackground() {
        return getColorWithKey("cardBackground", BICardBackground);
    }

    public static int navigationIcons() {
        return getColorWithKey("navigationIcons", BINavigationIcons);
    }

    public static int generalStroke() {
        return getColorWithKey("generalStroke", BIGeneralStroke);
    }

    public static int tabBarBackground() {
        // The key contains a hyphen: tab-barBackground.
        return getColorWithKey("tab-barBackground", BITabBarBackground);
    }

    public static int navigationBackground() {
        return getColorWithKey("navigationBackground", BINavigationBackground);
    }

    public static int generalBackground() {
        return getColorWithKey("generalBackground", BIGeneralBackground);
    }

    public static int contentBackground() {
        return getColorWithKey("contentBackground", BIContentBackground);
    }

    /**
     * Background of every other row of a table-like list; the content background when the theme
     * has none.
     */
    public static int tableViewAlternateBackgroundColor() {
        return getColorWithKey("tableViewAlternateBackgroundColor", BIContentBackground);
    }


    /**
     * Marks a ready color int as a default, keeping it apart from an Integer default, which is
     * treated as a resource id.
     */
    public static class ColorValue {

        private final int color;

        public ColorValue(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    public static int selectorButton() {
        // R.color.white is a resource id, so it goes through resources.getColor when no
        // selectorButton color is found.
        return BIColor.getColorWithKey("selectorButton", R.color.white);
    }

    public static int selectorButtonText() {
        // The default is a key, not hex. Without a selectorButtonText entry, this resolves the
        // colorCallToAction key but without the #2BBBAD default that colorCallToAction() adds.
        return BIColor.getColorWithKey("selectorButtonText", "colorCallToAction");
    }

    public static int selectorButtonActive() {
        return BIColor.getColorWithKey("selectorButtonActive", "colorCallToAction");
    }

    public static int selectorButtonActiveText() {
        return BIColor.getColorWithKey("selectorButtonActiveText", R.color.white);
    }

    public static int buttonIconColor() {
        // BIColorButtonText holds a key name rather than hex, so the default is resolved as the
        // textColorPrimary key or color resource.
        return BIColor.getColorWithKey("buttonIconColor", BIColorButtonText);
    }

    public static int buttonBackgroundColor() {
        return BIColor.getColorWithKey("buttonBackgroundColor", BIButtonBackground);
    }

    public static int webTextColor() {
        // generalText() is resolved on every call, even when webTextColor exists. It is wrapped so
        // it is used as a color rather than a resource id.
        return BIColor.getColorWithKey("webTextColor", new ColorValue(BIColor.generalText()));
    }

    public static int webLinkTextColor() {
        return BIColor.getColorWithKey("webLinkTextColor", new ColorValue(BIColor.generalText()));
    }

    public static int richTextUserMention() {
        return BIColor.getColorWithKey("richTextUserMention", new ColorValue(BIColor.generalText()));
    }


    public static int clientUpdateButtonTint() {
        return BIColor.getColorWithKey("clientUpdateButtonTint", "#343434");
    }



}
