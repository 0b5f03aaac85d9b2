/*
 * Custom card view that shows an FAQ category as a tile with a background image, an icon, a title
 * and a description. Constructors call init, which inflates getLayout into the card, finds the
 * four child views and applies theme colours and fonts. The setters then fill in the content,
 * hiding a text row when its text is empty and hiding the background when no resource is given.
 */
package dk.alririo.faqstandard.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.faqstandard.R;

public class FaqCategoryTileBlock extends BaseCard {
    private TextViewComponent titleTextView;
    private ImageView iconImageView;
    private TextViewComponent descriptionTextView;
    private ImageView backgroundImageView;

    public FaqCategoryTileBlock(Context context) {
        super(context);
        init();
    }

    public FaqCategoryTileBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FaqCategoryTileBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FaqCategoryTileBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void init() {
        inflate(getContext(), getLayout(), this);
        titleTextView = findViewById(R.id.titleTextView);
        descriptionTextView = findViewById(R.id.descriptionTextView);
        iconImageView = findViewById(R.id.iconImageView);
        // This id comes from the common library's R class, so the tile's layout must use it for
        // the background view; otherwise the lookup returns null and applyTheme fails when it
        // tints that view.
        backgroundImageView = findViewById(dk.alririo.bicommon.R.id.backgroundImageView);
        applyTheme();
    }

    protected int getLayout() {
        return R.layout.faqcategory_tile_block_layout;
    }

    @Override
    public void applyTheme() {
        if (isInEditMode()) return;
        super.applyTheme();

        //Apply Theme From Here
        int textColor = BIColor.colorSystem();
        iconImageView.setBackgroundTintList(ColorStateList.valueOf(AppUtils.addOpacity(BIColor.colorSecondary(), 10)));
        iconImageView.setColorFilter(AppUtils.addOpacity(BIColor.colorSystem(), 140));

        titleTextView.setTextColor(AppUtils.addOpacity(textColor, 140));
        FontUtils.applyNewFont(titleTextView, BIFont.Caption1_Bold);
        // Tints the background image's foreground with the primary colour.
        backgroundImageView.setForegroundTintList(ColorStateList.valueOf(BIColor.colorPrimary()));

        descriptionTextView.setTextColor(AppUtils.addOpacity(textColor, 100));
        FontUtils.applyNewFont(descriptionTextView, BIFont.Caption2_Regular);
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(GONE);
        } else {
            titleTextView.setVisibility(VISIBLE);
            titleTextView.setText(title);
        }
    }

    public void setDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            descriptionTextView.setVisibility(GONE);
        } else {
            descriptionTextView.setVisibility(VISIBLE);
            descriptionTextView.setText(description);
        }
    }

    public void setIcon(String iconUrl) {
        // Only null uses the bundled icon directly; any other string, even an empty one, is handed
        // to ImageLoadUtils with that icon as its fallback.
        if (iconUrl == null) {
            iconImageView.setImageResource(R.drawable.ic_tab_faq);
        } else {
            ImageLoadUtils.loadImageToImageViewNoCrop(iconImageView, iconUrl, R.drawable.ic_tab_faq);
        }
    }

    /**
     * Does not change visibility, so a view hidden earlier by the Integer overload stays hidden
     * after a URL is loaded.
     */
    public void setBackgroundImage(String imageUrl) {
        ImageLoadUtils.loadImageToImageView(backgroundImageView, imageUrl);
    }

    /**
     * A bare null literal would match both overloads and fail to compile; pass a null Integer to
     * hide the background.
     */
    public void setBackgroundImage(Integer resource) {
        if (resource == null) {
            backgroundImageView.setVisibility(GONE);
        } else {
            backgroundImageView.setVisibility(VISIBLE);
            backgroundImageView.setImageResource(resource);
        }
    }
}
