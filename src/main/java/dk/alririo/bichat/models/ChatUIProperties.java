/*
 * Carries the chat screen's display options as a mutable bean of flags, two go-to-top colours and
 * two navigation bar titles. The constructor reads both titles from string resources through the
 * BaseApplicationController instance, so that instance must exist before any ChatUIProperties is
 * created. All other values start from field defaults and are changed only through setters.
 * ChatStandardApplicationHandler creates these objects and sets their flags and colours.
 */
package dk.alririo.bichat.models;

import dk.alririo.bichat.R;
import dk.alririo.common.BaseApplicationController;

public class ChatUIProperties {

    /**
     * In Java, field initializers run before this constructor body even though they are declared
     * below it, so the titles set here are not overwritten.
     */
    public ChatUIProperties() {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        navigationBarTitle = baseApplicationController.getString(R.string.chatNavigationBarTitle);
        createConversationNavigationBarTitle = baseApplicationController.getString(R.string.chatCreateConversationNavigationBarTitle);

    }

    /**
     * With no initializer, reply and likes start disabled until a setter turns them on.
     */
    private boolean replyEnabled;
    private boolean likesEnabled;
    private boolean allowMessagesWithMedia = false;
    private boolean goToTopEnabled = true;
    /**
     * Both colours hold -1 until set; the handler's context overload replaces them with BIColor
     * button colours.
     */
    private int goToTopIconColor = -1;
    private int goToTopBackgroundColor = -1;
    private String navigationBarTitle;
    private String createConversationNavigationBarTitle;


    /**
     * Controls if the conversation should be disabled for the user
     */
    private boolean disabledConversationInteraction;

    private boolean showReplyActionOnChatNotifications = false;

    private boolean showFullName = false;

    public String getCreateConversationNavigationBarTitle() {
        return createConversationNavigationBarTitle;
    }

    public int getGoToTopBackgroundColor() {
        return goToTopBackgroundColor;
    }

    public int getGoToTopIconColor() {
        return goToTopIconColor;
    }

    public String getNavigationBarTitle() {
        return navigationBarTitle;
    }

    /**
     * Returns the same field as isShowReplyActionOnChatNotifications, so either getter gives the
     * same value.
     */
    public boolean getShowReplyActionOnChatNotifications() {
        return showReplyActionOnChatNotifications;
    }

    public boolean isAllowMessagesWithMedia() {
        return allowMessagesWithMedia;
    }

    public boolean isDisabledConversationInteraction() {
        return disabledConversationInteraction;
    }

    public boolean isGoToTopEnabled() {
        return goToTopEnabled;
    }

    public boolean isLikesEnabled() {
        return likesEnabled;
    }

    public boolean isReplyEnabled() {
        return replyEnabled;
    }

    public boolean isShowFullName() {
        return showFullName;
    }

    public boolean isShowReplyActionOnChatNotifications() {
        return showReplyActionOnChatNotifications;
    }

    public void setAllowMessagesWithMedia(boolean allowMessagesWithMedia) {
        this.allowMessagesWithMedia = allowMessagesWithMedia;
    }

    /**
     * Replaces the resource-loaded title; null is stored as given.
     */
    public void setCreateConversationNavigationBarTitle(String createConversationNavigationBarTitle) {
        this.createConversationNavigationBarTitle = createConversationNavigationBarTitle;
    }

    public void setDisabledConversationInteraction(boolean disabledConversationInteraction) {
        this.disabledConversationInteraction = disabledConversationInteraction;
    }

    public void setGoToTopBackgroundColor(int goToTopBackgroundColor) {
        this.goToTopBackgroundColor = goToTopBackgroundColor;
    }

    public void setGoToTopEnabled(boolean goToTopEnabled) {
        this.goToTopEnabled = goToTopEnabled;
    }

    public void setGoToTopIconColor(int goToTopIconColor) {
        this.goToTopIconColor = goToTopIconColor;
    }

    public void setLikesEnabled(boolean likesEnabled) {
        this.likesEnabled = likesEnabled;
    }

    /**
     * Overrides the title read from chatNavigationBarTitle in the constructor for this instance
     * only.
     */
    public void setNavigationBarTitle(String navigationBarTitle) {
        this.navigationBarTitle = navigationBarTitle;
    }

    public void setReplyEnabled(boolean replyEnabled) {
        this.replyEnabled = replyEnabled;
    }

    public void setShowFullName(boolean showFullName) {
        this.showFullName = showFullName;
    }

    public void setShowReplyActionOnChatNotifications(boolean showReplyActionOnChatNotifications) {
        this.showReplyActionOnChatNotifications = showReplyActionOnChatNotifications;
    }
}
