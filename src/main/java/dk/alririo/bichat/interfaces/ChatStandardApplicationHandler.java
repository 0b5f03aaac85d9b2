/*
 * Holds the chat feature's app-wide settings and shared state through one instance per process,
 * reached with getInstance. That instance is the handler supplied by a registered
 * ChatFeatureController if one exists, otherwise a plain default. It builds ChatUIProperties
 * defaults, which the overload then themes with button colours. It copies like counts and the
 * user's own like from a message DTO into Realm through ReactionManager. It also keeps the active
 * conversation id, a scroll-to-top flag and a LiveData for new messages.
 */
package dk.alririo.bichat.interfaces;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.bichat.ChatFeatureController;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.tasks.dto.ChatConversationItemDTO;
import dk.alririo.bichat.models.ChatUIProperties;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.ui.themes.BIColor;

import io.realm.Realm;

import java.util.List;

/**
 * Chat Class that handles application datas
 */
public class ChatStandardApplicationHandler extends BaseFeatureHandler {

    /**
     * Cached by getInstance; once set it is returned on every later call without scanning
     * controllers again.
     */
    private static ChatStandardApplicationHandler instance;


    protected boolean needToScrollToTopInConversationList = false;
    private final MutableLiveData<ChatConversationItem> newMessageEvent = new MutableLiveData<>();
    /**
     * Calls the overridable getUiProperties during construction, so a subclass override runs
     * before that subclass's own field initializers.
     */
    protected ChatUIProperties uiProperties = getUiProperties();
    protected Long activeConversation = null;

    public static ChatStandardApplicationHandler getInstance() {
        if (instance != null) {
            return instance;
        }

        // The loop does not break, so if several ChatFeatureControllers are registered, the
        // handler of the last one wins.
        for (BaseFeatureController featureController : BaseApplicationController.getInstance().getFeatureControllers()) {
            if (featureController instanceof ChatFeatureController) {
                instance = ((ChatFeatureController) featureController).getHandler();
            }
        }

        // Covers both no chat controller and a controller whose getHandler returned null.
        if (instance == null) {
            instance = new ChatStandardApplicationHandler();
        }

        return instance;
    }

    public ChatUIProperties getUiProperties() {
        // Each call builds a new object, so changes to one returned instance do not reach other
        // callers.
        ChatUIProperties properties = new ChatUIProperties();
        properties.setGoToTopEnabled(false);
        properties.setLikesEnabled(true);
        properties.setReplyEnabled(true);
        properties.setAllowMessagesWithMedia(true);
        return properties;
    }


    public ChatUIProperties getUiProperties(Context context, ChatConversation conversation) {
        // Goes through getUiProperties(), so a subclass's overridden defaults are kept and only
        // the two go-to-top colours are added; context and conversation are not read here.
        ChatUIProperties properties = getUiProperties();
        properties.setGoToTopIconColor(BIColor.buttonIconColor());
        properties.setGoToTopBackgroundColor(BIColor.buttonBackground());
        return properties;
    }

    /**
     * Used to add more data from the message DTO to the realm object after transferred
     *
     * @param realm
     * @param conversationItemDTO
     * @param conversationItem
     */
    public void extraChatMessageFromDTO(Context context, @NonNull Realm realm, @NonNull ChatConversationItemDTO conversationItemDTO, @NonNull ChatConversationItem conversationItem) {
        // Without a reactions map nothing is saved, and an absent key leaves that stored value as
        // it was.
        if (conversationItemDTO.getReactions() != null) {
            if (conversationItemDTO.getReactions().containsKey("count(reaction.Like)")) {
                // The value is cast to Double, so any other numeric type there throws
                // ClassCastException; e.g. 3.0 gives 3 likes, and a null value stores 0.
                Double shouldBeDouble = (Double) conversationItemDTO.getReactions().get("count(reaction.Like)");
                Integer likes = shouldBeDouble == null ? 0 : shouldBeDouble.intValue();
                ReactionManager.saveReactionsCountLocally(realm, "ConversationMessage", conversationItem.getServerId(), "Like", likes);
            }

            if (conversationItemDTO.getReactions().containsKey("ownReactionId(reaction.Like)")) {
                // A value of 42.0 stores reaction id 42 with liked true, while a present key with
                // a null value stores a null id with liked false.
                Double shouldBeDouble = (Double) conversationItemDTO.getReactions().get("ownReactionId(reaction.Like)");
                Long reactionId = shouldBeDouble == null ? null : shouldBeDouble.longValue();
                boolean liked = shouldBeDouble != null;
                ReactionManager.saveOwnLikeStatusLocally(realm, "ConversationMessage", conversationItem.getServerId(), conversationItemDTO.getFeatureId(), reactionId, liked);
            }

        }
    }


    /**
     * Null until setActiveConversation is called, or after it is set back to null.
     */
    public Long getActiveConversation() {
        return activeConversation;
    }

    /**
     * Can used to show a inactive message above the conversation input dialog
     * return null for no message - return a  string to always show the string
     */
    public String getConversationInactiveMessage(ChatConversation conversation, List<ChatUser> chatUserList) {
        // Returning null here means no inactive message is shown by default.
        return null;
    }

    /**
     * One final LiveData shared by every caller of this handler, so observers all see the same
     * posted items.
     */
    public MutableLiveData<ChatConversationItem> getNewMessageEvent() {
        return newMessageEvent;
    }

    public boolean isNeedToScrollToTopInConversationList() {
        return needToScrollToTopInConversationList;
    }

    public void setActiveConversation(Long activeConversation) {
        this.activeConversation = activeConversation;
    }

    public void setNeedToScrollToTopInConversationList(boolean needToScrollToTopInConversationList) {
        this.needToScrollToTopInConversationList = needToScrollToTopInConversationList;
    }


}
