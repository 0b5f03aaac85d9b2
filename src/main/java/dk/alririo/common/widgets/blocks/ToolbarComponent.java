/*
 * Implements a branded app toolbar: it inflates a fixed layout holding a left button, a title area
 * that shows either an image or text, two right image buttons and one right text button, then
 * colours and fonts them from the BIColor and BIFont theme values. Construction inflates and looks
 * up the child views, applies the theme (which sets the default logo gravity) and loads the
 * fallback title image, in that order. Each button setter calls invalidateLogoGravity afterwards,
 * so a LEFT or RIGHT logo moves to CENTER once a button is visible on its side. The title text and
 * image are kept in fields, so switching the logo type re-applies the stored value. Clicks are
 * forwarded to one ToolbarListener.
 */
package dk.alririo.common.widgets.blocks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.BIImage;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.TwoTintableDrawable;

import java.net.URL;

import org.apache.commons.lang.StringUtils;

public class ToolbarComponent extends Toolbar implements BIBuildingBlock {
    protected ImageButton leftImageButton;
    protected TextView leftTextButton;
    protected ImageView titleImageView;
    protected TextViewComponent titleTextView;
    protected ImageButton rightImageButton1;
    protected ImageButton rightImageButton2;
    protected TextView rightTextButton;
    protected View toolbarContainer;
    protected ConstraintLayout container;
    /**
     * applyTheme reads this mutable static, so a change only affects toolbars whose theme is
     * applied afterwards.
     */
    public static LogoGravity DEFAULT_LOGO_GRAVITY = LogoGravity.LEFT;

    /**
     * Holds only null or a String, because setTitleImage stores nothing else.
     */
    private Object titleImage;
    private String titleText;
    private ToolbarListener toolbarListener;
    /**
     * Starts as null so that the equality guard in setLogoGravity never skips the first call.
     */
    private LogoGravity logoGravity = null;

    /**
     * Gates setChatUnreadMessages. setChatButton sets it, while setRightButtonAction2 and a
     * TEXT_BUTTON on right action 1 clear it.
     */
    private boolean showChatButton = false;
    private boolean chatUnreadMessages = false;

    /**
     * Defaults to IMAGE, so the setTitleImage(null) call in init loads a logo instead of returning
     * early.
     */
    private LogoType logoType = LogoType.IMAGE;

    public ToolbarComponent(Context context) {
        super(context);
        init();
    }

    public ToolbarComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToolbarComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initUI must run first, because applyTheme and setTitleImage dereference the view fields it
     * assigns.
     */
    protected void init() {
        // Init UI
        initUI();

        applyTheme();
        setTitleImage(null);
    }

    protected void initUI() {
        // Attaches toolbar_layout as children of this toolbar. Each id looked up below must exist
        // in that layout.
        inflate(getContext(), R.layout.toolbar_layout, this);
        leftImageButton = findViewById(R.id.leftImageButton);
        leftTextButton = findViewById(R.id.leftTextButton);
        titleImageView = findViewById(R.id.titleImageView);
        titleTextView = findViewById(R.id.toolbarTitleTextView);
        rightImageButton1 = findViewById(R.id.rightImageButton1);
        rightImageButton2 = findViewById(R.id.rightImageButton2);
        rightTextButton = findViewById(R.id.rightTextButton);
        toolbarContainer = findViewById(R.id.toolbarContainer);
        container = findViewById(R.id.container);
    }

    /**
     * Switching the type re-applies the title text or image already stored in the fields. NONE
     * hides both views but keeps the stored values for a later switch back.
     */
    public void setLogoType(LogoType logoType) {
        this.logoType = logoType;

        switch (logoType) {
            case TEXT:
                titleImageView.setVisibility(GONE);
                titleTextView.setVisibility(VISIBLE);

                setTitleText(titleText);
                break;
            case IMAGE:
                titleImageView.setVisibility(VISIBLE);
                titleTextView.setVisibility(GONE);

                setTitleImage(titleImage);
                break;
            case NONE:
                titleImageView.setVisibility(GONE);
                titleTextView.setVisibility(GONE);

                break;
        }
    }

