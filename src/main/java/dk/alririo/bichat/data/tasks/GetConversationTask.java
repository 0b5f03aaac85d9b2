package dk.alririo.bichat.data.tasks;

import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.bichat.services.utils.SyncWithDBChatManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;

/**
 * <p>
 *     Gets or creates a conversation
 * </p>
 */
public class GetConversationTask extends SingleUseCase<Long> {

    private long featureId;

    private GetChatConversationRequestDTO getChatConversationRequestDTO;

    private Long conversationId;

    /**
     * Instantiates a new Get conversation task.
     *
     * @param featureId               the feature id
     * @param getChatConversationRequestDTO the get chat conversation request dto
     * @param conversationId           the conversation id
     */
    public GetConversationTask(long featureId, GetChatConversationRequestDTO getChatConversationRequestDTO, Long conversationId) {
        this.featureId = featureId;
        this.getChatConversationRequestDTO = getChatConversationRequestDTO;
        this.conversationId = conversationId;

        // makes sure to set id to null if passed with 0
        if(getChatConversationRequestDTO.getId() != null && getChatConversationRequestDTO.getId() == 0) {
            getChatConversationRequestDTO.setId(null);
        }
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
     * Sets get chat conversation request dto.
     *
     * @param getChatConversationRequestDTO the get chat conversation request dto
     */
    public void setGetChatConversationRequestDTO(GetChatConversationRequestDTO getChatConversationRequestDTO) {
        this.getChatConversationRequestDTO = getChatConversationRequestDTO;
    }

    /**
     * Sets conversation id.
     *
     * @param conversationId the conversation id
     */
    public void setConversationId(Long conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Choice order: an explicit conversationId wins; otherwise a DTO with no id finds or creates a
     * conversation for featureId, and one with an id updates that conversation. Whichever runs,
     * the Realm is closed on return.
     */
    @Override
    protected Long executeTask() throws Exception {
        BaseApplicationController context = BaseApplicationController.getInstance();
        try (Realm realm = context.getRealm()) {
            if (conversationId != null) {
                return SyncWithDBChatManager.getConversationById(context, realm, featureId, conversationId);
            } else {
                if (getChatConversationRequestDTO.getId() == null) {
                    return SyncWithDBChatManager.getExistingOrNewConversation(context, realm, featureId, getChatConversationRequestDTO);
                }else{
                    return SyncWithDBChatManager.updateConversation(context, realm, featureId, getChatConversationRequestDTO);
                }
            }
        }
    }
}
