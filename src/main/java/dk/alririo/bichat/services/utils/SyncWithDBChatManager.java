package dk.alririo.bichat.services.utils;

import android.content.Context;

import com.google.android.gms.common.util.CollectionUtils;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.models.ChatUserConversation;
import dk.alririo.bichat.data.tasks.dto.ChatConversationDTO;
import dk.alririo.bichat.data.tasks.dto.ChatConversationItemDTO;
import dk.alririo.bichat.data.tasks.dto.ChatUserDTO;
import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.bichat.data.tasks.dto.GetConversationMessagesRequestDTO;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class handles all of the data synchronization methods related to chat Conversations "Items"
 */
public class SyncWithDBChatManager {

    /**
     * This method is called to get all conversations related to a user
     *
     * @param context the android context
     * @param realm   the DB
     * @param userId  the user Id
     * @return the list of conversations related to the user
     */
    public static List<ChatConversationDTO> getUserConversations(final Context context, final Realm realm, long userId) {
        List<ChatConversationDTO> conversations = new ArrayList<>();
        List<ChatConversationItemDTO> chatConversationItemDTOS = SyncChatManager.getInstance().getUserConversations(userId);
        // A null server response leaves the local DB untouched and returns an empty list. An empty
        // list from the server clears every stored conversation instead.
        if (chatConversationItemDTOS != null) {
            final List<Long> conversationIds = new ArrayList<>();
            final Map<Long, ChatConversationItemDTO> chatConversationItems = new HashMap<>();
            final Map<Long, Date> receivedLastReadTimestamps = new HashMap<>();
            // Last-read timestamps are looked up for the user held by the application controller,
            // not for the userId parameter passed to this method.
            long currentlyActiveUserId = BaseApplicationController.getInstance().getCurrentUserId();
            for (ChatConversationItemDTO chatConversationItemDTO : chatConversationItemDTOS) {
                Long serverId = chatConversationItemDTO.getConversation().getId();
                conversations.add(chatConversationItemDTO.getConversation());
                chatConversationItems.put(serverId, chatConversationItemDTO);
                if (chatConversationItemDTO.getConversation().getLastReadTimestamp() != null) {
                    // The server sends last-read times as a map keyed by user id, and only the
                    // active user's entry is kept. If that user has no entry, null is stored, and
                    // null later counts as unread.
                    receivedLastReadTimestamps.put(serverId, chatConversationItemDTO.getConversation().getLastReadTimestamp().get(currentlyActiveUserId));
                }

                //keep this server id in the list of conversation ids
                conversationIds.add(serverId);
            }

            //we execute the DB synchronization
            realm.executeTransaction(realm1 -> {
                // Received conversations are saved before the cleanup below. That cleanup only
                // deletes rows whose serverId is not among the received ids, so the rows just
                // saved are kept.
                List<ChatConversation> savedConversations = ChatConversation.fromDTO(realm1, conversations);
                // When the server returned no conversations, the else branch clears the whole
                // table instead of filtering with an empty in() list.
                if (!conversationIds.isEmpty()) {
                    //we delete all previous outdated conversations from the DB
                    Long[] conversationIdsArrays = new Long[conversationIds.size()];
                    // Copied into a Long[] because the Realm in() filter used below takes an
                    // array.
                    for (int index = 0; index < conversationIds.size(); index++) {
                        conversationIdsArrays[index] = conversationIds.get(index);
                    }
                    RealmResults<ChatConversation> conversationsToDelete = realm1.where(ChatConversation.class)
                            .not().in("serverId", conversationIdsArrays).findAll();
                    if (conversationsToDelete.size() > 0) {
                        conversationsToDelete.deleteAllFromRealm();
                    }
                } else {
                    //we delete all previous outdated conversations from the DB
                    realm1.where(ChatConversation.class).findAll().deleteAllFromRealm();
                }

                //we fill all conversations details
                if (!CollectionUtils.isEmpty(savedConversations)) {
                    for (ChatConversation chatConversation : savedConversations) {
                        ChatConversationItemDTO chatConversationItemDTO = chatConversationItems.get(chatConversation.getServerId());
                        if (chatConversationItemDTO != null) {
                            Date createdTimestamp = chatConversationItemDTO.getCreatedTimestamp();
                            // With no item timestamp, the preview falls back to the conversation's
                            // own creation time, already in milliseconds.
                            chatConversation.setLastMessageTimestamp(createdTimestamp == null ? chatConversation.getCreatedTimestamp() : createdTimestamp.getTime());
                            chatConversation.setLastMessageText(ChatUtils.getLastMessageTextToDisplay(chatConversationItemDTO));

                            // we check if we have unread messages that need to be displayed
                            Date lastReadDate = receivedLastReadTimestamps.get(chatConversation.getServerId());
                            // Unread when no last-read date is known or when the latest item was
                            // created strictly after it. Equal times count as read. Example: item
                            // at 10:05, last read at 10:00, so unread.
                            if (lastReadDate == null || chatConversation.getLastMessageTimestamp() > lastReadDate.getTime()) {
                                chatConversation.setHasUnreadMessages(true);
                            } else {
                                chatConversation.setHasUnreadMessages(false);
                            }
                        } else {
                            // A saved conversation with no matching item in the response is shown
                            // as read.
                            chatConversation.setHasUnreadMessages(false);
                        }
                    }
                }
            });
        }
        // Returns the server DTOs rather than the Realm objects, so callers can use them outside
        // the transaction.
        return conversations;
    }

