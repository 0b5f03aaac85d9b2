package dk.alririo.bichat.data.tasks;

import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.services.utils.SyncWithDBChatManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.data.rx2.SingleUseCase;

public class GetConversationUsersTask extends SingleUseCase<FindResponse<ChatUser>> {

    private long featureId;

    private FindRequest getChatUsersRequestDTO;

    public GetConversationUsersTask(long featureId, FindRequest getChatUsersRequestDTO) {
        this.featureId = featureId;
        this.getChatUsersRequestDTO = getChatUsersRequestDTO;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setGetChatUsersRequestDTO(FindRequest getChatUsersRequestDTO) {
        this.getChatUsersRequestDTO = getChatUsersRequestDTO;
    }

    @Override
    protected FindResponse<ChatUser> executeTask() throws Exception {
        // No Realm is passed, so the users come back detached and stay readable on any thread.
        return SyncWithDBChatManager.getConversationUsers(BaseApplicationController.getInstance(), null, featureId, getChatUsersRequestDTO, 0);
    }
}
