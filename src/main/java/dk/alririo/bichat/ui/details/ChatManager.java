/*
 * Static helpers that wrap chat operations backed by Realm in RxJava Singles. Each one opens a
 * Realm from BaseApplicationController inside fromCallable, works with it, and closes it through
 * try-with-resources when the callable ends. Because fromCallable defers the work, nothing runs
 * until the Single is subscribed, and it runs on whatever thread the subscriber picks. Exceptions
 * thrown inside, such as HTTPException, reach the subscriber through onError.
 */
package dk.alririo.bichat.ui.details;

import android.content.Context;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.services.utils.SyncWithDBChatManager;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.model.reaction.EntityDTO;
import dk.alririo.bireactions.services.model.reaction.GetLatestReactionsForEntitiesRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetPaginatedReactionsRequestDTO;
import dk.alririo.bireactions.services.model.reaction.PaginatedResponseDTO;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatManager {


    /**
     * Fetches one page of reactions for entityId using headerRequestDTO. The catch only rethrows
     * HTTPException, so the failure still reaches onError.
     */
    public static Single<PaginatedResponseDTO<ReactionDTO>> loadMoreMessagesForThread(GetPaginatedReactionsRequestDTO headerRequestDTO, long entityId) {
        return Single.fromCallable(() -> {

            try (Realm realm =  BaseApplicationController.getInstance().getRealm()) {
                return SyncWithDBReactionsManager.getReactionsForEntityPaginated(BaseApplicationController.getInstance(), realm, entityId, headerRequestDTO);
            } catch (HTTPException e) {
                throw e;
            }
        });
    }

    public static Single<Boolean> updateLastReactionsForConversation(Context context, long numberOfReactions, long conversationId) {
        return Single.fromCallable(() -> {

            try (Realm realm =  BaseApplicationController.getInstance().getRealm()) {

                // When no conversation with this serverId is stored, nothing is synced or written
                // and the Single still returns true.
                ChatConversation chatConversation =  realm.where(ChatConversation.class).equalTo("serverId", conversationId).findFirst();
                if(chatConversation !=null){

                    // Asks for only the single newest top-level ConversationMessage reaction of
                    // this one Conversation.
                    GetLatestReactionsForEntitiesRequestDTO requestDTO = new GetLatestReactionsForEntitiesRequestDTO();
                    requestDTO.setShowOnlyTopLevelReactions(true);
                    requestDTO.setReactionType("ConversationMessage");
                    List<EntityDTO> entityDTOS = new ArrayList<>(1);
                    EntityDTO entityDTO = new EntityDTO();
                    entityDTO.setEntityIds(Collections.singletonList(conversationId));
                    entityDTO.setEntityType("Conversation");
                    entityDTOS.add(entityDTO);
                    requestDTO.setEntities(entityDTOS);
                    requestDTO.setNumberOfReactionsPerEntity(1);

                    // numberOfReactions is narrowed to int. Any non-zero size of the returned list
                    // marks the conversation as having unread messages below.
                    int newMessagesCount = SyncWithDBReactionsManager.getLatestReactionsForEntities(context, realm, (int) numberOfReactions, requestDTO).size();

                    // Read back from Realm after the sync call, taking the stored message with the
                    // greatest createdTimestamp.
                    Reaction lastMessage =  realm.where(Reaction.class).equalTo("entityId", conversationId).equalTo("reactionType", "ConversationMessage").sort("createdTimestamp", Sort.DESCENDING).findFirst();

                    if (lastMessage != null) {
                        // The conversation is updated in a transaction on the same Realm it was
                        // read from. When no message is stored, none of its fields change.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                chatConversation.setHasUnreadMessages(newMessagesCount > 0);
                                chatConversation.setLastMessageTimestamp(lastMessage.getCreatedTimestamp());
                                chatConversation.setLastMessageText(lastMessage.getText());
                            }
                        });
                    }
                }

                // Every path that does not throw returns true, so the value signals completion
                // rather than whether anything changed.
                return true;
            }


        });
    }


    /**
     * Delegates to SyncWithDBChatManager with an open Realm and returns true once that call
     * returns without throwing.
     */
    public static Single<Boolean> leaveConversation(long featureId, long conversationId) {
        return Single.fromCallable(() -> {

            try (Realm realm =  BaseApplicationController.getInstance().getRealm()) {
                SyncWithDBChatManager.leaveConversation(realm, featureId, conversationId);
                return true;
            }

        });
    }
}
