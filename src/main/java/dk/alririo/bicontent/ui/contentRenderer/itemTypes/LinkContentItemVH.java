/*
 * Renders a content item that holds a link: the item's value is the URL, its caption is the title,
 * and the first entry of its media list is a thumbnail. The holder is built once in either edit or
 * view mode. setUpEditMode fixes which views show, and bindView then either fills the read-only
 * text and thumbnail or fills the inputs and subscribes to them. While editing, three Rx
 * subscriptions write debounced URL and title text into the displayed model and flag the URL when
 * focus leaves it, and recycleView disposes them. Picking or deleting a thumbnail goes through the
 * parent's ImageSelectionHandler and edits the model's media list in place.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.ImageSelectionHandler;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.CustomFontEditTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LinkContentItemVH extends BaseContentItemVH {
    /**
     * Set by newInstance after construction; when it is null, tapping the thumbnail in edit mode
     * does nothing.
     */
    protected ImageSelectionHandler parentImageSelectionHandler;

    View contentLinkContainerLayout, linkViewEmptyThumbnailRoot;
    ImageView linkThumbnailImage;
    CustomFontEditTextView contentLinkEditUrlInputLayout, contentLinkEditTitleInputLayout;
    CusFontTextView  contentLinkTitleViewModeText, contentLinkUrlViewModeText;

    /**
     * These hold the edit-mode subscriptions so recycleView can stop them; they stay null in view
     * mode, which the null checks there allow for.
     */
    protected Disposable textUrlUpdateSubscriber, textUrlValidatorSubscriber, textTitleUpdateSubscriber;
    protected String validationErrorMessage;

    public static LinkContentItemVH newInstance(boolean inEditMode, ViewGroup parent, SimpleListItemClick listItemClick, ImageSelectionHandler parentImageSelectionHandler) {
        View contentItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_link, parent, false);
        LinkContentItemVH holder = new LinkContentItemVH(contentItemView, inEditMode);
        holder.parentImageSelectionHandler = parentImageSelectionHandler;
        holder.setItemClickListener(listItemClick);
        return holder;
    }

    private LinkContentItemVH(View itemView, boolean inEditMode) {
        super(itemView, inEditMode);

        // Resolved once per holder, so the focus-loss validator reuses the string instead of
        // reading resources on each check.
        validationErrorMessage = itemView.getContext().getResources().getString(R.string.warning_fix_link_not_valid);

        contentLinkContainerLayout = itemView.findViewById(R.id.contentLinkContainerLayout);
        linkViewEmptyThumbnailRoot = itemView.findViewById(R.id.linkViewEmptyThumbnailRoot);
        linkThumbnailImage = itemView.findViewById(R.id.linkThumbnailImage);
        contentLinkEditUrlInputLayout = itemView.findViewById(R.id.contentLinkEditUrlInputLayout);
        contentLinkEditTitleInputLayout = itemView.findViewById(R.id.contentLinkEditTitleInputLayout);
        contentLinkTitleViewModeText = itemView.findViewById(R.id.contentLinkTitleViewModeText);
        contentLinkUrlViewModeText = itemView.findViewById(R.id.contentLinkUrlViewModeText);
        // Must run after the views above are found, since it changes their visibility and
        // listeners.
        setUpEditMode();
    }


    @Override
    protected void setUpEditMode() {
        super.setUpEditMode();
        if(inEditMode) {
            contentLinkTitleViewModeText.setVisibility(View.GONE);
            linkViewEmptyThumbnailRoot.setVisibility(View.GONE);

            contentLinkEditTitleInputLayout.setVisibility(View.VISIBLE);
            contentLinkEditUrlInputLayout.setVisibility(View.VISIBLE);

            // Only in edit mode does the thumbnail open the picker; in view mode the container is
            // instead wired to this holder as its click listener.
            linkThumbnailImage.setOnClickListener(v->onAddMedia());
        } else {
            contentLinkContainerLayout.setOnClickListener(this);
            contentLinkTitleViewModeText.setVisibility(View.VISIBLE);
            linkViewEmptyThumbnailRoot.setVisibility(View.VISIBLE);

            contentLinkEditTitleInputLayout.setVisibility(View.GONE);
            contentLinkEditUrlInputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(ContentItemModel item) {
        super.bindView(item);
        if(inEditMode) {
            // Subscribing before the inputs are filled means the setText calls below also emit, so
            // after the 100 ms debounce the same URL and title are written back to the model
            // unchanged.
            addTextListeners();
            bindEditView(item);
        } else {
            bindNormalView(item);
        }
    }

    protected void bindEditView(ContentItemModel item) {
        String url = item.getValue();
        String title = item.getCaption();
        List<BIMedia> medias = item.getMedia();

        contentLinkEditUrlInputLayout.setText(url);
        contentLinkEditTitleInputLayout.setText(title);

        // The thumbnail is always visible while editing and shows the add-photo drawable as a
        // target when the item has no media yet.
        linkThumbnailImage.setVisibility(View.VISIBLE);
        if(medias != null && !medias.isEmpty()) {
            ImageLoadUtils.loadImageToImageViewNoCrop(linkThumbnailImage, medias.get(0).getDownloadURL());
        } else {
            linkThumbnailImage.setImageResource(R.drawable.add_photo);
        }
    }

    protected void bindNormalView(ContentItemModel item) {
        String url = item.getValue();
        String title = item.getCaption();
        List<BIMedia> medias = item.getMedia();

        // The URL line shows the title when there is one, so a titled link reads as its title. For
        // example, an empty title shows the URL there, and the separate title line is hidden
        // below.
        boolean emptyTitle = TextUtils.isEmpty(title);
        contentLinkUrlViewModeText.setText(emptyTitle ? url : title);
        contentLinkTitleViewModeText.setText(title);

        // With a thumbnail, the title line shows only for a non-empty title; without one, the
        // title line and image hide and the empty-thumbnail placeholder appears.
        if(medias != null && !medias.isEmpty()) {
            contentLinkTitleViewModeText.setVisibility(emptyTitle ?  View.GONE : View.VISIBLE);
            linkThumbnailImage.setVisibility(View.VISIBLE);
            linkViewEmptyThumbnailRoot.setVisibility(View.GONE);
            ImageLoadUtils.loadImageToImageViewNoCrop(linkThumbnailImage, medias.get(0).getDownloadURL());
        } else {
            contentLinkTitleViewModeText.setVisibility(View.GONE);
            linkThumbnailImage.setVisibility(View.GONE);
            linkViewEmptyThumbnailRoot.setVisibility(View.VISIBLE);
        }
    }

    protected void onAddMedia() {
        if(parentImageSelectionHandler == null){
            return;
        }
        // false is passed where MediaContentItemVH passes its allowMultipleSelection flag, since a
        // link keeps a single thumbnail.
        parentImageSelectionHandler.onImageSelect(linkThumbnailImage, false, new ImagePickerHelper.Handler() {
            @Override
            public void onHandle(List<Uri> data, ImagePickerHelper.ActionType action) {
                if (action == ImagePickerHelper.ActionType.DELETE) {
                    // DELETE ignores data, empties the model's media list in place and restores
                    // the add-photo target.
                    displayedModel.getMedia().clear();

                    linkThumbnailImage.setImageResource(R.drawable.add_photo);
                } else if (data != null && !data.isEmpty()){
                    List<BIMedia> medias = displayedModel.getMedia();

                    // Only the first picked Uri is used. Its string serves as both upload and
                    // download URL so the thumbnail can load from it at once, and the MIME type is
                    // set to image/jpg whatever the file is.
                    String imagePath = data.get(0).toString();
                    BIMedia media = new BIMedia();
                    media.setMimeType("image/jpg");
                    media.setUploadURL(imagePath);
                    media.setDownloadURL(imagePath);
                    // Clearing first keeps the list at one entry, so a new pick replaces the old
                    // thumbnail.
                    if(!medias.isEmpty()) {
                        medias.clear();
                    }
                    medias.add(media);
                    ImageLoadUtils.loadImageToImageViewNoCrop(linkThumbnailImage, media.getDownloadURL());
                }
            }
        });

    }

    protected void addTextListeners() {
        // debounce emits on the computation scheduler, so observeOn brings each value back to the
        // main thread before it reaches the model. The 100 ms window turns a burst of keystrokes
        // into one write of the final text.
        textUrlUpdateSubscriber = RxTextView.textChanges(contentLinkEditUrlInputLayout)
                .debounce(100, TimeUnit.MILLISECONDS)
                .map(charSequence -> charSequence.toString())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(input -> {
                    displayedModel.setValue(input);
                });

        // skipInitialValue drops the focus state emitted on subscription, so validation reacts
        // only to a real focus change.
        textUrlValidatorSubscriber = RxView.focusChanges(contentLinkEditUrlInputLayout).skipInitialValue()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .forEach(focus -> {
                    // Gaining focus clears the error while the user types. Losing focus checks the
                    // whole text with AppUtils.isNetworkUrl and shows the stored warning when it
                    // is rejected.
                    if(focus) {
                        contentLinkEditUrlInputLayout.setError(null);
                    } else {
                        contentLinkContainerLayout.getResources();
                        boolean isValid = AppUtils.isNetworkUrl(contentLinkEditUrlInputLayout.getText().toString());
                        String error = isValid ? null : validationErrorMessage;
                        contentLinkEditUrlInputLayout.setError(error);
                    }
        });

        // Same debounce and thread handling as the URL stream, but the text goes into the caption.
        textTitleUpdateSubscriber = RxTextView.textChanges(contentLinkEditTitleInputLayout)
                .debounce(100, TimeUnit.MILLISECONDS)
                .map(charSequence -> charSequence.toString())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(input -> {
                    displayedModel.setCaption(input);
                });
    }


    @Override
    public void recycleView() {
        super.recycleView();
        // Disposing stops the streams from writing into a model after the holder is reused for
        // another item.
        if(textUrlUpdateSubscriber != null && !textUrlUpdateSubscriber.isDisposed()) {
            textUrlUpdateSubscriber.dispose();
        }
        if(textUrlValidatorSubscriber != null && !textUrlValidatorSubscriber.isDisposed()) {
            textUrlValidatorSubscriber.dispose();
        }
        if(textTitleUpdateSubscriber != null && !textTitleUpdateSubscriber.isDisposed()) {
            textTitleUpdateSubscriber.dispose();
        }
    }
}
