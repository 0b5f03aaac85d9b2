/*
 * Shows a content item's media list in a MultiImageView and, in edit mode, lets the user add,
 * replace or remove images through the parent's ImageSelectionHandler. bindView pushes the model's
 * media into the grid or clears it. Taps on the choose button or the empty grid start a pick of
 * new images, and a long press on an image starts an edit of that slot. Each reply arrives in a
 * handler from getImagePickerHandler, which updates the displayed model and redraws the grid from
 * the resulting list.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.configs.ContentUIProperties;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.interfaces.IContentStandardApplication;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.ImageSelectionHandler;
import dk.alririo.common.widgets.imageGrid.MultiImageView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class MediaContentItemVH extends BaseContentItemVH {
    /**
     * Passed to the picker handler to mean "append new images" rather than replace or delete one
     * slot.
     */
    protected static final int NO_POSITION = -1;
    protected ImageSelectionHandler parentImageSelectionHandler;
    /**
     * Refreshed on every bind; the long-press path reads its crop aspect ratio, so it relies on a
     * bind having happened first.
     */
    protected ContentUIProperties uiProperties;

    protected MultiImageView multiImageView;
    protected View chooseImage;


    public static MediaContentItemVH newInstance(boolean inEditMode, ViewGroup parent, SimpleListItemClick listItemClick, ImageSelectionHandler parentImageSelectionHandler) {
        View contentItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_media, parent, false);
        MediaContentItemVH vh = new MediaContentItemVH(contentItemView, inEditMode);
        vh.parentImageSelectionHandler = parentImageSelectionHandler;
        vh.setItemClickListener(listItemClick);
        return vh;
    }

    private MediaContentItemVH(View itemView, boolean inEditMode) {
        super(itemView, inEditMode);
        multiImageView = itemView.findViewById(R.id.multiImageView);
        chooseImage = itemView.findViewById(R.id.chooseImage);

        // Runs after both views are found because it wires them and sets their visibility.
        setUpEditMode();
    }

    @Override
    protected void setUpEditMode() {
        super.setUpEditMode();
        if(inEditMode) {
            chooseImage.setOnClickListener(this::onAddMedia);

            multiImageView.setOnEmptyViewClickListener(this::onAddMedia);
            multiImageView.setOnLongClickListener(this::onLongPressImageSelection);
        }
        // Visibility and the grid's edit flag are set in both modes, while click listeners are
        // attached only when editing.
        chooseImage.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
        deleteItem.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
        multiImageView.setEditModeEnabled(inEditMode);
    }

    @Override
    public void bindView(ContentItemModel item) {
        super.bindView(item);
        // The application instance must implement IContentStandardApplication, or this cast throws
        // ClassCastException.
        uiProperties = ((IContentStandardApplication) BaseApplicationController.getInstance()).getContentStandardApplicationHandler().getUIProperties(BaseApplicationController.getInstance());
        List<BIMedia> medias = item.getMedia();
        if(medias != null && !medias.isEmpty()) {
            showMediaView(medias);
        } else {
            showEmptyView();
        }
    }

    protected void showEmptyView() {
        multiImageView.clearMedias();
    }

    protected void showMediaView(List<BIMedia> medias) {
        multiImageView.setBIMedias(medias);
    }

    protected void onLongPressImageSelection(int position, View view)
    {
        if(parentImageSelectionHandler == null){
            return;
        }
        // The long-pressed position indexes the grid's own entities. That entry is cast to Uri and
        // handed to the editor together with the configured crop ratio.
        Uri imageUri = (Uri) multiImageView.getMediaEntities().get(position);
        parentImageSelectionHandler.onImageEdit(view, imageUri, uiProperties.getCropAspectRatio(), getImagePickerHandler(position));
    }

    protected void onAddMedia(View view) {
        if(parentImageSelectionHandler == null){
            return;
        }
        // Picks are capped by the grid's free slots: with 0 left nothing happens, with 1 a single
        // image is requested, and with 3 multiple selection is allowed.
        int availableSlots = multiImageView.validateRemainingSlots();
        if(availableSlots <= 0) {
            return;
        }
        boolean allowMultipleSelection = availableSlots > 1;
        parentImageSelectionHandler.onImageSelect(view, allowMultipleSelection, getImagePickerHandler(NO_POSITION));
    }

    protected ImagePickerHelper.Handler getImagePickerHandler(int position) {
        return new ImagePickerHelper.Handler() {
            @Override
            public void onHandle(List<Uri> data, ImagePickerHelper.ActionType action) {
                if (data != null && !data.isEmpty()) {
                    List<BIMedia> medias;
                    // Adding builds a fresh list of the picked images and prepends the existing
                    // ones. For example, existing [A, B] plus picked [C] becomes [A, B, C], which
                    // then replaces the model's list.
                    if (position == NO_POSITION) {
                        medias = new ArrayList<>(data.size());
                        for (Uri imageUri : data) {
                            String imagePath = imageUri.toString();
                            BIMedia media = new BIMedia();
                            media.setMimeType("image/jpg");
                            media.setUploadURL(imagePath);
                            media.setDownloadURL(imagePath);
                            medias.add(media);
                        }
                        RealmList<BIMedia> existingMedias = displayedModel.getMedia();
                        if (existingMedias != null) {
                            medias.addAll(0, existingMedias);
                        }
                        displayedModel.setMedia(medias);
                    } else {
                        String imagePath = data.get(0).toString();
                        BIMedia media = new BIMedia();
                        media.setMimeType("image/jpg");
                        media.setUploadURL(imagePath);
                        media.setDownloadURL(imagePath);

                        // Replacing edits the model's list in place: with 2 items, position 1
                        // swaps the second item and position 2 appends.
                        medias = displayedModel.getMedia();
                        if (medias.size() > position) {
                            medias.set(position, media);
                        } else {
                            medias.add(media);
                        }
                    }
                    showMediaView(medias);
                } else if (action == ImagePickerHelper.ActionType.DELETE) {
                    List<BIMedia> medias = displayedModel.getMedia();
                    if (medias.size() > position) {
                        medias.remove(position);
                    }
                    showMediaView(medias);
                }
            }
        };

    }
}
