/*
 * Renders system rows for group membership events: creation, joining, leaving and removal. One
 * holder class serves all four, because the constructor receives the adapter's view type. bindView
 * takes the acting user's name from the JSON in the item's additional data and picks the localized
 * label that matches the stored view type.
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

public class ChatHistoryItemViewHolder extends BaseChatMessageViewHolder {

    protected final TextView titleTextView;
    /**
     * The view type is fixed at construction, so a holder shows the same kind of event for every
     * item bound to it.
     */
    private final int viewType;

    public ChatHistoryItemViewHolder(View v, int viewType) {
        super(v);
        this.viewType = viewType;
        titleTextView = (TextView) v.findViewById(R.id.titleTextView);
    }

    @Override
    public void bindView(ChatConversationItem conversationItem) {
        super.bindView(conversationItem);
        Context context = itemView.getContext();
        // The name stays empty when the additional data is null or has no "user" object containing
        // a "name".
        String userAddedName = "";
        if (conversationItem.getAdditionalData() != null) {
            JsonObject jsonObject = new Gson().fromJson(conversationItem.getAdditionalData(), JsonObject.class);
            if (jsonObject != null) {
                if (jsonObject.has("user") && jsonObject.get("user").isJsonObject()) {
                    JsonObject userJsonObject = jsonObject.get("user").getAsJsonObject();
                    if (userJsonObject != null && userJsonObject.has("name")) {
                        userAddedName = userJsonObject.get("name").getAsString();
                    }
                }
            }
        }
        // For a view type outside the switch, the label stays empty and the title text is cleared.
        String userLabel = "";
        // 5: group created, 6: user joined, 7: user left, 8: user removed
        switch (viewType) {
            case ChatMessagesListAdapter.TYPE_GROUP_CREATED: {
                userLabel = context.getString(R.string.groupCreatedLabel, userAddedName);
                break;
            }
            case ChatMessagesListAdapter.TYPE_USER_JOINED_GROUP: {
                userLabel = context.getString(R.string.userJoinedGroupLabel, userAddedName);
                break;
            }
            case ChatMessagesListAdapter.TYPE_USER_LEFT_GROUP: {
                userLabel = context.getString(R.string.userLeftGroupLabel, userAddedName);
                break;
            }
            case ChatMessagesListAdapter.TYPE_USER_REMOVED_FROM_GROUP: {
                userLabel = context.getString(R.string.userRemovedFromGroupLabel, userAddedName);
                break;
            }
        }
        titleTextView.setText(userLabel);
        applyTheme();
    }

    public void applyTheme() {
        // Font and colour are reapplied on every bind.
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Regular);
        titleTextView.setTextColor(BIColor.colorLabelText());
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
}
