/*
 * Renders the system row announcing that a group's description changed. The text comes from a JSON
 * string stored in the item's additional data. bindView parses that string with Gson, takes the
 * acting user's name and the new description, and formats both into one localized label. When a
 * field is absent, its part of the label is left empty.
 */
package dk.alririo.bichat.ui.details.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;

public class ChatDescriptionChangedItemViewHolder extends BaseChatMessageViewHolder {

    protected final TextView titleTextView;

    public ChatDescriptionChangedItemViewHolder(View v) {
        super(v);
        titleTextView = (TextView) v.findViewById(R.id.titleTextView);
    }

    @Override
    public void bindView(ChatConversationItem conversationItem) {
        super.bindView(conversationItem);
        Context context = itemView.getContext();
        // Both values start empty, so the label still formats when the additional data is null or
        // lacks the fields.
        String userAddedName = "";
        String newDescription = "";
        if (conversationItem.getAdditionalData() != null) {
            // Text that is not valid JSON makes Gson throw a JsonSyntaxException out of bindView.
            JsonObject jsonObject = new Gson().fromJson(conversationItem.getAdditionalData(), JsonObject.class);
            if (jsonObject != null) {
                if (jsonObject.has("user") && jsonObject.get("user").isJsonObject()) {
                    // A "user" value that is not a JSON object leaves the name empty.
                    JsonObject userJsonObject = jsonObject.get("user").getAsJsonObject();
                    if (userJsonObject != null && userJsonObject.has("name") && userJsonObject.get("name") != null) {
                        userAddedName = userJsonObject.get("name").getAsString();
                    }
                }

                // The description is accepted only as a JSON primitive. For example,
                // {"newDescription":"Team"} yields "Team", while an object value leaves it empty.
                if (jsonObject.has("newDescription") && jsonObject.get("newDescription").isJsonPrimitive()) {
                    newDescription = jsonObject.get("newDescription").getAsString();
                }
            }
        }
        // The user's name is the first format argument and the new description the second.
        String userLabel = context.getString(R.string.userChangedGroupDescriptionLabel, userAddedName, newDescription);
        titleTextView.setText(userLabel);
        applyTheme();
    }

    public void applyTheme() {
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Regular);
        titleTextView.setTextColor(BIColor.colorLabelText());
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
}
