/*
 * Edit row for an image block holding one or several images in a MediaContentComponent, which uses
 * the header's camera image as its choose-image button. bindView turns on edit mode, loads the
 * item's media and routes the component's take-picture and edit-image actions to onAddMedia and
 * doEditImage. Both hand off to the parent ImageSelectionHandler with a handler built by
 * getImagePickerHandler. That handler writes picked images into the displayed model's media list
 * by appending new ones, replacing the one at a position or deleting it. It then refreshes the
 * component and the delete button.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.MediaContentComponent;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.ImageSelectionHandler;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorHeader;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * BiContent
 * 1. media content view holder
 * 2. supports single image or image list
 */
public class MediaContentItemEditVH extends BaseContentItemEditVH {

    protected final MediaContentComponent mediaContentComponent;

    /**
     * Looked up by the same id as the base class's contentCreatorHeader; the constructor
     * dereferences it, so this layout must contain the header.
     */
    protected final ContentCreatorHeader contentHeader;

    static public MediaContentItemEditVH newInstance(ViewGroup parent, SimpleListItemClick itemClick, ImageSelectionHandler imageSelectionHandler) {
        View testView = LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.content_item_edit_media, parent, false);

        MediaContentItemEditVH vh = new MediaContentItemEditVH(testView);
        vh.parentImageSelectionHandler = imageSelectionHandler;

        vh.setItemClickListener(itemClick);
        return vh;
    }

    protected ImageSelectionHandler parentImageSelectionHandler;

    final protected static int NO_POSITION = -1;

    private MediaContentItemEditVH(View itemView) {
        super(itemView);
        mediaContentComponent = itemView.findViewById(R.id.contentCreatorItemMediaComponent02);
        contentHeader = itemView.findViewById(R.id.contentHeader);
        mediaContentComponent.setChooseImageButton((ImageView) contentHeader.findViewById(R.id.cameraImageView));
        initUI();
    }

    @Override
    public void clearError() {
        super.clearError();

        mediaContentComponent.clearError();

    }

    @Override
    public void showError(List<ContentCreatorError> list) {

        mediaContentComponent.showError(list.get(0));
    }

    protected void initUI() {
        updateUI();
    }

    @Override
    protected void doEditImage(int position, View cropImageView, Uri imageUri) {
        super.doEditImage(position, cropImageView, imageUri);

        // Without a parent handler there is nowhere to send the crop request, so the edit is
        // dropped.
        if (parentImageSelectionHandler == null) {
            return;
        }

        // The picker handler is bound to the edited image's position, so its result replaces that
        // image rather than adding one.
        parentImageSelectionHandler.onImageEdit(cropImageView, imageUri, uiProperties.getCropAspectRatio(), getImagePickerHandler(position));
    }

    @Override
    public void bindView(ContentItemModel model, long position) {
        super.bindView(model, position);

        updateUI();

        contentCreatorHeader.setHeaderText(context.getString(R.string.contentItemImageBlockHeader));
        showCameraButton();

        mediaContentComponent.setEditMode(true);
        mediaContentComponent.updateMedias(model.getMedia());
        // A new listener is set on every bind; its callbacks read this holder's model at call
        // time.
        mediaContentComponent.setListener(new MediaContentComponent.Listener() {
            @Override
            public void onTakePictureButtonAction(View buttonView) {
                MediaContentItemEditVH.this.onAddMedia(buttonView);
            }

            @Override
            public void onEditImageAction(int imagePosition, View cropImageView, Uri imageUri) {
                MediaContentItemEditVH.this.doEditImage(imagePosition, cropImageView, imageUri);
            }

            // Taps on an image are ignored by this holder.
            @Override
            public void onImageClick(int position, View itemView) {

            }
        });
    }

    @Override
    public void onAddMedia(View view) {

        if (parentImageSelectionHandler == null) {
            return;
        }

        // Example: with 3 empty slots, multiple selection is allowed; with 1, only a single image
        // can be picked; with 0 or fewer, nothing is opened.
        int emptySlots = mediaContentComponent.getEmptySlots();
        if (emptySlots <= 0) {
            return;
        }

        parentImageSelectionHandler.onImageSelect(view,
                                                  emptySlots > 1,
                                                  getImagePickerHandler(NO_POSITION));
    }

    protected ImagePickerHelper.Handler getImagePickerHandler(int position) {
        return new ImagePickerHelper.Handler() {
            @Override
            public void onHandle(List<Uri> list, ImagePickerHelper.ActionType actionType) {

                // A non-empty result is a pick; a null or empty result is handled only when it is
                // a DELETE action.
                if (list != null && !list.isEmpty()) {

                    List<BIMedia> mutableMediaList;

                    if (position == NO_POSITION) {
                        // add media
                        mutableMediaList = new ArrayList<>(list.size());

                        for (Uri uri : list) {
                            String uriStr = uri.toString();

                            BIMedia media = new BIMedia();
                            media.setMimeType("image/jpg");
                            media.setUploadURL(uriStr);
                            media.setDownloadURL(uriStr);
                            mutableMediaList.add(media);
                        }

                        RealmList<BIMedia> existingMedias = displayedModel.getMedia();

                        if (existingMedias != null) {
                            // Existing media go first, so new picks are appended: existing [a, b]
                            // plus picks [c] gives [a, b, c].
                            mutableMediaList.addAll(0, existingMedias);
                        }

                        displayedModel.setMedia(mutableMediaList);
                    } else {
                        // update single media
                        String uriStr = list.get(0).toString();
                        BIMedia media = new BIMedia();
                        media.setMimeType("image/jpg");
                        media.setUploadURL(uriStr);
                        media.setDownloadURL(uriStr);

                        // Here the model's own list is changed in place rather than copied.
                        mutableMediaList = displayedModel.getMedia();

                        // A position past the end appends instead; for example, position 2 on a
                        // list of size 2 adds a third image.
                        if (mutableMediaList.size() > position) {
                            mutableMediaList.set(position, media);
                        } else {
                            mutableMediaList.add(media);
                        }
                    }

                    mediaContentComponent.updateMedias(mutableMediaList);
                    // Passes whether the list is now empty to the header's delete button.
                    showDeleteButton(mutableMediaList.isEmpty());
                } else if (actionType == ImagePickerHelper.ActionType.DELETE) {
                    List<BIMedia> mutableMediaList = displayedModel.getMedia();

                    // Removes only when the size exceeds the position, so a position past the end
                    // changes nothing; the component is then reset to edit mode and redrawn from
                    // the same list.
                    if (mutableMediaList.size() > position) {
                        mutableMediaList.remove(position);
                    }
                    updateUI();

                    mediaContentComponent.setEditMode(true);
                    mediaContentComponent.updateMedias(mutableMediaList);
                    showDeleteButton(mutableMediaList.isEmpty());
                }
            }
        };
    }
}
