/*
 * Holds the titles and display switches for the task management screens. The four titles are read
 * from string resources through the application controller singleton when the object is built. The
 * flags and the comment display mode start from fixed defaults. Every value can later be replaced
 * through its setter.
 */
package dk.alririo.bitaskmanagement.models;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.BaseApplicationController;

public class TaskManagementUIProperties {

    private String navigationBarTitle;
    private String createTaskNavigationBarTitle;
    private String createTaskListNavigationBarTitle;
    private String historyNavigationBarTitle;

    /**
     * Task lists are not private by default; the setter is the only way to change this.
     */
    private boolean privateListByDefault = false;
    /**
     * Starts at IN_DETAILS, the middle of the three DisplayComments modes.
     */
    private DisplayComments displayComments = DisplayComments.IN_DETAILS;
    private boolean allowToCropImageOnCreateNewsComment = true;

    /**
     * All four titles are read once, here, through BaseApplicationController.getInstance(). The
     * singleton must therefore be available before this object is built, and a resource that
     * changes later is not picked up by an existing object. Use the setters to override a title.
     */
    public TaskManagementUIProperties() {
        BaseApplicationController standardApplicationController = BaseApplicationController.getInstance();

        this.navigationBarTitle = standardApplicationController.getString(R.string.taskManagementNavigationBarTitle);
        this.createTaskNavigationBarTitle = standardApplicationController.getString(R.string.taskManagementCreateTaskNavigationBarTitle);
        this.createTaskListNavigationBarTitle = standardApplicationController.getString(R.string.taskManagementCreateTaskListNavigationBarTitle);
        // The history title uses a resource key with a different prefix from the other three
        // titles.
        this.historyNavigationBarTitle = standardApplicationController.getString(R.string.taskListHistoryNavigationTitle);
    }

    public String getNavigationBarTitle() {
        return navigationBarTitle;
    }

    public void setNavigationBarTitle(String navigationBarTitle) {
        this.navigationBarTitle = navigationBarTitle;
    }

    public String getCreateTaskNavigationBarTitle() {
        return createTaskNavigationBarTitle;
    }

    public void setCreateTaskNavigationBarTitle(String createTaskNavigationBarTitle) {
        this.createTaskNavigationBarTitle = createTaskNavigationBarTitle;
    }

    public String getCreateTaskListNavigationBarTitle() {
        return createTaskListNavigationBarTitle;
    }

    public void setCreateTaskListNavigationBarTitle(String createTaskListNavigationBarTitle) {
        this.createTaskListNavigationBarTitle = createTaskListNavigationBarTitle;
    }

    public boolean isPrivateListByDefault() {
        return privateListByDefault;
    }

    public void setPrivateListByDefault(boolean privateListByDefault) {
        this.privateListByDefault = privateListByDefault;
    }

    public DisplayComments getDisplayComments() {
        return displayComments;
    }

    public void setDisplayComments(DisplayComments displayComments) {
        this.displayComments = displayComments;
    }

    /**
     * This getter has no "is" or "get" prefix, unlike the other boolean getter; callers use this
     * exact name.
     */
    public boolean allowToCropImageOnCreateNewsComment() {
        return allowToCropImageOnCreateNewsComment;
    }

    public void setAllowToCropImageOnCreateNewsComment(boolean allowToCropImageOnCreateNewsComment) {
        this.allowToCropImageOnCreateNewsComment = allowToCropImageOnCreateNewsComment;
    }

    public String getHistoryNavigationBarTitle() {
        return historyNavigationBarTitle;
    }

    public void setHistoryNavigationBarTitle(String historyNavigationBarTitle) {
        this.historyNavigationBarTitle = historyNavigationBarTitle;
    }

    /**
     * The three comment display modes; the field above defaults to IN_DETAILS.
     */
    public enum DisplayComments {NONE, IN_DETAILS, IN_DETAILS_AND_LIST}
}
