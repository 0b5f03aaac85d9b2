/*
 * Mutable bean that holds a section's name, its list of info entries and an integer status code,
 * which defaults to 0 until set. The getter returns the stored list itself, so callers share it.
 */
package dk.alririo.coop.sales.selfcontrol.datamodels;

import java.util.List;

public class SectionDTO {

    public List<SectionInfoDTO> getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setInfo(List<SectionInfoDTO> info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    private List<SectionInfoDTO> info;
    private String name;
    private int statusCode;
}
