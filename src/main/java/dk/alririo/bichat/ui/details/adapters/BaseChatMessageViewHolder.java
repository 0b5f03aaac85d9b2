/*
 * Base view holder for chat list rows that shows each item's creation time above the row and lets
 * a tap reveal or hide it. Callers set padding and date visibility with setPadding and setShowDate
 * before bindView. bindView converts the stored padding to pixels, formats the timestamp and
 * applies the visibility flag. The subclasses in these files call super.bindView first and then
 * fill their own views.
 */
package dk.alririo.bichat.ui.details.adapters;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AnimationUtil;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public class BaseChatMessageViewHolder extends BaseViewHolder<ChatConversationItem> {

    protected TextView createdDateTopTextView;
    /**
     * Defaults to showing the date. The flag is read only during bindView, so changing it has no
     * effect until the next bind.
     */
    protected boolean showDate = true;
    /**
     * Both padding values are in dp and default to 0, which means no vertical padding.
     */
    protected int topPadding = 0;
    protected int bottomPadding = 0;

    public BaseChatMessageViewHolder(View v) {
        super(v);
        createdDateTopTextView = (TextView) v.findViewById(R.id.createdDateTopTextView);
        createdDateTopTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(createdDateTopTextView, BIFont.Caption2_Regular);
    }

    @Override
    public void bindView(ChatConversationItem conversationItem) {
        // Padding is converted from dp to pixels on every bind. The horizontal padding is always
        // set to zero.
        itemView.setPadding(0, AppUtils.pxFromDp(itemView.getContext(), topPadding), 0, AppUtils.pxFromDp(itemView.getContext(), bottomPadding));
        String date = DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(conversationItem.getCreatedTimestamp());
        createdDateTopTextView.setText(date);
        // Visibility is reapplied on each bind, so a date that a tap toggled does not carry over
        // to the next item bound to this holder.
        updateDateVisibility();
    }

    private void updateDateVisibility() {
        if (showDate) {
            createdDateTopTextView.setVisibility(View.VISIBLE);
        } else {
            createdDateTopTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps on the replied-message container leave the date alone. Any other click toggles it
        // through expandItem over 250 ms with a linear interpolator, passing false when the date
        // is visible and true otherwise.
        if (v.getId() != R.id.repliedMessageContainer) {
            if (createdDateTopTextView.getVisibility() == View.VISIBLE) {
                AnimationUtil.expandItem(createdDateTopTextView, false, 250, new LinearInterpolator());
            } else {
                AnimationUtil.expandItem(createdDateTopTextView, true, 250, new LinearInterpolator());
            }
        }
    }

    /**
     * These values are only stored. They are in dp and take effect at the next bindView.
     */
    public void setPadding(int topPadding, int bottomPadding) {
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }
}
