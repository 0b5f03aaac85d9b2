/*
 * Builds a content-creator header row from a layout holding a title and five icon buttons (camera,
 * refresh, move up, move down, delete), all hidden at first and tinted by applyTheme. Button taps
 * reach the code in one of two ways. The handler set in onFinishInflate calls the matching
 * ContentCreatorHeaderListener method. A click listener passed to setupListeners can instead use
 * findClickAction to turn the tapped view into an action code. Callers then decide which buttons
 * show, with updateUI for edit mode and updateMoveButtons for the block's position in a list.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

public class ContentCreatorHeader extends ConstraintLayout implements BIBuildingBlock {

	/**
	 * Action codes returned by findClickAction. Any view that is not one of these four buttons
	 * yields 0.
	 */
	public static final int MOVE_UP_ACTION = 34;
	public static final int MOVE_DOWN_ACTION = 35;
	public static final int DELETE_ACTION = 33;
	public static final int IMAGE_ACTION = 36;

	/**
	 * Receives taps routed by the onFinishInflate handler. While it is null, taps on the buttons
	 * do nothing.
	 */
	private ContentCreatorHeaderListener contentCreatorHeaderListener;

	private TextView headerText;

	private ImageView cameraImageView;
	private ImageView refreshImageView;
	private ImageView moveUpImageView;
	private ImageView moveDownImageView;
	private ImageView deleteImageView;

	// region Lifecycle

	public ContentCreatorHeader(Context context) {
		super(context);
		init();
	}

	public ContentCreatorHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ContentCreatorHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public ContentCreatorHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		// Inflating with this view as parent makes the title and icons its children, so the
		// findViewById calls below can find them. Each button then stays hidden until a caller
		// shows it.
		inflate(getContext(), R.layout.content_creator_header, this);

		this.headerText = findViewById(R.id.headerText);
		this.cameraImageView = findViewById(R.id.cameraImageView);
		this.cameraImageView.setVisibility(View.GONE);

		this.refreshImageView = findViewById(R.id.refreshImageView);
		this.refreshImageView.setVisibility(View.GONE);

		this.moveUpImageView = findViewById(R.id.moveUpImageView);
		this.moveUpImageView.setVisibility(View.GONE);

		this.moveDownImageView = findViewById(R.id.moveDownImageView);
		this.moveDownImageView.setVisibility(View.GONE);

		this.deleteImageView = findViewById(R.id.deleteImageView);
		this.deleteImageView.setVisibility(View.GONE);

		applyTheme();
	}

	@Override
	public void applyTheme() {
		// In the layout editor preview the header is left unthemed, so BIColor is never queried
		// there.
		if (isInEditMode()) {
			return;
		}

		// A new drawable is built on each call, a fill with a 1 dp stroke, so calling applyTheme
		// again picks up the current theme colors.
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(BIColor.contentBackground());
		bg.setStroke(AppUtils.pxFromDp(getContext(), 1f), BIColor.generalStroke());

		this.setBackground(bg);

		this.headerText.setTextColor(BIColor.generalText());
		FontUtils.applyNewFont(this.headerText, BIFont.Body_Regular);

		this.cameraImageView.setColorFilter(BIColor.colorCallToAction());
		this.refreshImageView.setColorFilter(BIColor.colorCallToAction());
		this.moveUpImageView.setColorFilter(BIColor.colorCallToAction());
		this.moveDownImageView.setColorFilter(BIColor.colorCallToAction());
		this.deleteImageView.setColorFilter(BIColor.colorCallToAction());
	}

	/**
	 * The inflater calls this only when the header itself comes from XML. A header built in code
	 * gets no listener routing unless setupListeners is used. One shared handler maps each button
	 * id to its listener method.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		OnClickListener onClickListener = view -> {
			if (view.getId() == R.id.cameraImageView) {
				if (contentCreatorHeaderListener != null) {
					contentCreatorHeaderListener.cameraButtonAction(view);
				}
			} else if (view.getId() == R.id.refreshImageView) {
				if (contentCreatorHeaderListener != null) {
					contentCreatorHeaderListener.reloadRightButtonAction();
				}
			} else if (view.getId() == R.id.moveUpImageView) {
				if (contentCreatorHeaderListener != null) {
					contentCreatorHeaderListener.moveUpButtonAction();
				}
			} else if (view.getId() == R.id.moveDownImageView) {
				if (contentCreatorHeaderListener != null) {
					contentCreatorHeaderListener.moveDownButtonAction();
				}
			} else if (view.getId() == R.id.deleteImageView) {
				if (contentCreatorHeaderListener != null) {
					contentCreatorHeaderListener.deleteButtonAction();
				}
			}
		};

		this.cameraImageView.setOnClickListener(onClickListener);
		this.refreshImageView.setOnClickListener(onClickListener);
		this.moveUpImageView.setOnClickListener(onClickListener);
		this.moveDownImageView.setOnClickListener(onClickListener);
		this.deleteImageView.setOnClickListener(onClickListener);
	}
	//endregion

	public void setupListeners(OnClickListener onClickListener) {
		// Replaces the routing handler on four buttons with the caller's listener. The refresh
		// button keeps whatever handler it had before. The caller can pass the clicked view to
		// findClickAction to tell the buttons apart.
		this.moveDownImageView.setOnClickListener(onClickListener);
		this.moveUpImageView.setOnClickListener(onClickListener);
		this.deleteImageView.setOnClickListener(onClickListener);
		this.cameraImageView.setOnClickListener(onClickListener);
	}

	public void updateUI(boolean editMode) {
		// Edit mode shows the header together with its delete and both move buttons. Call
		// updateMoveButtons afterwards to hide the arrow that does not apply at either end.
		// Leaving edit mode hides the whole header, and the camera and refresh buttons are never
		// changed here.
		int visibility = editMode ? View.VISIBLE : View.GONE;

		this.setVisibility(visibility);
		this.deleteImageView.setVisibility(visibility);
		this.moveUpImageView.setVisibility(visibility);
		this.moveDownImageView.setVisibility(visibility);
	}

	public void showCameraButton(boolean show) {
		int visibility = show ? View.VISIBLE : View.GONE;
		this.cameraImageView.setVisibility(visibility);
	}

	public void showDeleteButton(boolean show) {
		int visibility = show ? View.VISIBLE : View.GONE;
		this.deleteImageView.setVisibility(visibility);
	}

	public void updateMoveButtons(int position, int min, int max) {
		// Both arrows stay hidden unless the range has at least two positions and position is not
		// below min. Example with min 0 and max 3: position 0 shows only down, 3 shows only up,
		// and 1 or 2 show both. A position above max, such as 5, also shows both.
		if ((max > min) && (position >= min)) {
			if (position == min) {
				moveUpImageView.setVisibility(View.GONE);
				moveDownImageView.setVisibility(View.VISIBLE);
			} else if (position == max) {
				moveUpImageView.setVisibility(View.VISIBLE);
				moveDownImageView.setVisibility(View.GONE);
			} else {
				moveUpImageView.setVisibility(View.VISIBLE);
				moveDownImageView.setVisibility(View.VISIBLE);
			}
		} else {
			moveUpImageView.setVisibility(View.GONE);
			moveDownImageView.setVisibility(View.GONE);
		}

	}

	public static int findClickAction(View view) {
		// Ids are checked in order, and the refresh button or any other view returns 0.
		int id = view.getId();

		if (id == R.id.moveUpImageView) {
			return MOVE_UP_ACTION;
		}
		if (id == R.id.moveDownImageView) {
			return MOVE_DOWN_ACTION;
		}
		if (id == R.id.deleteImageView) {
			return DELETE_ACTION;
		}
		if (id == R.id.cameraImageView) {
			return IMAGE_ACTION;
		}

		return 0;
	}

	// region Public Methods

	public void setTextForHeader(Object title) {
		// A String is shown as it is, and an Integer is used as a string resource id. Any other
		// type, or null, leaves the text unchanged.
		if (title instanceof String) {
			this.headerText.setText((String) title);
		} else if (title instanceof Integer) {
			this.headerText.setText((Integer) title);
		}
	}

	public void setHeaderText(String text) {
		// Unlike setTextForHeader, this also makes the title visible again after an earlier
		// setHeaderTextVisibility(View.GONE).
		this.headerText.setVisibility(TextView.VISIBLE);
		this.headerText.setText(text);
	}

	public void setHeaderTextVisibility(int visibility) {
		this.headerText.setVisibility(visibility);
	}

	public void setCameraButtonVisibility(int visibility) {
		this.cameraImageView.setVisibility(visibility);
	}

	public void setReloadButtonVisibility(int visibility) {
		this.refreshImageView.setVisibility(visibility);
	}

	public void setMoveUpButtonVisibility(int visibility) {
		this.moveUpImageView.setVisibility(visibility);
	}

	public void setMoveDownButtonVisibility(int visibility) {
		this.moveDownImageView.setVisibility(visibility);
	}

	public void setDeleteButtonVisibility(int visibility) {
		this.deleteImageView.setVisibility(visibility);
	}

	// endregion

	// region Get methods

	public ImageView getCameraImageView() {
		return cameraImageView;
	}

	public ImageView getDeleteImageView() {
		return deleteImageView;
	}
	// endregion

	public interface ContentCreatorHeaderListener {
		/**
		 * Only the camera callback receives the tapped view. All five callbacks are called from
		 * the onFinishInflate handler.
		 */
		void cameraButtonAction(View view);

		void reloadRightButtonAction();

		void deleteButtonAction();

		void moveUpButtonAction();

		void moveDownButtonAction();
	}

	public void setContentCreatorHeaderListener(ContentCreatorHeaderListener contentCreatorHeaderListener) {
		this.contentCreatorHeaderListener = contentCreatorHeaderListener;
	}
}
