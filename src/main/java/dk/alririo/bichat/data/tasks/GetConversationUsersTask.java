package dk.alririo.bichat.data.tasks;

import dk.alririo.bichat.data.models.ContactItem;
import dk.alririo.bichat.data.tasks.dto.GetChatUsersRequestDTO;
import dk.alririo.bichat.services.utils.SyncWithDBChatManager;
import dk.alririo.bireactions.services.model.reaction.PaginatedResponseDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;

public class GetConversationUsersTask extends SingleUseCase<PaginatedResponseDTO<ContactItem>> {

    private long featureId;

    private GetChatUsersRequestDTO getChatUsersRequestDTO;

    public GetConversationUsersTask(long featureId, GetChatUsersRequestDTO getChatUsersRequestDTO) {
        this.featureId = featureId;
        this.getChatUsersRequestDTO = getChatUsersRequestDTO;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setGetChatUsersRequestDTO(GetChatUsersRequestDTO getChatUsersRequestDTO) {
        this.getChatUsersRequestDTO = getChatUsersRequestDTO;
    }

    @Override
    protected PaginatedResponseDTO<ContactItem> executeTask() throws Exception {
        // The Realm closes as soon as getConversationUsers returns, so the caller reads the
        // paginated result after it is closed.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            return SyncWithDBChatManager.getConversationUsers(BaseApplicationController.getInstance(), realm, featureId, getChatUsersRequestDTO);
        }
    }
}
