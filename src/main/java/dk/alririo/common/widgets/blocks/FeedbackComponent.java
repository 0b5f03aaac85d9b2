/*
 * A feedback entry bar with a rich text field, an optional attached image with a delete icon, an
 * image-pick icon and a send icon. init inflates the layout, looks up the views and applies the
 * theme. setListeners then routes the keyboard action, the send icon and the delete icon to a
 * FeedbackInterface. updateUI shows or clears the attached image from a URL, and setAllowMedia
 * shows or hides the pick icon.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.richText.RichTextControl;

/**
 * UI component for entering feedback, with an optional attached image.
 * <p>
 * Actions are handled through a FeedbackInterface set with setListeners.
 */
public class FeedbackComponent extends ConstraintLayout implements BIBuildingBlock {



    protected  ConstraintLayout rootLayout;
    protected  DynamicImageView commentImage;
    protected  ImageView deleteImage;
    protected RichTextControl richTextControl;
    protected  ImageView iconPickImage;
    protected ImageView iconSend;
    /**
     * Kept only for getAllowMedia; the pick icon's visibility is updated in setAllowMedia.
     */
    protected boolean allowMedia;


    public FeedbackComponent(Context context) {
        super(context);
        init();
    }

    public FeedbackComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedbackComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.feedback_component, this);
        rootLayout = findViewById(R.id.feedback_component_root);
        commentImage = findViewById(R.id.commentImage);
        deleteImage = findViewById(R.id.deleteImage);
        richTextControl = findViewById(R.id.richTextControl);
        iconPickImage = findViewById(R.id.iconPickImage);
        iconSend = findViewById(R.id.iconSend);
        applyTheme();
    }

    public void setListeners(FeedbackInterface feedbackInterface){
        // The keyboard action trims the text, and returning true consumes the action in both
        // branches.
        richTextControl.setOnEditorActionListener(((view, i, keyEvent) -> {
            String comment = richTextControl.getCurrentValue().trim();
            // Whitespace-only input counts as empty: an error is set on the field, focus returns
            // to it, and onSendClick is not called.
            if (comment.isEmpty()) {
                richTextControl.setError(view.getContext().getString(R.string.comment_cannot_add_comment_without_text));
                richTextControl.requestFocusFromTouch();
                return true;
            }
            feedbackInterface.onSendClick(comment);
            return true;
        }));
        // The send icon forwards the trimmed text directly, without the empty check used by the
        // keyboard action.
        iconSend.setOnClickListener(v -> feedbackInterface.onSendClick(richTextControl.getCurrentValue().trim()));
        // The delete icon's click is passed as the View to onDeleteClick.
        deleteImage.setOnClickListener(feedbackInterface::onDeleteClick);
    }


    @Override
    public void applyTheme() {
        if (isInEditMode()) {
            return;
        }
        setMyBackgroundColor();
        richTextControl.setTextColor(BIColor.generalText());
        richTextControl.setHintTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(richTextControl, BIFont.Body_Regular);
        iconPickImage.setImageTintList(ColorStateList.valueOf(BIColor.colorCallToAction()));
        iconSend.setImageTintList(ColorStateList.valueOf(BIColor.colorCallToAction()));
        deleteImage.setImageTintList(ColorStateList.valueOf(BIColor.colorCallToAction()));
    }

    private void setMyBackgroundColor() {
        // The rounded corners and border are built in code from theme colors; GradientDrawable
        // takes pixels, so the radius is 4 px and the stroke 1 px.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius((float) 4);
        drawable.setStroke(1, BIColor.generalStroke());
        drawable.setColor(BIColor.contentBackground());
        this.setBackground(drawable);
    }

    public void updateUI(String url) {
        // A null or empty URL takes the else branch, which hides both the image and the delete
        // icon.
        if (!TextUtils.isEmpty(url)) {
            commentImage.setVisibility(View.VISIBLE);
            deleteImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(commentImage, url);
        } else {
            //clear resources
            commentImage.setImageDrawable(null);
            commentImage.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
        }

    }

    public void setReachText(String text) {
        richTextControl.setText(text);
    }

    public void showKeyboard() {
        // Focus is requested before the keyboard is shown, so the keyboard opens for this field.
        richTextControl.requestFocusFromTouch();
        KeyboardUtils.showKeyboard(richTextControl.getContext(), richTextControl);
    }

    public void setAllowMedia(boolean allowMedia) {
        this.allowMedia = allowMedia;
        // GONE removes the pick icon from the layout rather than only hiding it.
        iconPickImage.setVisibility(allowMedia ? VISIBLE : GONE);
    }

    public boolean getAllowMedia() {
        return this.allowMedia;
    }

    public ImageView getDeleteImage() {
        return deleteImage;
    }

    public ImageView getIconPickImage() {
        return iconPickImage;
    }

    public ImageView getIconSend() {
        return iconSend;
    }

    public RichTextControl getRichTextControl() {
        return richTextControl;
    }

    public interface FeedbackInterface{

        void onDeleteClick(View v);

        void onPickImage(View view, Context context);

        void onSendClick(String message);

    }


}
