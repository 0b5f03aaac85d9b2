/*
 * A chat message bubble that shows the sender's avatar and name, HTML-formatted message text,
 * attached media and a like counter. Whether the message is the user's own or a received one is
 * read once from the ownMessage XML attribute, before init inflates one of two layouts. That flag
 * then drives the colours, the text formatting, which bubble corners are squared and which side
 * the like block sits on. Callers fill it through setProfileImage, setText, setMedias and
 * setLikesCount, and then call calculateCorners to shape the background and anchor the like block.
 * setShowDetails re-reads the sender values that setProfileImage stored.
 */
package dk.alririo.bichat.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bichat.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.MediaPreviewBlock;
import dk.alririo.common.widgets.blocks.BaseBuildingBlock;
import dk.alririo.common.widgets.blocks.LikeBlock;
import dk.alririo.common.widgets.blocks.UserProfileIconBlock;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

import io.realm.RealmList;

public class ChatMessageBlock extends BaseBuildingBlock {
	
	/**
	 * A single handler instance is reused for every setText call.
	 */
	private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();	
	
	protected TextView creatorNameTextView;
	protected TextView commentTextView;
	protected MediaPreviewBlock mediaPreviewBlock;

	protected UserProfileIconBlock userProfileIconBlock;
	protected LikeBlock likeBlock;
	protected View backgroundView;
	/**
	 * Defaults to false; the one-argument constructor never reads attributes, so it always builds
	 * the received-message layout.
	 */
	protected boolean ownMessage;

	protected boolean showDetails = false;

	/**
	 * These five fields cache the last setProfileImage arguments so that setShowDetails can
	 * recompute visibility later.
	 */
	private String profileImageText;
	private String profileImageUrl;
	private boolean showUserInfo;
	private boolean showUserIcon;
	private boolean showUserName;

	private long createDate = 0;

	public ChatMessageBlock(Context context) {
		super(context);
		init();
	}

