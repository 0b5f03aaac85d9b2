/*
 * A themed tile with a title, an icon on a tinted background and an optional background image,
 * whose default colors depend on one of two internal configurations. Constructors compute defaults
 * for the first configuration, let XML attributes override them, then inflate the layout and apply
 * the theme. Setting a background image switches to the second configuration and clearing it
 * switches back; on each switch a color moves to the new default only if it still equals the old
 * one, so explicitly set colors are kept. The color setters store a value, with null meaning the
 * current configuration's default, and repaint the view.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;

import java.util.Objects;

public class ESlimTile extends BaseCard {

    private enum Configuration {
        Configuration1, Configuration2
    }

    /**
     * The field initializer runs before the constructor body, so processAttributes already sees
     * Configuration1.
     */
    private Configuration configuration = Configuration.Configuration1;

    private TextViewComponent titleTextView;
    private ImageView iconImageView;
    private ImageView backgroundImageView;
    /**
     * Current colors; setConfiguration compares them with the old configuration's defaults to tell
     * default from custom values.
     */
    private Integer iconBackgroundColor;
    private int textColor;
    private Integer iconColor;

    public ESlimTile(Context context) {
        super(context);
        // With no attributes processAttributes only fills in the defaults.
        processAttributes(context, null);
        init();
    }

    public ESlimTile(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public ESlimTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    public ESlimTile(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        iconBackgroundColor = getDefaultIconBackgroundColor(configuration);
        textColor = getDefaultTextColor(configuration);
        iconColor = getDefaultIconColor(configuration);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ESlimTile, 0, 0);
            // Each attribute falls back to the default computed just above, so only colors given
            // in XML differ from the defaults.
            textColor = a.getColor(R.styleable.ESlimTile_textColor, textColor);
            iconBackgroundColor = a.getColor(R.styleable.ESlimTile_iconBackgroundColor, iconBackgroundColor);
            iconColor = a.getColor(R.styleable.ESlimTile_iconColor, iconColor);
            a.recycle();
        }
    }

    protected void init() {
        // Inflates whatever getLayout returns; the lookups below expect the titleTextView,
        // iconImageView and backgroundImageView ids in it.
        inflate(getContext(), getLayout(), this);

        titleTextView = findViewById(R.id.titleTextView);
        iconImageView = findViewById(R.id.iconImageView);
        backgroundImageView = findViewById(R.id.backgroundImageView);

        applyTheme();
    }

    /**
     * Subclasses may return another layout, which must contain the same three view ids.
     */
    protected int getLayout() {
        return R.layout.slim_tile_layout;
    }

    /****************************Theme*********************************/

    @Override
    public void applyTheme() {
        // In the layout editor the theme is skipped entirely.
        if (isInEditMode()) {
            return;
        }

        super.applyTheme();

        iconImageView.setBackgroundTintList(ColorStateList.valueOf(iconBackgroundColor));
        iconImageView.setColorFilter(iconColor);

        titleTextView.setTextColor(textColor);
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Regular);

        // The background image's foreground is tinted with the primary color in both
        // configurations.
        backgroundImageView.setForegroundTintList(ColorStateList.valueOf(BIColor.colorPrimary()));
    }

    private int getDefaultIconBackgroundColor(Configuration configuration) {
        // requireNonNull throws NullPointerException on a null configuration. Configuration1 and
        // the default branch give the secondary color with opacity argument 10; Configuration2
        // gives the primary color with argument 160.
        switch (Objects.requireNonNull(configuration)) {
            case Configuration1:
            default:
                return AppUtils.addOpacity(BIColor.colorSecondary(), 10);
            case Configuration2:
                return AppUtils.addOpacity(BIColor.colorPrimary(), 160);
        }
    }

    private int getDefaultIconColor(Configuration configuration) {
        // Configuration1 uses the system color with opacity argument 160, Configuration2 the same
        // color with argument 0.
        switch (Objects.requireNonNull(configuration)) {
            case Configuration1:
            default:
                return AppUtils.addOpacity(BIColor.colorSystem(), 160);
            case Configuration2:
                return AppUtils.addOpacity(BIColor.colorSystem(), 0);
        }
    }

    private int getDefaultTextColor(Configuration configuration) {
        // Same values as the icon color: argument 160 for Configuration1, 0 for Configuration2.
        switch (Objects.requireNonNull(configuration)) {
            case Configuration1:
            default:
                return AppUtils.addOpacity(BIColor.colorSystem(), 160);
            case Configuration2:
                return AppUtils.addOpacity(BIColor.colorSystem(), 0);
        }
    }

    /*******************************************************************************************/

    public void setTitle(String title) {
        // An empty or null title hides the view without clearing its old text.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);

            titleTextView.setText(title);
        }
    }

    public void setTitle(int textResource) {
        setTitle(titleTextView.getContext().getString(textResource));
    }

    public void setIcon(String imageUrl) {
        ImageLoadUtils.loadImageToImageView(iconImageView, imageUrl);
    }

    public void setIcon(int iconResource) {
        iconImageView.setImageResource(iconResource);
    }

    public void setBackgroundImage(Integer imageResource) {
        // Null or 0 means no image: back to Configuration1 and hidden. Any other id switches to
        // Configuration2 before the image is shown.
        if (imageResource == null || imageResource == 0) {
            setConfiguration(Configuration.Configuration1);
            backgroundImageView.setVisibility(View.GONE);

        } else {
            setConfiguration(Configuration.Configuration2);
            backgroundImageView.setVisibility(View.VISIBLE);
            backgroundImageView.setImageResource(imageResource);
        }
    }

    public void setConfiguration(Configuration configuration) {
        // Example: moving from Configuration1 to Configuration2, a textColor still equal to the
        // system color with argument 160 becomes the system color with argument 0, while a color
        // set in XML or by setTextColor stays. A custom value that happens to equal the old
        // default is moved too.
        Configuration oldValue = this.configuration;
        this.configuration = configuration;

        if (oldValue != configuration) {
            if (textColor == getDefaultTextColor(oldValue)) {
                setTextColor(getDefaultTextColor(configuration));
            }

            // iconColor and iconBackgroundColor are Integer; compared with the int defaults they
            // are unboxed, so == compares values, not references.
            if (iconColor == getDefaultIconColor(oldValue)) {
                setIconColor(getDefaultIconColor(configuration));
            }

            if (iconBackgroundColor == getDefaultIconBackgroundColor(oldValue)) {
                setIconBackgroundColor(getDefaultIconBackgroundColor(configuration));
            }
        }
    }

    public void setTextColor(Integer textColor) {
        // Null picks the current configuration's default, so a later setConfiguration can replace
        // it again.
        this.textColor = textColor == null ? getDefaultTextColor(configuration) : textColor;

        if (titleTextView != null) {
            titleTextView.setTextColor(this.textColor);
        }
    }

    public void setIconColor(Integer iconColor) {
        this.iconColor = iconColor == null ? getDefaultIconColor(configuration) : iconColor;

        if (iconImageView != null) {
            iconImageView.setColorFilter(this.iconColor);
        }
    }

    public void setIconBackgroundColor(Integer iconBackgroundColor) {
        this.iconBackgroundColor = iconBackgroundColor == null ? getDefaultIconBackgroundColor(configuration) : iconBackgroundColor;

        if (iconImageView != null) {
            iconImageView.setBackgroundTintList(ColorStateList.valueOf(this.iconBackgroundColor));
        }
    }

    public void clearIconColor() {
        // Only the view's filter is cleared; iconColor keeps its value and is reapplied by the
        // next applyTheme or setIconColor.
        if (iconImageView != null) {
            iconImageView.clearColorFilter();
        }
    }
}
