/*
 * A themed row button with an optional left image, a caption and a right image that defaults to an
 * arrow, reporting taps on the row or on the right image to separate listener callbacks. XML
 * attributes supply the initial text and image resources, which init applies after inflating the
 * layout, deriving colors from the system color and wiring one click handler to both the row and
 * the right image. Images may be given as an Integer resource id or a String loaded by
 * ImageLoadUtils, and null hides the view, as empty text hides the caption. Color setters store
 * the value and repaint at once, and applyTheme reapplies the stored colors and font.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.BIImage;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;

import java.net.URL;

public class ELongMixedButton extends BaseCard implements BIBuildingBlock,View.OnClickListener {

    /**
     * Hold an Integer resource id or null between processAttributes and init, which passes them to
     * setLeftImage and setRightImage.
     */
    private Object leftImageValue;
    private Integer leftIconColor;

    private String textValue;
    private int textColor;

    private Object rightImageValue;
    private Integer rightIconColor;

    protected ImageView leftImageView;
    protected TextView textView;
    protected ImageView rightImageView;

    private View root;
    private LongMixedButtonComponentListener listener;
    /**
     * Font used by applyTheme; setFontInfo only replaces it, so it takes effect on the next
     * applyTheme.
     */
    private FontInfo fontInfo;

    public interface LongMixedButtonComponentListener {
        void bodyAction();
        void secondRightIconAction();
    }

    /**
     * Without attributes the text and both images stay null, so init hides the caption and both
     * images.
     */
    public ELongMixedButton(Context context) {
        super(context);
        init();
    }

    public ELongMixedButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        processAttributes(context, attrs);
        init();
    }

    public ELongMixedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        processAttributes(context, attrs);
        init();
    }

    public ELongMixedButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ELongMixedButton, 0, 0);

        CharSequence text = a.getText(R.styleable.ELongMixedButton_text);
        textValue = text == null ? null : text.toString();

        // An absent attribute yields -1; both -1 and empty_drawable become null so setLeftImage
        // hides the view.
        leftImageValue = a.getResourceId(R.styleable.ELongMixedButton_leftImage, -1);

        if (((Integer) leftImageValue) == -1 || ((Integer) leftImageValue) == R.drawable.empty_drawable) {
            leftImageValue = null;
        }

        // An absent attribute keeps the arrow; empty_drawable turns it into null and hides the
        // view.
        rightImageValue = a.getResourceId(R.styleable.ELongMixedButton_rightImage, R.drawable.ic_arrow_right);

        if (((Integer) rightImageValue) == -1 || ((Integer) rightImageValue) == R.drawable.empty_drawable) {
            rightImageValue = null;
        }

        a.recycle();
    }

    protected void init() {
        root = inflate(getContext(), dk.alririo.bicommon.R.layout.long_mixed_button_layout, this);

        leftImageView =  findViewById(dk.alririo.bicommon.R.id.leftImageView);
        textView =  findViewById(dk.alririo.bicommon.R.id.textView);
        rightImageView =  findViewById(dk.alririo.bicommon.R.id.rightImageView);

        // In the layout editor a fixed gray replaces BIColor.colorSystem. Left icon and text use
        // that color with opacity argument 160, the right icon the plain color, and the inherited
        // backgroundColor opacity argument 0.
        int systemColor = isInEditMode() ? Color.parseColor("#828282") : BIColor.colorSystem();
        leftIconColor = AppUtils.addOpacity(systemColor, 160);
        rightIconColor = systemColor;
        textColor = AppUtils.addOpacity(systemColor, 160);
        backgroundColor = AppUtils.addOpacity(systemColor, 0);
        setCornerRadius(AppUtils.pxFromDp(getContext(), 8));
        fontInfo = BIFont.Caption1_Bold;

        // Listeners are attached before content is set; onClick reads the listener field only when
        // a tap arrives, so setListener can be called later.
        initListener();

        // applyTheme tints and sets the font before the content setters, which only change content
        // and visibility.
        applyTheme();
        setText(textValue);
        setLeftImage(leftImageValue);
        setRightImage(rightImageValue);

        final int padding = AppUtils.pxFromDp(getContext(), 4);
        setPadding(padding, padding, padding, padding);
    }

    private void initListener() {
        // Both views share this handler; onClick tells them apart by view id.
        rightImageView.setOnClickListener(this);
        root.setOnClickListener(this);
    }

    /****************************Theme*********************************/

    @Override
    public void applyTheme() {
        if (isInEditMode()) {
            return;
        }

        // Base theming runs first, then the stored icon colors, text color and font are applied,
        // so values changed through the setters survive a re-theme.
        super.applyTheme();

        leftImageView.setColorFilter(leftIconColor);
        textView.setTextColor(textColor);
        FontUtils.applyNewFont(textView, fontInfo);
        rightImageView.setColorFilter(rightIconColor);
    }

    public void setTextColor(Integer textColor) {
        // Null resets to the call-to-action color, not to the system-based default chosen in init;
        // the two icon color setters do the same.
        this.textColor = textColor == null ? BIColor.colorCallToAction() : textColor;

        if (textView != null) {
            textView.setTextColor(this.textColor);
        }
    }

    public void setLeftIconColor(Integer leftIconColor) {
        this.leftIconColor = leftIconColor == null ? BIColor.colorCallToAction() : leftIconColor;

        if (leftImageView != null) {
            leftImageView.setColorFilter(this.leftIconColor);
        }
    }

    public void clearLeftIconColor() {
        if (leftImageView != null) {
            // Removes the tint from the view only; leftIconColor is kept, so the next applyTheme
            // tints the icon again.
            leftImageView.clearColorFilter();
        }
    }

    public void setRightIconColor(Integer rightIconColor) {
        this.rightIconColor = rightIconColor == null ? BIColor.colorCallToAction() : rightIconColor;

        if (rightImageView != null) {
            rightImageView.setColorFilter(this.rightIconColor);
        }
    }

    public void clearRightIconColor() {
        if (rightImageView != null) {
            rightImageView.clearColorFilter();
        }
    }

    /*******************************************************************************************/

    public void setText(String text) {
        textView.setText(text);

        // Null or empty text hides the caption so the row collapses to its images.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftImage(Object icon) {
        // Made visible first so a previously hidden image reappears when a usable value is given;
        // null falls through to GONE.
        leftImageView.setVisibility(View.VISIBLE);

        if (icon instanceof Integer) {
            leftImageView.setImageResource((Integer) icon);
        } else if (icon instanceof URL) {
            ImageLoadUtils.loadImageToImageViewNoCrop(leftImageView, BIImage.mobileLogo());
        } else if (icon instanceof String) {
            ImageLoadUtils.loadImageToImageViewNoCrop(leftImageView, (String) icon);
        } else {
            leftImageView.setVisibility(View.GONE);
        }
    }

    public void setRightImage(Object icon) {
        rightImageView.setVisibility(View.VISIBLE);

        if (icon instanceof Integer) {
            rightImageView.setImageResource((Integer) icon);
        } else if (icon instanceof URL) {
            ImageLoadUtils.loadImageToImageViewNoCrop(rightImageView, BIImage.mobileLogo());
        } else if (icon instanceof String) {
            ImageLoadUtils.loadImageToImageViewNoCrop(rightImageView, (String) icon);
        } else {
            rightImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling removes clickability and focus from the row and dims it to half opacity; the
        // right image keeps its own click listener, but onClick returns early while disabled.
        super.setEnabled(enabled);

        root.setClickable(enabled);
        root.setFocusable(enabled);
        leftImageView.setEnabled(enabled);

        // Alter the opacity
        root.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void onClick(View view) {
        if (!isEnabled()) {
            return;
        }

        // A tap on the right image calls secondRightIconAction; every other tap, which here comes
        // from root, calls bodyAction. With no listener set the tap is ignored.
        if (view.getId() == rightImageView.getId()) {
            if (listener != null) {
                listener.secondRightIconAction();
            }
        } else {
            if (listener != null) {
                listener.bodyAction();
            }
        }
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public View getRoot() {
        return root;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setFontInfo(FontInfo fontInfo) {
        this.fontInfo = fontInfo;
    }

    public void setListener(LongMixedButtonComponentListener listener) {
        this.listener = listener;
    }

    public enum ActionType {
        IMAGE_VIEW, TEXT_VIEW
    }
}
