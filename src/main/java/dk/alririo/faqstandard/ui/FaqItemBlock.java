/*
 * Custom card view for one FAQ entry: a bold title above a description rendered from HTML.
 * Constructors call init to inflate the layout, find the two text views and apply colours. The
 * title font is fixed there, while the description font is set on each setDescription call,
 * because it differs between the empty and filled cases.
 */
package dk.alririo.faqstandard.ui;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;
import dk.alririo.faqstandard.R;

public class FaqItemBlock extends BaseCard {
    private TextViewComponent titleTextView;
    private TextViewComponent descriptionTextView;
    /**
     * One handler per block, reused for every setDescription call.
     */
    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();


    public FaqItemBlock(Context context) {
        super(context);
        init();
    }

    public FaqItemBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FaqItemBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FaqItemBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void init() {
        inflate(getContext(), getLayout(), this);
        titleTextView = findViewById(R.id.titleTextView);
        descriptionTextView = findViewById(R.id.descriptionTextView);
        applyTheme();
    }

    protected int getLayout() {
        return R.layout.faq_item_block_layout;
    }

    @Override
    public void applyTheme() {
        if (isInEditMode()) return;
        super.applyTheme();

        //Apply Theme From Here
        int textColor = BIColor.colorSystem();
        titleTextView.setTextColor(AppUtils.addOpacity(textColor, 160));
        FontUtils.applyNewFont(titleTextView, BIFont.Caption1_Bold);

        descriptionTextView.setTextColor(AppUtils.addOpacity(textColor, 100));
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(GONE);
        } else {
            titleTextView.setVisibility(VISIBLE);
            titleTextView.setText(title);
            //for title to be centered , in this case same height of title as well as icon is required. Set title with 2 lines
            if (descriptionTextView.getVisibility() == GONE) {
                titleTextView.setMaxLines(2);
            } else {
                titleTextView.setMaxLines(1);
            }
        }
    }

    public void setDescription(CharSequence description, String insertedTitleComment) {
        // Null or "" shows the placeholder string in a thin font instead of hiding the row.
        if (TextUtils.isEmpty(description)) {
            descriptionTextView.setText(R.string.faqItemEmptyDescriptionLabel);
            FontUtils.applyNewFont(descriptionTextView, BIFont.Caption1_Thin);
        } else {
            // TODO make visual change with comment here
            Spanned descriptionText = customHtmlHandler.getFromHtmlTextFormatted(description.toString());
            descriptionTextView.setText(descriptionText);
            // Set on each call, so a block that showed the thin placeholder switches back to
            // regular once real text arrives.
            FontUtils.applyNewFont(descriptionTextView, BIFont.Caption1_Regular);
        }
        descriptionTextView.setAutoLinkMask(0); //To Disable text click

    }
}
