/*
 * Runs the first step of editing a content article. It manages a title block, an image component
 * backed by the article's optional media, and a child ContentItemListFragment that edits a copy of
 * the content items. On save, saveState writes the title and the list's current items back into
 * the article. If category selection is shown, the article then goes to the activity as operation
 * 280. Otherwise it is saved through the activity-scoped view model. Validation checks the title
 * and then the content items, and scrolls to the first error. Image picks, edits and deletions
 * change the optional media first, then redraw the image component from it.
 */
package dk.alririo.binewsstandard.ui.editArticle.withContent;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bicontent.ui.blocks.ContentCreatorValidator;
import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.ui.editArticle.AbstractEditArticleFragment;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorImageComponent;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class EditArticleWithContentFragment extends AbstractEditArticleFragment
        implements View.OnClickListener {

    protected ContentCreatorImageComponent contentCreatorImageComponent;
    protected EditArticleWithContentViewModel viewModel;
    protected ContentItemListFragment contentItemListFragment;

    /**
     * setRetainInstance keeps this fragment object across configuration changes, so fields such as
     * contentItemListFragment survive view recreation.
     */
    public static EditArticleWithContentFragment newInstance(BINewsArticle article, boolean isGroupDiscussion) {

        EditArticleWithContentFragment fragment = new EditArticleWithContentFragment();
        Bundle args = new Bundle();
        args.putParcelable("itemExtra", article);
        args.putBoolean("IS_GROUP_DISCUSSION", isGroupDiscussion);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An article without a server id (zero or negative) always starts with a fresh content
        // model holding one empty rich-text item. This replaces any model the activity set
        // earlier.
        if (item.getServerId() <= 0) {

            ContentModel contentModel = ContentModel
                    .empty(item.getFeatureId(), "News", "");

            List<ContentItemModel> items = new ArrayList<>();
            ContentItemModel textItem = ContentItemModel.empty("rich_text", 0);
            items.add(textItem);

            contentModel.setItems(items);
            item.setContentModel(contentModel);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.article_with_content_edit_item;
    }

    @Override
    protected void onParentCreatedView(View view, Bundle savedInstanceState) {

        // Scoped to the activity, so saveArticle results reach the activity's loading observer.
        viewModel = new ViewModelProvider(requireActivity()).get(EditArticleWithContentViewModel.class);

        contentCreatorImageComponent = view.findViewById(R.id.articleImageComponent);
        // The title block acts as a plain title field here, not as a text content block.
        contentCreatorTitleBlock.setUsedAsTextBlock(false);

        // The child list is created and added only once per retained instance. If the view is
        // recreated, the field is still set and no second list is added.
        if (contentItemListFragment == null) {

            // Pass a copy of the article's content items to the contentItemListFragment.
            contentItemListFragment = ContentItemListFragment.newInstance(
                    Objects.requireNonNull(item.getContentModel()).getItems() != null
                            ? new ArrayList<>(item.getContentModel().getItems())
                            : null,
                    true, item.getFeatureId());

            // The list edits its own copy of the items. Changes reach the article only when
            // saveState reads getContentItemList back.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.edit_content_container_view, contentItemListFragment)
                    .disallowAddToBackStack()
                    .commit();

            // The list reports its own validity. A true value makes doSave skip validateSave,
            // including the title check.
            contentItemListFragment.setListener(new ContentItemListFragment.Listener() {

                @Override
                public void onSave(boolean valid) {
                    doSave(valid);
                }
            });
        }
    }

    @Override
    protected void initUI() {
        super.initUI();

        // When a category step follows, the right toolbar button is labelled Next instead of the
        // base class's label.
        if (this.showCategorySelection) {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.btn_title_next);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        contentCreatorImageComponent.setListener(new ContentCreatorImageComponent.Listener() {

            @Override
            public void onEditImageAction(int position, View view, Uri imageUri) {
                // Without an image selection handler, editing an image does nothing.
                if(imageSelectionHandler == null) return;
                imageSelectionHandler.onImageEdit(view, imageUri, uiProperties.getImageAspectRatio(), new ImagePickerHelper.Handler() {

                            @Override
                            public void onHandle(List<Uri> uriList,ImagePickerHelper.ActionType  actionPerformed) {
                                // An empty result removes the media at this position only for a
                                // DELETE action. A cancelled edit leaves the media unchanged.
                                if(uriList == null || uriList.isEmpty()) {
                                    if (actionPerformed == ImagePickerHelper.ActionType.DELETE) {
                                        removeOptionalMedia(position);
                                    }
                                    return;
                                }

                                // Only the first returned uri is used. With two media, position 1
                                // replaces the second entry; position 2 appends a third.
                                String url = uriList.get(0).toString();

                                BIMedia media = new BIMedia();
                                media.setMimeType("image/jpg");
                                media.setUploadURL(url);
                                media.setDownloadURL(url);

                                List<BIMedia> list = item.getOptionalMedia();
                                if(list.size() > position) {
                                    list.set(position, media);
                                } else {
                                    list.add(media);
                                }

                                onMediaItemsUpdated();
                            }
                        });
            }

            @Override
            public void onDeleteButtonAction(View view) {
                // Reuses the picker callback with an empty list and DELETE, which clears all
                // optional media and the article's image and thumbnail URLs.
                onImagesSelectedCallback(Collections.emptyList(), ImagePickerHelper.ActionType.DELETE);
            }

            @Override
            public void onTakePictureButtonAction(View view) {
                onAddMedia(view);
            }
        });

        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // Back asks for confirmation only when hasUnsavedChanges finds a used image slot,
                // a title, or non-empty content; otherwise it sends operation 40 at once.
                if (hasUnsavedChanges()) {
                    confirmCancelEdit();
                } else {
                    getActivityController().acceptOperation(40);
                }
            }

            @Override
            public void firstRightButtonAction() {
                // Passes false so that the title and content items are always validated before
                // saving from the toolbar.
                doSave(false);
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

    }

    @Override
    protected void onPrefillView(BINewsArticle article) {
        onMediaItemsUpdated();
    }

    /**
     * Validate and save.
     * If the category selection is shown,
     *      the resulting action is opening the next fragment,
     *      where the final save operation takes place.
     * Else,
     *      the article is saved directly.
     */
    private void doSave(boolean valid) {
        if (this.showCategorySelection) {
            // A true valid flag from the content list skips validateSave, so the title is not
            // checked on that path.
            if (valid || validateSave()) {
                saveState();
                getActivityController().acceptOperation(280, item);
            }
        } else {
            if (valid || validateSave()) {
                saveNewsArticle();
            }
        }
    }

    @Override
    protected void onImagesSelectedCallback(List<Uri> imageResults, ImagePickerHelper.ActionType actionPerformed)
    {
        // The aspect ratio is set before the images are updated, whether media is cleared or
        // added.
        contentCreatorImageComponent.getMultiImageView().setSingleMediaAspectRatio(uiProperties.getImageAspectRatio());

        // Only an empty result paired with DELETE clears everything. An empty result from any
        // other action falls to the else branch and adds nothing.
        if(imageResults.isEmpty() && actionPerformed == ImagePickerHelper.ActionType.DELETE) {
            clearOptionalMedia();
        } else {
            List<BIMedia> mediaList = new ArrayList<>(imageResults.size());
            for (Uri uri : imageResults) {
                String url = uri.toString();
                BIMedia media = new BIMedia();
                media.setMimeType("image/jpg");
                media.setUploadURL(url);
                media.setDownloadURL(url);
                mediaList.add(media);
            }

            RealmList<BIMedia> optMediaList = item.getOptionalMedia();
            if(optMediaList != null) {
                // important:
                //mediaList is prepended with optMediaList
                mediaList.addAll(0, optMediaList);
            }
            // Existing media keep their order and the new picks follow them: for example, [A, B]
            // plus a pick of [C] becomes [A, B, C].
            item.setOptionalMedia(mediaList);

            // The component first gets only the new uris. The onMediaItemsUpdated call below then
            // redraws it from the full media list, once the view exists.
            contentCreatorImageComponent.updateUIWithUris(imageResults);
        }
        onMediaItemsUpdated();
    }

    /**
     * Clears the image component, the image and thumbnail URLs, and every entry of the optional
     * media list.
     */
    protected void clearOptionalMedia() {
        contentCreatorImageComponent.updateUI(null);
        item.setImageURL(null);
        item.setThumbnailURL(null);
        item.getOptionalMedia().clear();
    }

    /**
     * position must be a valid index into the optional media. The image and thumbnail URLs are
     * cleared only when the last entry is removed.
     */
    protected void removeOptionalMedia(int position) {
        item.getOptionalMedia().remove(position);
        contentCreatorImageComponent.updateUI(item.getOptionalMedia());
        if(item.getOptionalMedia().size() == 0) {
            item.setImageURL(null);
            item.setThumbnailURL(null);
        }
    }

    @Override
    protected void onMediaItemsUpdated() {

        // Before the view exists, mainScrollView is null and there is nothing to redraw.
        // onPrefillView calls this again later.
        if (mainScrollView == null) {
            return;
        }
        contentCreatorImageComponent.updateUI(item.getOptionalMedia());
    }

    @Override
    protected void onRightButtonClick() {

    }

    @Override
    protected void saveState() {

        // Copies what is on screen into the article. Both paths that save and the handover to step
        // 2 call this first, so the article carries the current edits.
        String title = this.contentCreatorTitleBlock.getEditText().getCurrentValue();
        item.setTitle(title);

        // Content items are replaced only when a content model exists; otherwise only the title is
        // written.
        if (item.getContentModel() != null) {
            item.getContentModel().setItems(this.contentItemListFragment.getContentItemList());
        }
    }

    @Override
    protected boolean hasUnsavedChanges() {

        // Checks run in this order and return at the first hit: any used image slot, then a
        // non-empty title, then any content item that is not empty.
        if (this.contentCreatorImageComponent.getUsedSlots() > 0) {
            return true;
        }
        if (!TextUtils.isEmpty(this.contentCreatorTitleBlock.getEditText().getCurrentValue())) {
            return true;
        }

        List<ContentItemModel> contentItemModelList = this.contentItemListFragment.getContentItemList();
        for (int i = 0, size = contentItemModelList.size(); i < size; i++) {
            if (!ContentCreatorValidator.isEmpty(contentItemModelList.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean validateSave() {
        // Stays null until an error position is known. The title error takes priority over the
        // content items as the scroll target.
        Float firstInvalidYPosition = null;
        boolean valid = true;

        boolean emptyValueTitle = TextUtils.isEmpty(this.contentCreatorTitleBlock.getEditText().getCurrentValue());
        if (emptyValueTitle) {
            ContentCreatorError contentCreatorError = new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT);
            this.contentCreatorTitleBlock.showError(contentCreatorError);
            valid = false;
            firstInvalidYPosition = contentCreatorTitleBlock.getY();
        }

        // The content items are validated even when the title is empty, so their errors appear
        // too, but the scroll target stays on the title.
        boolean validContentItems = this.contentItemListFragment.validateSave(true);
        if (firstInvalidYPosition == null && !validContentItems) {
            valid = false;
            View contentItemsView = mainScrollView.findViewById(R.id.edit_content_container_view);

            if (contentItemsView != null) {
                // The item's y is relative to the container, so the two are added: a container at
                // 400 with its first invalid item at 120 gives a scroll to 520.
                float contentItemsYPosition = contentItemsView.getY();

                View firstInvalidItemView = contentItemListFragment.getFirstInvalidItemView();
                if (firstInvalidItemView != null) {
                    firstInvalidYPosition = contentItemsYPosition + firstInvalidItemView.getY();
                } else {
                    firstInvalidYPosition = contentItemsYPosition;
                }
            }
        }

        // If the container view is not found, the result is still invalid but no scroll happens.
        if (!valid && firstInvalidYPosition != null) {
            mainScrollView.smoothScrollTo(0, firstInvalidYPosition.intValue());
        }
        return valid;
    }

    @Override
    public void saveNewsArticle() {
        saveState();
        viewModel.saveArticle(item);
    }

    protected void onAddMedia(View v) {
        if(imageSelectionHandler == null) return;

        // With 3 free slots, picking several images is allowed; with 1, only a single image; with
        // 0 or fewer, the picker is not opened.
        int emptySlots = contentCreatorImageComponent.getEmptySlots();
        if (emptySlots <= 0) {
            return;
        }

        imageSelectionHandler.onImageSelect(v, emptySlots > 1, generalImageSelectCallback);
    }

    public ContentItemListFragment getContentItemListFragment() {
        return this.contentItemListFragment;
    }

    @Override
    protected void onDefaultView() {

    }

}
