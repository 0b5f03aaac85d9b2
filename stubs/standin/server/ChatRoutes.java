/*
 * Stand-in for the backend's chat paths (part of StandInServer): conversations, their members,
 * messages, search and read status, as the app's bichat SyncChatManager calls them (the path
 * strings are in res/values/strings_chat.xml). Conversations are the store's "chatConversations"
 * ({id, featureId, name, description, topic, participantIds, lastRead{userId: date}, ...}),
 * messages and history items its "chatMessages" ({id, conversationId, featureId, type, text,
 * createdById, createdTimestamp, replyMessageId, mediaIds, additionalData}); members are "users",
 * attachments the "media" of PlatformRoutes.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import standin.server.StandInServer.Req;
import standin.server.StandInServer.Res;

/**
 * Serves the chat paths over two lists of the shared store: conversations, whose participantIds
 * decide who may act on them and whose lastRead map holds each member's read mark, and messages,
 * where user posts and history items share one thread per conversation. Most handlers start from
 * the caller's id, load the conversation by a path id through memberConversation (404 when
 * missing, 403 when the caller isn't a member), change the JSON objects in place or add new ones,
 * and answer through the DTO builders. Every thread-wide answer (paging, search, unread counts,
 * latest item) is derived from itemsOf. History items come from addHistory, which the
 * group-changing handlers call after they change the conversation.
 */
public final class ChatRoutes implements StandInServer.Routes {

    /**
     * Name of the conversation list in the store.
     */
    static final String CONVERSATIONS = "chatConversations";
    /**
     * Name of the message list; it holds both user messages and history items.
     */
    static final String MESSAGES = "chatMessages";
    /**
     * Topic that marks a group conversation; any other topic, null included, is treated as private
     * by createConversation.
     */
    static final String GROUP_CHAT = "GROUP_CHAT";

    @Override
    public void register(StandInServer server) {
        server.get("/api/Chat/Conversations/{featureId}", ChatRoutes::userConversations);
        server.get("/api/Chat/Conversation/{id}/Leave/{featureId}", ChatRoutes::leave);
        // Reading one conversation checks only that it exists; the path's featureId and the
        // caller's membership are not looked at.
        server.get("/api/Chat/Conversation/{id}/{featureId}", r -> Res.json(conversationDTO(conversation(r))));
        server.delete("/api/Chat/Conversation/{id}", ChatRoutes::deleteConversation);
        server.post("/api/Chat/CreateConversation/{featureId}", ChatRoutes::createConversation);
        server.route("PATCH", "/api/Chat/UpdateConversation/{id}/{featureId}", ChatRoutes::updateConversation);
        server.post("/api/Chat/Conversation/{id}/Invite/{featureId}", ChatRoutes::invite);
        server.delete("/api/Chat/Conversation/{id}/RemoveUser/{userId}/{featureId}", ChatRoutes::removeUser);
        server.post("/api/Chat/Users/{featureId}/{conversationId}", ChatRoutes::users);
        server.post("/api/Chat/Search/{featureId}", ChatRoutes::search);
        server.post("/api/Chat/Ping/{conversationId}/{messageId}/{featureId}", ChatRoutes::ping);
        server.get("/api/Chat/UnreadMessagesCount/{featureId}", ChatRoutes::unreadCount);
        server.post("/api/Chat/ConversationsReadStatus/{featureId}", ChatRoutes::readStatus);
        server.get("/api/Chat/Messages/{featureId}/{conversationId}", ChatRoutes::messages);
        server.post("/api/Chat/Message/{conversationId}/{featureId}", ChatRoutes::saveMessage);
        server.delete("/api/Chat/Message/{conversationId}/{messageId}/{featureId}", ChatRoutes::deleteMessage);
    }

    // ---- conversations ----

