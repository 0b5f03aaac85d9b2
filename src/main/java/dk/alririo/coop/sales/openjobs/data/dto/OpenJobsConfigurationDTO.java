/*
 * Mutable holder for one open-jobs configuration entry; OpenJobsConfigurationModel.fromDTO copies
 * its id, source name and two colour strings into a stored record.
 */
package dk.alririo.coop.sales.openjobs.data.dto;

public class OpenJobsConfigurationDTO {

    private String color;
    /**
     * Primitive, so it reads 0 when never set; fromDTO keys its record lookup on this value.
     */
    private long id;
    private String sourceName;
    private String textColor;

    public String getColor() {
        return color;
    }

    public long getId() {
        return id;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

}
