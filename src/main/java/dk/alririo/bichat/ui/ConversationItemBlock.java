/*
 * A row in the conversation list, built on UserDetailsBlock, that marks an unread conversation
 * with an icon and a bold subtitle and shows a short date and time on the right.
 * setHasUnreadMessage stores the flag that applyTheme reads. The subtitle styling therefore
 * follows the flag only when applyTheme runs again.
 */
package dk.alririo.bichat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import dk.alririo.bichat.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.widgets.blocks.UserDetailsBlock;

import java.util.Date;

public class ConversationItemBlock extends UserDetailsBlock {
	
	protected boolean hasUnreadMessage = false;
		
	public ConversationItemBlock(Context context) {
		super(context);
	}
	
	public ConversationItemBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ConversationItemBlock(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public ConversationItemBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	@Override
	public void applyTheme() {
		if (isInEditMode())
			return;

		// The one-line limit is set before the base theme is applied.
		setMaxLines(1);
		super.applyTheme();
		TextView subtitleTextView = getSubtitleTextView();

		// Unread rows use the general text colour in bold; read rows use the label colour in
		// regular weight.
		if(hasUnreadMessage){
			subtitleTextView.setTextColor(BIColor.generalText());
			FontUtils.applyNewFont(subtitleTextView, BIFont.Caption1_Bold);
		}
		else{
			subtitleTextView.setTextColor(BIColor.colorLabelText());
			FontUtils.applyNewFont(subtitleTextView, BIFont.Caption1_Regular);
		}
		
		// The right icon is tinted with the sent-message bubble colour.
		rightIcon.setColorFilter(BIColor.chatSentBackground());
		
	}

	public void setHasUnreadMessage(final boolean hasUnreadMessage) {
		this.hasUnreadMessage = hasUnreadMessage;
		// A null icon is passed when there is nothing unread.
		final Integer icon = hasUnreadMessage ? R.drawable.ic_chat_unread : null;
		setRightIcon(icon);
	}

	public void setDate(final Date date) {
		TextView subtitleTextView = getSubtitleTextView();

		// A null date hides both the subtitle and the time; a date shows them again. The time is
		// formatted from the date's epoch milliseconds.
		if(date == null){
			subtitleTextView.setVisibility(View.GONE);
			rightTextView.setVisibility(View.GONE);
		}
		else{
			subtitleTextView.setVisibility(View.VISIBLE);
			rightTextView.setVisibility(View.VISIBLE);
			String timeText = DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(date.getTime());
			rightTextView.setText(timeText);
		}

	}
}
