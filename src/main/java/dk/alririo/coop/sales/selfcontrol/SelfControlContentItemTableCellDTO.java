/*
 * Holds one table cell: its text, width weight, optional image and background resources, a border
 * opt-out, spans and font. The constructor starts it with no font, weight 0 and ignoreBorder
 * false.
 */
package dk.alririo.coop.sales.selfcontrol;

import dk.alririo.common.ui.themes.FontInfo;

public class SelfControlContentItemTableCellDTO {
    public String value;
    public int widthWeight;
    public Integer imageRes;
    public Integer backgroundColorRes;
    public boolean ignoreBorder;
    public int rowspan;
    public int columnspan;
    public FontInfo fontInfo;

    public SelfControlContentItemTableCellDTO() {
        this.fontInfo = null;
        this.widthWeight = 0;
        this.ignoreBorder = false;
    }
}
