package dk.alririo.bichat.data.tasks;

import android.content.Context;

import com.google.android.gms.common.util.CollectionUtils;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.tasks.dto.ChatConversationDTO;
import dk.alririo.bichat.services.utils.SyncWithDBChatManager;
import dk.alririo.bireactions.services.model.reaction.EntityDTO;
import dk.alririo.bireactions.services.model.reaction.GetLatestReactionsForEntitiesRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetLatestReactionsForEntitiesResponseDTO;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bireactions.services.utils.SyncReactionsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 *     Get all user conversations and Sync DB
 * </p>
 */
public class GetUserConversationsTask extends SingleUseCase<List<ChatConversationDTO>> {

    private long featureId;
    private Context context;

    public GetUserConversationsTask(Context context, long featureId) {
        this.context = context;
        this.featureId = featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    /**
     * Mirrors the server list into Realm. A null answer leaves the database untouched and is
     * returned as null.
     */
    @Override
    protected List<ChatConversationDTO> executeTask() throws Exception {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

            final List<ChatConversationDTO> conversationDTOS = SyncWithDBChatManager.getUserConversations(context, realm, featureId);

            if(conversationDTOS != null) {
                final List<Long> toBeKept = new ArrayList<>();
                for (int i = 0; i < conversationDTOS.size(); i++) {
                    ChatConversationDTO conversationDTO = conversationDTOS.get(i);
                    toBeKept.add(conversationDTO.getId());
                }

                // GET REACTIONS TOP 1
                // Fetched before the write transaction opens, so no writer waits on the network.
                final Map<Long, List<ReactionDTO>> reactionsEntitiesMap = new HashMap<>();
                if (!CollectionUtils.isEmpty(toBeKept)) {
                    List<Long> entityIds = new ArrayList<>(toBeKept);
                    GetLatestReactionsForEntitiesRequestDTO requestDTO = new GetLatestReactionsForEntitiesRequestDTO();
                    requestDTO.setShowOnlyTopLevelReactions(true);
                    requestDTO.setReactionType("ConversationMessage");

                    List<EntityDTO> entities = new ArrayList<>(1);
                    EntityDTO entityDTO = new EntityDTO();
                    entityDTO.setEntityIds(entityIds);
                    entityDTO.setEntityType("Conversation");
                    entities.add(entityDTO);
                    requestDTO.setEntities(entities);
                    requestDTO.setNumberOfReactionsPerEntity(1);

                    try {
                        List<GetLatestReactionsForEntitiesResponseDTO> reactionsForEntitiesResponseDTOS = SyncReactionsManager.getInstance().getLatestReactionsForEntities(context, requestDTO, featureId);
                        for (GetLatestReactionsForEntitiesResponseDTO reactionsForEntitiesResponseDTO : reactionsForEntitiesResponseDTOS) {
                            reactionsEntitiesMap.put(reactionsForEntitiesResponseDTO.getEntityId(), reactionsForEntitiesResponseDTO.getReactions());
                        }
                    } catch (Exception e) {
                        reactionsEntitiesMap.clear();
                        e.printStackTrace();
                    }
                }

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Saves or updates the server's conversations before the pruning below,
                        // inside the same transaction.
                        List<ChatConversation> conversations = ChatConversation.fromDTO(realm, conversationDTOS);

                        // Deletes every local conversation whose serverId is not in the answer,
                        // e.g. answer ids [5, 9] remove a stored conversation with serverId 3. An
                        // empty answer deletes all local conversations.
                        if (toBeKept.size() > 0) {
                            Long[] argumentArr = new Long[toBeKept.size()];
                            for (int i = 0; i < toBeKept.size(); i++) {
                                argumentArr[i] = toBeKept.get(i);
                            }
                            RealmResults<ChatConversation> nonExistantList = realm.where(ChatConversation.class).not().in("serverId", argumentArr).findAll();
                            if (nonExistantList.size() > 0)
                                nonExistantList.deleteAllFromRealm();
                        } else {
                            RealmResults<ChatConversation> nonExistantList = realm.where(ChatConversation.class).findAll();
                            nonExistantList.deleteAllFromRealm();
                        }


                        if (!CollectionUtils.isEmpty(conversations)) {
                            for (ChatConversation conversation : conversations) {
                                List<ReactionDTO> reactionsForEntityList = reactionsEntitiesMap.get(conversation.getServerId());
                                if (!CollectionUtils.isEmpty(reactionsForEntityList)) {
                                    // Only the first reaction in the list is used; a missing
                                    // timestamp is stored as 0.
                                    Date lastModifTime = reactionsForEntityList.get(0).getCreatedTimestamp();
                                    conversation.setLastMessageTimestamp(lastModifTime == null ? 0: lastModifTime.getTime());
                                    conversation.setLastMessageText(reactionsForEntityList.get(0).getText());
                                }
                            }
                        }
                    }
                });
            }

            return conversationDTOS;
        }
    }
}
