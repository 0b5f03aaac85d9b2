/*
 * Backs the screen for creating or editing a news article. onCreate reads a feature id, a
 * group-discussion flag and an optional article from the intent extras. onPostCreate then asks the
 * subclass to show the edit fragment, so the article must already be set up in onCreate. Child
 * fragments report back through the acceptOperation codes. These codes lead to back navigation, to
 * finishing with RESULT_OK, or to the category picker, and a chosen source is stored on the
 * activity's article.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.utils.AppController;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.PlatformUtils;

public abstract class AbstractEditArticleActivity extends ViewModelBaseActivity implements AppController
{
    public static final String FEATURE_ID = "FEATURE_ID";
    public static final String ITEM_EXTRA = "itemExtra";
    public static final String IS_GROUP_DISCUSSION = "IS_GROUP_DISCUSSION";

    public static final int ADD_ARTICLE_REQ_CODE = 10;

    // data variables
    protected int featureId = 0;
    protected boolean isGroupDiscussion;
    /**
     * Starts as an empty article, so the path without ITEM_EXTRA only has to stamp the feature id
     * on it; a parcelled article from the extras replaces it.
     */
    protected BINewsArticle biNewsArticle = new BINewsArticle();
    protected boolean isInsertItemMode = true;

    protected boolean showCategorySelectionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_layout);

        // get parameters
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            // A missing extra defaults to 0, which the check below treats as invalid.
            featureId = extras.getInt(FEATURE_ID, 0);
            isGroupDiscussion = extras.getBoolean(IS_GROUP_DISCUSSION, false);
        }

        // Both missing extras and a missing FEATURE_ID end here; the return skips the article
        // setup, so the activity closes without loading an article.
        if(featureId == 0)
        {
            LogsHandler.logErrorMessage("EditArticleActivity", "EditArticleActivity opened without valid arguments, please check");
            finish();
            return;
        }

        if(extras != null && extras.containsKey(ITEM_EXTRA))
        {
            biNewsArticle = extras.getParcelable(ITEM_EXTRA);
        }
        else // init empty article
        {
            biNewsArticle.setFeatureId(featureId);
        }

        // A server id of 0 or below means the article is not on the server yet, so the screen runs
        // in insert mode; for example, a new empty article with id 0 gives true.
        isInsertItemMode = biNewsArticle.getServerId() <= 0;

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // open edit fragment
        openEditFragment();
    }

    protected abstract void openCategorySelectionFragment();

    protected abstract void openEditFragment();

    protected void finishActivity()
    {
        // The result is set before finish so that the caller sees RESULT_OK, and the keyboard is
        // hidden so it does not stay open over the previous screen.
        setResult(RESULT_OK);

        PlatformUtils.hideKeyboard(this);
        finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

    }

    @Override
    public void acceptOperation(int operation)
    {
        // The codes come from child fragments, and any code not handled here goes to the base
        // class.
        switch(operation)
        {
            case 28: // result from child to parent
                onBackPressed();
                break;
            case 40: // edit fragment close activity
                finishActivity();
                break;
            case 380: // open select categories
                openCategorySelectionFragment();
                break;
            default:
                super.acceptOperation(operation);
                break;
        }
    }

    @Override
    public void acceptOperation(int operation, @Nullable Parcelable param)
    {
        switch(operation)
        {
            case 381: // set the selected category to the article
                BINewsSource selectedSource = ((BINewsSource)param);
                // The selected source is written onto the activity's article before onBackPressed
                // pops the picker.
                biNewsArticle.setSource(selectedSource);

                // close fragment
                onBackPressed();
                break;
            default:
                super.acceptOperation(operation, param);
                break;
        }
    }

    /**
     * Whether the article has been saved
     */
    protected boolean isArticleSaved;
    public boolean isArticleSaved() { return isArticleSaved;}
    /**
     * Called by the fragment after a successful save; only the flag is set, and the passed article
     * is not kept.
     */
    public void setArticleSaved(BINewsArticle biNewsArticle)
    {
        isArticleSaved = true;
    }

}