    /**
     * Does nothing unless the logo type is IMAGE, and in that case the value is not stored either.
     * A non-String, non-null object is also ignored, which leaves the current image in place.
     */
    public void setTitleImage(@Nullable Object titleImage) {
        if (logoType != LogoType.IMAGE) {
            return;
        }

        if (titleImage == null || titleImage instanceof String) {
            this.titleImage = titleImage;

            String titleImageStr = (String) titleImage;

            // provides fallback if null
            if (TextUtils.isEmpty(titleImageStr)) {
                titleImageStr = BIImage.mobileLogo();
                if (StringUtils.isEmpty(titleImageStr)) {
                    titleImageStr = null;
                }
            }

            if (titleImageStr != null) {
                // On a load error the bundled logo is shown. The image is loaded at its original
                // size, with no transformation or animation.
                RequestOptions options = new RequestOptions();
                options.error(R.drawable.ic_app_logo)
                        .dontAnimate()
                        .dontTransform()
                        .override(Target.SIZE_ORIGINAL);
                ImageLoadUtils.loadImageToImageView(options, titleImageView, titleImageStr, null);
            } else {
                titleImageView.setImageResource(R.drawable.ic_app_logo);
            }
        }
    }

    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;

        if (logoType != LogoType.TEXT) {
            if (titleText == null) {
                return;
            }

            setLogoType(LogoType.TEXT);
        }

