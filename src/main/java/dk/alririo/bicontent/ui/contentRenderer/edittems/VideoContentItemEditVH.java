/*
 * Edits a video content item, a class marked deprecated. The header's camera icon becomes the
 * component's choose-video button, and adding media forwards to the parent VideoSelectionHandler,
 * which reports back through a VideoPickerHelper.Handler built here. That handler either replaces
 * the item's media with the picked videos or, for a delete that returns no videos, removes one
 * entry, and then refreshes the component. Picker errors are shown on the component as validation
 * errors.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.VideoContentComponent;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.VideoPickerHelper;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.VideoSelectionHandler;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorHeader;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class VideoContentItemEditVH extends BaseContentItemEditVH {
    /**
     * Passed to the picker handler when adding, since no existing entry is targeted.
     */
    protected static final int NO_POSITION = -1;
    protected final VideoContentComponent videoContentComponent;
    protected final ContentCreatorHeader contentHeader;
    /**
     * Set by newInstance; when it is null, adding media does nothing.
     */
    protected VideoSelectionHandler parentVideoSelectionHandler;

    public static VideoContentItemEditVH newInstance(ViewGroup parent, SimpleListItemClick clickListener, VideoSelectionHandler parentVideoSelectionHandler) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_item_edit_video, parent, false);
        VideoContentItemEditVH vh = new VideoContentItemEditVH(v);
        vh.parentVideoSelectionHandler = parentVideoSelectionHandler;
        vh.setItemClickListener(clickListener);
        return vh;
    }


    private VideoContentItemEditVH(View itemView) {
        super(itemView);
        videoContentComponent = itemView.findViewById(R.id.videoContentComponent);
        contentHeader = itemView.findViewById(R.id.contentHeader);
        // The camera icon doubles as the choose-video button, so it is given the video camera
        // image.
        contentHeader.getCameraImageView().setImageResource(R.drawable.ic_videocam);
        videoContentComponent.setChooseVideoButton(contentHeader.getCameraImageView());
        initUI();
    }

    @Override
    public void clearError() {
        super.clearError();
        videoContentComponent.clearError();
    }

    @Override
    public void showError(List<ContentCreatorError> errors) {
        // Only the first error of the list is shown on the component.
        videoContentComponent.showError(errors.get(0));
    }

    protected void initUI() {
        this.updateUI();
        // The delete button is shown for every video item from construction on.
        this.showDeleteButton(true);
    }

    @Override
    public void bindView(ContentItemModel model, long position) {
        super.bindView(model, position);
        this.updateUI();
        contentCreatorHeader.setHeaderText(context.getString(R.string.contentCreatorVideoTitle));
        showCameraButton();
        videoContentComponent.updateMedias(model.getMedia());
        // The listener is replaced on each bind so its actions work on this holder's current
        // model.
        videoContentComponent.setListener(new VideoContentComponent.Listener() {
            @Override
            public void onTakePictureButtonAction(View view) {
                onAddMedia(view);
            }

            @Override
            public void onEditVideoAction(int position, View view, Uri uri) {
                doEditImage(position, view, uri);
            }

            // Tapping a video does nothing in the edit view.
            @Override
            public void onVideoClick(int pos, View view) {
            }
        });
    }

    @Override
    public void onAddMedia(View view) {
        // Without a parent handler there is nothing to open the picker.
        if(parentVideoSelectionHandler == null) return;
        this.parentVideoSelectionHandler.onVideoSelect(view, false, getVideoPickerHandler(NO_POSITION));
    }

    protected VideoPickerHelper.Handler getVideoPickerHandler(int removePosition) {
        return new VideoPickerHelper.Handler() {
            @Override
            public void onHandle(List<Uri> videoUris, VideoPickerHelper.ActionType actionType) {
                // Picked videos replace the whole media list rather than being appended; two URIs
                // give two BIMedia entries, each using its URI string as both upload and download
                // URL, with mime type video/mp4.
                if (videoUris != null && !videoUris.isEmpty()) {
                    List<BIMedia> newMedias = new ArrayList<>(videoUris.size());
                    for (Uri uri : videoUris) {
                        String uriStr = uri.toString();
                        BIMedia media = new BIMedia();
                        media.setMimeType("video/mp4");
                        media.setUploadURL(uriStr);
                        media.setDownloadURL(uriStr);
                        newMedias.add(media);
                    }
                    displayedModel.setMedia(newMedias);
                    videoContentComponent.updateMedias(newMedias);
                } else {
                    // An empty or null result only changes anything for DELETE; other actions with
                    // no videos leave the media untouched.
                    if (actionType == VideoPickerHelper.ActionType.DELETE) {
                        List<BIMedia> medias = displayedModel.getMedia();
                        // The size check skips an index past the end, for example removePosition 2
                        // with two media removes nothing.
                        if (medias.size() > removePosition)
                            medias.remove(removePosition);
                        updateUI();
                        videoContentComponent.updateMedias(medias);
                    }
                }
            }

            @Override
            public void onError(Context context, String errorMessage) {
                // The picker's message is wrapped as INVALID_WITH_ERROR so it is shown like a
                // validation error.
                videoContentComponent.showError(new ContentCreatorError(ContentCreatorValidatorEnum.INVALID_WITH_ERROR, errorMessage));
            }
        };
    }
}
