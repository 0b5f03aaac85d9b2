/*
 * Custom bottom-bar tab view that inflates its layout into itself and shows an icon, a title and
 * an optional badge. Selection colours both title and icon with colours from
 * CommonStandardApplicationHandler and swaps in a separate selected icon when one is set.
 * setImage, setImageSelected and setSelected each redraw the icon through refreshImage, so they
 * can be called in any order.
 */
package dk.alririo.biappstandard.ui.main;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.biappstandard.R;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;

public class BottomBarItem extends ConstraintLayout {
    private ImageView iconImageView;
    private ImageView badgeImageView;
    private FontInfo font;
    private TextView titleTextView;
    private int image;
    private int imageSelected;
    private boolean showBadge;
    private boolean selected;

    public BottomBarItem(Context context) {
        super(context);
        init();
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // In the layout editor nothing is inflated and the child view fields stay null, so the
        // setters must not be called there.
        if (isInEditMode()) {
            return;
        }
        inflate(getContext(), R.layout.bottom_bar_item_layout, this);

        iconImageView = findViewById(R.id.image);
        badgeImageView = findViewById(R.id.badge);
        titleTextView = findViewById(R.id.text);

        // The badge starts GONE, so it takes no space until showBadge(true) is called.
        showBadge(false);

        FontUtils.applyNewFont(titleTextView, BIFont.Caption3_Regular);
    }

    private void refreshImage() {
        if (selected) {
            // 0 means no selected icon was given: a selected item with imageSelected 0 falls back
            // to the normal image.
            if (imageSelected != 0) {
                iconImageView.setImageResource(imageSelected);
            } else {
                iconImageView.setImageResource(image);
            }
        } else {
            iconImageView.setImageResource(image);
        }
    }

    public void setImage(int image) {
        this.image = image;
        refreshImage();
    }

    public void setImageSelected(int imageSelected) {
        this.imageSelected = imageSelected;
        refreshImage();
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void showBadge(boolean showBadge) {
        this.showBadge = showBadge;

        if (showBadge) {
            badgeImageView.setVisibility(VISIBLE);
        } else {
            badgeImageView.setVisibility(GONE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;

        // The tint uses SRC_IN, so the drawable's own colours are replaced by the handler's colour
        // and only its shape remains.
        CommonStandardApplicationHandler handler =  CommonStandardApplicationHandler.getInstance();
        if (selected) {
            titleTextView.setTextColor(handler.getBottomBarSelectedItemColor());
            iconImageView.setColorFilter(handler.getBottomBarSelectedItemColor(), PorterDuff.Mode.SRC_IN);
        } else {
            titleTextView.setTextColor(handler.getBottomBarNotSelectedItemColor());
            iconImageView.setColorFilter(handler.getBottomBarNotSelectedItemColor(), PorterDuff.Mode.SRC_IN);
        }
        // The colour filter belongs to the ImageView, so it still applies to whichever drawable
        // refreshImage loads next.
        refreshImage();
    }
}
