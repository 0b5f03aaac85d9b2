/*
 * Shows a source name, a date and an optional icon in one row, and keeps the colors it last
 * applied so that applyTheme can apply them again later. Construction inflates the layout, finds
 * the three child views, sets every color to BIColor.generalText() with a transparent background,
 * and then applies colors and fonts. In edit mode the color setup and the theming are skipped. The
 * icon comes either from a drawable resource or from a URL loaded through ImageLoadUtils. With the
 * error-image overload, a Glide listener hides the icon when loading fails and shows it when a
 * drawable arrives.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.ImageLoadUtils;

public class SourceDateComponent extends ConstraintLayout implements BIBuildingBlock {

    private TextView nameTextView;
    private TextView dateTextView;
    private ImageView imageView;

    private int nameColor;
    private int dateColor;
    private int backgroundColor;
    /**
     * A boxed Integer so that null can mean "no tint". setIconColor clears the color filter in
     * that case.
     */
    private Integer iconColor;

    public SourceDateComponent(Context context) {
        super(context);
        init();
    }

    public SourceDateComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SourceDateComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.base_news_source_component, this);
        nameTextView = findViewById(R.id.categoryNameText);
        dateTextView = findViewById(R.id.newsDateText);
        imageView = findViewById(R.id.categoryIcon);

        // The views must be looked up before applyTheme runs, because applyTheme writes straight
        // to them.
        initColors();
        applyTheme();
    }


    private void initColors() {
        // In edit mode every field keeps its Java default (0, or null for iconColor). applyTheme
        // also returns early, so nothing reads these fields there.
        if (isInEditMode()) {
            return;
        }

        int generalText = BIColor.generalText();
        nameColor = generalText;
        dateColor = generalText;
        iconColor = generalText;
        // A color int of 0 is fully transparent ARGB, so the block shows whatever is behind it
        // until a caller sets a background.
        backgroundColor = 0;
    }

    @Override
    public void applyTheme() {

        if (isInEditMode()) {
            return;
        }

        // Reapplies the stored fields rather than fresh theme values. Each setter below updates
        // its field, so custom colors survive a later applyTheme call. Fonts are always reset to
        // Caption1_Bold for the name and Caption2_Regular for the date.
        nameTextView.setTextColor(nameColor);
        dateTextView.setTextColor(dateColor);
        setIconColor(iconColor);
        setBackgroundColor(backgroundColor);
        FontUtils.applyNewFont(nameTextView, BIFont.Caption1_Bold);
        FontUtils.applyNewFont(dateTextView, BIFont.Caption2_Regular);
    }

    public void setNameText(String text) {
        nameTextView.setText(text);
    }

    public void setNameTextColor(int color) {
        this.nameColor = color;
        nameTextView.setTextColor(color);
    }

    public void setDateTextColor(int color) {
        this.dateColor = color;
        dateTextView.setTextColor(color);
    }

    /**
     * The value goes straight to setColorFilter as a color, not as a resource id. Passing null
     * removes any tint and also stores null for later applyTheme calls.
     */
    public void setIconColor(Integer colorId) {
        this.iconColor = colorId;
        if (colorId == null) {
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(colorId);
        }
    }

    public void setDateText(String text) {
        dateTextView.setText(text);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Stored so that applyTheme puts this color back rather than the initial transparent one.
        this.backgroundColor = color;
        super.setBackgroundColor(color);
    }

    public void setIcon(int resourceId) {
        // Forces the icon visible, which undoes a GONE left by hideImageView or by a failed URL
        // load.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resourceId);
    }

    public void setIcon(String url, int errorImageResId) {

        // One resource serves as the placeholder while loading, the fallback for a null URL, and
        // the error image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(errorImageResId)
                .fallback(errorImageResId)
                .error(errorImageResId)
                .dontAnimate();

        ImageLoadUtils.loadImageToImageViewHideImageIfError(imageView, url, requestOptions, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                // Returning true tells Glide the failure is handled, so the error drawable is not
                // put on the target and the icon stays hidden. For any other kind of target, false
                // lets Glide apply the error image.
                if (target instanceof DrawableImageViewTarget) {
                    ((DrawableImageViewTarget) target).getView().setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returns false so Glide still sets the drawable on the view. This step only
                // restores visibility after an earlier failure.
                imageView.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    public void hideImageView() {
        this.imageView.setVisibility(View.GONE);
    }

    public void setIcon(String url) {
        // Unlike the two-argument overload, this one attaches no listener, so the icon's
        // visibility does not react to the load result.
        imageView.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImageToImageViewNoCrop(imageView, url);
    }

    public TextView getDateTextView() {
        return dateTextView;
    }

    public TextView getNameTextView() {
        return nameTextView;
    }
}