        this.titleTextView.setText(titleText);
    }

    /**
     * The left side uses the navigation tint and no scale size.
     */
    public void setLeftButtonAction(ActionType type, Object actionParam) {
        configureButton(leftTextButton, leftImageButton, type, actionParam, null, false);
        invalidateLogoGravity();
    }

    /**
     * Only shows the image button with the back arrow. The left text button's visibility is left
     * as it is.
     */
    public void setBackIcon() {
        leftImageButton.setVisibility(VISIBLE);
        leftImageButton.setImageResource(R.drawable.ic_arrow_back);
        invalidateLogoGravity();
    }

    public void setRightButtonAction1(ActionType type, Object actionParam) {
        setRightButtonAction1(type, actionParam, null, false);
    }

    public void setRightButtonAction1(ActionType type, Object actionParam, boolean noTint) {
        setRightButtonAction1(type, actionParam, null, noTint);
    }

    /**
     * Boxes the int, so that the private overload can use null to mean that no scale size was
     * given.
     */
    public void setRightButtonAction1(ActionType type, Object actionParam, int scaleSize, boolean noTint) {
        setRightButtonAction1(type, actionParam, Integer.valueOf(scaleSize), noTint);
    }

    private void setRightButtonAction1(ActionType type, Object actionParam, Integer scaleSize, boolean noTint) {
        configureButton(rightTextButton, rightImageButton1, type, actionParam, scaleSize, noTint);
        // A right text button hides the second right image button and turns the chat flag off, so
        // later unread-message updates are ignored.
        switch (type) {
            case TEXT_BUTTON:
                rightImageButton2.setVisibility(GONE);
                showChatButton = false;
                break;
        }
        invalidateLogoGravity();
    }

    @SuppressLint("CheckResult")
    private void configureButton(final TextView textButton, final ImageView imageButton, ActionType type, Object actionParam, @Nullable Integer scaleSize, boolean noTint) {
        switch (type) {
            case TEXT_BUTTON:
                imageButton.setVisibility(GONE);
                textButton.setVisibility(VISIBLE);

                if (actionParam instanceof Integer) {
                    // The Integer is passed to the setText(int) overload, so it is treated as a
                    // string resource id.
                    textButton.setText(((Integer) actionParam).intValue());
                } else if (actionParam instanceof String) {
                    textButton.setText((String) actionParam);
                } else {
                    textButton.setVisibility(GONE);
                }
                break;
            case IMAGE_BUTTON:
                // noTint clears the tint list, so the loaded image keeps its own colours.
                if (noTint) {
                    imageButton.setImageTintList(null);
                } else {
                    imageButton.setImageTintList(ColorStateList.valueOf(BIColor.navigationIcons()));
                }
                textButton.setVisibility(GONE);
                imageButton.setVisibility(VISIBLE);

                if (actionParam instanceof Integer) {
                    // An Integer is loaded as a drawable resource, with 0 as the third argument,
                    // which is the same value the String branch passes when no scale is given.
                    ImageLoadUtils.loadImageToImageViewNoCrop(imageButton, (Integer) actionParam, 0);
                } else if (actionParam instanceof URL) {
                    if (scaleSize == null) {
                        ImageLoadUtils.loadImageToImageViewNoCrop(imageButton, actionParam.toString());
                    } else {
                        ImageLoadUtils.loadImageToImageViewNoCrop(imageButton, actionParam.toString(), scaleSize);
                    }
                } else if (actionParam instanceof String) {
                    if (scaleSize == null)
                        ImageLoadUtils.loadImageToImageViewNoCrop(imageButton, (String) actionParam, 0);
                    else
                        ImageLoadUtils.loadImageToImageViewNoCrop(imageButton, (String) actionParam, scaleSize);
                } else {
                    imageButton.setVisibility(GONE);
                }
                break;
        }
    }

    public void setRightButtonAction2(ActionType type, Object actionParam) {
        // The flag is cleared first, so setChatUnreadMessages stops redrawing this button once a
        // normal action replaces the chat icon.
        showChatButton = false;
        configureButton(rightTextButton, rightImageButton2, type, actionParam, null, false);
        invalidateLogoGravity();
    }

    public void setChatButton() {
        showChatButton = true;
        rightImageButton2.setVisibility(VISIBLE);

        int icColor = BIColor.navigationIcons();

        // With unread messages, the view tint list is cleared so that it does not recolour both
        // layers. TwoTintableDrawable then tints the chat icon with the navigation colour and the
        // dot with the fail colour.
        if (chatUnreadMessages) {
            rightImageButton2.setImageTintList(null);
            Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_chat_main);
            Drawable icDotFail = ContextCompat.getDrawable(getContext(), R.drawable.ic_chat_dot_unread);
            TwoTintableDrawable twoTintableDrawable = new TwoTintableDrawable(icon, icDotFail, icColor, BIColor.colorFail());
            rightImageButton2.setImageDrawable(twoTintableDrawable);
        } else {
            rightImageButton2.setImageResource(R.drawable.ic_chat_main);
            rightImageButton2.setImageTintList(ColorStateList.valueOf(icColor));
        }

        invalidateLogoGravity();
    }

    /**
     * Ignored until setChatButton has run, so the unread state is only stored while the chat
     * button is shown. The button is redrawn through setChatButton to switch between the
     * single-tint icon and the two-tint icon.
     */
    public void setChatUnreadMessages(boolean chatUnreadMessages) {
        if (!showChatButton) {
            return;
        }

        this.chatUnreadMessages = chatUnreadMessages;

        setChatButton();
        invalidateLogoGravity();
    }

    @Override
    public void applyTheme() {
        // In the layout editor preview the theme is skipped, and the inflated layout's own values
        // stay.
        if (isInEditMode())
            return;

        setElevation(0f);

        // On the first call logoGravity is still null, so this always applies the default
        // positioning.
        setLogoGravity(DEFAULT_LOGO_GRAVITY);

        int color = BIColor.navigationIcons();

        toolbarContainer.setBackgroundColor(BIColor.navigationBackground());

        leftImageButton.setImageTintList(ColorStateList.valueOf(color));
        rightImageButton1.setImageTintList(ColorStateList.valueOf(color));
        rightImageButton2.setImageTintList(ColorStateList.valueOf(color));

        rightTextButton.setTextColor(color);
        FontUtils.applyNewFont(rightTextButton, BIFont.Caption1_Bold);

        titleTextView.setTextColor(color);
        FontUtils.applyNewFont(titleTextView, BIFont.H1_Bold);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (titleTextView.getVisibility() == VISIBLE) {
            int leftRightPadding;

            boolean hasTwoRightImageButtons = rightImageButton1.getVisibility() == VISIBLE && rightImageButton2.getVisibility() == VISIBLE;
            boolean hasRightTextButton = rightTextButton.getVisibility() == VISIBLE;
            if (hasTwoRightImageButtons || hasRightTextButton) {
                leftRightPadding = AppUtils.pxFromDp(getContext(), 100);
            } else {
                leftRightPadding = AppUtils.pxFromDp(getContext(), 50);
            }

            titleTextView.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        }
    }

    /**
     * Passing null stores null but leaves any earlier click listeners attached. The right text
     * button always reports firstRightButtonAction, even when it was configured through
     * setRightButtonAction2.
     */
    public void setToolbarListener(final ToolbarListener toolbarListener) {
        this.toolbarListener = toolbarListener;

        if (toolbarListener != null) {
            leftImageButton.setOnClickListener(view -> toolbarListener.leftButtonAction());
            leftTextButton.setOnClickListener(view -> toolbarListener.leftButtonAction());
            rightImageButton1.setOnClickListener(view -> toolbarListener.firstRightButtonAction());
            rightImageButton2.setOnClickListener(view -> toolbarListener.secondRightButtonAction());
            rightTextButton.setOnClickListener(view -> toolbarListener.firstRightButtonAction());
        }
    }

    public void setLogoGravity(LogoGravity gravity) {
        // Skips the work only when a gravity was set before and it is the same one.
        if (logoGravity != null && logoGravity == gravity)
            return;

        this.logoGravity = gravity;

        _setLogoGravity(gravity);
    }

    /**
     * Positions the title image through its constraint horizontal bias and padding. CENTER uses
     * 0.5 with 100dp on both sides, LEFT uses 0 with 6dp left and 100dp right, and RIGHT uses 1
     * with 6dp on both sides. setLayoutParams re-applies the changed bias.
     */
    private void _setLogoGravity(LogoGravity gravity) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleImageView.getLayoutParams();

        float horizontalBias = 0.5f;
        int leftPadding = AppUtils.pxFromDp(getContext(), 100);
        int rightPadding = leftPadding;

        switch (gravity) {
            case LEFT:
                horizontalBias = 0f;
                leftPadding = AppUtils.pxFromDp(getContext(), 6);
                rightPadding = AppUtils.pxFromDp(getContext(), 100);
                break;
            case RIGHT:
                horizontalBias = 1f;
                leftPadding = AppUtils.pxFromDp(getContext(), 6);
                rightPadding = leftPadding;
                break;
        }

        layoutParams.horizontalBias = horizontalBias;
        titleImageView.setLayoutParams(layoutParams);
        titleImageView.setPadding(leftPadding, 0, rightPadding, 0);
    }

    /**
     * Only moves toward CENTER and never back to LEFT or RIGHT. It always re-applies the
     * positioning and bypasses the equality guard. For example, with the default LEFT, setBackIcon
     * makes leftImageButton visible, so the gravity becomes CENTER with bias 0.5 and 100dp of
     * padding on each side.
     */
    private void invalidateLogoGravity() {
        if (logoGravity == LogoGravity.LEFT) {
            if (leftTextButton.getVisibility() == VISIBLE || leftImageButton.getVisibility() == VISIBLE) {
                logoGravity = LogoGravity.CENTER;
            }
        } else if (logoGravity == LogoGravity.RIGHT) {
            if (rightTextButton.getVisibility() == VISIBLE || rightImageButton1.getVisibility() == VISIBLE || rightImageButton2.getVisibility() == VISIBLE) {
                logoGravity = LogoGravity.CENTER;
            }
        }
        _setLogoGravity(logoGravity);
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public ImageButton getRightImageButton1() {
        return rightImageButton1;
    }

    public ImageButton getRightImageButton2() {
        return rightImageButton2;
    }

    public TextView getRightTextButton() {
        return rightTextButton;
    }

    public ImageView getTitleImageView() {
        return titleImageView;
    }

    public boolean hasToolBarListener() {
        return toolbarListener != null;
    }

    public enum ActionType {
        IMAGE_BUTTON,
        TEXT_BUTTON,
    }

    public enum LogoGravity {
        LEFT,
        CENTER,
        RIGHT,
    }

    public enum LogoType {
        IMAGE,
        TEXT,
        NONE,
    }

    public interface ToolbarListener {
        void leftButtonAction();

        void firstRightButtonAction();

        void secondRightButtonAction();
    }

    /**
     * Replaces only the field. The given view is not added to the layout, and listeners set
     * earlier stay on the previous view.
     */
    public void setLeftImageButton(ImageButton leftImageButton) {
        this.leftImageButton = leftImageButton;
    }

    public void setTitleImageView(ImageView titleImageView) {
        this.titleImageView = titleImageView;
    }
}