    private static Res userConversations(Req r) {
        // Each conversation of this feature the caller belongs to gives one item, in the store's
        // order.
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        JsonArray answer = new JsonArray();
        for (JsonObject conversation : store().where(CONVERSATIONS,
                c -> Store.longOf(c, "featureId", 0) == featureId && isMember(c, me))) {
            JsonObject latest = latestItem(Store.longOf(conversation, "id", 0));
            JsonObject item;
            if (latest != null) {
                // The newest item may be a history item, since itemsOf mixes both kinds.
                item = messageDTO(r, latest);
            } else {
                // A conversation without items is listed with its creation time and no text.
                item = new JsonObject();
                item.addProperty("conversationId", Store.longOf(conversation, "id", 0));
                item.addProperty("featureId", featureId);
                item.addProperty("type", "ConversationMessage");
                item.add("createdTimestamp", conversation.get("createdTimestamp"));
            }
            item.add("conversation", conversationDTO(conversation));
            answer.add(item);
        }
        return Res.json(answer);
    }

    private static Res createConversation(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        JsonObject body = r.jsonObject();
        // The TreeSet drops duplicates and makes the member set independent of order, so userIds
        // [5, 3] sent by user 7 becomes {3, 5, 7}, the same set as [7, 3, 5].
        Set<Long> members = new TreeSet<>(ids(Store.array(body, "userIds")));
        members.add(me);
        String topic = Store.str(body, "topic");
        // Only non-group requests are deduplicated: a group chat of the same people is always
        // created anew.
        if (!GROUP_CHAT.equals(topic)) {
            // A private conversation of the same users is found, not made twice.
            JsonObject existing = store().first(CONVERSATIONS, c -> Store.longOf(c, "featureId", 0) == featureId
                    && !GROUP_CHAT.equals(Store.str(c, "topic"))
                    && new TreeSet<>(ids(Store.array(c, "participantIds"))).equals(members));
            if (existing != null) {
                return Res.json(conversationDTO(existing));
            }
        }
        JsonObject conversation = new JsonObject();
        conversation.addProperty("featureId", featureId);
        Store.put(conversation, "name", Store.str(body, "name"));
        Store.put(conversation, "description", Store.str(body, "description"));
        Store.put(conversation, "topic", topic);
        // Stored ascending, because toArray walks the TreeSet.
        conversation.add("participantIds", toArray(members));
        conversation.add("lastRead", new JsonObject());
        conversation.addProperty("createdById", me);
        conversation.addProperty("createdTimestamp", Store.now());
        conversation.addProperty("updatedTimestamp", Store.now());
        store().add(CONVERSATIONS, conversation);
        // Only group chats get a GroupCreated item, so a new private conversation starts with an
        // empty thread.
        if (GROUP_CHAT.equals(topic)) {
            addHistory(conversation, me, "GroupCreated", userRef(me), null, null);
        }
        return Res.json(conversationDTO(conversation));
    }

    private static Res updateConversation(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject conversation = memberConversation(r, me);
        JsonObject body = r.jsonObject();
        String name = Store.str(body, "name");
        String description = Store.str(body, "description");
        // A field changes, with a history item, only when the body has it and its value differs
        // from the stored one, so sending the same name twice adds one item.
        if (body.has("name") && !equal(name, Store.str(conversation, "name"))) {
            Store.put(conversation, "name", name);
            addHistory(conversation, me, "ConversationNameChanged", userRef(me), "newName", name);
        }
        if (body.has("description") && !equal(description, Store.str(conversation, "description"))) {
            Store.put(conversation, "description", description);
            addHistory(conversation, me, "ConversationDescriptionChanged", userRef(me), "newDescription", description);
        }
        // Set on every call, even when neither field changed.
        conversation.addProperty("updatedTimestamp", Store.now());
        return Res.json(conversationDTO(conversation));
    }

