/*
 * Groups two TaskListDTO lists that travel together in one response. Each list is kept by
 * reference and stays null until its setter is called.
 */
package dk.alririo.bitaskmanagement.services.model;

import java.util.List;

/**
 * Class represents MyTaskLists and SharedTaskLists
 */
public class GetTaskListsResponseDTO {

    private List<TaskListDTO> myTaskLists;
    private List<TaskListDTO> sharedTaskLists;

    public List<TaskListDTO> getMyTaskLists() {
        return myTaskLists;
    }

    public List<TaskListDTO> getSharedTaskLists() {
        return sharedTaskLists;
    }

    public void setMyTaskLists(List<TaskListDTO> myTaskLists) {
        this.myTaskLists = myTaskLists;
    }

    public void setSharedTaskLists(List<TaskListDTO> sharedTaskLists) {
        this.sharedTaskLists = sharedTaskLists;
    }
}