    /**
     * This method is called to delete an existing conversation
     *
     * @param context        the android context
     * @param realm          the DB
     * @param conversationId the current conversation id
     * @throws HTTPException thrown when an error occurs while communicating with the server
     */
    public static void deleteConversation(final Context context, final Realm realm, final long conversationId) throws HTTPException {
        // The server call runs first. If it throws HTTPException, nothing local is touched.
        SyncChatManager.getInstance().deleteConversation(conversationId);

        realm.executeTransaction(realm1 -> {
        });
    }

    /**
     * This method will be called to hide a chat message
     *
     * @param context        the android context
     * @param realm          the DB
     * @param userId         the currently active user id
     * @param conversationId the conversation id
     * @param messageId      the message id to delete
     * @throws HTTPException thrown when an error occurs while communicating with the server
     */
    public static void deleteMessage(final Context context, final Realm realm, long userId, long conversationId, final long messageId) throws HTTPException {
        //delete Conversation message from server
        SyncChatManager.getInstance().deleteMessage(userId, conversationId, messageId);

        //mark the message as deleted in the database
        realm.executeTransaction(realm1 -> {
            // The row is kept and re-typed rather than removed, so its position in the stored
            // history stays the same.
            ChatConversationItem conversationItem = realm.where(ChatConversationItem.class).equalTo("serverId", messageId).findFirst();
            if (conversationItem != null) {
                // Once its type is no longer "ConversationMessage", the query below skips this
                // message, and the preview falls back to the newest remaining message.
                conversationItem.setType("MessageDeleted");
            }

            //update the conversation with the last message
            ChatConversationItem lastMessage = realm.where(ChatConversationItem.class).equalTo("conversationId", conversationId)
                    .equalTo("type", "ConversationMessage")
                    .sort("createdTimestamp", Sort.DESCENDING).findFirst();

            // If no regular message remains, the conversation keeps its previous preview text and
            // timestamp.
            if(lastMessage!=null) {
                ChatConversation conversation = realm.where(ChatConversation.class).equalTo("serverId", conversationId).findFirst();
                if (conversation != null) {
                    conversation.setLastMessageTimestamp(lastMessage.getCreatedTimestamp());
                    conversation.setLastMessageText(ChatUtils.getLastMessageTextToDisplay(lastMessage));
                }
            }
        });
    }

