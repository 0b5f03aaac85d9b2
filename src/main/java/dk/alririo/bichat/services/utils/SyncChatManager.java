/*
 * Wraps the chat server's REST endpoints. Each method builds a URL from the controller's running
 * instance and a string resource formatted with its ids. It sends the request through the shared
 * BIHttpClient and converts the JSON reply into DTOs with the shared Gson. Callers reach it
 * through a lazily created singleton that setInstance can swap. Most methods let HTTPException
 * propagate, while getUserConversations and getSearchResults log it and return an empty
 * collection. saveMessage alone uploads media, through SyncMediaManager, before posting.
 */
package dk.alririo.bichat.services.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.tasks.dto.ChatConversationDTO;
import dk.alririo.bichat.data.tasks.dto.ChatConversationItemDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchRequestDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchResponseDTO;
import dk.alririo.bichat.data.tasks.dto.ChatUserDTO;
import dk.alririo.bichat.data.tasks.dto.ConversationReadStatusDTO;
import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.bichat.data.tasks.dto.GetConversationMessagesRequestDTO;
import dk.alririo.bichat.data.tasks.dto.MarkMessageAsReadResponseDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.service.SyncMediaManager;
import dk.alririo.common.utils.GsonUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SyncChatManager {

    private static SyncChatManager instance;

    /**
     * Creates an instance only when none is set, so an instance passed to setInstance is returned
     * instead.
     */
    public static SyncChatManager getInstance() {
        if (instance == null)
            instance = new SyncChatManager();
        return instance;
    }

    /**
     * Replaces the shared instance; passing null makes the next getInstance call create a fresh
     * one.
     */
    public static void setInstance(SyncChatManager instance) {
        SyncChatManager.instance = instance;
    }

    /**
     * Returns the user's conversations, or an empty list when the request fails or the body is
     * empty, so a failure reaches callers as no data rather than as an exception.
     */
    public List<ChatConversationItemDTO> getUserConversations(long userId){
        Gson gson = GsonUtils.getGson();
        List<ChatConversationItemDTO> chatConversationDTOList = new ArrayList<>();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance()
                + controller.getResources().getString(R.string.get_user_conversations, userId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String body;
        try {
            body = client.get(url);
        } catch (HTTPException e) {
            LogsHandler.logException(e);
            return chatConversationDTOList;
        }

        if(!TextUtils.isEmpty(body)){
            // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
            // ChatConversationItemDTO objects rather than maps.
            chatConversationDTOList.addAll(gson.fromJson(body,
                    new TypeToken<ArrayList<ChatConversationItemDTO>>() {
                    }.getType()));
        }
        return chatConversationDTOList;
    }

    public void deleteConversation(long conversationId) throws HTTPException {
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.delete_chat_conversation, conversationId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        // Sends a DELETE with an empty body and ignores the reply; only an HTTPException marks
        // failure.
        client.delete(url, "");
    }

    public void leaveConversation(long conversationId, long userId) throws HTTPException {
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.leave_chat_conversation, conversationId, userId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        // Leaving is a GET whose URL carries both the conversation and user ids; the returned body
        // is discarded.
        client.get(url);
    }

    public ChatConversationDTO getConversationById(long featureId, long conversationId
    ) throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        // The resource's placeholders take the conversation id first and the feature id second.
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.get_chat_conversation, conversationId, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String body = client.get(url);
        return gson.fromJson(body, dk.alririo.bichat.data.tasks.dto.ChatConversationDTO.class);
    }

    public ChatConversationDTO getExistingOrNewConversation(
            long featureId, GetChatConversationRequestDTO conversationRequest
    )
            throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.create_chat_conversation,
                featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        // Posts the request DTO as JSON and parses the reply as a single ChatConversationDTO.
        String body = client.post(url, gson.toJson(conversationRequest));
        return gson.fromJson(body, ChatConversationDTO.class);
    }

    public ChatConversationDTO updateConversation(
            long featureId, GetChatConversationRequestDTO updateRequestDTO
    )
            throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.update_chat_conversation, updateRequestDTO.getId(), featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        // PATCH is sent through prepareAndRunRequest with a hand-built OkHttp request carrying a
        // UTF-8 JSON body. ResponseType.STRING makes the untyped result a String, hence the cast.
        String body = (String) client.prepareAndRunRequest(new Request.Builder()
                .url(url)
                .patch(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        gson.toJson(updateRequestDTO))), BIHttpClient.ResponseType.STRING);
        return gson.fromJson(body, ChatConversationDTO.class);
    }

    public FindResponse<ChatUserDTO> getConversationUsers(
            long featureId, FindRequest findRequest, long conversationId ) throws HTTPException {

        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.get_chat_users, featureId, conversationId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        // The FindRequest is posted as the JSON body, and the reply is read as a FindResponse of
        // ChatUserDTO through a TypeToken.
        String body = client.post(url, gson.toJson(findRequest));

        return gson.fromJson(body,
                new TypeToken<FindResponse<ChatUserDTO>>() {
                }.getType());
    }

    /**
     * Returns search results keyed by type, or an empty map when the request fails or the body is
     * empty.
     */
    public Map<String, ChatSearchResponseDTO> getSearchResults(
            long featureId, ChatSearchRequestDTO chatSearchRequestDTO) {
        Gson gson = GsonUtils.getGson();
        Map<String, ChatSearchResponseDTO> resultsMap = new HashMap<>();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.get_search_results, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String body;
        try {
            body = client.post(url, gson.toJson(chatSearchRequestDTO));
        } catch (HTTPException e) {
            LogsHandler.logException(e);
            return resultsMap;
        }

        if (!TextUtils.isEmpty(body)) {
            // The response is either a list of results or a map keyed by result type
            try {
                List<ChatSearchResponseDTO> searchResults = gson.fromJson(body,
                        new TypeToken<List<ChatSearchResponseDTO>>() {
                        }.getType());
                // Each result is stored under its getType() value. Entries with types A and B give
                // keys A and B; two entries sharing a type keep only the later one.
                for (ChatSearchResponseDTO searchResponse : searchResults) {
                    resultsMap.put(searchResponse.getType(), searchResponse);
                }
            } catch (Exception e) {
                // When the body does not parse as a list, for example because it is a JSON object,
                // Gson's exception lands here and the body is read directly as a map from type to
                // result.
                resultsMap = gson.fromJson(body,
                        new TypeToken<HashMap<String, ChatSearchResponseDTO>>() {
                        }.getType());
            }
        }
        return resultsMap;
    }


    public Date markMessageAsRead(long featureId, long conversationId, long messageId) throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.ping_conversation, conversationId, messageId, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String response = client.post(url, "");
        // Marks the message read by posting an empty body, and returns only the lastReadTimestamp
        // from the reply.
        return gson.fromJson(response, MarkMessageAsReadResponseDTO.class).getLastReadTimestamp();
    }

    public int getUnreadMessageCount(long featureId) throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.get_unread_messages_count, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String response = client.get(url);
        // Gson fills MessagesCountDTO's unreadMessages field by name; if the reply lacks that
        // field, the count stays 0.
        return gson.fromJson(response, MessagesCountDTO.class).unreadMessages;
    }

    /**
     * The unread count and last-read time of each of the conversations, for the signed-in user.
     */
    public List<ConversationReadStatusDTO> getUnreadConversationStatus(long featureId, List<Long> conversationIds)
            throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.get_conversations_read_status, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        // The ids go out as a plain JSON array; for example, ids 12 and 15 are sent as [12,15].
        String response = client.post(url, gson.toJson(conversationIds));
        return gson.fromJson(response,
                new TypeToken<List<ConversationReadStatusDTO>>() {
                }.getType());
    }

    public FindResponse<ChatConversationItemDTO> findMessages(
            long featureId, GetConversationMessagesRequestDTO findMessagesGETDTO) throws HTTPException {
        BaseApplicationController controller = BaseApplicationController.getInstance();
        Gson gson = GsonUtils.getGson();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.get_conversation_messages,
                featureId, findMessagesGETDTO.getConversationId(),
                findMessagesGETDTO.getSize(),
                findMessagesGETDTO.getReferenceId() == null ? "" :
                String.valueOf(findMessagesGETDTO.getReferenceId()),
                findMessagesGETDTO.getDirection());
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String response = client.get(url);
        return gson.fromJson(response,
                new TypeToken<FindResponse<ChatConversationItemDTO>>() {
                }.getType());
    }

    /**
     * This method saves the message to the server
     *
     * @param featureId the feature id
     * @param messageDTO ChatConversationItemDTO
     * @return posted message
     * @throws HTTPException
     */
    public ChatConversationItemDTO saveMessage(long featureId,
                                               ChatConversationItemDTO messageDTO)
            throws HTTPException {
        // A null message returns null without sending any request.
        if (messageDTO == null) return null;
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String instance = controller.getRunningInstance();
        Gson gson = GsonUtils.getGson();

        if (messageDTO.getMedia() != null && !messageDTO.getMedia().isEmpty()) {
            try {
                // Media is uploaded first and replaced by the returned ids; clearing the media
                // list keeps those objects out of the JSON posted below.
                messageDTO.setMediaIds(SyncMediaManager.saveMedias(messageDTO.getMedia(), featureId));
                messageDTO.setMedia(null);
            } catch (FileNotFoundException e) {
                // A missing media file is rethrown as HTTPException, so callers handle a single
                // exception type for the whole save.
                throw new HTTPException(e.getMessage());
            }
        }
        // For a reply, the replied-to message's id fills the URL's last placeholder; otherwise
        // that placeholder is an empty string.
        String urlParam = messageDTO.getReplyMessage() != null ? String.valueOf(messageDTO.getReplyMessage().getId()) : "";
        String url = instance + controller.getString(
                R.string.create_chat_message,
                messageDTO.getConversationId(),
                featureId,
                urlParam);

        String json = gson.toJson(messageDTO);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String response = client.post(url, json);
        LogsHandler.logDevMessage("saveMessage", response);
        return gson.fromJson(response, ChatConversationItemDTO.class);
    }

    /**
     * This method delete the conversation message
     * @param featureId the feature id
     * @param conversationId the conversation id
     * @param messageServerID the message id
     * @return boolean
     */
    public boolean deleteMessage(long featureId, long conversationId, long messageServerID )
            throws HTTPException {
        BaseApplicationController controller = BaseApplicationController.getInstance();
        // Unlike the other methods, the template is formatted after being joined to the running
        // instance. The arguments are the conversation id, message id and feature id, in that
        // order.
        String url = String.format(controller.getRunningInstance()
                        + controller.getString(R.string.delete_chat_message),
                conversationId, messageServerID, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);

        String response = client.delete(url, "");

        LogsHandler.logDevMessage("deleteMessage", response);

        // Returns true whenever the client gives back a non-null reply; the reply's content is not
        // checked.
        return response != null;

    }

    public void addUsersToConversation(long featureId, long conversationId,
                                          List<Long> userIds ) throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.chat_conversation_invite_users, conversationId, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        // The user ids are wrapped in a GetChatConversationRequestDTO with only userIds set, and
        // that DTO is posted as JSON.
        GetChatConversationRequestDTO conversationRequest = new GetChatConversationRequestDTO();
        conversationRequest.setUserIds(userIds);
        client.post(url, gson.toJson(conversationRequest));
    }

    public void removeUserFromConversation( long featureId, long conversationId, long userId )
            throws HTTPException {
        GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getResources().getString(
                R.string.chat_conversation_remove_user, conversationId, userId, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        // Removal is a DELETE with an empty body, whose URL holds the conversation, user and
        // feature ids.
        client.delete(url, "");
    }

    /**
     * Holds the unread-count reply, of which only the unreadMessages field is read.
     */
    private static class MessagesCountDTO {
        public int unreadMessages;
    }
}