	public ChatMessageBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Must run before init, because init chooses the layout from ownMessage.
		processAttributes(context, attrs);
		init();
	}

	public ChatMessageBlock(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		processAttributes(context, attrs);
		init();
	}

	public ChatMessageBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		processAttributes(context, attrs);
		init();
	}

	private void processAttributes(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatMessageBlock, 0, 0);
		ownMessage = typedArray.getBoolean(R.styleable.ChatMessageBlock_ownMessage, false);
		typedArray.recycle();
	}

	protected void init() {
		// Both layouts must contain every id looked up below, since the same fields are bound
		// whichever layout is inflated.
		inflate(getContext(), ownMessage ? R.layout.own_chat_message_block_layout : R.layout.chat_message_block_layout, this);
		creatorNameTextView = findViewById(R.id.creatorNameTextView);
		commentTextView = findViewById(R.id.commentTextView);
		userProfileIconBlock = findViewById(R.id.userProfileIconBlock);
		mediaPreviewBlock = findViewById(R.id.replyMessageMediaPreviewBlock);
		likeBlock = findViewById(R.id.likeBlock);
		backgroundView = findViewById(R.id.backgroundView);
		applyTheme();
	}

	@Override
	public void applyTheme() {
		// Skipped in the layout editor preview, where the theme colour and font calls are not run.
		if (isInEditMode())
			return;

		FontUtils.applyNewFont(commentTextView, BIFont.Body_Regular);
		FontUtils.applyNewFont(creatorNameTextView, BIFont.Caption2_Regular);
		creatorNameTextView.setTextColor(BIColor.colorLabelText());
		if(ownMessage){
			backgroundView.setBackgroundTintList(ColorStateList.valueOf(BIColor.chatSentBackground()));
			commentTextView.setTextColor(BIColor.chatSentText());
		}
		else{
			backgroundView.setBackgroundTintList(ColorStateList.valueOf(BIColor.chatReceivedBackground()));
			commentTextView.setTextColor(BIColor.chatReceivedText());
		}
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Runs after the normal measure pass so that the child widths are final. Both corner flags
		// start true; when the text and the media preview have the same positive width, only one
		// is kept: the right for own messages, the left for received ones. Example: comment 240px,
		// media 240px, own message gives (false, true); with a 0px comment both stay true.
		int commentMeasuredWidth = commentTextView.getMeasuredWidth();
		int mediaPreviewBlockMeasuredWidth = mediaPreviewBlock.getMeasuredWidth();
		boolean showTopLeft = true;
		boolean showTopRight = true;

		if (commentMeasuredWidth == mediaPreviewBlockMeasuredWidth && commentMeasuredWidth > 0) {
			if (ownMessage) {
				showTopRight = true;
				showTopLeft = false;
			} else {
				showTopLeft = true;
				showTopRight = false;
			}
		}

		mediaPreviewBlock.showBottomCornersRadius(showTopLeft, showTopRight);
	}

	@Override
	public void setOnClickListener(final OnClickListener listener) {
		super.setOnClickListener(listener);
		// The like block and the comment text get the same listener, so a tap on them acts like a
		// tap on the bubble.
		likeBlock.setOnClickListener(listener);
		commentTextView.setOnClickListener(listener);

	}

	@Override
	public void setOnLongClickListener(OnLongClickListener clickListener) {
		super.setOnLongClickListener(clickListener);
		commentTextView.setOnLongClickListener(clickListener);
		// Replaces any listener already on the media preview. A long press on media is forwarded
		// to clickListener and reported as handled even when clickListener is null. Image taps and
		// the take-picture button are reported as not handled.
		mediaPreviewBlock.setListener(new MediaPreviewBlock.Listener() {
			@Override
			public boolean onImageClick(int position, View view) {
				return false;
			}

			@Override
			public boolean onLongClick(int position, View view, Uri uri) {
				if (clickListener != null) {
					clickListener.onLongClick(view);
				}
				return true;
			}

			@Override
			public boolean onTakePictureButtonAction(View v) {
				return false;
			}
		});

	}

	/**
	 * When true, the name is always shown and the icon follows showUserInfo alone, ignoring
	 * showUserIcon. When false, the visibility is the same as setProfileImage computes. It relies
	 * on setProfileImage having run first; otherwise the cached text is null and the flags are
	 * false.
	 */
	public void setShowDetails(boolean show) {
		showDetails = show;
		if(showDetails){
			if (showUserInfo) {
				userProfileIconBlock.setVisibility(View.VISIBLE);
				userProfileIconBlock.setProfileInfo(profileImageText, profileImageUrl);
			} else {
				userProfileIconBlock.setVisibility(View.GONE);
			}
			creatorNameTextView.setVisibility(View.VISIBLE);
			creatorNameTextView.setText(profileImageText);
		}else{
			// INVISIBLE keeps the icon's space in the layout, while GONE removes it.
			userProfileIconBlock.setVisibility(showUserInfo ? (showUserIcon ? View.VISIBLE : View.INVISIBLE) : View.GONE);
			creatorNameTextView.setVisibility(showUserInfo && showUserName ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * profileImageText serves both as the avatar's text and as the displayed sender name.
	 */
	public void setProfileImage(String profileImage, String profileImageText, boolean showUserInfo, boolean showUserIcon, boolean showUserName) {
		this.profileImageUrl = profileImage;
		this.profileImageText = profileImageText;
		this.showUserInfo = showUserInfo;
		this.showUserIcon = showUserIcon;
		this.showUserName = showUserName;
		if (showUserInfo) {
			if (showUserIcon) {
				userProfileIconBlock.setVisibility(View.VISIBLE);
				userProfileIconBlock.setProfileInfo(profileImageText, profileImageUrl);
			} else {
				userProfileIconBlock.setVisibility(View.INVISIBLE);
			}
			if (showUserName) {
				creatorNameTextView.setVisibility(View.VISIBLE);
				creatorNameTextView.setText(profileImageText);
			} else {
				creatorNameTextView.setVisibility(View.GONE);
			}
		} else {
			userProfileIconBlock.setVisibility(View.GONE);
			creatorNameTextView.setVisibility(View.GONE);
		}
	}

	/**
	 * A count of zero or less hides the like block rather than showing "0".
	 */
	public void setLikesCount(int likesCount) {
		if (likesCount > 0) {
			likeBlock.setLikesCountText(String.valueOf(likesCount));
			likeBlock.setVisibility(VISIBLE);
		} else {
			likeBlock.setVisibility(GONE);
		}
	}

	public void setLikedByUser(boolean isLikedByUser) {
		likeBlock.setLiked(isLikedByUser);
	}

	/**
	 * A null text leaves spanned null, so the text view is hidden below.
	 */
	public void setText(String text) {
		Spanned spanned = null;
		if (text != null) {
			if (ownMessage)
				spanned = customHtmlHandler.getFromHtmlTextFormattedChatMessageItem(text,
						BIColor.chatSentText(),
						FontUtils.getFontTypeface(BIFont.Body_Bold));
			else
				spanned = customHtmlHandler.getFromHtmlTextFormattedChatMessageItem(text,
						BIColor.chatReceivedText(),
						FontUtils.getFontTypeface(BIFont.Body_Bold));

		}
		// Auto-link detection is turned off before setText, because TextView applies it when the
		// text is set. Links then come only from the HTML spans, and LinkMovementMethod makes them
		// tappable.
		commentTextView.setAutoLinkMask(0);
		commentTextView.setText(spanned);
		commentTextView.setMovementMethod(LinkMovementMethod.getInstance());
		// TextUtils.isEmpty treats null and zero-length text alike.
		if (TextUtils.isEmpty(spanned)) {
			commentTextView.setVisibility(GONE);
		} else {
			commentTextView.setVisibility(VISIBLE);
			commentTextView.requestLayout();
		}
	}

	/**
	 * The background must be a GradientDrawable, or the cast throws; a null background skips all
	 * the work, including the like-block anchoring. Example, received message with media visible:
	 * top-left 17dp, top-right 0, bottom-left 0, bottom-right 17dp (converted to px).
	 */
	public void calculateCorners() {
		GradientDrawable backgroundDrawable = (GradientDrawable) backgroundView.getBackground();
		if (backgroundDrawable != null) {
			int standardCorner = AppUtils.pxFromDp(getContext(), 17);
			float[] cornerRadii = new float[4];
			cornerRadii[0] = standardCorner; //Top Left
			cornerRadii[1] = standardCorner; //Top Right
			cornerRadii[2] = standardCorner; //Bottom Left
			cornerRadii[3] = standardCorner; //Bottom Right

			if (mediaPreviewBlock.getVisibility() == VISIBLE) {
				if (ownMessage)
					cornerRadii[0] = 0;
				else
					cornerRadii[1] = 0;
			}

			if (ownMessage) {
				cornerRadii[3] = 0;
			} else {
				cornerRadii[2] = 0;
			}

			// GradientDrawable.setCornerRadii takes eight values as x/y pairs in the order
			// top-left, top-right, bottom-right, bottom-left, so indexes 3 and 2 are swapped when
			// copied.
			float[] radiiArray = new float[8];
			radiiArray[0] = cornerRadii[0]; //Top Left X
			radiiArray[1] = cornerRadii[0]; //Top Left Y
			radiiArray[2] = cornerRadii[1]; //Top Right X
			radiiArray[3] = cornerRadii[1]; //Top Right Y
			radiiArray[4] = cornerRadii[3]; //Bottom Right X
			radiiArray[5] = cornerRadii[3]; //Bottom Right Y
			radiiArray[6] = cornerRadii[2]; //Bottom Left X
			radiiArray[7] = cornerRadii[2]; //Bottom Left Y

			backgroundDrawable.setCornerRadii(radiiArray);

			// The like block is anchored below the visible element: media if shown, otherwise the
			// text. For own messages its end is tied to that element's start; for received
			// messages its start is tied to the element's end.
			ConstraintLayout.LayoutParams likeBlockParams = (ConstraintLayout.LayoutParams) likeBlock.getLayoutParams();

			int startId;
			if (mediaPreviewBlock.getVisibility() == VISIBLE) {
				startId = mediaPreviewBlock.getId();
			} else {
				startId = commentTextView.getId();
			}

			if (ownMessage) {
				likeBlockParams.endToStart = startId;
			} else {
				likeBlockParams.startToEnd = startId;
			}
			likeBlockParams.topToBottom = startId;
		}
	}

	public void setMedias(RealmList<BIMedia> medias) {
		mediaPreviewBlock.setBIMedias(medias);
	}

	public TextView getCommentTextView() {
		return commentTextView;
	}

	public TextView getCreatorNameTextView() {
		return creatorNameTextView;
	}
}