    /**
     * This method removes the active user from the conversation
     *
     * @param realm          the DB
     * @param userId         the active user id
     * @param conversationId the conversation id
     * @throws HTTPException thrown when an error occurs while communicating with the server
     */
    public static void leaveConversation(final Realm realm, long userId, long conversationId) throws HTTPException {
        // The server leave runs first. On HTTPException the local conversation stays in place.
        SyncChatManager.getInstance().leaveConversation(conversationId, userId);

        //Delete all instances from in-memory database
        realm.executeTransaction(realm1 -> {
            // findAll() with zero matches deletes nothing and does not fail.
            realm1.where(ChatConversation.class).equalTo("serverId", conversationId).findAll().deleteAllFromRealm();
        });
    }

    /**
     * This method is called to find a conversation by id
     *
     * @param context        the android supplied context
     * @param realm          the DB
     * @param userId         the active user id
     * @param conversationId the given conversation id
     * @return the found conversation id
     * @throws HTTPException thrown when an error occurs while communicating with the server
     */
    public static long getConversationById(final Context context, final Realm realm, final long userId, final long conversationId) throws HTTPException {
        ChatConversationDTO chatConversationDTO = SyncChatManager.getInstance().getConversationById(userId, conversationId);

        // A one-element array lets the lambda hand back a value. executeTransaction runs
        // synchronously, so result[0] is set before the return.
        final long[] result = new long[1];
        realm.executeTransaction(realm1 -> {
            ChatConversation chatConversation = ChatConversation.fromDTO(realm1, chatConversationDTO);
            result[0] = chatConversation.getServerId();
        });
        return result[0];
    }

    /**
     * This method is called to find all users in a conversation
     *
     * @param context        the android supplied context
     * @param realm          the android DB
     * @param userId         the active user Id
     * @param findRequest    the find request specifications
     * @param conversationId the given conversation Id
     * @return the filtered conversation users
     * @throws HTTPException thrown when an error occurs while communicating with the server
     */
    public static FindResponse<ChatUser> getConversationUsers(final Context context, final Realm realm, final long userId, FindRequest findRequest, final long conversationId) throws HTTPException {
        FindResponse<ChatUserDTO> chatUserDTOFindResponse = SyncChatManager.getInstance().getConversationUsers(userId, findRequest, conversationId);
        // A null server response is passed on as null, not as an empty FindResponse.
        if (chatUserDTOFindResponse != null) {
            FindResponse<ChatUser> result = new FindResponse<>();
            result.setRequestOffset(chatUserDTOFindResponse.getRequestOffset());
            result.setRequestSize(chatUserDTOFindResponse.getRequestSize());
            result.setTotal(chatUserDTOFindResponse.getTotal());
            // Paging fields are copied unchanged. Only the result list is converted to Realm
            // users.
            result.setResults(ChatUser.fromDTO(realm, chatUserDTOFindResponse.getResults()));
            return result;
        }

        return null;
    }

    /**
     * This method will be called to create or return an existing conversation
     *
     * @param context                       the current android context
     * @param realm                         the android DB
     * @param userId                        the active user's id
     * @param getChatConversationRequestDTO the request which contains the details needed to find the conversation (conversation users)
     * @return the newly created conversation
     * @throws HTTPException thrown in case an error occurs with the secure http client
     */
    public static long getExistingOrNewConversation(final Context context, final Realm realm, long userId, GetChatConversationRequestDTO getChatConversationRequestDTO) throws HTTPException {
        ChatConversationDTO chatConversationDTO = SyncChatManager.getInstance().getExistingOrNewConversation(userId, getChatConversationRequestDTO);

        final long[] result = new long[1];
        realm.executeTransaction(realm1 -> {
            ChatConversation chatConversation = ChatConversation.fromDTO(realm1, chatConversationDTO);
            result[0] = chatConversation.getServerId();
        });
        return result[0];
    }

