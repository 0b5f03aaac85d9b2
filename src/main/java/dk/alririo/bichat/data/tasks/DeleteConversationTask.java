package dk.alririo.bichat.data.tasks;

import android.content.Context;

import dk.alririo.bichat.services.utils.SyncWithDBChatManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;

public class DeleteConversationTask extends SingleUseCase<Boolean> {

    private long conversationId;

    private Context context;

    public DeleteConversationTask(Context context, long conversationId) {
        this.context = context;
        this.conversationId = conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        // The Realm is closed when the delete returns or throws. True only means no exception was
        // raised; failures go to the use case.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            SyncWithDBChatManager.deleteConversation(context, realm, conversationId);
        }
        return true;
    }
}
