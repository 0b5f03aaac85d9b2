/*
 * Renders the system row announcing that a conversation was renamed, built from the JSON in the
 * item's additional data. bindView reads the acting user's name and the new name from that JSON,
 * formats them into a localised sentence and then reapplies the font and colour.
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

public class ChatNameChangedItemViewHolder extends BaseChatMessageViewHolder {
    protected final TextView titleTextView;

    public ChatNameChangedItemViewHolder(View v) {
        super(v);

        titleTextView = v.findViewById(R.id.titleTextView);
    }

    @Override
    public void bindView(ChatConversationItem chatMessage) {
        super.bindView(chatMessage);

        Context context = itemView.getContext();

        // Empty strings are the fallbacks when the data, a key or the user object is missing, so
        // the sentence can always be formatted.
        String newName = "";
        String oldName = "";
        String userName = "";

        String additionalData = chatMessage.getAdditionalData();
        if (additionalData != null) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(chatMessage.getAdditionalData(), JsonObject.class);
            // A null parse result leaves the fallbacks in place; the user's name is read only when
            // "user" is a JSON object that has a name.
            if (jsonObject != null) {

                if (jsonObject.has("user") && jsonObject.get("user").isJsonObject()) {
                    JsonObject jsonObjectItem = jsonObject.get("user").getAsJsonObject();
                    if (jsonObjectItem != null && jsonObjectItem.has("name")) {
                        userName = jsonObjectItem.get("name").getAsString();
                    }
                }
                if (jsonObject.has("newName")) {
                    newName = jsonObject.get("newName").getAsString();
                }
                if (jsonObject.has("oldName")) {
                    oldName = jsonObject.get("oldName").getAsString();
                }
            }
        }

        String message = context.getString(R.string.userChangedGroupNameLabel, userName, newName);
        titleTextView.setText(message);

        // The theme is reapplied on every bind, so recycled rows pick up the current font and
        // label colour.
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
