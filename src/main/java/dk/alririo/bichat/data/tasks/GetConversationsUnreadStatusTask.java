package dk.alririo.bichat.data.tasks;

import com.google.android.gms.common.util.CollectionUtils;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.tasks.dto.ConversationReadStatusDTO;
import dk.alririo.bichat.services.utils.SyncChatManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;

import java.util.List;

/**
 * The type Get conversations unread status task.
 */
public class GetConversationsUnreadStatusTask extends SingleUseCase<List<ConversationReadStatusDTO>> {

    /**
     * The Feature id.
     */
    private long featureId;
    /**
     * The Conversation ids.
     */
    private List<Long> conversationIds;

    /**
     * Instantiates a new Get conversations unread status task.
     *
     * @param featureId       the feature id
     * @param conversationIds the conversation ids
     */
    public GetConversationsUnreadStatusTask(long featureId, List<Long> conversationIds) {
        this.featureId = featureId;
        this.conversationIds = conversationIds;
    }

    /**
     * Sets feature id.
     *
     * @param featureId the feature id
     */
    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    /**
     * Sets conversation ids.
     *
     * @param conversationIds the conversation ids
     */
    public void setConversationIds(List<Long> conversationIds) {
        this.conversationIds = conversationIds;
    }

    /**
     * The server is asked first, outside any Realm. A null or empty answer is returned as is,
     * without opening a Realm.
     */
    @Override
    protected List<ConversationReadStatusDTO> executeTask() throws Exception {
        final List<ConversationReadStatusDTO> conversationReadStatusDtos = SyncChatManager.getInstance().getUnreadConversationStatus(featureId, conversationIds);
        if(CollectionUtils.isEmpty(conversationReadStatusDtos)){
            return conversationReadStatusDtos;
        }

        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // All counts are written in one transaction, so either every matching conversation is
            // updated or none is.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (ConversationReadStatusDTO conversationReadStatusDTO : conversationReadStatusDtos) {
                        // Matched on serverId; statuses for conversations not stored locally are
                        // skipped but still returned.
                        ChatConversation chatConversation = realm.where(ChatConversation.class)
                                .equalTo("serverId", conversationReadStatusDTO.getConversationId()).findFirst();
                        if(chatConversation != null){
                            chatConversation.setHasUnreadMessages(conversationReadStatusDTO.getNewMessagesCount() > 0);
                        }
                    }
                }
            });
        }

        return conversationReadStatusDtos;
    }
}
