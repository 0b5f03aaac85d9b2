/*
 * Defines a fixed type scale of shared FontInfo constants: six sizes from 20 down to 10 in steps
 * of 2, each in regular, bold and thin weights, and all using the default font name. Callers
 * either use a constant directly or turn a numeric index into one through getFontInfoByIndex,
 * which falls back to Body_Regular. Subclasses can read the protected default styles and pass them
 * to fontWithKey, which here returns the default it is given.
 */
package dk.alririo.common.ui.themes;

import dk.alririo.common.utils.CustomFontUtil;

public class BIFont
{
    public final static String  FONT_TYPE_DEFAULT    = "default";

    /**
     * Each constant is one shared instance. FontInfo has no setters, so handing the same object to
     * many views cannot change it for any of them.
     */
    public static final FontInfo H1_Regular        = new FontInfo(FONT_TYPE_DEFAULT, 20f, CustomFontUtil.Font.REGULAR);
    public static final FontInfo H1_Bold           = new FontInfo(FONT_TYPE_DEFAULT, 20f, CustomFontUtil.Font.BOLD);
    public static final FontInfo H1_Thin           = new FontInfo(FONT_TYPE_DEFAULT, 20f, CustomFontUtil.Font.THIN);

    public static final FontInfo H2_Regular        = new FontInfo(FONT_TYPE_DEFAULT, 18f, CustomFontUtil.Font.REGULAR);
    public static final FontInfo H2_Bold           = new FontInfo(FONT_TYPE_DEFAULT, 18f, CustomFontUtil.Font.BOLD);
    public static final FontInfo H2_Thin           = new FontInfo(FONT_TYPE_DEFAULT, 18f, CustomFontUtil.Font.THIN);

    public static final FontInfo Body_Regular      = new FontInfo(FONT_TYPE_DEFAULT, 16f, CustomFontUtil.Font.REGULAR);
    public static final FontInfo Body_Bold         = new FontInfo(FONT_TYPE_DEFAULT, 16f, CustomFontUtil.Font.BOLD);
    public static final FontInfo Body_Thin         = new FontInfo(FONT_TYPE_DEFAULT, 16f, CustomFontUtil.Font.THIN);

    public static final FontInfo Caption1_Regular  = new FontInfo(FONT_TYPE_DEFAULT, 14f, CustomFontUtil.Font.REGULAR);
    public static final FontInfo Caption1_Bold     = new FontInfo(FONT_TYPE_DEFAULT, 14f, CustomFontUtil.Font.BOLD);
    public static final FontInfo Caption1_Thin     = new FontInfo(FONT_TYPE_DEFAULT, 14f, CustomFontUtil.Font.THIN);

    public static final FontInfo Caption2_Regular   = new FontInfo(FONT_TYPE_DEFAULT, 12f, CustomFontUtil.Font.REGULAR);
    public static final FontInfo Caption2_Bold     = new FontInfo(FONT_TYPE_DEFAULT, 12f, CustomFontUtil.Font.BOLD);
    public static final FontInfo Caption2_Thin     = new FontInfo(FONT_TYPE_DEFAULT, 12f, CustomFontUtil.Font.THIN);

    public static final FontInfo Caption3_Regular   = new FontInfo(FONT_TYPE_DEFAULT, 10f, CustomFontUtil.Font.REGULAR);
    public static final FontInfo Caption3_Bold     = new FontInfo(FONT_TYPE_DEFAULT, 10f, CustomFontUtil.Font.BOLD);
    public static final FontInfo Caption3_Thin     = new FontInfo(FONT_TYPE_DEFAULT, 10f, CustomFontUtil.Font.THIN);

    public static BIFont instance;

    // The default styles that subclasses pass to fontWithKey.
    protected static final FontInfo headlineFontInfo = H1_Bold;
    protected static final FontInfo caption1FontInfo = Caption1_Regular;
    protected static final FontInfo bodyFontInfo = Body_Regular;

    /**
     * No theme names fonts by key, so every key gets its default style.
     */
    protected static FontInfo fontWithKey(String key, FontInfo defaultFontInfo) {
        return defaultFontInfo;
    }

    // Function to create Fonts from Index
    public static FontInfo getFontInfoByIndex(Integer index)
    {
        // A null index is treated like an unknown one and yields Body_Regular, the same style that
        // index 7 gives.
        if(index == null)
        {
            return Body_Regular;
        }

        // Indexes run from 1 to 18 in groups of three, one group per size from H1 to Caption3,
        // ordered Regular, Bold, Thin within each group. For index 11, (11 - 1) / 3 = 3 picks the
        // fourth group, Caption1, and (11 - 1) % 3 = 1 picks Bold. Zero, negative values and
        // values above 18 fall to the default.
        switch (index)
        {
            case 1:
                return H1_Regular;
            case 2:
                return H1_Bold;
            case 3:
                return H1_Thin;
            case 4:
                return H2_Regular;
            case 5:
                return H2_Bold;
            case 6:
                return H2_Thin;
            case 7:
                return Body_Regular;
            case 8:
                return Body_Bold;
            case 9:
                return Body_Thin;
            case 10:
                return Caption1_Regular;
            case 11:
                return Caption1_Bold;
            case 12:
                return Caption1_Thin;
            case 13:
                return Caption2_Regular;
            case 14:
                return Caption2_Bold;
            case 15:
                return Caption2_Thin;
            case 16:
                return Caption3_Regular;
            case 17:
                return Caption3_Bold;
            case 18:
                return Caption3_Thin;
            default:
                return Body_Regular;
        }
    }
}
