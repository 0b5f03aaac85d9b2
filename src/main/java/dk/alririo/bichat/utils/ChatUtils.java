/*
 * Helpers for chat: one records a chat write analytics event, the others turn a conversation's
 * latest item into a short preview string. The entity overload converts the item to a DTO and
 * delegates. The DTO version switches on the item type to pick a localized template. It fills the
 * template with a user name and, for rename or description events, the new value read from the
 * additionalData JSON.
 */
package dk.alririo.bichat.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.tasks.dto.ChatConversationItemDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.analytics.model.ArticleWriteEvent;

public class ChatUtils {

    /**
     * Every event has the category "Chat", the direct reference and the WRITE type. The caller
     * supplies only the action, the id string and the feature id; all other fields are blank or
     * null.
     */
    public static void trackAnalyticsActionArticleWrite(String action, String articleId, long articleFeatureId) {
        ArticleWriteEvent articleWriteEvent = new ArticleWriteEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "Chat", AnalyticsEventStructure.AnalyticsEventType.WRITE, articleFeatureId,
                articleId, "", "", null,
                null, null, null, action, "",
                false, null);
        AnalyticsManager.trackWriteEvent(articleWriteEvent);
    }

    public static String getLastMessageTextToDisplay(ChatConversationItem lastMessage) {
        return getLastMessageTextToDisplay(ChatConversationItem.toDTO(lastMessage));
    }

    /**
     * Unknown types give an empty string. Each system event, such as a join or leave, formats its
     * label with the user name, which may be empty.
     */
    public static String getLastMessageTextToDisplay(ChatConversationItemDTO lastMessage) {
        final Context baseContext = BaseApplicationController.getInstance().getBaseContext();
        String userName = getUserName(lastMessage);
        switch (lastMessage.getType()) {
            case "ConversationNameChanged":
                return baseContext.getString(R.string.userChangedGroupNameLabel, userName, getNewConversationName(lastMessage));
            case "UserJoinedGroup":
                return baseContext.getString(R.string.userJoinedGroupLabel, userName);
            case "UserLeftGroup":
                return baseContext.getString(R.string.userLeftGroupLabel, userName);
            case "ConversationDescriptionChanged":
                return baseContext.getString(R.string.userChangedGroupDescriptionLabel, userName, getNewConversationDescription(lastMessage));
            case "UserRemovedFromGroup":
                return baseContext.getString(R.string.userRemovedFromGroupLabel, userName);
            case "GroupCreated":
                return baseContext.getString(R.string.groupCreatedLabel, userName);
            case "ConversationMessage": {
                // An item with no text and no media, e.g. text null and mediaCount 0, gives an
                // empty preview.
                if (lastMessage.getText() == null && (lastMessage.getMediaCount() == null || lastMessage.getMediaCount() == 0)) {
                    return "";
                }
                // A media count wins over text. For example, mediaCount 1 gives the single-image
                // label, and mediaCount 3 gives the multiple-images label with 3 filled in. A null
                // or zero count falls through to the plain text.
                if (lastMessage.getMediaCount() != null && lastMessage.getMediaCount() != 0) {
                    if (lastMessage.getMediaCount() == 1) {
                        return baseContext.getString(R.string.userSentAnImageLabel, userName);
                    }else if(lastMessage.getMediaCount() != 1){
                        return baseContext.getString(R.string.userSentMultipleImagesLabel, userName, lastMessage.getMediaCount());
                    }
                }
                return lastMessage.getText();
            }
            default:
                return "";
        }
    }

    /**
     * Chat messages take the name from createdBy. Other types read user.name from the
     * additionalData JSON; a "user" that is not a JSON object, or any missing data, gives an
     * empty string.
     */
    private static String getUserName(ChatConversationItemDTO lastMessage) {
        if (lastMessage.getType().equals("ConversationMessage")) {
            if (lastMessage.getCreatedBy() != null) {
                // The current user's own messages show "You" instead of their name; a null
                // createdBy falls through to the empty string below.
                return lastMessage.getCreatedBy().getId() != BaseApplicationController.getInstance().getCurrentUserId() ? lastMessage.getCreatedBy().getName() : "You";
            }
        } else {
            JsonElement jsonAd = lastMessage.getAdditionalData();
            if (jsonAd != null) {
                // The element is reparsed as a JsonObject; a JSON null there comes back as null,
                // which the next check catches.
                JsonObject additionalData = new Gson().fromJson(jsonAd, JsonObject.class);
                if (additionalData != null && additionalData.has("user") && additionalData.get("user").isJsonObject()) {
                    JsonObject userObject = additionalData.get("user").getAsJsonObject();
                    if (userObject != null && userObject.has("name")) {
                        return userObject.get("name").getAsString();
                    }
                }
            }
        }

        return "";
    }

    private static String getNewConversationName(ChatConversationItemDTO lastMessage) {
        JsonElement jsonAd = lastMessage.getAdditionalData();
        if (jsonAd != null) {
            JsonObject additionalData = new Gson().fromJson(jsonAd, JsonObject.class);
            if (additionalData != null && additionalData.has("newName")) {
                // A missing "newName" key or missing additionalData gives an empty name in the
                // rename label.
                return additionalData.get("newName").getAsString();
            }
        }

        return "";
    }

    private static String getNewConversationDescription(ChatConversationItemDTO lastMessage) {
        JsonElement jsonAd = lastMessage.getAdditionalData();
        if (jsonAd != null) {
            JsonObject additionalData = new Gson().fromJson(jsonAd, JsonObject.class);
            if (additionalData != null && additionalData.has("newDescription")) {
                // Same lookup as the rename case, but for the "newDescription" key.
                return additionalData.get("newDescription").getAsString();
            }
        }

        return "";
    }

}
