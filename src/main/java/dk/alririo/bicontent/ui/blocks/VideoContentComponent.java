/*
 * A compound view that shows a video player for the first media of a list, with an inline
 * validation banner below it. The chooser button comes from outside through setChooseVideoButton
 * and is only wired to its click handler when setListener runs, so the button must be set first.
 * updateMedias always hides the banner. showError reveals it with a message picked by the error
 * type.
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
import dk.alririo.common.widgets.VideoPlayerBlock;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;

import java.util.List;

public class VideoContentComponent extends ConstraintLayout implements BIBuildingBlock {
    private VideoPlayerBlock videoPlayerBlock;
    private ValidationBuildingBlock validationBlock;
    private VideoContentComponent.Listener listener;

    private ImageView chooseVideoButton;

    public VideoContentComponent(Context context) {
        super(context);
        init();
    }

    public VideoContentComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VideoContentComponent, 0, 0);
        ta.recycle();
        init();
    }

    public VideoContentComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VideoContentComponent, 0, 0);
        ta.recycle();
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.video_content_component_layout, this);
        videoPlayerBlock = findViewById(R.id.videoPlayerBlock);
        validationBlock = findViewById(R.id.mediaValidationBlock);
        applyTheme();
    }

    /**
     * Reacts only to clicks whose view id matches the chooser button. It forwards them to
     * onTakePictureButtonAction, and the click is dropped if no listener is set yet.
     */
    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (chooseVideoButton != null && v.getId() == chooseVideoButton.getId()) {
                if (listener == null) {
                    return;
                }
                listener.onTakePictureButtonAction(v);
            }
        }
    };

    private void initListeners() {
        // In the layout editor nothing is wired. A button that has not been set yet is skipped.
        if (isInEditMode()) {
            return;
        }

        if (chooseVideoButton != null) {
            chooseVideoButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * A null or empty list hides the player and clears its source. Otherwise only the first media
     * is played, so for three medias only medias.get(0) is shown. Any earlier error banner is
     * hidden either way.
     */
    public void updateMedias(List<BIMedia> medias) {
        videoPlayerBlock.setVisibility(medias != null && !medias.isEmpty() ? View.VISIBLE : View.GONE);
        videoPlayerBlock.setSource(medias != null && !medias.isEmpty() ? medias.get(0) : null);
        clearError();
    }

    public void clearError() {
        validationBlock.setVisibility(View.GONE);
    }

    public void showError(ContentCreatorError error) {
        // Only two error types change the banner. Any other type leaves its visibility and text as
        // they were.
        if (ContentCreatorValidatorEnum.EMPTY_MEDIA.equals(error.getErrorType())) {
            validationBlock.setVisibility(View.VISIBLE);
            validationBlock.setTextView(getContext().getString(R.string.contentCreatorVideoNoVideoSelected));
        } else if (ContentCreatorValidatorEnum.INVALID_WITH_ERROR.equals(error.getErrorType())) {
            validationBlock.setVisibility(View.VISIBLE);
            // The error's data is cast to String, so this type must carry its message text as
            // data.
            validationBlock.setTextView((String) error.getData());
        }
    }

    /**
     * Listener wiring happens here rather than in init, because the button is only known after
     * setChooseVideoButton.
     */
    public void setListener(VideoContentComponent.Listener listener) {
        this.listener = listener;
        initListeners();
    }

    @Override
    public void applyTheme() {
    }

    /**
     * Of these callbacks, only onTakePictureButtonAction is called by this component.
     */
    public interface Listener {
        void onVideoClick(int position, View view);
        void onEditVideoAction(int position, View view, Uri path);
        void onTakePictureButtonAction(View view);
    }

    public void setChooseVideoButton(ImageView chooseVideoButton) {
        this.chooseVideoButton = chooseVideoButton;
    }
}
