/*
 * Shows a themed header above an image grid that is always in edit mode, and sends user actions
 * from both to one Listener. Taps on the header's camera and delete buttons, and the grid's edit
 * and take-picture callbacks, all reach the same listener, so the host handles a picture request
 * the same way from either source. updateUI loads a media list into the grid and shows the delete
 * button only when that list has items. The empty and used slot counts come straight from the
 * grid.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.widgets.imageGrid.MultiImageView;

import java.util.List;

/**
 * The Multiple image component. Image Widget type used in content creator views.
 */
public class ContentCreatorImageComponent extends ConstraintLayout implements BIBuildingBlock {

    private ContentCreatorHeader contentCreatorHeader;
    private MultiImageView multiImageView;
    private Listener listener;

    public ContentCreatorImageComponent(Context context) {
        super(context);
        init();
    }

    public ContentCreatorImageComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContentCreatorImageComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.base_content_creator_image, this);

        contentCreatorHeader = findViewById(R.id.featureHeaderImage1);
        multiImageView = findViewById(R.id.multiImageView2);
        // Edit mode is turned on once here and never turned off by this class.
        multiImageView.setEditModeEnabled(true);

        applyTheme();
        prepareListeners();
    }

    @Override
    public void applyTheme() {
        // The layout editor preview skips theming, so no BIColor or string lookups run there.
        if (isInEditMode()) return;

        contentCreatorHeader.setHeaderText(getContext().getString(R.string.contentCreatorImageFeatureMediaTitle));
        contentCreatorHeader.setCameraButtonVisibility(VISIBLE);

        setBackgroundColor(BIColor.contentBackground());
        multiImageView.setColorIcons(BIColor.colorCallToAction());
    }

    private void prepareListeners() {
        // The lambda reads the listener field when the tap happens, so a listener set after
        // construction still gets header taps.
        View.OnClickListener onTakePictureListener = v -> listener.onTakePictureButtonAction(v);
        contentCreatorHeader.getCameraImageView().setOnClickListener(onTakePictureListener);

        contentCreatorHeader.getDeleteImageView().setOnClickListener(v -> listener.onDeleteButtonAction(v));

        // In the editor preview the header buttons are wired, but the grid gets no listener.
        if (isInEditMode()) return;

        // Grid callbacks are forwarded only when a listener is set. onImageClick is left empty, so
        // taps on an image are dropped here.
        multiImageView.setListener(new MultiImageView.Listener() {
            @Override
            public void onImageClick(int position, View view) {

            }

            @Override
            public void onEditImageAction(int listPosition, View view, Uri mediaUri) {
                if (listener != null) listener.onEditImageAction(listPosition, view, mediaUri);
            }

            @Override
            public void onTakePictureButtonAction(View view) {
                if (listener != null) listener.onTakePictureButtonAction(view);
            }

        });

    }

    /**
     * Update ui.
     *
     * @param bIMedias the b i medias
     */
    public void updateUI(List<BIMedia> bIMedias) {

        // Null clears the grid instead of being passed on. An empty list is passed on as is. The
        // delete button is hidden in both cases and shown only when at least one media is present.
        if (bIMedias == null) {
            multiImageView.clearMedias();
            contentCreatorHeader.setDeleteButtonVisibility(GONE);
        } else if (bIMedias.isEmpty()) {
            multiImageView.setBIMedias(bIMedias);
            contentCreatorHeader.setDeleteButtonVisibility(GONE);
        } else {
            multiImageView.setBIMedias(bIMedias);
            contentCreatorHeader.setDeleteButtonVisibility(VISIBLE);
        }
    }

    /**
     * Update ui.
     *
     * @param medias the media uris
     */
    public void updateUIWithUris(List<Uri> medias) {
        // Unlike updateUI, this leaves the delete button's visibility unchanged.
        multiImageView.setMedias(medias);
    }

    public int getEmptySlots() {
        // The count comes from the grid's own slot check. This class keeps no slot limit of its
        // own.
        return multiImageView.validateRemainingSlots();
    }

    public int getUsedSlots() {
        // The count is the number of entities the grid currently holds, whichever update method
        // filled it.
        return multiImageView.getMediaEntities().size();
    }

    public void setText(String text) {
        this.contentCreatorHeader.setHeaderText(text);
    }

    public MultiImageView getMultiImageView() {
        return multiImageView;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        /**
         * On edit image action.
         *
         * @param listPosition the list position
         * @param view         the view
         * @param mediaUri     the media uri
         */
        void onEditImageAction(int listPosition, View view, Uri mediaUri);

        /**
         * On take picture button action.
         *
         * @param view the view
         */
        void onTakePictureButtonAction(View view);

        /**
         * On delete button action.
         *
         * @param view the view
         */
        void onDeleteButtonAction(View view);

    }


}
