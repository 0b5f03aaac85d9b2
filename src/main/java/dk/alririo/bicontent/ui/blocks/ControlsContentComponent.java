/*
 * A row of edit controls for a content item: a title text plus delete, move-up, move-down and
 * choose-image buttons. init inflates the layout, looks up the views and applies theme colours.
 * setupListeners gives one click listener to the delete and move buttons only, and findClickAction
 * maps a clicked view's id to one of the action constants. updateUI sets inEditMode, which
 * updateMoveButtons requires, so it must run before the move buttons can be adjusted per position.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicontent.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;

public class ControlsContentComponent extends ConstraintLayout implements BIBuildingBlock {
    /**
     * Action codes returned by findClickAction; a view whose id matches none of the four buttons
     * yields 0.
     */
    public static final int DELETE_ACTION = 0x21;
    public static final int MOVE_UP_ACTION = 0x22;
    public static final int MOVE_DOWN_ACTION = 0x23;
    public static final int IMAGE_ACTION = 0x24;
    /**
     * Flag indicating whether this component is in Edit Mode or normal mode.
     */
    private boolean inEditMode;
    /**
     * Various UI Views.
     */
    private TextView textView;
    private ImageView deleteButton;
    private ImageView moveUpButton;
    private ImageView moveDownButton;
    private ImageView chooseImageButton;

    public ControlsContentComponent(Context context) {
        super(context);
        init();
    }

    public ControlsContentComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlsContentComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Setup inflater and get the views from xml (UI components).
     */
    protected void init() {
        // The inflated layout must contain all five ids looked up below, or the later setters
        // would dereference null views.
        inflate(getContext(), R.layout.content_item_edit_actions, this);
        textView = findViewById(R.id.controlsTitleText01);
        deleteButton = findViewById(R.id.deleteItem01);
        moveUpButton = findViewById(R.id.moveUpButton01);
        moveDownButton = findViewById(R.id.moveDownButton01);
        chooseImageButton = findViewById(R.id.chooseImage01);
        applyTheme();
    }

    /**
     * The choose-image button is not wired here; clicks on it reach a listener only if one is set
     * elsewhere.
     */
    public void setupListeners(OnClickListener listener) {
        moveUpButton.setOnClickListener(listener);
        moveDownButton.setOnClickListener(listener);
        deleteButton.setOnClickListener(listener);
    }

    @Override
    public void applyTheme() {
        // isInEditMode() is View's layout-editor preview flag, unrelated to the inEditMode field.
        // In preview, theming is skipped.
        if (isInEditMode()) {
            return;
        }
        textView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(textView, BIFont.Body_Regular);
        deleteButton.setImageTintList(ColorStateList.valueOf(BIColor.colorCallToAction()));
        moveUpButton.setImageTintList(ColorStateList.valueOf(BIColor.colorCallToAction()));
        moveDownButton.setImageTintList(ColorStateList.valueOf(BIColor.colorCallToAction()));
        chooseImageButton.setImageTintList(ColorStateList.valueOf(BIColor.colorCallToAction()));

        setBackgroundColor(BIColor.buttonBackground());
    }

    public void updateUI(boolean canDelete) {
        // Sets inEditMode from canDelete; while it is false, updateMoveButtons changes nothing.
        this.inEditMode = canDelete;
        // When canDelete is true, delete and both move buttons become visible; updateMoveButtons
        // can then narrow the move buttons per position. When it is false, all three are hidden.
        final int visibility = canDelete ? VISIBLE : GONE;
        deleteButton.setVisibility(visibility);
        moveUpButton.setVisibility(visibility);
        moveDownButton.setVisibility(visibility);
    }

    public void showCameraButton(boolean showButton) {
        int visibility = showButton ? VISIBLE : GONE;
        chooseImageButton.setVisibility(visibility);
    }

    /**
     * Overrides the delete visibility set by updateUI, so the later of the two calls wins.
     */
    public void showDeleteButton(boolean showButton) {
        int visibility = showButton ? VISIBLE : GONE;
        deleteButton.setVisibility(visibility);
    }

    public void updateMoveButtons(int position, int firstMoveableItemPosition, int lastMoveableItemPosition) {
        if (!inEditMode) return;
        // Moves are shown only when the movable range spans more than one position and this item
        // is at or after its start. For example, with first = 2 and last = 5: position 1 hides
        // both, 2 shows only down, 5 shows only up, and 3 shows both.
        final boolean hasScrollableItems = lastMoveableItemPosition > firstMoveableItemPosition && position >= firstMoveableItemPosition;
        if (!hasScrollableItems) {
            moveUpButton.setVisibility(View.GONE);
            moveDownButton.setVisibility(View.GONE);
            return;
        }
        if (position == firstMoveableItemPosition) {
            // The first item can only move down
            moveUpButton.setVisibility(View.INVISIBLE);
            moveDownButton.setVisibility(View.VISIBLE);
        } else if (position == lastMoveableItemPosition) {
            // The last item can only move up
            moveUpButton.setVisibility(View.VISIBLE);
            moveDownButton.setVisibility(View.INVISIBLE);
        } else {
            // All items in between can move up/down
            moveUpButton.setVisibility(View.VISIBLE);
            moveDownButton.setVisibility(View.VISIBLE);
        }
    }

    public static int findClickAction(View clickedView) {
        int id = clickedView.getId();
        int action = 0;
        if (id == R.id.moveUpButton01) {
            action = MOVE_UP_ACTION;
        } else if (id == R.id.moveDownButton01) {
            action = MOVE_DOWN_ACTION;
        } else if (id == R.id.deleteItem01) {
            action = DELETE_ACTION;
        } else if (id == R.id.chooseImage01) {
            action = IMAGE_ACTION;
        }

        return action;
    }

    public void hideDeleteButton() {
        deleteButton.setVisibility(GONE);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