    /**
     * This method is called to update an existing conversation Details
     *
     * @param context                       the android context
     * @param realm                         the android DB
     * @param userId                        the active user id
     * @param getChatConversationRequestDTO the update request object
     * @return the conversation id, if valid
     * @throws HTTPException gets thrown in case an error occurs in the network connection
     */
    public static long updateConversation(final Context context, final Realm realm, long userId, GetChatConversationRequestDTO getChatConversationRequestDTO) throws HTTPException {
        ChatConversationDTO chatConversationDTO = SyncChatManager.getInstance().updateConversation(userId, getChatConversationRequestDTO);

        final long[] result = new long[1];
        realm.executeTransaction(realm1 -> {
            ChatConversation chatConversation = ChatConversation.fromDTO(realm1, chatConversationDTO);
            result[0] = chatConversation.getServerId();
        });
        return result[0];
    }

    /**
     * This method is called to find chat messages from the server
     *
     * @param context        the current android context
     * @param realm          the android in-memory DB
     * @param userId         the current active user
     * @param requestMessages the request message object
     * @return the find response containing the messages details (paging)
     * @throws HTTPException thrown in case a problem occurs with server communication
     */
    public static FindResponse<ChatConversationItemDTO> findChatMessages(final Context context, final Realm realm, final long userId, GetConversationMessagesRequestDTO requestMessages) throws HTTPException {
        final FindResponse<ChatConversationItemDTO> chatConversationItemDTOFindResponse = SyncChatManager.getInstance().findMessages(userId, requestMessages);
        // Results may be null. The save below still receives the null list, and the cleanup loop
        // guards against it separately.
        if (chatConversationItemDTOFindResponse.getResults() != null) {
            for (ChatConversationItemDTO chatConversationItemDTO : chatConversationItemDTOFindResponse.getResults()) {
                // Conversation id and user id are set on every item before fromDTO stores them.
                chatConversationItemDTO.fillRequiredFields(requestMessages.getConversationId(), userId);
            }
        }

        realm.executeTransaction(realm2 -> {
            ChatConversationItem.fromDTO(context, realm2, chatConversationItemDTOFindResponse.getResults());

            // if this is not a paged request, we will synchronize the result
            if ((requestMessages.getDirection() == GetConversationMessagesRequestDTO.SearchDirection.BACKWARD && requestMessages.getReferenceId() == null)) {
                // Unlike deleteMessage, this picks the newest stored item of any type, not only
                // "ConversationMessage".
                ChatConversationItem lastMessage = realm.where(ChatConversationItem.class).equalTo("conversationId", requestMessages.getConversationId())
                        .sort("createdTimestamp", Sort.DESCENDING).findFirst();
                if (lastMessage != null) {
                    ChatConversation conversation = realm.where(ChatConversation.class).equalTo("serverId", requestMessages.getConversationId()).findFirst();
                    if (conversation != null) {
                        conversation.setLastMessageTimestamp(lastMessage.getCreatedTimestamp());
                        conversation.setLastMessageText(ChatUtils.getLastMessageTextToDisplay(lastMessage));
                    }

                }
            }
            // && binds tighter than ||, so this reads (BACKWARD with no reference) or (CENTER with
            // a reference). Other paging requests never delete anything.
            if (requestMessages.getDirection() == GetConversationMessagesRequestDTO.SearchDirection.BACKWARD
                    && requestMessages.getReferenceId() == null || requestMessages.getDirection() == GetConversationMessagesRequestDTO.SearchDirection.CENTER
                    && requestMessages.getReferenceId() != null) {
                List<Long> serverIdsToKeep = new ArrayList<>();
                if (chatConversationItemDTOFindResponse.getResults() != null) {
                    for (ChatConversationItemDTO chatConversationItemDTO : chatConversationItemDTOFindResponse.getResults()) {
                        // Quoted reply messages are collected too, so items referenced only
                        // through a reply survive the cleanup.
                        fillChatConversationItemIdstoBeKept(serverIdsToKeep, chatConversationItemDTO);
                    }
                }

                // we delete outdated messages from the database if we are actually synchronizing the
                // latest messages
                if (serverIdsToKeep.size() > 0) {
                    Long[] conversationIdsArrays = new Long[serverIdsToKeep.size()];
                    for (int index = 0; index < serverIdsToKeep.size(); index++) {
                        conversationIdsArrays[index] = serverIdsToKeep.get(index);
                    }
                    RealmResults<ChatConversationItem> conversationsToDelete = realm2.where(ChatConversationItem.class)
                            .equalTo("conversationId", requestMessages.getConversationId())
                            .not().in("serverId", conversationIdsArrays).findAll();

                    conversationsToDelete.deleteAllFromRealm();
                } else {
                    realm2.where(ChatConversationItem.class).equalTo("conversationId", requestMessages.getConversationId())
                            .findAll().deleteAllFromRealm();
                }
            }
        });
        return chatConversationItemDTOFindResponse;
    }

