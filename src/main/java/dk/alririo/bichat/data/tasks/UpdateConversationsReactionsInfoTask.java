package dk.alririo.bichat.data.tasks;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.utils.RealmProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the latest reaction types for the conversation entity ids
 */
public class UpdateConversationsReactionsInfoTask extends SingleUseCase<Boolean> {

    private RealmProvider realmProvider;
    private long featureId;
    private List<Long> entityIds;
    /**
     * Both the constructor and setEntityIds set this to false, so with the shown members the ids
     * passed in are the ones refreshed.
     */
    private boolean refreshForAllConversations = true;

    public UpdateConversationsReactionsInfoTask(RealmProvider realmProvider, long featureId, List<Long> entityIds) {
        this.realmProvider = realmProvider;
        this.featureId = featureId;
        this.entityIds = entityIds;
        this.refreshForAllConversations = false;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setEntityIds(List<Long> entityIds) {
        this.entityIds = entityIds;
        this.refreshForAllConversations = false;
    }

    @Override
    protected Boolean executeTask() throws Exception {

        // With no ids to refresh, returns false without opening a Realm; true means a refresh ran.
        if(!refreshForAllConversations && (this.entityIds == null || this.entityIds.isEmpty())){
            // nothing to refresh
            return false;
        }

        try (Realm realm = realmProvider.getRealm()) {

            // When set, the ids are replaced by the server ids of every stored conversation.
            if(refreshForAllConversations) {
                // get all local conversations
                RealmResults<ChatConversation> chatConversations = realm.where(ChatConversation.class).findAll();
                this.entityIds = getIdsFromConversationsList(chatConversations);
            }

            // The feature id is narrowed to int here, unlike the long other tasks pass on.
            ReactionManager.getLatestReactionTypesForEntities(
                    BaseApplicationController.getInstance(),
                    realm,
                    "ConversationMessage",
                    (int) featureId,
                    this.entityIds,
                    "Conversation"
            );

        }

        return true;
    }

    /**
     * Keeps the order of the results and any null serverId as is.
     */
    public static List<Long> getIdsFromConversationsList(RealmResults<ChatConversation> chatConversations){
        List<Long> ids = new ArrayList<>(chatConversations.size());
        for (ChatConversation chatConversation : chatConversations) {
            ids.add(chatConversation.getServerId());
        }
        return ids;
    }
}
