/*
 * Mutable holder for two settings-screen display values: an optional background image for settings
 * tiles and how many tiles go in each column.
 */
package dk.alririo.biappstandard.models;

public class StandardUIProperties {
    /**
     * Null means no background image is set; the getter passes null through, and tiles per column
     * starts at 2.
     */
    private Integer settingsTileBackgroundImage = null;
    private int settingsTilesPerColumn = 2;

    public Integer getSettingsTileBackgroundImage() {
        return settingsTileBackgroundImage;
    }

    public int getSettingsTilesPerColumn() {
        return settingsTilesPerColumn;
    }

    public void setSettingsTileBackgroundImage(Integer settingsTileBackgroundImage) {
        this.settingsTileBackgroundImage = settingsTileBackgroundImage;
    }

    public void setSettingsTilesPerColumn(int settingsTilesPerColumn) {
        this.settingsTilesPerColumn = settingsTilesPerColumn;
    }
}