    /**
     * This method is called in order to fill all chat items ids which needs to be kept
     * from the response
     *
     * @param serverIdsToKeep the list which will hold the server Ids to keep
     * @param chatConversationItemDTO the result chat conversation item to explore
     */
    private static void fillChatConversationItemIdstoBeKept(List<Long> serverIdsToKeep, ChatConversationItemDTO chatConversationItemDTO) {
        // Adds the item's id, then walks its reply chain depth-first, adding each nested reply's
        // id.
        serverIdsToKeep.add(chatConversationItemDTO.getId());
        if (chatConversationItemDTO.getReplyMessage() != null) {
            fillChatConversationItemIdstoBeKept(serverIdsToKeep, chatConversationItemDTO.getReplyMessage());
        }
    }


    /**
     * This method is called to save a chat message echo it in the conversation into the
     * server
     *
     * @param context                 the android context
     * @param realm                   the android internal DB
     * @param userId                  the active user id
     * @param chatConversationItemDTO the chat message details
     * @return the newly created message id
     * @throws HTTPException thrown in case an error occurs communicating with the server
     */
    public static long saveChatMessage(final Context context, final Realm realm, long userId, ChatConversationItemDTO chatConversationItemDTO) throws HTTPException {
        // The message is saved on the server first. The returned DTO carries the server-assigned
        // id and created timestamp used below. After this transaction, markMessageAsRead makes a
        // second server call, and an HTTPException from it reaches the caller even though the
        // message is already stored on both sides.
        ChatConversationItemDTO chatConversationItemDTOResult = SyncChatManager.getInstance().saveMessage(userId, chatConversationItemDTO);
        // The conversation id comes from the outgoing request DTO, not from the server reply.
        chatConversationItemDTOResult.fillRequiredFields(chatConversationItemDTO.getConversationId(), userId);

        realm.executeTransaction(realm2 -> {
            // The true flag is passed through to fromDTO for a single message sent by the active
            // user.
            ChatConversationItem.fromDTO(context, realm2, chatConversationItemDTOResult, true);
            ChatConversation conversation = realm.where(ChatConversation.class).equalTo("serverId", chatConversationItemDTOResult.getConversationId()).findFirst();
            if (conversation != null) {
                // The preview is updated right away so the list shows the sent message without a
                // new sync.
                conversation.setLastMessageTimestamp(chatConversationItemDTOResult.getCreatedTimestamp().getTime());
                conversation.setLastMessageText(ChatUtils.getLastMessageTextToDisplay(chatConversationItemDTOResult));
            }
        });

        //Mark the new message as read after it has been pushed to the server
        markMessageAsRead(userId, chatConversationItemDTO.getConversationId(), chatConversationItemDTOResult);

        //return the new message id
        return chatConversationItemDTOResult.getId();
    }

