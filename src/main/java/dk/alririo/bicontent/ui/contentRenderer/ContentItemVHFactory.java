/*
 * Picks the view holder for a content item from its type string and from whether the list is in
 * edit mode. It also sets up and handles the buttons that add new items. fillCreateButton gives
 * each creatable type's button a fixed view id, label and start icon. handleClickButton later
 * reads that id back off the clicked view and appends an empty item of the matching type to the
 * fragment's render adapter. The ids link the two methods, so a type added to one must be added to
 * the other with the same id; the factory itself keeps no state.
 */
package dk.alririo.bicontent.ui.contentRenderer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bicontent.ui.contentRenderer.edittems.DeepLinkContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.edittems.FileContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.edittems.LinkContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.edittems.MediaContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.edittems.NotSupportedContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.edittems.RichTextContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.edittems.SignOffContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.edittems.SurveyContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.edittems.VideoContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.edittems.VideoEmbedContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.BaseContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.DeepLinkContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.FileContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.HtmlContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.ImageContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.LinkContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.MediaContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.NotSupportedContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.RichTextContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.SignOffContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.SurveyContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.TableContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.TextContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.VideoContentItemVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.VideoEmbedContentItemVH;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.ImageSelectionHandler;
import dk.alririo.common.views.utils.VideoSelectionHandler;
import dk.alririo.common.widgets.exoplayer.ExoPlayerSharedInstance;

public class ContentItemVHFactory {
    public ContentItemVHFactory() {
    }

    /**
     * Returns a new holder built under parent, and each holder gets only the collaborators it
     * uses. For example, only the read-only video holder gets the shared ExoPlayer instance, only
     * the two video-embed holders get the fullscreen handler, and only the link and media edit
     * holders get the image selection handler. A null type gets the read-only not-supported holder
     * even when edit is true, because the check runs before the mode is looked at.
     */
    public BaseContentItemVH getContentItemVH(String type, boolean edit, ViewGroup parent, SimpleListItemClick clickListener, ImageSelectionHandler imageSelectionHandler, VideoSelectionHandler videoSelectionHandler, FullscreenChromeClient fullscreenHandler, ExoPlayerSharedInstance exoPlayerSharedInstance) {
        if(type == null) return NotSupportedContentItemVH.newInstance(parent);

        if(edit) {
            // "text", "html" and "table" have no edit holder: break leaves the switch and falls
            // through to the edit not-supported holder below. Any type not listed, such as
            // "image", ends there too.
            switch (type) {
                case "text":
                case "html":
                case "table":
                    break;
                case "link":
                    return LinkContentItemEditVH.newInstance(parent, clickListener, imageSelectionHandler);
                case "rich_text":
                    return RichTextContentItemEditVH.newInstance(parent, clickListener);
                case "media":
                    return MediaContentItemEditVH.newInstance(parent, clickListener, imageSelectionHandler);
                case "video":
                    return VideoContentItemEditVH.newInstance(parent, clickListener, videoSelectionHandler);
                case "video_embed":
                    return VideoEmbedContentItemEditVH.newInstance(parent, clickListener, fullscreenHandler);
                case "file":
                    return FileContentItemEditVH.newInstance(parent, clickListener);
                case "deep_link":
                    return DeepLinkContentItemEditVH.newInstance(parent, clickListener);
                case "survey":
                    return SurveyContentItemEditVH.newInstance(parent, clickListener);
                case "checkbox":
                    return SignOffContentItemEditVH.newInstance(parent, clickListener);
                default:
            }
            return NotSupportedContentItemEditVH.newInstance(parent);
        } else {
            // Read-only mode also covers "image", which has no edit case. An unlisted type such as
            // "foo" falls out of the switch to the read-only not-supported holder.
            switch (type) {
                case "text":
                    return TextContentItemVH.newInstance(parent, clickListener);
                case "html":
                    return HtmlContentItemVH.newInstance(parent);
                case "table":
                    return TableContentItemVH.newInstance(parent, clickListener);
                case "link":
                    return LinkContentItemVH.newInstance(parent, clickListener);
                case "rich_text":
                    return RichTextContentItemVH.newInstance(parent, clickListener);
                case "image":
                    return ImageContentItemVH.newInstance(parent, clickListener);
                case "media":
                    return MediaContentItemVH.newInstance(parent, clickListener);
                case "file":
                    return FileContentItemVH.newInstance(parent, clickListener);
                case "video_embed":
                    return VideoEmbedContentItemVH.newInstance(parent, clickListener, fullscreenHandler);
                case "video":
                    return VideoContentItemVH.newInstance(parent, clickListener, exoPlayerSharedInstance);
                case "deep_link":
                    return DeepLinkContentItemVH.newInstance(parent, clickListener);
                case "survey":
                    return SurveyContentItemVH.newInstance(parent, clickListener);
                case "checkbox":
                    return SignOffContentItemVH.newInstance(parent, clickListener);
            }
            return NotSupportedContentItemVH.newInstance(parent);
        }
    }