    private static Res deleteConversation(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        // Any member may delete the conversation, not just its creator.
        JsonObject conversation = memberConversation(r, me);
        long id = Store.longOf(conversation, "id", 0);
        // The thread's items go first, then the conversation itself, so no item is left pointing
        // at a removed conversation.
        store().removeWhere(MESSAGES, m -> Store.longOf(m, "conversationId", 0) == id);
        store().remove(CONVERSATIONS, id);
        return Res.empty();
    }

    private static Res leave(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject conversation = memberConversation(r, me);
        // The history item is added after the caller is already out of participantIds.
        setMembers(conversation, members -> members.remove(me));
        addHistory(conversation, me, "UserLeftGroup", userRef(me), null, null);
        return Res.empty();
    }

    private static Res invite(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject conversation = memberConversation(r, me);
        // Ids that are already members or have no user record are skipped silently; each user that
        // is added gets one UserJoinedGroup item.
        for (long userId : ids(Store.array(r.jsonObject(), "userIds"))) {
            if (!isMember(conversation, userId) && store().byId("users", userId) != null) {
                setMembers(conversation, members -> members.add(userId));
                addHistory(conversation, me, "UserJoinedGroup", userRef(userId), null, null);
            }
        }
        return Res.json(conversationDTO(conversation));
    }

    private static Res removeUser(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        // Any member may remove any other member, the creator included.
        JsonObject conversation = memberConversation(r, me);
        long userId = r.longParam("userId", 0);
        if (!isMember(conversation, userId)) {
            return Res.error(404, 404, "User " + userId + " is not in the conversation");
        }
        setMembers(conversation, members -> members.remove(userId));
        addHistory(conversation, me, "UserRemovedFromGroup", userRef(userId), null, null);
        return Res.empty();
    }

