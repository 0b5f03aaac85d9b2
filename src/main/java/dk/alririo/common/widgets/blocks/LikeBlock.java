/*
 * A compact, clickable like indicator that inflates a fixed layout into itself, shows a like count
 * as text and switches an icon between liked and unliked drawables. Every constructor runs
 * processAttributes, which reads nothing, before init. init binds the child views before calling
 * applyTheme, which dereferences them.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;

public class LikeBlock extends ConstraintLayout implements BIBuildingBlock {

    private TextViewComponent likesCountText;
    private View rootConstraint;
    private ImageView imageView;

    public LikeBlock(@NonNull final Context context) {
        super(context);
        init();
    }
    public LikeBlock(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public LikeBlock(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    public LikeBlock(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        processAttributes(context, attrs);
        init();
    }

    /**
     * Inflates the layout with this view as parent, so the inflated children hang directly under
     * this ConstraintLayout and findViewById can reach them. The view is made focusable and
     * clickable so it can take touch focus and clicks, and gets 10dp of padding on every side,
     * converted to pixels for the device density.
     */
    protected void init() {
        inflate(getContext(), R.layout.like_block_layout, this);
        this.setFocusable(true);
        this.setClickable(true);
        this.setFocusableInTouchMode(true);
        final int padding = AppUtils.pxFromDp(getContext(), 10.0F);
        this.setPadding(padding, padding, padding, padding);
        this.likesCountText = findViewById(R.id.likesCountText);
        this.rootConstraint = findViewById(R.id.rootConstraint);
        this.imageView = findViewById(R.id.likesImageView);
        applyTheme();
    }

    @Override
    public void applyTheme() {
        // Returns early in the layout editor preview, so theme colors are only read on a device.
        if(isInEditMode()) return;
        //noinspection ConstantConditions
        rootConstraint.setBackgroundTintList(ColorStateList.valueOf(BIColor.generalStroke()));
        this.likesCountText.setTextColor(BIColor.generalText());
        imageView.setColorFilter(BIColor.generalText());
    }

    private void processAttributes(@NonNull final Context context, @Nullable final AttributeSet attrs) {}

    public String getLikesCountText() {
        return likesCountText.getText().toString();
    }

    public void setLikesCountText(String likesCountText) {
        this.likesCountText.setText(likesCountText);
    }

    public void setLiked(boolean liked) {
        // Only the drawable changes; the color filter set in applyTheme stays on the ImageView, so
        // either icon is drawn in the general text color.
        int resource = liked ? R.drawable.ic_likeon_8 : R.drawable.ic_likeoff_8;
        imageView.setImageResource(resource);
    }
}
