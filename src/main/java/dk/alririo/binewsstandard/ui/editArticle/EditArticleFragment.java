/*
 * Edits the title, body, category label and single image of the inherited `item` article, then
 * hands it to a save task. Views are looked up in onParentCreatedView, and the choose and delete
 * image buttons are wired in initListeners. Picked images pass through onImagesSelectedCallback,
 * which either crops the first file or refreshes the preview at once. Crop results go through
 * onImagesCropped, which writes the URLs onto item before the preview refresh. saveNewsArticle
 * copies the text fields into item through saveState, reuses or creates the task, and replaces any
 * earlier subscriber before executing.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.tasks.SaveNewsArticleTask;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.utils.FileUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.widgets.InfoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Display create and edit news article.
 */

public class EditArticleFragment extends AbstractEditArticleFragment implements View.OnClickListener {

    /**
     * The view fields stay null until onParentCreatedView runs; initListeners, onMediaItemsUpdated
     * and saveState all dereference them.
     */
    protected View deleteImage;
    protected View chooseImage;
    protected EditText contentEditText;
    protected EditText titleEditText;
    protected ImageView imageView;
    /** Task that saves the article. */
    protected SaveNewsArticleTask saveNewsArticleTask;

    public EditArticleFragment() {
    }

    /**
     * Call this method to create EditArticleFragment with an article and if it is used for group discussion.
     * @param item The article to be edited.
     * @param isGroupDiscussion This fragment should be used for group discussion.
     * @return The EditArticleFragment.
     */
    public static EditArticleFragment newInstance(BINewsArticle item, boolean isGroupDiscussion) {
        EditArticleFragment fragment = new EditArticleFragment();
        Bundle args = new Bundle();
        // The article and the group flag travel under the keys "itemExtra" and
        // "IS_GROUP_DISCUSSION".
        args.putParcelable("itemExtra", item);
        args.putBoolean("IS_GROUP_DISCUSSION", isGroupDiscussion);
        fragment.setArguments(args);
        // A retained instance keeps item and saveNewsArticleTask across configuration changes
        // instead of rebuilding them from arguments.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.article_edit_item;
    }

