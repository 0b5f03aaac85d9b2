/*
 * Shows an author row: a profile icon, a title and an optional subtitle, styled in one of three
 * size variants. XML attributes are read into fields first. init then inflates the layout and
 * pushes each field through its public setter, so XML and code set values the same way. An empty
 * title hides the whole row, while an empty subtitle hides only its own line. Text colours come
 * from BIColor's system colour, and applyTheme applies them together with the size variant.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;

import java.net.URL;

public class EAuthorView extends ConstraintLayout implements BIBuildingBlock {

    protected UserProfileIconBlock userProfileIconBlock;
    protected TextView titleTextView;
    protected TextView subtitleTextView;

    // Attributes
    public static int DEFAULT_MAX_LINES = 1;

    private CharSequence title;
    private CharSequence subtitle;
    /**
     * XML never sets this, so init always passes null and the icon is cleared.
     */
    private Object authorIconValue;
    /**
     * The one-argument constructor skips processAttributes, so it keeps these defaults: one line
     * and the small variant.
     */
    private int maxLines = 1;
    private int variantSize = 0;

    private int titleTextColor;
    private int subtitleTextColor;

    public EAuthorView(Context context) {
        super(context);
        init();
    }

    public EAuthorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public EAuthorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled below, after the four values are copied into fields.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EAuthorView, 0, 0);

        this.title = typedArray.getString(R.styleable.EAuthorView_title);
        this.subtitle = typedArray.getString(R.styleable.EAuthorView_subtitle);
        this.maxLines = typedArray.getInt(R.styleable.EAuthorView_maxLines, DEFAULT_MAX_LINES);
        this.variantSize = typedArray.getInt(R.styleable.EAuthorView_variantSize, 0);

        typedArray.recycle();
    }

    private void init() {
        inflate(getContext(), R.layout.author_component_layout, this);

        userProfileIconBlock = findViewById(R.id.userProfileIconBlock);
        titleTextView = findViewById(R.id.titleTextView);
        subtitleTextView = findViewById(R.id.subtitleTextView);

        // The editor preview uses a fixed grey instead of BIColor.
        final int baseColor = isInEditMode() ? Color.parseColor("#828282") : BIColor.colorSystem();
        // The title colour is the base colour passed through AppUtils.addOpacity with 160. The
        // subtitle uses the base colour unchanged.
        titleTextColor = AppUtils.addOpacity(baseColor, 160);
        subtitleTextColor = baseColor;

        // Setters run after the views are found, because each one writes to them.
        setMaxLines(maxLines);
        setTitle(title);
        setAuthorIcon(authorIconValue);
        setSubtitle(subtitle);

        // In the editor preview applyTheme returns early, so colours and the size variant are not
        // applied there.
        applyTheme();
    }

    @Override
    public void applyTheme() {
        if (isInEditMode()) return;

        this.titleTextView.setTextColor(titleTextColor);
        this.subtitleTextView.setTextColor(subtitleTextColor);
        this.setVariationSize(variantSize);
    }

    public void setTitle(CharSequence title) {
        this.title = title;

        // TextUtils.isEmpty covers null and "". The whole row, icon and subtitle included, is
        // hidden, while the old title text stays in its view.
        if (TextUtils.isEmpty(title)) {
            setVisibility(GONE);
        } else {
            titleTextView.setText(title);
            titleTextView.setVisibility(VISIBLE);
            // A non-empty title makes a row hidden earlier visible again.
            setVisibility(VISIBLE);
        }
    }

    public void setAuthorIcon(Object authorIconValue) {
        this.authorIconValue = authorIconValue;

        // The icon is chosen by runtime type: an Integer is used as is, a URL becomes its string
        // form, and a String passes through. Anything else, null included, goes through the String
        // overload as null.
        if (authorIconValue instanceof Integer) {
            userProfileIconBlock.setIcon((int) authorIconValue);
        } else if (authorIconValue instanceof URL) {
            userProfileIconBlock.setIcon(authorIconValue.toString());
        } else if (authorIconValue instanceof String) {
            userProfileIconBlock.setIcon((String) authorIconValue);
        } else {
            userProfileIconBlock.setIcon((String) null);
        }
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;

        if (TextUtils.isEmpty(subtitle)) {
            subtitleTextView.setVisibility(GONE);
        } else {
            subtitleTextView.setText(subtitle);
            subtitleTextView.setVisibility(VISIBLE);
        }
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;

        titleTextView.setMaxLines(maxLines);
        subtitleTextView.setMaxLines(maxLines);
    }

    public void setTitleTextColor(@Nullable Integer textColor) {
        // Null brings back the same derived default as init, always from BIColor, even in the
        // editor preview.
        this.titleTextColor = textColor == null ? AppUtils.addOpacity(BIColor.colorSystem(), 160) : textColor;
        if (this.titleTextView != null) this.titleTextView.setTextColor(this.titleTextColor);
    }

    public void setSubtitleTextColor(@Nullable Integer textColor) {
        // Null brings back BIColor's system colour.
        this.subtitleTextColor = textColor == null ? BIColor.colorSystem() : textColor;
        if (this.subtitleTextView != null) this.subtitleTextView.setTextColor(this.subtitleTextColor);
    }

    /**
     * @param variationSize 0 - Small, 1 - Medium, 2 - Large
     */
    public void setVariationSize(int variationSize) {
        this.variantSize = variationSize;

        FontInfo fontInfoTitle;
        FontInfo fontInfoSubtitle;

        // The icon's layout params are changed in place rather than replaced.
        final ViewGroup.LayoutParams layoutParams = userProfileIconBlock.getLayoutParams();
        int dimensionDp;

        // Values other than 1 and 2, negative ones included, fall back to Small. For example, 2
        // gives an H2_Bold title, a Body_Regular subtitle and a 44 dp icon, while 5 gives Caption2
        // fonts and 24 dp.
        switch (variationSize) {
            case 1: // Medium
                fontInfoTitle = BIFont.Body_Bold;
                fontInfoSubtitle = BIFont.Caption1_Regular;
                dimensionDp = 32;
                break;

            case 2: // Large
                fontInfoTitle = BIFont.H2_Bold;
                fontInfoSubtitle = BIFont.Body_Regular;
                dimensionDp = 44;
                break;

            default: // Small
                fontInfoTitle = BIFont.Caption2_Bold;
                fontInfoSubtitle = BIFont.Caption2_Regular;
                dimensionDp = 24;
                break;
        }

        layoutParams.height = AppUtils.pxFromDp(getContext(), dimensionDp);
        // Width copies the converted height, so the icon stays square.
        layoutParams.width = layoutParams.height;

        FontUtils.applyNewFont(titleTextView, fontInfoTitle);
        FontUtils.applyNewFont(subtitleTextView, fontInfoSubtitle);
    }

    public void showProfileImageFallToInitials(String imageURL, String imageInitials) {
        // The icon block's image and text views are handed to ImageLoadUtils, which uses the URL
        // and, as its name suggests, falls back to the initials.
        ImageLoadUtils.showProfileImageFallToInitials(userProfileIconBlock.getIconImageView(), userProfileIconBlock.getIconTextView(), imageURL, imageInitials);
    }

    public TextView getSubtitleTextView() {
        return subtitleTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
}
