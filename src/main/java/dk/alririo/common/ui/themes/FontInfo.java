/*
 * A value object holding a font name, a size and a weight. The constructors set the fields and
 * only getters read them.
 */
package dk.alririo.common.ui.themes;

import dk.alririo.common.utils.CustomFontUtil;

public class FontInfo
{
    private String fontName;
    private float size;
    /**
     * This initializer gives REGULAR to the name-and-size constructor. The size-and-weight
     * constructor leaves fontName null, which toString prints as null.
     */
    private CustomFontUtil.Font weight  = CustomFontUtil.Font.REGULAR;

    public FontInfo(float size, CustomFontUtil.Font weight)
    {
        this.size       = size;
        this.weight     = weight;
    }

    public FontInfo(String fontName, float size)
    {
        this.fontName = fontName;
        this.size = size;
    }

    public FontInfo(String fontName, float size, CustomFontUtil.Font weight)
    {
        this.fontName = fontName;
        this.size = size;
        this.weight = weight;
    }


    @Override
    public String toString() {
        return "FontInfo{" +
                "fontName='" + fontName + '\'' +
                ", size=" + size +
                ", weight=" + weight +
                '}';
    }

    public String getFontName() {
        return fontName;
    }

    public float getSize() {
        return size;
    }

    public CustomFontUtil.Font getWeight() {
        return weight;
    }
}