    @Override
    protected void onParentCreatedView(View view, Bundle savedInstanceState) {
        deleteImage = view.findViewById(R.id.deleteImage);
        chooseImage = view.findViewById(R.id.chooseImage);
        imageView = view.findViewById(R.id.imageView);
        contentEditText = view.findViewById(R.id.contentEditText);
        titleEditText = view.findViewById(R.id.titleEditText);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        deleteImage.setOnClickListener(this);
        chooseImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The parent handles its own ids first; only the two image buttons are handled here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.deleteImage) {
            // Both URLs are cleared because onMediaItemsUpdated shows the preview when either one
            // is set.
            item.setImageURL(null);
            item.setThumbnailURL(null);
            cropImage(null);
        } else if (id == R.id.chooseImage) {
            imageSelectionHandler.onImageSelect(v, false, generalImageSelectCallback);
        }
    }

    @Override
    protected void onPrefillView(BINewsArticle newsArticle) {
        titleEditText.setText(newsArticle.getTitle());
        // The body is parsed as HTML only for an article that already has a server id above zero;
        // a new article (server id 0) shows its body as plain text.
        if (newsArticle.getServerId() > 0L && newsArticle.getArticleBody() != null) {
            contentEditText.setText(Html.fromHtml(newsArticle.getArticleBody()));
        } else {
            contentEditText.setText(newsArticle.getArticleBody());
        }
        String categoryName = NewsUtils.getNewsSourceNameLocalized(newsArticle.getSource());
        // Falls back to the "select category" prompt when the localized source name is null or
        // empty.
        selectCategoryLabel.setText(TextUtils.isEmpty(categoryName) ?
                getString(R.string.select_news_category_title) : categoryName);
        // Passes no file to cropImage after prefilling.
        cropImage(null);
    }

    @Override
    protected void onDefaultView() {
    }

    /**
     * After selecting images and System app has closed.
     * @param imageUris The uris of the selected images.
     * @param actionType The type of image selection.
     */
    @Override
    protected void onImagesSelectedCallback(List<Uri> imageUris, ImagePickerHelper.ActionType actionType) {
        List<File> images = new ArrayList<>();
        // A null list skips this block and leaves images empty, so the method ends in
        // onMediaItemsUpdated.
        if (imageUris != null) {
            for (Uri uri : imageUris) {
                try {
                    File cropped = FileUtils.getImageFile(true);
                    File file = new File(uri.getPath());
                    FileUtils.copy(file, cropped);
                    images.add(file);
                } catch (Exception e) {
                    // A failed copy is logged and that URI is skipped; the remaining URIs are
                    // still processed.
                    LogsHandler.logException(e);
                }
            }
            // An empty selection hides and clears the preview but leaves the item's URLs
            // untouched.
            if (imageUris.isEmpty()) {
                imageView.setImageDrawable(null);
                imageView.setVisibility(View.GONE);
            } else {
                images.add(new File(imageUris.get(0).toString()));
                // Only the first URI becomes the article image, even when several were picked.
                item.setImageURL(imageUris.get(0).toString());
                imageView.setVisibility(View.VISIBLE);
            }
        }

        // Cropping starts only when the UI properties allow it and at least one file was
        // collected; otherwise the preview is refreshed straight away.
        if (uiProperties.getAllowToCropImageOnCreateNewsArticle() && !images.isEmpty()) {
            cropImage(images.get(0));
        } else {
            onMediaItemsUpdated();
        }
    }

    /**
     * This method is call when cropping of the selected images has ended.
     * @param imageUris The list of the new cropped images or an empty list if the cropping was canceled.
     * @param actionType Action belonged to the begin of the image cropping.
     */
    @Override
    protected void onImagesCropped(List<Uri> imageUris, ImagePickerHelper.ActionType actionType) {
        // An empty list means cropping was canceled, so the image is removed from the article.
        if (imageUris.isEmpty()) {
            item.setImageURL(null);
            item.setThumbnailURL(null);
        } else {
            String imageUri = imageUris.get(0).toString();
            imageUri = imageUri.replace("file://", "");
            item.setThumbnailURL(imageUri);
            item.setImageURL(item.getThumbnailURL());
        }
        onMediaItemsUpdated();
    }

    /**
     * After the image or thumbnail has been updated the view is updated.
     */
    @Override
    protected void onMediaItemsUpdated() {
        // Returns without touching any view when mainScrollView is null.
        if (mainScrollView == null) {
            return;
        }
        boolean hasThumbnail = !TextUtils.isEmpty(item.getThumbnailURL());
        boolean hasImage = !TextUtils.isEmpty(item.getImageURL());
        if (!hasImage && !hasThumbnail) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        // Prefers the thumbnail and falls back to the full image URL.
        String imagePath = hasThumbnail ? item.getThumbnailURL() : item.getImageURL();
        ImageLoadUtils.loadImageToImageViewHideImageIfError(imageView, imagePath, R.drawable.ic_content_place_holder,
                new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning true marks the failure as handled, so Glide skips its own error
                // handling and the hidden view stays hidden.
                if (target instanceof DrawableImageViewTarget) {
                    ((DrawableImageViewTarget) target).getView().setVisibility(View.GONE);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the drawable into the view as usual.
                return false;
            }
        });
        // Posting defers the scroll until after layout, so a newly shown image counts toward the
        // bottom; the null check repeats because the view may be gone by then.
        mainScrollView.post(()-> {
            if (mainScrollView != null) {
                mainScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
        deleteImage.setVisibility(hasImage || hasThumbnail ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void saveState() {
        // The title and the body are copied into item here. saveNewsArticle calls this before
        // handing item to the task.
        item.setTitle(titleEditText.getText().toString());
        item.setArticleBody(contentEditText.getText().toString());
    }

    @Override
    protected boolean validateSave() {
        // Checks stop at the first failure, in the order title, content, category; whitespace-only
        // text counts as non-empty in both checks.
        if (StringUtils.isEmpty(titleEditText.getText().toString())) {
            titleEditText.setError(getString(R.string.warning_select_news_title));
            return false;
        }

        if (TextUtils.isEmpty(contentEditText.getText().toString())) {
            contentEditText.requestFocus();
            contentEditText.setError("You must enter some content");
            return false;
        }

        // An article cannot be saved without a source, so a dialog asks for a category.
        if (item.getSource() == null) {
            showDialog(InfoDialog.newInstance(getString(R.string.general_error),
                    getString(R.string.warning_select_category_title),
                    getString(R.string.btn_title_ok)), "infoDialog");
            return false;
        }
        return true;
    }

    @Override
    public void saveNewsArticle() {
        showLoadingListData();
        // Must run before the task receives item, or the latest edits to title and body would not
        // be saved.
        saveState();
        if (saveNewsArticleTask != null) {
            saveNewsArticleTask.setNewsArticle(item);
        } else {
            saveNewsArticleTask = new SaveNewsArticleTask(item);
        }
        // The previous subscriber is disposed before a new one is created, so the fragment holds
        // only one subscriber at a time.
        if (newsArticleSubscriber != null) {
            newsArticleSubscriber.dispose();
        }
        newsArticleSubscriber = new SaveNewsArticleSubscriber();
        saveNewsArticleTask.execute(newsArticleSubscriber);
    }
}
