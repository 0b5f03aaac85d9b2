/*
 * An input bar that combines a rich-text field, a media selection row, a pick-image icon and a
 * send icon. init inflates and themes the views, and setListeners then connects the editor, the
 * icons and the media widget to a FeedbackInterface. validateForm runs after every text change and
 * media update, and enables send only when there is media or non-empty text. Both the keyboard
 * send action and the send icon forward to onSendClick.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;
import dk.alririo.common.widgets.richText.RichTextControl;

import java.util.ArrayList;
import java.util.List;

public class MultiImageFeedbackComponent extends ConstraintLayout implements BIBuildingBlock, View.OnClickListener {

    /**
     * Can be used in places where no media is allowed.
     */
    protected boolean allowMedia = true;
    protected List<BIMedia> mediaList = new ArrayList<>();
    protected ImageView iconPickImage;
    protected ImageView iconSend;

    /**
     * UI Components
     */

    protected ConstraintLayout rootLayout;
    protected MediaSelectionWidget mediaSelectionWidget;
    protected RichTextControl richTextControl;
    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();
    /**
     * Receives send, pick-image and editor-click events; it is assigned only in setListeners.
     */
    private FeedbackInterface feedbackInterface;
    /**
     * String resource id for the input hint, from the inputTextHint attribute or the default
     * comments placeholder.
     */
    private int inputTextHint;

    /**
     * Handles only the IME send action and sends only when the form is valid. It returns true even
     * when the form is invalid, so the action is always consumed; other actions return false.
     */
    private final TextView.OnEditorActionListener onActionSendListener =
            (v, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (validateForm()) {
                        feedbackInterface.onSendClick();
                    }
                    return true;
                }
                return false;
            };

    public MultiImageFeedbackComponent(Context context) {
        super(context);
        // There are no attributes here, so the default hint is set directly instead of through
        // processAttributes.
        inputTextHint = R.string.commentsAddPlaceholderText;
        init();
    }

    public MultiImageFeedbackComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The hint must be read before init, because init applies it to the editor.
        processAttributes(context, attrs);

        init();
    }

    public MultiImageFeedbackComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        processAttributes(context, attrs);

        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiImageFeedbackComponent, 0, 0);
        inputTextHint = a.getResourceId(R.styleable.MultiImageFeedbackComponent_inputTextHint,  R.string.commentsAddPlaceholderText);
        a.recycle();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        richTextControl.setRecyclerView(recyclerView);
    }

    private void init() {
        // Inflating attaches the layout to this view, so it must come before the findViewById
        // calls.
        inflate(getContext(), R.layout.multi_image_feedback_component, this);

        rootLayout = findViewById(R.id.feedback_component_root);
        mediaSelectionWidget = findViewById(R.id.mediaSelectionWidget);
        richTextControl = findViewById(R.id.richTextControl);
        iconPickImage = findViewById(R.id.iconPickImage);
        iconSend = findViewById(R.id.iconSend);
        // Runs after all the views are found, because theming touches the editor and both icons.
        applyTheme();

        richTextControl.setHint(inputTextHint);
        // Send starts disabled and is enabled by validateForm once there is text or media.
        iconSend.setEnabled(false);

    }

    public void setListeners(FeedbackInterface feedbackInterface) {

        // No editor, icon or media listeners are attached until this method runs.
        this.feedbackInterface = feedbackInterface;

        richTextControl.setOnEditorActionListener(onActionSendListener);
        richTextControl.setOnClickListener(this);
        // Fires on both gaining and losing focus, and each change is reported as an editor click.
        richTextControl.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                feedbackInterface.onInputTextEditorClick(view);
            }
        });

        richTextControl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Revalidating after every edit keeps the send icon's enabled state in step with
                // the text.
                validateForm();
            }
        });

        iconSend.setOnClickListener(this);
        iconPickImage.setOnClickListener(this);

        richTextControl.setOnClickListener(this);
        mediaSelectionWidget.setListener(new MediaSelectionWidget.Listener() {

            @Override
            public void onPartialMediaEntitiesAdded(int addedItemCount, int attemptToAddItemCount) {
                // Revalidates, then shows how many items were accepted out of those offered, for
                // example 1 of 2.
                validateForm();
                Toast.makeText(getContext(), getContext().getString(R.string.multi_image_feeedback_component_partial_images_accepted, addedItemCount, attemptToAddItemCount), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImageClick(int position, View view) {
            }

            @Override
            public void onTakePictureButtonAction(View view) {
                if (feedbackInterface != null) {
                    feedbackInterface.onTakePictureButtonAction(view);
                }
            }

            @Override
            public void onMediaEntitiesUpdated(ArrayList<BIMedia> mediaEntities) {
                // Additions, deletions, replacements and clears all end here, so the send state
                // also follows the media list.
                validateForm();
            }

            @Override
            public void onEditImageAction(int Index, View buttonView, BIMedia media) {

            }
        });
    }


    @Override
    public void applyTheme() {
        // Theme colours and fonts are skipped in the layout editor preview.
        if (isInEditMode()) {
            return;
        }

        setMyBackgroundColor();

        richTextControl.setTextColor(BIColor.generalText());
        richTextControl.setHintTextColor(BIColor.colorLabelText());

        FontUtils.applyNewFont(richTextControl, BIFont.Body_Regular);

        iconPickImage.setImageTintList(ColorStateList.valueOf(BIColor.colorCallToAction()));
        // The send icon tint follows its enabled state: the label colour when disabled and the
        // call-to-action colour when enabled.
        int[][] iconSendStateList = {{-android.R.attr.state_enabled}, {android.R.attr.state_enabled}};
        int[] iconSendColor = {BIColor.colorLabelText(), BIColor.colorCallToAction()};
        iconSend.setImageTintList(new ColorStateList(iconSendStateList, iconSendColor));
        StandardComponentUtils.drawBorder(
                richTextControl,
                BIColor.contentBackground(),
                BIColor.generalStroke(),
                8);
    }

    public void setTaggingDataProvider(RichTextControl.TaggingDataProvider taggingDataProvider) {
        richTextControl.setTaggingDataProvider(taggingDataProvider);
    }

    private void setMyBackgroundColor() {
        // A rounded background with a 4-pixel corner radius and a 1-pixel stroke, filled with the
        // content background colour.
        GradientDrawable backShape = new GradientDrawable();
        backShape.setCornerRadius(4);
        backShape.setStroke(1, BIColor.generalStroke());
        backShape.setColor(BIColor.contentBackground());
        setBackground(backShape);
    }

    public void setInputText(String inputText) {
        // Converts the HTML into styled text before it is shown in the editor.
        CharSequence charSequence = customHtmlHandler.getFromHtmlTextFormatted(inputText);
        richTextControl.setText(charSequence);
    }

    public void setAllowMedia(boolean allowMedia) {
        this.allowMedia = allowMedia;
        // Only shows or hides the pick icon; media already selected stay in the widget.
        iconPickImage.setVisibility(getAllowMedia() ? View.VISIBLE : View.GONE);
    }

    public String getCurrentInputText() {
        return richTextControl.getCurrentValue();
    }

    /**
     * Media are checked first and the text only when there is none. Example: empty text with one
     * media item is valid and enables send.
     */
    public boolean validateForm() {
        boolean isValid = false;
        if (!mediaSelectionWidget.getMediaEntities().isEmpty()) {
            isValid = true;
        } else if (getCurrentInputText().length() > 0) {
            isValid = true;
        }
        iconSend.setEnabled(isValid);

        return isValid;
    }

    @Override
    public void onClick(View view) {
        // Routes by view id to send, pick image or editor click.
        int viewId = view.getId();
        if (viewId == R.id.iconSend) {
            feedbackInterface.onSendClick();
        } else if (viewId == R.id.iconPickImage) {
            if (feedbackInterface != null) {
                feedbackInterface.onTakePictureButtonAction(view);
            }
        } else if (viewId == R.id.richTextControl) {
            if (feedbackInterface != null) {
                feedbackInterface.onInputTextEditorClick(view);
            }
        }
    }

    public void setError(CharSequence text) {
        richTextControl.setError(text);
    }

    public boolean getAllowMedia() {
        return allowMedia;
    }

    public ImageView getIconPickImage() {
        return iconPickImage;
    }

    public ImageView getIconSend() {
        return iconSend;
    }

    public MediaSelectionWidget getMediaSelectionWidget() {
        return mediaSelectionWidget;
    }

    public RichTextControl getRichTextControl() {
        return richTextControl;
    }

    public interface FeedbackInterface {
        void onSendClick();

        void onInputTextEditorClick(View v);

        void onTakePictureButtonAction(View v);

        void onEditImageAction(int Index, View imageView, BIMedia media);
    }
}
