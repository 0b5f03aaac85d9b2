/*
 * Carries a list of tasks together with a separate total item count, which is not derived from the
 * list's size.
 */
package dk.alririo.bitaskmanagement.services.model;

import java.util.ArrayList;
import java.util.List;

public class DashboardDTO {

    private int totalNoOfItems;
    private List<TaskDTO> taskDTOList;

    /**
     * Copies the given elements into a new ArrayList, so later changes to the caller's list do not
     * show here. A null argument throws NullPointerException from addAll.
     */
    public void setTaskDTOList(List<TaskDTO> taskDTOList) {
        this.taskDTOList = new ArrayList<>();
        this.taskDTOList.addAll(taskDTOList);
    }

    public List<TaskDTO> getTaskDTOList() {
        return taskDTOList;
    }

    public int getTotalNoOfItems() {
        return totalNoOfItems;
    }

    public void setTotalNoOfItems(int totalNoOfItems) {
        this.totalNoOfItems = totalNoOfItems;
    }
}
