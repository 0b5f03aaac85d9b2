/*
 * Exposes chat data operations as RxJava Singles that do their work only when subscribed. Each one
 * opens a Realm from the application controller on the thread that runs it, hands it to
 * SyncWithDBChatManager or SyncChatManager, and closes it when the call returns or throws. The
 * class keeps no state of its own, so its methods can be called in any order. Failures from the
 * managers reach subscribers as onError rather than being caught here.
 */
package dk.alririo.bichat.data;

import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.tasks.dto.ChatConversationDTO;
import dk.alririo.bichat.data.tasks.dto.ChatConversationItemDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchRequestDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchResponseDTO;
import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.bichat.data.tasks.dto.GetConversationMessagesRequestDTO;
import dk.alririo.bichat.services.utils.SyncChatManager;
import dk.alririo.bichat.services.utils.SyncWithDBChatManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;

import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChatRepository {


    @Inject
    public ChatRepository() {
    }


    /**
     * Picks one of three paths: an explicit conversationId wins and loads that conversation;
     * otherwise a request with no id finds or creates one; a request with an id updates that
     * conversation. For example, conversationId 12 ignores the request entirely, while a null
     * conversationId with request id 5 goes to updateConversation.
     */
    public Single<Long> getConversation(long featureId, GetChatConversationRequestDTO getChatConversationRequestDTO, Long conversationId) {
        return Single.fromCallable(() -> {

            BaseApplicationController applicationController = BaseApplicationController.getInstance();

            // try-with-resources closes the Realm even if the manager throws, so each subscription
            // leaves no open instance behind.
            try (Realm dbRealm = applicationController.getRealm()) {

                if (conversationId != null) {
                    return SyncWithDBChatManager.getConversationById(applicationController, dbRealm, featureId, conversationId);
                }

                if (getChatConversationRequestDTO.getId() == null) {
                    return SyncWithDBChatManager.getExistingOrNewConversation(applicationController, dbRealm, featureId, getChatConversationRequestDTO);
                }

                return SyncWithDBChatManager.updateConversation(applicationController, dbRealm, featureId, getChatConversationRequestDTO);
            }
        });
    }


    public Single<List<ChatConversationDTO>> getUserConversations(long featureId) {
        return Single.fromCallable(() -> {
            BaseApplicationController applicationController = BaseApplicationController.getInstance();

            try (Realm dbRealm = applicationController.getRealm()) {
                return SyncWithDBChatManager.getUserConversations(applicationController, dbRealm, featureId);
            }
        });
    }


    /**
     * The result is whatever page of messages the manager's FindResponse holds for the request;
     * this method only adds the Realm lifecycle around it.
     */
    public Single<FindResponse<ChatConversationItemDTO>> loadMoreMessagesForThread(GetConversationMessagesRequestDTO getConversationMessagesRequestDTO, long featureId) {
        return Single.fromCallable(() -> {
            try (Realm dbRealm = BaseApplicationController.getInstance().getRealm()) {
                return SyncWithDBChatManager.findChatMessages(BaseApplicationController.getInstance(), dbRealm, featureId, getConversationMessagesRequestDTO);
            }
        });
    }


    /**
     * Emits true once the manager returns; there is no false outcome, since any failure surfaces
     * as an error instead.
     */
    public Single<Boolean> leaveConversation(long featureId, long convId) {
        return Single.fromCallable(() -> {

            try (Realm dbRealm = BaseApplicationController.getInstance().getRealm()) {
                SyncWithDBChatManager.leaveConversation(dbRealm, featureId, convId);
                return true;
            }
        });
    }

    public Single<Boolean> deleteMessage(long featureId, long conversationId, long messageId) {
        return Single.fromCallable(() -> {

            BaseApplicationController applicationController = BaseApplicationController.getInstance();

            try (Realm dbRealm = applicationController.getRealm()) {
                SyncWithDBChatManager.deleteMessage(applicationController, dbRealm, featureId, conversationId, messageId);
                return true;
            }
        });

    }
    /**
     * A null message yields false without opening the database. Otherwise the message is converted
     * to a DTO and saved, and the id the manager returns is written back into the same object, so
     * the caller can read getServerId afterwards.
     */
    public Single<Boolean> saveMessage(ChatConversationItem message) {
        return Single.fromCallable(() -> {

            if (message == null) {
                return false;
            }

            BaseApplicationController applicationController = BaseApplicationController.getInstance();

            long featureId = message.getFeatureId();

            try (Realm dbRealm = applicationController.getRealm()) {
                long newMessageId = SyncWithDBChatManager.saveChatMessage(applicationController, dbRealm,
                        featureId, ChatConversationItem.toDTO(message));

                message.setServerId(newMessageId);
            }

            return true;
        });
    }

    /**
     * Unlike the other methods, no Realm is opened here and null is passed in its place.
     */
    public Single<FindResponse<ChatUser>> getConversationUsers(long featureId, FindRequest findRequest, long conversationId) {
        return Single.fromCallable(() -> {
            BaseApplicationController applicationController = BaseApplicationController.getInstance();

            return SyncWithDBChatManager.getConversationUsers(applicationController, null,
                    featureId, findRequest, conversationId);
        });
    }

    /**
     * Follows the same three-way choice as getConversation, but first treats a request id of 0 as
     * absent.
     */
    public Single<Long> saveConversation(long featureId, Long conversationId, GetChatConversationRequestDTO getChatConversationRequestDTO) {

        return Single.fromCallable(() -> {

            // Normalises 0 to null so it takes the find-or-create branch: id 0 becomes null and
            // goes to getExistingOrNewConversation, while id 7 stays and goes to
            // updateConversation. This changes the caller's DTO in place.
            if (getChatConversationRequestDTO.getId() != null && getChatConversationRequestDTO.getId() == 0) {
                getChatConversationRequestDTO.setId(null);
            }

            BaseApplicationController applicationController = BaseApplicationController.getInstance();

            try (Realm dbRealm = applicationController.getRealm()) {

                // If conversation identifier is specified, retrieve the conversation by it.
                if (conversationId != null) {
                    return SyncWithDBChatManager.getConversationById(applicationController, dbRealm, featureId, conversationId);
                }

                //Update or create conversation
                if (getChatConversationRequestDTO.getId() == null) {
                    return SyncWithDBChatManager.getExistingOrNewConversation(applicationController, dbRealm, featureId,
                            getChatConversationRequestDTO);
                }

                return SyncWithDBChatManager.updateConversation(applicationController, dbRealm, featureId, getChatConversationRequestDTO);
            }
        });
    }

    /**
     * No Realm is opened; the search goes straight to SyncChatManager and its map is emitted
     * unchanged.
     */
    public Single<Map<String, ChatSearchResponseDTO>> searchChat(long featureId, ChatSearchRequestDTO searchRequest) {

        return Single.fromCallable(() -> SyncChatManager.getInstance().getSearchResults(featureId, searchRequest));
    }

    /**
     * Emits true after the manager has added the given users; the open Realm is what the manager
     * writes through.
     */
    public Single<Boolean> addUsersToConversation(long featureId, long conversationId, List<ChatUser> users) {
        return Single.fromCallable(() -> {
            try (Realm dbRealm = BaseApplicationController.getInstance().getRealm()) {
                SyncWithDBChatManager.addUsersToConversation(dbRealm, featureId, conversationId, users);
                return true;
            }
        });
    }

    /**
     * Same pattern for a single user: true on return, errors passed to the subscriber.
     */
    public Single<Boolean> removeUserFromConversation(long featureId, long conversationId, ChatUser user) {
        return Single.fromCallable(() -> {
            try (Realm dbRealm = BaseApplicationController.getInstance().getRealm()) {
                SyncWithDBChatManager.removeUserFromConversation(dbRealm, featureId, conversationId, user);
                return true;
            }
        });
    }

    /**
     * The manager is given only the conversation id; the Realm opened here is closed once that
     * call returns.
     */
    public Single<Boolean> deleteConversationFromDB(long conversationId) {
        return Single.fromCallable(() -> {
            try (Realm dbRealm = BaseApplicationController.getInstance().getRealm()) {
                SyncWithDBChatManager.deleteConversationFromDB(conversationId);
                return true;
            }
        });
    }
}
