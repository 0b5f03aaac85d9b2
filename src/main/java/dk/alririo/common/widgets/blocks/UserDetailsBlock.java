/*
 * Lays out a user row made of a profile icon, title, subtitle, right text, right icon, a bottom
 * divider and a top bar. The constructors that take attributes read the title, subtitle, maximum
 * lines and size variant from XML before init runs. init inflates getLayout(), finds the children,
 * derives the default text colours from the system colour, pushes the stored values into the views
 * and then applies the theme. Colours and the size variant are kept in fields, so applyTheme can
 * re-apply them later, for example after setRightIcon.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

import java.net.URL;

public class UserDetailsBlock extends BaseBuildingBlock {
    protected TextView titleTextView;
    protected TextView subtitleTextView;
    protected UserProfileIconBlock userProfileIconBlock;
    protected TextView rightTextView;
    protected ImageView rightIcon;
    protected View bottomDivider;
    protected ImageView topBar;

    /**
     * Fallback used when the XML does not set maxLines.
     */
    public static int DEFAULT_MAX_LINES = 1;

    private int maxLines = 1;
    private CharSequence title;
    private CharSequence subtitle;

    /**
     * No constructor sets this before init, so init's setLeftIcon call clears the icon with null.
     */
    private Object authorIconValue;

    private int titleTextColor;
    private int subtitleTextColor;

    /**
     * Stays 0 for the context-only constructor, which selects the smallest default variant.
     * Inflation from XML falls back to 1 instead.
     */
    private int variantSize = 0;

    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();

    public UserDetailsBlock(Context context) {
        super(context);
        init();
    }

    public UserDetailsBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public UserDetailsBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    public UserDetailsBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        // Process attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserDetailsBlock, 0, 0);

        title = typedArray.getString(R.styleable.UserDetailsBlock_title);
        subtitle = typedArray.getString(R.styleable.UserDetailsBlock_subtitle);

        maxLines = typedArray.getInt(R.styleable.UserDetailsBlock_maxLines, DEFAULT_MAX_LINES);
        variantSize = typedArray.getInt(R.styleable.UserDetailsBlock_variantSize, 1);

        // Release TypedArray
        typedArray.recycle();
    }

    protected void init() {
        inflate(getContext(), getLayout(), this);

        // Init UI
        userProfileIconBlock = findViewById(R.id.userProfileIconBlock);
        titleTextView = findViewById(R.id.titleTextView);
        subtitleTextView = findViewById(R.id.subtitleTextView);
        rightTextView = findViewById(R.id.rightTextView);
        rightIcon = findViewById(R.id.rightIcon);
        bottomDivider = findViewById(R.id.bottomDivider);
        topBar = findViewById(R.id.topBar);

        int system;

        // The preview uses a fixed grey. The title gets the base colour through addOpacity(…,
        // 160), and the subtitle gets the full colour.
        if (isInEditMode()) {
            system = Color.parseColor("#828282");
        } else {
            system = BIColor.colorSystem();
        }

        titleTextColor = AppUtils.addOpacity(system, 160);
        subtitleTextColor = system;

        // Values are pushed into the views before applyTheme, which only sets colours, fonts and
        // sizes.
        setMaxLines(maxLines);

        setTitle(title);
        setLeftIcon(authorIconValue);
        setSubtitle(subtitle);

        applyTheme();
    }

    protected int getLayout() {
        return R.layout.user_details_layout;
    }

    @Override
    public void applyTheme() {
        if (isInEditMode())
            return;

        titleTextView.setTextColor(titleTextColor);
        subtitleTextView.setTextColor(subtitleTextColor);

        setVariationSize(variantSize);

        FontUtils.applyNewFont(rightTextView, BIFont.Caption2_Regular);
        rightTextView.setTextColor(BIColor.generalText());

        bottomDivider.setBackgroundColor(BIColor.generalStroke());
    }

    public void setTitle(CharSequence title) {
        this.title = title;

        // Null or empty text hides the view, and the value is still stored.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(GONE);
        } else {
            titleTextView.setText(title);
            titleTextView.setVisibility(VISIBLE);
        }
    }

    public void setLeftIcon(Object value) {
        authorIconValue = value;

        // An Integer is passed as a resource id, a URL or String as a string, and any other value,
        // including null, as null.
        if (value instanceof Integer) {
            userProfileIconBlock.setIcon(((Integer) value).intValue());
        } else if (value instanceof URL) {
            userProfileIconBlock.setIcon(value.toString());
        } else if (value instanceof String) {
            userProfileIconBlock.setIcon((String) value);
        } else {
            userProfileIconBlock.setIcon(null);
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

    public void setTitleTextColor(Integer titleTextColor) {
        // Null restores the default derived from the system colour. The colour is stored so that
        // applyTheme keeps it.
        if (titleTextColor == null) {
            titleTextColor = AppUtils.addOpacity(BIColor.colorSystem(), 160);
        }

        this.titleTextColor = titleTextColor;

        if (this.titleTextView != null) {
            this.titleTextView.setTextColor(titleTextColor);
        }
    }

    public void setSubtitleTextColor(Integer subtitleTextColor) {
        if (subtitleTextColor == null) {
            subtitleTextColor = BIColor.colorSystem();
        }

        this.subtitleTextColor = subtitleTextColor;

        if (this.subtitleTextView != null) {
            this.subtitleTextView.setTextColor(subtitleTextColor);
        }
    }

    public void setVariationSize(int variationSize) {
        this.variantSize = variationSize;
        FontInfo titleFontInfo;
        FontInfo subtitleFontInfo;
        int iconSize;

        ViewGroup.LayoutParams layoutParams = userProfileIconBlock.getLayoutParams();

        // Variant 1 uses Body_Bold and Caption1_Regular with a 32dp icon, and variant 2 uses
        // H2_Bold and Body_Regular with a 44dp icon. Any other value, such as 0, uses Caption2
        // fonts with a 24dp icon.
        switch (variationSize) {
            case 1:
                titleFontInfo = BIFont.Body_Bold;
                subtitleFontInfo = BIFont.Caption1_Regular;

                iconSize = 32;
                break;
            case 2:
                titleFontInfo = BIFont.H2_Bold;
                subtitleFontInfo = BIFont.Body_Regular;

                iconSize = 44;
                break;
            default:
                titleFontInfo = BIFont.Caption2_Bold;
                subtitleFontInfo = BIFont.Caption2_Regular;

                iconSize = 24;
                break;
        }

        layoutParams.height = AppUtils.pxFromDp(getContext(), iconSize);
        // Width copies the height, so the icon stays square.
        layoutParams.width = layoutParams.height;

        FontUtils.applyNewFont(titleTextView, titleFontInfo);
        FontUtils.applyNewFont(subtitleTextView, subtitleFontInfo);
    }

    public void showProfileImageFallToInitials(String firstName, String lastName) {
        ImageLoadUtils.showProfileImageFallToInitials(
                userProfileIconBlock.getIconImageView(),
                userProfileIconBlock.getIconTextView(),
                firstName, lastName);
    }

    /**
     * applyTheme afterwards re-applies the stored colours, fonts and sizes.
     */
    public void setRightIcon(@Nullable Integer iconValue) {
        if (iconValue == null) {
            rightIcon.setVisibility(GONE);
        } else {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(iconValue);
        }

        applyTheme();
    }

    /**
     * Renders the HTML into the subtitle view with the Body_Bold typeface. The subtitle field is
     * not updated, and null or an empty result hides the view.
     */
    public void setDetails(CharSequence details) {
        Spanned spanned = null;
        if (details != null) {
            String detailsValue = details.toString();
            Typeface mainTypeface = FontUtils.getFontTypeface(BIFont.Body_Bold);
            spanned = customHtmlHandler.getFromHtmlTextFormatted(detailsValue, mainTypeface,  null);
        }

        TextView infoHolder = getSubtitleTextView();
        // A mask of 0 turns off automatic link detection, so only the links produced by the HTML
        // rendering remain.
        infoHolder.setAutoLinkMask(0);
        infoHolder.setText(spanned);

        if (TextUtils.isEmpty(spanned)) {
            infoHolder.setVisibility(GONE);
        } else {
            infoHolder.setVisibility(VISIBLE);
        }
    }

    public void setTopBarVisible(boolean visible) {
        if (visible) {
            topBar.setVisibility(VISIBLE);
        } else {
            topBar.setVisibility(GONE);
        }
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public TextView getSubtitleTextView() {
        return subtitleTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
}