    /**
     * This method is called to add users to an existing conversation into the server
     *
     * @param realm          the android internal DB
     * @param userId         the user id
     * @param conversationId the id of the conversation to which we will add new users
     * @param usersToAdd     the users to be added to the existing conversation
     * @throws HTTPException thrown if an error occurs communicating with the server
     */
    public static void addUsersToConversation(final Realm realm, long userId, long conversationId, List<ChatUser> usersToAdd) throws HTTPException {
        // Only ids are sent to the server. The full ChatUser objects are attached locally below.
        List<Long> userIds = new ArrayList<>();
        for (ChatUser chatUser : usersToAdd) {
            userIds.add(chatUser.getId());
        }
        SyncChatManager.getInstance().addUsersToConversation(userId, conversationId, userIds);

        //Save users to the conversation instance in inner DB
        realm.executeTransaction(realm1 -> {
            ChatConversation conversation = realm1.where(ChatConversation.class).equalTo("serverId", conversationId).findFirst();
            // Local membership changes only after the server call succeeds.
            conversation.addUsers(usersToAdd);
        });

    }

    /**
     * This method is called to remove users from an existing conversation
     *
     * @param realm          the android internal DB
     * @param userId         the user id
     * @param conversationId the id of the conversation from which we will remove users
     * @param removedUser    the user to be removed from the existing conversation
     * @throws HTTPException thrown if an error occurs communicating with the server
     */
    public static void removeUserFromConversation(final Realm realm, long userId, long conversationId, ChatUser removedUser) throws HTTPException {
        // The server removal runs first. On HTTPException the local member list stays as it is.
        SyncChatManager.getInstance().removeUserFromConversation(userId, conversationId, removedUser.getId());

        //Remove user from the instance in the inner DB
        realm.executeTransaction(realm1 -> {
            ChatConversation conversation = realm1.where(ChatConversation.class).equalTo("serverId", conversationId).findFirst();
            conversation.removeUser(removedUser);
        });
    }

    /**
     * This method is called to mark a chat message as read
     *
     * @param userId                  the current user id
     * @param conversationId          the conversation id
     * @param chatConversationItemDTO the chat item
     * @throws HTTPException Thrown in case an error occurs while communicating with the server
     */
    public static void markMessageAsRead(long userId, long conversationId, final ChatConversationItemDTO chatConversationItemDTO) throws HTTPException {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        // The server returns its own last-read time, and that value, not the item timestamp,
        // decides the unread flag below.
        Date lastReadTimestamp = SyncChatManager.getInstance().markMessageAsRead(userId, conversationId, chatConversationItemDTO.getId());

        // This method opens its own Realm from the application controller and closes it when the
        // block ends, so it does not depend on the caller's instance.
        try (Realm realm = applicationController.getRealm()) {
            realm.executeTransaction(realm1 -> {
                ChatUserConversation chatUserConversation = realm1.where(ChatUserConversation.class).equalTo("conversationId", conversationId)
                        .equalTo("userId", applicationController.getCurrentUserId())
                        .findFirst();
                if (chatUserConversation != null) {
                    // The local last-read time is set from the item's created timestamp, which can
                    // differ from the server's returned time.
                    chatUserConversation.setLastReadTimestamp(chatConversationItemDTO.getCreatedTimestamp());
                }

                ChatConversation chatConversation = realm1.where(ChatConversation.class).equalTo("serverId", conversationId).findFirst();
                if (chatConversation != null) {
                    // This can only clear the flag, never set it. Example: last message at 1000 ms
                    // and server last-read at 1000 ms, so the flag is cleared. At 999 ms it stays
                    // as it was.
                    if (chatConversation.getLastMessageTimestamp() <= lastReadTimestamp.getTime()) {
                        chatConversation.setHasUnreadMessages(false);
                    }
                }
            });
        }
    }

    /**
     * This method is called to delete a conversation from the database
     *
     * @param conversationId the conversation server id to delete
     */
    public static void deleteConversationFromDB(long conversationId) {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        // Uses a Realm instance opened here and closed by try-with-resources, so it can be called
        // without one.
        try (Realm realm = applicationController.getRealm()) {
            realm.executeTransaction(realm1 -> {
                ChatConversation conversation = realm1.where(ChatConversation.class).equalTo("serverId", conversationId).findFirst();
                conversation.deleteFromRealm();
            });
        }
    }
}
