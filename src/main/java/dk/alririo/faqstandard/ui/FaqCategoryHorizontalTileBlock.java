/*
 * Custom card view that shows an FAQ category as a horizontal tile with an icon, a title and a
 * description. Each constructor calls init, which inflates the layout into the card, looks up the
 * three child views and applies the theme. Callers then fill the tile through setTitle,
 * setDescription and setIcon, which hide empty text rows and fall back to a bundled icon.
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

public class FaqCategoryHorizontalTileBlock extends BaseCard {
    private TextViewComponent titleTextView;
    private ImageView iconImageView;
    private TextViewComponent descriptionTextView;

    public FaqCategoryHorizontalTileBlock(Context context) {
        super(context);
        init();
    }

    public FaqCategoryHorizontalTileBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FaqCategoryHorizontalTileBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FaqCategoryHorizontalTileBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void init() {
        // getLayout is called from the constructor, so an override runs before any subclass field
        // is set; it must return a layout that holds the three ids looked up below.
        inflate(getContext(), getLayout(), this);
        titleTextView = findViewById(R.id.titleTextView);
        descriptionTextView = findViewById(R.id.descriptionTextView);
        iconImageView = findViewById(R.id.iconImageView);
        // Inherited from BaseCard and set to zero before applyTheme runs; FaqCategoryTileBlock
        // leaves it as inherited.
        border = 0F;
        applyTheme();
    }

    protected int getLayout() {
        return R.layout.faqcategory_horizontal_tile_block_layout;
    }

    @Override
    public void applyTheme() {
        // In the layout editor preview the theme colours are not read, and the views keep their
        // layout defaults.
        if (isInEditMode()) return;
        super.applyTheme();

        //Apply Theme From Here
        iconImageView.setBackgroundTintList(ColorStateList.valueOf(AppUtils.addOpacity(BIColor.colorSecondary(), 10)));
        iconImageView.setColorFilter(AppUtils.addOpacity(BIColor.colorSystem(), 140));

        titleTextView.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(),140));
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Bold);

        descriptionTextView.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(descriptionTextView, BIFont.Caption2_Regular);
    }

    public void setTitle(String title) {
        // Both null and "" hide the row so it takes no space; a later non-empty title shows it
        // again.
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
        // Only null picks the local drawable; an empty string still goes to ImageLoadUtils, with
        // the same drawable passed as its fallback.
        if (iconUrl == null) {
            iconImageView.setImageResource(dk.alririo.faqstandard.R.drawable.ic_tab_faq);
        } else {
            ImageLoadUtils.loadImageToImageViewNoCrop(iconImageView, iconUrl,R.drawable.ic_tab_faq);

        }
    }


}
