/*
 * Renders the placeholder row for a message deleted by another participant, with a localized label
 * that names the message's creator. After the base class binds the date and padding, bindView
 * gives both the background and foreground shapes of the bubble three rounded 17 dp corners and
 * one square corner. applyTheme then sets the label's font and colour and tints both layers.
 */
package dk.alririo.bichat.ui.details.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

public class ChatDeletedMessageByOtherUserItemViewHolder extends BaseChatMessageViewHolder {

    protected final TextView commentTextView;
    protected View backgroundView;

    public ChatDeletedMessageByOtherUserItemViewHolder(View v) {
        super(v);
        backgroundView = v.findViewById(R.id.backgroundView);
        commentTextView = (TextView) v.findViewById(R.id.commentTextView);
    }

    @Override
    public void bindView(ChatConversationItem conversationItem) {
        super.bindView(conversationItem);
        // The creator's name is the format argument of the label, so getCreatedBy() must not
        // return null here.
        commentTextView.setText(itemView.getContext().getResources().getString(R.string.chat_other_user_deleted_message_label, conversationItem.getCreatedBy().getName()));
        // The cast assumes the background is a GradientDrawable. When there is no background, the
        // rounding step is skipped.
        GradientDrawable backgroundDrawable = (GradientDrawable) backgroundView.getBackground();
        if (backgroundDrawable != null) {
            int radiusPx = AppUtils.pxFromDp(itemView.getContext(), 17.0F);
            float[] radii = new float[4];

            radii[0] = radiusPx;
            radii[1] = radiusPx;
            radii[2] = radiusPx;
            radii[3] = radiusPx;

            // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. Indices 0 to 5 get radiusPx, and indices 6 and 7 are 0, which leaves
            // the bottom-left corner square.
            float[] bRadii = new float[8];

            bRadii[0] = radii[0];
            bRadii[1] = radii[0];
            bRadii[2] = radii[1];
            bRadii[3] = radii[1];
            bRadii[4] = radii[3];
            bRadii[5] = radii[3];
            bRadii[6] = 0;
            bRadii[7] = 0;

            backgroundDrawable.setCornerRadii(bRadii);
        }

        // The foreground layer gets the same shape, so its stroke outline follows the rounded
        // fill. When there is no foreground, this step is skipped.
        GradientDrawable foregroundDrawable = (GradientDrawable) backgroundView.getForeground();
        if (foregroundDrawable != null) {
            int radiusPx = AppUtils.pxFromDp(itemView.getContext(), 17.0F);
            float[] radii = new float[4];

            radii[0] = radiusPx;
            radii[1] = radiusPx;
            radii[2] = radiusPx;
            radii[3] = radiusPx;

            float[] bRadii = new float[8];

            bRadii[0] = radii[0];
            bRadii[1] = radii[0];
            bRadii[2] = radii[1];
            bRadii[3] = radii[1];
            bRadii[4] = radii[3];
            bRadii[5] = radii[3];
            bRadii[6] = 0;
            bRadii[7] = 0;

            foregroundDrawable.setCornerRadii(bRadii);
        }

        applyTheme();
    }

    public void applyTheme()
    {
        FontUtils.applyNewFont(commentTextView, BIFont.Body_Regular);
        commentTextView.setTextColor(BIColor.colorLabelText());
        // The fill is tinted with the unsent-message colour and the outline with the general
        // stroke colour.
        backgroundView.setBackgroundTintList(ColorStateList.valueOf(BIColor.chatUnsentBackground()));
        backgroundView.setForegroundTintList(ColorStateList.valueOf(BIColor.generalStroke()));
    }
}