    /**
     * The users who can join: every active staff user (not the shared public account) but the
     * caller and the conversation's members.
     */
    private static Res users(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        // May be null for an unknown conversation id; then only the caller is left out of the
        // candidates.
        JsonObject conversation = store().byId(CONVERSATIONS, r.longParam("conversationId", 0));
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject user : store().where("users",
                u -> (!u.has("active") || Store.bool(u, "active")) && !Store.bool(u, "public"))) {
            long id = Store.longOf(user, "id", 0);
            if (id != me && (conversation == null || !isMember(conversation, id))) {
                candidates.add(chatUserDTO(user));
            }
        }
        // Sorted by lower-cased name; a user with no name sorts under the text "null" because of
        // String.valueOf.
        candidates.sort(Comparator.comparing(u -> String.valueOf(Store.str(u, "name")).toLowerCase(Locale.ROOT)));
        // The request body goes to Store.find together with the fields name, email and title.
        return Res.json(Store.find(candidates, r.jsonObject(), "name", "email", "title"));
    }

    // ---- search ----

    private static Res search(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        JsonObject body = r.jsonObject();
        // A missing filter becomes the empty string, which every text contains, so an empty filter
        // matches every conversation and every message with text.
        String filter = String.valueOf(Store.str(body, "filter") == null ? "" : Store.str(body, "filter"))
                .trim().toLowerCase(Locale.ROOT);
        JsonArray types = Store.array(body, "itemTypes");
        List<JsonObject> conversations = store().where(CONVERSATIONS,
                c -> Store.longOf(c, "featureId", 0) == featureId && isMember(c, me));
        JsonArray answer = new JsonArray();
        // An empty itemTypes array asks for both sections; otherwise only the named ones are
        // filled.
        if (types.size() == 0 || Store.containsString(types, "userConversations")) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject conversation : conversations) {
                String title = title(conversation, me);
                String names = memberNames(conversation, me);
                // A conversation matches on its title or on the names of its other members, both
                // compared in lower case.
                if (title.toLowerCase(Locale.ROOT).contains(filter) || names.toLowerCase(Locale.ROOT).contains(filter)) {
                    JsonObject latest = latestItem(Store.longOf(conversation, "id", 0));
                    JsonObject hit = searchItem(Store.longOf(conversation, "id", 0), conversation, me, names,
                            latest != null ? latest.get("createdTimestamp") : conversation.get("createdTimestamp"));
                    hits.add(hit);
                }
            }
            answer.add(searchResponse("userConversations", hits, body));
        }
        if (types.size() == 0 || Store.containsString(types, "message")) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject conversation : conversations) {
                long conversationId = Store.longOf(conversation, "id", 0);
                for (JsonObject message : itemsOf(conversationId)) {
                    String text = Store.str(message, "text");
                    // Only posts are searched; history items and deleted messages have other
                    // types.
                    if ("ConversationMessage".equals(Store.str(message, "type")) && text != null
                            && text.toLowerCase(Locale.ROOT).contains(filter)) {
                        JsonObject hit = searchItem(Store.longOf(message, "id", 0), conversation, me, text, message.get("createdTimestamp"));
                        hit.addProperty("conversationId", conversationId);
                        hits.add(hit);
                    }
                }
            }
            // Message hits are newest first across all conversations, while conversation hits keep
            // the store's order.
            hits.sort(Comparator.comparing((JsonObject h) -> Store.millis(h.get("timestamp"))).reversed());
            answer.add(searchResponse("message", hits, body));
        }
        return Res.json(answer);
    }

    /**
     * Builds one search hit; its title and thumbnail come from the conversation (thumbnail from
     * the first other member), its description is whatever the caller passes: member names or
     * message text.
     */
    private static JsonObject searchItem(long id, JsonObject conversation, long me, String description, JsonElement timestamp) {
        JsonObject hit = new JsonObject();
        hit.addProperty("id", id);
        Store.put(hit, "title", title(conversation, me));
        Store.put(hit, "description", description);
        Store.put(hit, "topic", Store.str(conversation, "topic"));
        JsonObject other = firstOtherMember(conversation, me);
        Store.put(hit, "thumbnailUrl", other == null ? null : Store.str(other, "profileImageUrl"));
        hit.add("timestamp", timestamp);
        return hit;
    }

    private static JsonObject searchResponse(String type, List<JsonObject> hits, JsonObject request) {
        // Each section is paged on its own with the same offset and size from the request body.
        JsonObject page = Store.find(hits, pagingOf(request));
        page.addProperty("type", type);
        return page;
    }

    private static JsonObject pagingOf(JsonObject request) {
        JsonObject paging = new JsonObject();
        paging.addProperty("offset", Store.longOf(request, "offset", 0));
        // Without a size in the request each section gets 5 hits.
        paging.addProperty("size", Store.longOf(request, "size", 5));
        return paging;
    }

    // ---- read status ----

    private static Res ping(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject conversation = memberConversation(r, me, "conversationId");
        JsonObject message = store().byId(MESSAGES, r.longParam("messageId", 0));
        // A message id from another conversation, or one that doesn't exist, marks everything up
        // to the current time as read.
        long readUntil = message != null && Store.longOf(message, "conversationId", 0) == Store.longOf(conversation, "id", 0)
                ? Store.millis(message.get("createdTimestamp")) : System.currentTimeMillis();
        JsonObject lastRead = lastRead(conversation);
        long before = Store.millis(lastRead.get(String.valueOf(me)));
        // The read mark only moves forward: pinging an older message than the last one read leaves
        // it as it was.
        if (readUntil > before) {
            lastRead.addProperty(String.valueOf(me), Store.formatDate(readUntil));
        }
        JsonObject answer = new JsonObject();
        // Answers the stored mark, which is the earlier one when the ping did not move it.
        answer.add("lastReadTimestamp", lastRead.get(String.valueOf(me)));
        return Res.json(answer);
    }

    private static Res unreadCount(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        int unread = 0;
        for (JsonObject conversation : store().where(CONVERSATIONS,
                c -> Store.longOf(c, "featureId", 0) == featureId && isMember(c, me))) {
            // The total over all of the caller's conversations in this feature.
            unread += unreadIn(conversation, me);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("unreadMessages", unread);
        return Res.json(answer);
    }

    /** Body: the conversation ids; answer: [{conversationId, newMessagesCount, lastReadTimestamp}] for those the user is in. */
    private static Res readStatus(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        JsonArray answer = new JsonArray();
        for (long id : ids(r.jsonArray())) {
            JsonObject conversation = store().byId(CONVERSATIONS, id);
            // Ids that are unknown, of another feature, or of conversations the caller isn't in
            // are left out of the answer rather than reported as errors.
            if (conversation != null && Store.longOf(conversation, "featureId", 0) == featureId && isMember(conversation, me)) {
                JsonObject status = new JsonObject();
                status.addProperty("conversationId", id);
                status.addProperty("newMessagesCount", unreadIn(conversation, me));
                // Null in the answer when the caller has never pinged this conversation.
                status.add("lastReadTimestamp", lastRead(conversation).get(String.valueOf(me)));
                answer.add(status);
            }
        }
        return Res.json(answer);
    }

    /**
     * Counts items of the thread made by someone else after the caller's read mark; history items
     * count too, when another member caused them.
     */
    private static int unreadIn(JsonObject conversation, long me) {
        int unread = 0;
        long readUntil = Store.millis(lastRead(conversation).get(String.valueOf(me)));
        for (JsonObject message : itemsOf(Store.longOf(conversation, "id", 0))) {
            // Strictly later: an item stamped at the exact read time counts as read.
            if (Store.longOf(message, "createdById", 0) != me && Store.millis(message.get("createdTimestamp")) > readUntil) {
                unread++;
            }
        }
        return unread;
    }

    // ---- messages ----

    /**
     * A page of a conversation's items, oldest first: BACKWARD the size items before the reference
     * (the newest without one), FORWARD those after it, CENTER the reference with half the size on
     * each side. requestOffset is the index of the first answered item in the whole thread.
     */
    private static Res messages(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject conversation = memberConversation(r, me, "conversationId");
        List<JsonObject> thread = itemsOf(Store.longOf(conversation, "id", 0));
        // A size below 1 is raised to 1.
        int size = (int) Math.max(1, r.longParam("size", 20));
        long referenceId = r.longParam("referenceId", 0);
        String direction = String.valueOf(r.param("direction")).toUpperCase(Locale.ROOT);
        int at = -1;
        // The loop runs to the end, so if the reference id were found twice the last position
        // would win; -1 means no reference.
        for (int i = 0; i < thread.size(); i++) {
            if (Store.longOf(thread.get(i), "id", 0) == referenceId) {
                at = i;
            }
        }
        int from;
        int to;
        // Worked example with 50 items and size 20: FORWARD after the item at index 10 answers
        // indexes 11 to 30; FORWARD without a reference answers the last page, 30 to 49.
        if (direction.equals("FORWARD")) {
            from = at < 0 ? Math.max(0, thread.size() - size) : at + 1;
            to = Math.min(thread.size(), from + size);
        } else if (direction.equals("CENTER") && at >= 0) {
            from = Math.max(0, at - size / 2);
            to = Math.min(thread.size(), at + size / 2 + 1);
        } else {
            to = at < 0 ? thread.size() : at;
            from = Math.max(0, to - size);
        }
        JsonArray results = new JsonArray();
        for (int i = from; i < to; i++) {
            results.add(messageDTO(r, thread.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("requestOffset", from);
        answer.addProperty("requestSize", size);
        // total counts all items of the thread, history items included.
        answer.addProperty("total", thread.size());
        answer.add("results", results);
        return Res.json(answer);
    }

    /** Posts a message; a body with the id of the caller's own message saves that message anew. */
    private static Res saveMessage(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject conversation = memberConversation(r, me, "conversationId");
        long conversationId = Store.longOf(conversation, "id", 0);
        JsonObject body = r.jsonObject();
        JsonObject message = null;
        long id = Store.longOf(body, "id", 0);
        // A positive id means an edit: the message must be in this conversation (404 otherwise)
        // and be the caller's own (403 otherwise).
        if (id > 0) {
            message = store().byId(MESSAGES, id);
            if (message == null || Store.longOf(message, "conversationId", 0) != conversationId) {
                return Res.error(404, 404, "Message " + id + " not found");
            }
            if (Store.longOf(message, "createdById", 0) != me) {
                return Res.error(403, 403, "Only the author can edit a message");
            }
            message.addProperty("updatedTimestamp", Store.now());
        } else {
            message = new JsonObject();
            message.addProperty("conversationId", conversationId);
            message.addProperty("featureId", Store.longOf(conversation, "featureId", 0));
            message.addProperty("createdById", me);
            message.addProperty("createdTimestamp", Store.now());
            // The replyMessageId query parameter wins; the body is read only for the default.
            long replyId = r.longParam("replyMessageId", Store.longOf(body, "replyMessage.id", 0));
            // A reply target is kept only if it exists, whatever conversation it is in; otherwise
            // the message is stored without a reply.
            if (replyId > 0 && store().byId(MESSAGES, replyId) != null) {
                message.addProperty("replyMessageId", replyId);
            }
        }
        // On an edit, type, text and mediaIds are replaced with what the body holds, so a body
        // without a type turns the message back into a ConversationMessage.
        message.addProperty("type", Store.str(body, "type") != null ? Store.str(body, "type") : "ConversationMessage");
        Store.put(message, "text", Store.str(body, "text"));
        message.add("mediaIds", Store.array(body, "mediaIds"));
        // Only new messages are added; an edited one is the stored object changed in place.
        if (id <= 0) {
            store().add(MESSAGES, message);
        }
        return Res.json(messageDTO(r, message));
    }

    private static Res deleteMessage(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject conversation = memberConversation(r, me, "conversationId");
        JsonObject message = store().byId(MESSAGES, r.longParam("messageId", 0));
        if (message == null || Store.longOf(message, "conversationId", 0) != Store.longOf(conversation, "id", 0)) {
            return Res.error(404, 404, "Message not found");
        }
        if (Store.longOf(message, "createdById", 0) != me) {
            return Res.error(403, 403, "Only the author can delete a message");
        }
        // The item stays in the thread as a deleted message.
        message.addProperty("type", "MessageDeleted");
        message.addProperty("updatedTimestamp", Store.now());
        return Res.json(messageDTO(r, message));
    }

    // ---- DTOs ----

    static JsonObject conversationDTO(JsonObject conversation) {
        JsonObject dto = new JsonObject();
        // Only these fields are copied, and only when present; the conversation's internal fields
        // participantIds and lastRead are not sent as they are.
        for (String field : new String[]{"id", "featureId", "name", "description", "topic", "foreignSystemId",
                "createdById", "createdTimestamp", "updatedTimestamp"}) {
            if (conversation.has(field)) {
                dto.add(field, conversation.get(field));
            }
        }
        JsonArray participants = new JsonArray();
        // Participant ids without a user record are left out of the participants list.
        for (long userId : ids(Store.array(conversation, "participantIds"))) {
            JsonObject user = store().byId("users", userId);
            if (user != null) {
                participants.add(chatUserDTO(user));
            }
        }
        dto.add("participants", participants);
        // lastRead(conversation) adds an empty map to a conversation that lacks one; the deep copy
        // keeps later pings from changing an answer already built.
        dto.add("lastReadTimestamp", lastRead(conversation).deepCopy());
        return dto;
    }

    static JsonObject messageDTO(Req r, JsonObject message) {
        JsonObject dto = new JsonObject();
        for (String field : new String[]{"id", "conversationId", "featureId", "type", "text", "createdById",
                "createdTimestamp", "updatedTimestamp", "additionalData"}) {
            if (message.has(field)) {
                dto.add(field, message.get(field));
            }
        }
        JsonObject author = store().byId("users", Store.longOf(message, "createdById", 0));
        if (author != null) {
            dto.add("createdBy", userProfileDTO(author));
        }
        JsonArray media = new JsonArray();
        for (long mediaId : ids(Store.array(message, "mediaIds"))) {
            media.add(PlatformRoutes.mediaDto(r, mediaId));
        }
        dto.add("media", media);
        dto.addProperty("mediaCount", media.size());
        // With no replyMessageId the lookup uses id 0; a reply is rendered through this same
        // method, so its own reply is nested too.
        JsonObject reply = store().byId(MESSAGES, Store.longOf(message, "replyMessageId", 0));
        if (reply != null) {
            dto.add("replyMessage", messageDTO(r, reply));
        }
        return dto;
    }

    static JsonObject chatUserDTO(JsonObject user) {
        JsonObject dto = new JsonObject();
        for (String field : new String[]{"id", "name", "email", "location", "phone", "profileImageUrl", "title"}) {
            if (user.has(field)) {
                dto.add(field, user.get(field));
            }
        }
        // As in users, a missing active field means active.
        dto.addProperty("active", !user.has("active") || Store.bool(user, "active"));
        return dto;
    }

    static JsonObject userProfileDTO(JsonObject user) {
        JsonObject dto = new JsonObject();
        for (String field : new String[]{"id", "username", "name", "email", "location", "phone", "title",
                "profileImageUrl", "userProfile"}) {
            if (user.has(field)) {
                dto.add(field, user.get(field));
            }
        }
        return dto;
    }

    // ---- helpers ----

    private static Store store() {
        return StandInServer.store();
    }

    private static JsonObject conversation(Req r) {
        JsonObject conversation = store().byId(CONVERSATIONS, r.longParam("id", 0));
        if (conversation == null) {
            // The thrown failure ends the request with status 404.
            throw Res.fail(404, 404, "Conversation " + r.param("id") + " not found");
        }
        return conversation;
    }

    private static JsonObject memberConversation(Req r, long me) {
        return memberConversation(r, me, "id");
    }

    /**
     * Shared entry check of the member-only handlers; idParam names the path parameter, "id" for
     * most of them and "conversationId" for the message paths.
     */
    private static JsonObject memberConversation(Req r, long me, String idParam) {
        JsonObject conversation = store().byId(CONVERSATIONS, r.longParam(idParam, 0));
        if (conversation == null) {
            throw Res.fail(404, 404, "Conversation " + r.param(idParam) + " not found");
        }
        if (!isMember(conversation, me)) {
            throw Res.fail(403, 403, "Not a member of conversation " + r.param(idParam));
        }
        return conversation;
    }

    static boolean isMember(JsonObject conversation, long userId) {
        // A list search, so it costs one pass over participantIds per call.
        return ids(Store.array(conversation, "participantIds")).contains(userId);
    }

    private interface MemberChange {
        void apply(Set<Long> members);
    }

    /**
     * The read-copy-change-write of participantIds runs under the store's lock, so two member
     * changes that both hold that lock can't overwrite each other; the list is written back sorted
     * and updatedTimestamp is set.
     */
    private static void setMembers(JsonObject conversation, MemberChange change) {
        synchronized (store()) {
            Set<Long> members = new TreeSet<>(ids(Store.array(conversation, "participantIds")));
            change.apply(members);
            conversation.add("participantIds", toArray(members));
            conversation.addProperty("updatedTimestamp", Store.now());
        }
    }

    /**
     * Elements that are not primitives are skipped, and so is a string that doesn't parse as a
     * number; the order and any duplicates of the array are kept.
     */
    private static List<Long> ids(JsonArray array) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement element : array) {
            if (element.isJsonPrimitive()) {
                try {
                    ids.add(element.getAsLong());
                } catch (NumberFormatException ignored) {
                    // not an id
                }
            }
        }
        return ids;
    }

    private static JsonArray toArray(Set<Long> ids) {
        JsonArray array = new JsonArray();
        ids.forEach(array::add);
        return array;
    }

    /**
     * Gives the live map stored on the conversation, creating and storing an empty one when it is
     * missing or not an object, so callers can write read marks into it.
     */
    private static JsonObject lastRead(JsonObject conversation) {
        JsonElement lastRead = conversation.get("lastRead");
        if (lastRead == null || !lastRead.isJsonObject()) {
            lastRead = new JsonObject();
            conversation.add("lastRead", lastRead);
        }
        return lastRead.getAsJsonObject();
    }

    /** A conversation's items, oldest first. */
    private static List<JsonObject> itemsOf(long conversationId) {
        // Ties in creation time are broken by id, so items stamped in the same millisecond keep a
        // fixed order.
        List<JsonObject> items = store().where(MESSAGES, m -> Store.longOf(m, "conversationId", 0) == conversationId);
        items.sort(Comparator.comparingLong((JsonObject m) -> Store.millis(m.get("createdTimestamp")))
                .thenComparingLong(m -> Store.longOf(m, "id", 0)));
        return items;
    }

    private static JsonObject latestItem(long conversationId) {
        List<JsonObject> items = itemsOf(conversationId);
        // Null for an empty thread; callers fall back to the conversation's own creation time.
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** Adds a history item (group created, joined, left, removed, renamed ...) to the thread. */
    private static void addHistory(JsonObject conversation, long by, String type, JsonObject user, String key, String value) {
        JsonObject data = new JsonObject();
        data.add("user", user);
        if (key != null) {
            Store.put(data, key, value);
        }
        JsonObject item = new JsonObject();
        item.addProperty("conversationId", Store.longOf(conversation, "id", 0));
        item.addProperty("featureId", Store.longOf(conversation, "featureId", 0));
        item.addProperty("type", type);
        item.addProperty("createdById", by);
        item.addProperty("createdTimestamp", Store.now());
        item.add("additionalData", data);
        store().add(MESSAGES, item);
    }

    private static JsonObject userRef(long userId) {
        JsonObject user = store().byId("users", userId);
        JsonObject ref = new JsonObject();
        ref.addProperty("id", userId);
        // A user without a record still gets a reference with its id and a null name.
        Store.put(ref, "name", user == null ? null : Store.str(user, "name"));
        return ref;
    }

    /**
     * Follows the order of participantIds and skips the caller and ids without a user record; null
     * when nobody else is left.
     */
    private static JsonObject firstOtherMember(JsonObject conversation, long me) {
        for (long userId : ids(Store.array(conversation, "participantIds"))) {
            if (userId != me && store().byId("users", userId) != null) {
                return store().byId("users", userId);
            }
        }
        return null;
    }

    /** The conversation's name, or for an unnamed one the name of another member. */
    private static String title(JsonObject conversation, long me) {
        String name = Store.str(conversation, "name");
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        JsonObject other = firstOtherMember(conversation, me);
        // An unnamed conversation with no other member with a name gets the empty title.
        return other == null || Store.str(other, "name") == null ? "" : Store.str(other, "name");
    }

    private static String memberNames(JsonObject conversation, long me) {
        List<String> names = new ArrayList<>();
        for (long userId : ids(Store.array(conversation, "participantIds"))) {
            JsonObject user = store().byId("users", userId);
            if (userId != me && user != null && Store.str(user, "name") != null) {
                names.add(Store.str(user, "name"));
            }
        }
        // Joined with a comma and a space, for example "Ann, Bo"; the empty string when no other
        // member has a name.
        return String.join(", ", names);
    }

    /**
     * Null-safe equality, so a name going from null to a value, or back, counts as a change.
     */
    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
