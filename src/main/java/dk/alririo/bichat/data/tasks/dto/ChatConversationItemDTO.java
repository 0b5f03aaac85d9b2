/*
 * Transfer object for one item in a conversation, such as a message or a group event, carrying
 * text, author, media, reactions, an optional reply item and its conversation. fillRequiredFields
 * is the only method with logic: it stamps the conversation id and feature id on this item, then
 * walks down the reply chain doing the same, so nested replies carry matching ids.
 */
package dk.alririo.bichat.data.tasks.dto;

import com.google.gson.JsonElement;

import dk.alririo.common.service.model.BasePersistenceDTO;
import dk.alririo.common.service.model.MediaDTO;
import dk.alririo.common.service.model.UserProfileDTO;

import java.util.List;
import java.util.Map;

public class ChatConversationItemDTO extends BasePersistenceDTO {

    /**
     * Fixed type names. As public static final String constants they are compile-time constants,
     * so callers compile the literal text into their own code, and a change here needs those
     * callers rebuilt.
     */
    public static final String TYPE_CONVERSATION_MESSAGE = "ConversationMessage";
    public static final String TYPE_USER_REMOVED_FROM_GROUP = "UserRemovedFromGroup";
    public static final String TYPE_USER_JOINED_GROUP = "UserJoinedGroup";
    public static final String TYPE_USER_LEFT_GROUP = "UserLeftGroup";
    public static final String TYPE_CONVERSATION_NAME_CHANGED = "ConversationNameChanged";
    public static final String TYPE_CONVERSATION_DESCRIPTION_CHANGED = "ConversationDescriptionChanged";
    public static final String TYPE_GROUP_CREATED = "GroupCreated";
    public static final String TYPE_MESSAGE_DELETED = "MessageDeleted";

    public static final String COUNT_REACTION_LIKE = "count(reaction.Like)";
    public static final String OWN_REACTION_LIKE_ID = "ownReactionId(reaction.Like)";

    /**
     * Boxed Long, so null stands for an id that has not been filled in yet.
     */
    private Long conversationId;
    private String type;
    private String text;
    private UserProfileDTO createdBy;

    /**
     * Public as well as reachable through its getter and setter, so code can assign it either way.
     */
    public JsonElement additionalData;

    private List<MediaDTO> media;
    private List<Long> mediaIds;

    /**
     * Values are plain Object, so readers must cast each one to the type they expect.
     */
    private Map<String, Object> reactions;

    private ChatConversationItemDTO replyMessage;
    private ChatConversationDTO conversation;

    private Long featureId;
    private Integer mediaCount;

    /**
     * Recursion follows replyMessage until it is null. For example, an item whose reply has its
     * own reply gets conversationId and featureId set on all three items, each with the same two
     * values. The long arguments are autoboxed into the Long fields, so after the call neither
     * field is null on any item in the chain.
     */
    public void fillRequiredFields(long conversationId, long featureId) {
        setConversationId(conversationId);
        setFeatureId(featureId);
        if (replyMessage != null) {
            replyMessage.fillRequiredFields(conversationId, featureId);
        }
    }

    public JsonElement getAdditionalData() {
        return additionalData;
    }

    public ChatConversationDTO getConversation() {
        return conversation;
    }

    public Long getConversationId() {
        return conversationId;
    }

    public UserProfileDTO getCreatedBy() {
        return createdBy;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public List<MediaDTO> getMedia() {
        return media;
    }

    public Integer getMediaCount() {
        return mediaCount;
    }

    public List<Long> getMediaIds() {
        return mediaIds;
    }

    public Map<String, Object> getReactions() {
        return reactions;
    }

    public ChatConversationItemDTO getReplyMessage() {
        return replyMessage;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setAdditionalData(JsonElement additionalData) {
        this.additionalData = additionalData;
    }

    public void setConversation(ChatConversationDTO conversation) {
        this.conversation = conversation;
    }

    public void setConversationId(Long conversationId) {
        this.conversationId = conversationId;
    }

    public void setCreatedBy(UserProfileDTO createdBy) {
        this.createdBy = createdBy;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public void setMedia(List<MediaDTO> media) {
        this.media = media;
    }

    public void setMediaCount(Integer mediaCount) {
        this.mediaCount = mediaCount;
    }

    public void setMediaIds(List<Long> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public void setReactions(Map<String, Object> reactions) {
        this.reactions = reactions;
    }

    public void setReplyMessage(ChatConversationItemDTO replyMessage) {
        this.replyMessage = replyMessage;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
