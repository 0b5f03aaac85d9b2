/*
 * A card showing an error icon and a message in the system color, used by BaseMyDashboardBlock to
 * stand in for its data card. Each constructor inflates the error layout and themes it at once;
 * afterwards setErrorText only changes the message.
 */
package dk.alririo.common.widgets.blocks.dasboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.TextViewComponent;

public class ErrorDataOrNoDataBlock extends BaseCard implements BIBuildingBlock {
    protected ImageView errorImage;
    protected TextViewComponent errorMessage;

    /**
     * Like the other constructors, this one calls init(), so errorImage and errorMessage
     * are set.
     */
    public ErrorDataOrNoDataBlock(Context context) {
        super(context);
        init();
    }

    public ErrorDataOrNoDataBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorDataOrNoDataBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ErrorDataOrNoDataBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The layout must contain views with ids errorImage and errorMessage.
     */
    protected void init() {
        inflate(getContext(), getLayout(), this);
        errorImage = findViewById(R.id.errorImage);
        errorMessage = findViewById(R.id.errorMessage);
        // Theme is applied here, after both views are found, since applyTheme uses both.
        applyTheme();
    }

    @Override
    public void applyTheme() {
        // In the layout editor no colors, fonts or image are set.
        if (isInEditMode()) {
            return;
        }
        errorMessage.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(errorMessage, BIFont.Caption1_Bold);
        errorImage.setColorFilter(BIColor.colorSystem());
        // The error drawable is set on every theme pass, tinted by the color filter set just
        // above.
        errorImage.setImageResource(R.drawable.ic_error);
        setBorder(0f);
        // getRootView() is the top of the hierarchy the view is in at call time; from the
        // constructor, before the card has a parent, that is the card itself. The color is the
        // system color passed through AppUtils.addOpacity with 20.
        getRootView().setBackgroundColor(AppUtils.addOpacity(BIColor.colorSystem(), 20));
    }

    protected int getLayout() {
        return R.layout.error_layout;
    }

    public void setErrorText(String message) {
        errorMessage.setText(message);
    }
}
