/*
 * Mutable bean that holds a department's name, its list of sections and an integer status code,
 * which defaults to 0 until set. The getter returns the stored list itself, not a copy.
 */
package dk.alririo.coop.sales.selfcontrol.datamodels;

import java.util.List;

public class DepartmentDTO {

    public String getName() {
        return name;
    }

    public List<SectionDTO> getSections() {
        return sections;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSections(List<SectionDTO> sections) {
        this.sections = sections;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    private String name;
    private List<SectionDTO> sections;
    private int statusCode;
}
