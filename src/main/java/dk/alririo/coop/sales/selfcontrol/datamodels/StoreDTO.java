package dk.alririo.coop.sales.selfcontrol.datamodels;

import java.util.List;

/**
 * A store in a self-control block, with its departments and status (1 green, 2 yellow, else red).
 */
public class StoreDTO {

    private String name;
    private int statusCode;
    private List<DepartmentDTO> departments;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<DepartmentDTO> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentDTO> departments) {
        this.departments = departments;
    }

}
