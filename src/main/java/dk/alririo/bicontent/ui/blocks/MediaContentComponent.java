/*
 * An editing block for several media items, wrapping a MultiImageView plus a validation block for
 * media errors. When the layout passes a positive maxMediaItems attribute, it caps the view's
 * slots. setListener stores a listener and only then attaches the forwarding listeners, so
 * setChooseImageButton must be called first for that button to be wired. updateMedias replaces the
 * shown media and hides any error; showError reacts only to EMPTY_MEDIA.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicontent.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.imageGrid.MultiImageView;

import java.util.List;

/**
 * UI Basic building block providing editing capabilities for multiple medias (supporting edit actions).
 */
public class MediaContentComponent extends ConstraintLayout implements BIBuildingBlock {
    /**
     * Validation block handling various media errors.
     */
    private ValidationBuildingBlock validationBlock;

    private ImageView chooseImageButton;
    /**
     * The multi image widget used for editing the medias.
     */
    private MultiImageView multiImageView;

    /**
     * Maximum amount of slots to show for this content item.
     * Only applied when greater than 0.
     */
    private Integer maxMediaItems;

    /**
     * Receives forwarded image clicks, edit actions and take-picture actions; it may be null, in
     * which case events are dropped.
     */
    private Listener listener;

    public MediaContentComponent(Context context) {
        super(context);
        init();
    }

    public MediaContentComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute defaults to 0, which applies no cap. The single-argument constructor never
        // reads it and leaves the field null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediaContentComponent, 0, 0);
        maxMediaItems = a.getInt(R.styleable.MediaContentComponent_maxMediaItems, 0);
        a.recycle();
        init();
    }

    public MediaContentComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediaContentComponent, 0, 0);
        maxMediaItems = a.getInt(R.styleable.MediaContentComponent_maxMediaItems, 0);
        a.recycle();
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.media_content_component_layout, this);
        multiImageView = findViewById(R.id.multiImageView02);
        validationBlock = findViewById(R.id.mediaValidationBlock);

        // Put the maxMediaItems into the multi image view
        if (maxMediaItems != null && maxMediaItems > 0) {
            multiImageView.setMaximumMultiImageSlots(maxMediaItems);
        }
        applyTheme();
    }

    /**
     * Setup the listeners for the multi image view.
     */
    private void initListeners() {
        // Listeners are not attached in the layout-editor preview.
        if (isInEditMode()) return;

        multiImageView.setListener(new MultiImageView.Listener() {
            @Override
            public void onImageClick(int position, View image) {
                // Each callback checks the listener at event time, so a later setListener call
                // takes effect without rewiring.
                if (listener != null) listener.onImageClick(position, image);
            }

            @Override
            public void onEditImageAction(int position, View view, Uri uri) {
                if (listener != null) listener.onEditImageAction(position, view, uri);
            }

            @Override
            public void onTakePictureButtonAction(View view) {
                if (listener != null) listener.onTakePictureButtonAction(view);
            }
        });
        // The button is wired only if setChooseImageButton ran before this call; a button set
        // afterwards gets no click listener.
        if (chooseImageButton != null) {
            chooseImageButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Toggle edit mode.
     */
    public void setEditMode(boolean enabled) {
        multiImageView.setEditModeEnabled(enabled);
    }

    /**
     * Update this view with new list of medias.
     * Calling with null has the effect of clearing all medias from the view.
     */
    public void updateMedias(List<BIMedia> medias) {
        // Null clears the view, while an empty or a filled list both replace the media through
        // setBIMedias. In every case a visible error is hidden afterwards.
        if (medias == null) {
            // Clear all
            multiImageView.clearMedias();
        } else if (medias.isEmpty()) {
            multiImageView.setBIMedias(medias);
        } else {
            multiImageView.setBIMedias(medias);
        }
        clearError();
    }

    /**
     * The slots in the image view not populated by an image.
     *
     * @return number of remaining slots
     */
    public int getEmptySlots() {
        // Delegates the count to MultiImageView.validateRemainingSlots.
        return multiImageView.validateRemainingSlots();
    }

    @Override
    public void applyTheme() {
    }

    public void clearError() {
        validationBlock.setVisibility(View.GONE);
    }

    public void showError(ContentCreatorError error) {
        // Only EMPTY_MEDIA shows the validation block with the no-image message; any other error
        // type leaves the block as it was.
        if (ContentCreatorValidatorEnum.EMPTY_MEDIA.equals(error.getErrorType())) {
            validationBlock.setVisibility(View.VISIBLE);
            validationBlock.setTextView(
                    getContext().getString(R.string.contentCreatorImageNoImageSelected));
        }
    }


    public void setListener(Listener listener) {
        this.listener = listener;
        initListeners();
    }

    public MultiImageView getMultiImageView() {
        return multiImageView;
    }

    public interface Listener {
        void onImageClick(int position, View image);

        void onEditImageAction(int position, View view, Uri uri);

        void onTakePictureButtonAction(View view);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only a click on the registered choose-image button, matched by view id, is
            // forwarded, and it is reported as a take-picture action.
            if (chooseImageButton != null) {
                if (view.getId() == chooseImageButton.getId()) {
                    if (listener != null) listener.onTakePictureButtonAction(view);
                }
            }
        }
    };

    /**
     * Only stores the button; setListener must be called afterwards to attach the click handler.
     */
    public void setChooseImageButton(ImageView chooseImageButton) {
        this.chooseImageButton = chooseImageButton;
    }
}
