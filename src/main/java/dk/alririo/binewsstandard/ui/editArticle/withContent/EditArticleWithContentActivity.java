/*
 * Hosts the editing flow for an article with rich content and switches between the edit fragment,
 * the category selection fragment and a second-step fragment. On create it gets the view model
 * from its own store, observes that model's save state, and in insert mode gives the article a
 * content model with one empty rich-text item. Save results arrive through the loading LiveData.
 * Loading sends operation 14 with the progress messages. Success and error both first send
 * operation 15, and success then closes the activity. When inserting, the saved article's source
 * id is returned to the caller. Touch dispatch also hides the keyboard when a tap lands outside
 * the focused text field.
 */
package dk.alririo.binewsstandard.ui.editArticle.withContent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.ui.editArticle.AbstractEditArticleActivity;
import dk.alririo.binewsstandard.ui.editArticle.SelectCategoryFragment;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EditArticleWithContentActivity extends AbstractEditArticleActivity {

    protected EditArticleWithContentViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragments ask their activity's ViewModelProvider for the same class, so they share
        // this instance, and their saveArticle calls reach the observer set up below.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory)
                .get(EditArticleWithContentViewModel.class);
        initObservers();

        // Only a new article gets the preset content model: one rich-text item built with
        // ContentItemModel.empty("rich_text", 0).
        if (isInsertItemMode) {
            initEmptyContentModel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeObservers();
    }

    @Override
    public void acceptOperation(int operation, Parcelable data) {

        // Operation 280 comes from the first edit step with the prepared article and opens the
        // second step. Every other code is left to the base class.
        switch (operation) {
            case 280:
                openEditStep2Fragment((BINewsArticle) data);
                break;
            default:
                super.acceptOperation(operation, data);
                break;
        }

    }

    protected void initEmptyContentModel() {

        ContentModel contentModel = ContentModel
                .empty(biNewsArticle.getFeatureId(), "News", "");

        List<ContentItemModel> items = new ArrayList<>();
        ContentItemModel textItem = ContentItemModel.empty("rich_text", 0);
        items.add(textItem);

        contentModel.setItems(items);
        biNewsArticle.setContentModel(contentModel);
    }

    protected void initObservers() {

        viewModel.getLoadingData().observe(this, loadingData -> {
            switch (loadingData.getStatus()) {
                case SUCCESS:
                    acceptOperation(15);
                    BINewsArticle article = loadingData.getData();
                    // The saved article is recorded before finishing, whichever finish path runs
                    // next.
                    setArticleSaved(article);
                    // An inserted article finishes with a result carrying its source id. An edited
                    // article uses the base class's no-argument finishActivity.
                    if (isInsertItemMode) {
                        finishActivity(article);
                    } else {
                        finishActivity();
                    }
                    break;
                case ERROR:
                    acceptOperation(15);
                    showToast(getResources().getString(R.string.edit_news_error_message), Toast.LENGTH_SHORT);
                    break;
                case LOADING:
                    PlatformUtils.hideKeyboard(this);
                    // Without a progress object, two string ids are passed, the empty message
                    // first and then the in-progress message. With one, its title becomes the
                    // in-progress message and its description the empty message.
                    if (loadingData.getProgress() == null) {
                        acceptOperation(14,
                                new int[]{R.string.empty_message, R.string.news_item_save_in_progress_message});
                    } else {
                        loadingData.getProgress().setTitle(getString(R.string.news_item_save_in_progress_message));
                        loadingData.getProgress().setDescription(getString(R.string.empty_message));
                        acceptOperation(14, loadingData.getProgress());
                    }
                    break;
                default:
                    break;

            }
        });

    }

    protected void finishActivity(BINewsArticle savedNewsArticle) {
        // Assumes the saved article has a source. A null source throws a NullPointerException
        // here, before any result is set.
        long sourceId = savedNewsArticle.getSource().getServerId();
        Intent intent = new Intent();
        // The caller receives the source id under this extra key, together with RESULT_OK.
        intent.putExtra("EXTRA_FORCE_REFRESH_FOR_SOURCE_ID", sourceId);
        setResult(RESULT_OK, intent);

        PlatformUtils.hideKeyboard(this);
        finish();
    }

    protected void removeObservers() {
        viewModel.getLoadingData().removeObservers(this);
    }

    @Override
    protected void openEditFragment() {
        EditArticleWithContentFragment frag = EditArticleWithContentFragment
                .newInstance(biNewsArticle, isGroupDiscussion);
        switchToFragment(frag, null, true, BaseActivity.AnimationType.NONE);
    }

    @Override
    protected void openCategorySelectionFragment() {
        // An article with no source yet is passed 0L as the preselected source id.
        Fragment fragment = SelectCategoryFragment.newInstance(featureId,
                biNewsArticle.getSource() == null ? 0L : biNewsArticle.getSource().getServerId(), isInsertItemMode);
        switchToFragment(fragment, null, true, BaseActivity.AnimationType.NONE);
    }

    protected void openEditStep2Fragment(BINewsArticle article) {
        Fragment fragment = EditArticleWithContentStep2Fragment.newInstance(article);
        switchToFragment(fragment, null, true, BaseActivity.AnimationType.NONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the keyboard when tapping outside the focused text field.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Focus is cleared and the keyboard hidden only when the release point falls
                // outside the field's visible rectangle. Taps inside the field keep the keyboard
                // open.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

}