    /**
     * Configures button as the create button for type and returns true. For types that cannot be
     * created in the editor it returns false and leaves the button untouched: "text", "html",
     * "table" and anything unlisted, including "deep_link" and "image". type must be non-null,
     * since switching on a null String throws NullPointerException.
     */
    public boolean fillCreateButton(Button button, String type) {
        boolean fill = true;
        Context ctx = button.getContext();
        switch (type) {
            case "text":
            case "html":
            case "table":
                fill = false;
                break;
            case "link":
                // The id set here is what handleClickButton matches on. The icon goes at the start
                // edge, which is left in left-to-right layouts, at its intrinsic size.
                button.setId(R.id.addLinkItemButton);
                button.setText(R.string.contentAddLinkButton);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.ic_add_link), null, null, null);
                break;
            case "rich_text":
                button.setId(R.id.addRichTextItemButton);
                button.setText(R.string.contentAddRichTextButton);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.ic_add), null, null, null);
                break;
            case "media":
                button.setId(R.id.addPhotosItemButton);
                button.setText(R.string.contentAddPhotoButton);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.add_photo), null, null, null);
                break;
            case "video":
                button.setId(R.id.addVideoItemButton);
                // "video" and "video_embed" share the same icon but get distinct ids, so
                // handleClickButton still creates different item types for them.
                button.setText(R.string.contentAddVideoLoadVideoOption);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.ic_add_video), null, null, null);
                break;
            case "video_embed":
                button.setId(R.id.addVideoEmbedItemButton);
                button.setText(R.string.contentAddVideoEmbedOption);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.ic_add_video), null, null, null);
                break;
            case "file":
                button.setId(R.id.addFileItemButton);
                button.setText(R.string.contentAddPDFButton);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.ic_pdf_new), null, null, null);
                break;
            case "survey":
                button.setId(R.id.addSurveyItemButton);
                button.setText(R.string.contentAddSurveyButton);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.ic_add_survey), null, null, null);
                break;
            case "checkbox":
                button.setId(R.id.addSignOffItemButton);
                button.setText(R.string.contentAddCheckboxButton);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.checkmark_selected_24), null, null, null);
                break;
            default:
                fill = false;
        }
        return fill;
    }

    /**
     * Maps the clicked button's id to a content type and appends an empty item of that type; a
     * view whose id matches none of the create buttons is ignored. The item count is read before
     * addItem runs, so with 3 existing items the new empty item is created with 3.
     */
    public void handleClickButton(View view, ContentItemListFragment fragment) {
        int id = view.getId();

        ContentItemRenderAdapter adapter = fragment.getContentItemRenderAdapter();

        if(id == R.id.addRichTextItemButton) {
            adapter.addItem(ContentItemModel.empty("rich_text", adapter.getItemCount()));
        }
        else if(id == R.id.addPhotosItemButton) {
            adapter.addItem(ContentItemModel.empty("media", adapter.getItemCount()));
        }
        else if(id == R.id.addFileItemButton) {
            adapter.addItem(ContentItemModel.empty("file", adapter.getItemCount()));
        }
        else if(id == R.id.addSignOffItemButton) {
            adapter.addItem(ContentItemModel.empty("checkbox", adapter.getItemCount()));
        }
        else if(id == R.id.addSurveyItemButton) {
            adapter.addItem(ContentItemModel.empty("survey", adapter.getItemCount()));
        }
        else if(id == R.id.addLinkItemButton) {
            adapter.addItem(ContentItemModel.empty("link", adapter.getItemCount()));
        }
        else if(id == R.id.addVideoEmbedItemButton) {
            adapter.addItem(ContentItemModel.empty("video_embed", adapter.getItemCount()));
        }
        else if(id == R.id.addVideoItemButton) {
            adapter.addItem(ContentItemModel.empty("video", adapter.getItemCount()));
        }
    }
}
