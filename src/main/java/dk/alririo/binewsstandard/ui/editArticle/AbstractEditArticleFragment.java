/*
 * Base fragment for the article create and edit form. onCreate reads the article and group flag
 * from the arguments, loads UI properties for the article's feature, and decides whether the
 * category picker is shown. onCreateView inflates the subclass layout, binds the shared views,
 * checks the mandatory ones and then calls the subclass hook. onViewCreated runs initData, initUI,
 * initListeners and initCategorySelection in that order, then fills the form from the article. The
 * toolbar and category views send operation codes to the activity controller. Saving goes through
 * the subclass's saveNewsArticle and SaveNewsArticleSubscriber, whose callbacks hide loading, mark
 * the host activity as saved and close the screen.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.views.utils.DefaultImageSelectionHandler;
import dk.alririo.common.views.utils.ImageSelectionHandler;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.util.List;

public abstract class AbstractEditArticleFragment extends ViewModelFragment implements View.OnClickListener
{
    // general params
    protected static final String ITEM_EXTRA = "itemExtra";
    /**
     * The argument keys use the same strings as the host activity's extra keys.
     */
    protected static final String IS_GROUP_DISCUSSION = "IS_GROUP_DISCUSSION";

    protected NewsUIProperties uiProperties;
    protected boolean isGroupDiscussion;
    /**
     * Computed once in onCreate; it controls both the visibility of the category views and whether
     * a source is preselected.
     */
    protected boolean showCategorySelection;

    // logic variables
    protected BINewsArticle item;
    /**
     * True while the article has no server id; it chooses the navigation title and the screen
     * name.
     */
    protected boolean isInsertItemMode = true;

    // ui components
    protected LinearLayout mainEditArticle;
    protected NestedScrollView mainScrollView;
    protected EditTextComponent contentCreatorTitleBlock;

    protected TextView selectCategoryLabel;
    protected View selectCategoryImage;
    protected View dividerUnderSelectCategory;

    // local variables
    protected final int CROP_IMAGE_ACTION = 30;
    protected ImageSelectionHandler imageSelectionHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The arguments must carry ITEM_EXTRA, because the lines after this block read the feature
        // id and server id from item.
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            if (bundle.containsKey(ITEM_EXTRA))
            {
                item = bundle.getParcelable(ITEM_EXTRA);
            }
            if (bundle.containsKey(IS_GROUP_DISCUSSION))
            {
                isGroupDiscussion = bundle.getBoolean(IS_GROUP_DISCUSSION);
            }
        }

        // get UI properties
        uiProperties = NewsStandardsApplicationHandler.getInstance(item.getFeatureId()).getNewsArticleUIProperties(getContext(), item.getFeatureId());

        // should show category selection
        setShowCategorySelection();

        // mode, if item is already saved then get default values from this item, else open new "Article object"
        isInsertItemMode = item.getServerId() <= 0;
    }

    /**
     * The picker is hidden when there is nothing to choose. For example, 0 or 1 writable sources
     * give false, while 3 sources give whatever the UI properties say.
     */
    private void setShowCategorySelection()
    {
        // find number of items that allow can write
        RealmQuery query = BaseApplicationController.getInstance().getRealm().where(BINewsSource.class);
        // The query over all BINewsSource rows is passed to the feature's handler, which returns
        // the sources that articles can be added to; only the count is used.
        int availableSources = NewsStandardsApplicationHandler.getInstance(item.getFeatureId()).getSourcesAddArticleOn(query).size();

        if(availableSources <= 1)
            showCategorySelection = false;
        else
            showCategorySelection = uiProperties.getShowCategorySelectionDialogInCreateArticle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout comes from the subclass; the ids bound below must exist in it for the shared
        // logic to work.
        View view = inflater.inflate(getLayoutId(), container, false);

        // init views
        mainEditArticle = view.findViewById(R.id.mainEditArticle);
        toolbarComponent = view.findViewById(R.id.toolbar);
        mainScrollView = view.findViewById(R.id.mainScrollView);
        contentCreatorTitleBlock = view.findViewById(R.id.contentCreatorTitleBlock);
        contentCreatorTitleBlock.setHint(requireContext().getString(R.string.contentCreatorTitlePlaceholder));
        contentCreatorTitleBlock.setErrorMessage(requireContext().getString(R.string.contentCreatorTitleMissingText));
        contentCreatorTitleBlock.setUsePlaceHolder(true);
        contentCreatorTitleBlock.setEditTextFont(BIFont.H2_Bold);
        // The title field is set up here, so subclasses receive it already configured in
        // onParentCreatedView.
        contentCreatorTitleBlock.setFirstCapitalLetter();

        selectCategoryLabel = view.findViewById(R.id.selectCategoryLabel);
        selectCategoryImage = view.findViewById(R.id.selectCategoryImage);
        // The category label, image and divider are optional; later code checks them for null
        // instead of requiring them.
        dividerUnderSelectCategory = view.findViewById(R.id.divider1);

        // Ensure that the sub class layout contains all the mandatory views
        sanityCheck();

        // Call back
        onParentCreatedView(view, savedInstanceState);

        return view;
    }

    /**
     * Ensure that the sub class layout contains all the mandatory views
     */
    private void sanityCheck()
    {
        // Only the toolbar, scroll view and title block are mandatory, because init methods use
        // them without null checks.
        if(toolbarComponent == null || mainScrollView == null || contentCreatorTitleBlock == null)
        {
            throw new RuntimeException("Any extension of EditArticleFragment must have some mandatory views, please check sanityCheck()");
        }
    }

    protected abstract void onParentCreatedView(View view, Bundle savedInstanceState);

    /**
     * return an toolbar, to be used by custom action buttons
     * @return ToolbarComponent
     */
    public ToolbarComponent getToolbarComponent()
    {
        return toolbarComponent;
    }

    @Override
    public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // init
        initData();
        initUI();
        initListeners();
        // initCategorySelection runs before the prefill, so a preselected source is already on
        // item when onPrefillView runs.
        initCategorySelection();

        // fill existing data
        if(item != null)
        {
            onPrefillView(item);
            contentCreatorTitleBlock.setText(item.getTitle());
        }
        else// default
        {
            onDefaultView();
        }
    }

    @Override
    public void onDestroyView()
    {
        // dispose subscriber
        if(newsArticleSubscriber != null)
            newsArticleSubscriber.dispose();

        super.onDestroyView();
    }

    // region STEP 2: init
    protected void initData()
    {
        imageSelectionHandler = new DefaultImageSelectionHandler(this);
    }

    protected void initUI()
    {
        // init toolbar
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.add_news_save_button);
        toolbarComponent.getRightImageButton1().setEnabled(true);

        mainScrollView.setBackgroundColor(BIColor.generalBackground());
        mainEditArticle.setBackgroundColor(BIColor.generalBackground());

        // The title depends on the mode: a create title for new articles and an edit title for
        // saved ones.
        setNavigationTitle(isInsertItemMode ? uiProperties.getCreatePostNavigationBarTitle(): uiProperties.getEditPostNavigationBarTitle());

        contentCreatorTitleBlock.setAlwaysShowValueAboveError(true);
    }

    protected void initCategorySelection()
    {
        // When the picker is hidden, the article gets the first writable source for its feature,
        // so the user never has to choose.
        if(!showCategorySelection) // preselect newsSource
        {
            preselectSource();
        }

        // show or hide category selection views
        if(selectCategoryLabel != null && selectCategoryImage != null && dividerUnderSelectCategory != null)
        {
            if (showCategorySelection)
            {
                selectCategoryLabel.setVisibility(View.VISIBLE);
                selectCategoryImage.setVisibility(View.VISIBLE);
                dividerUnderSelectCategory.setVisibility(View.VISIBLE);
            }
            else
            {
                selectCategoryLabel.setVisibility(View.GONE);
                selectCategoryImage.setVisibility(View.GONE);
                dividerUnderSelectCategory.setVisibility(View.GONE);
            }
        }
    }

    protected void initListeners()
    {
        // handle back and save button
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener()
        {
            @Override
            public void leftButtonAction()
            {
                onLeftButtonClick();
            }

            @Override
            public void firstRightButtonAction()
            {
                onRightButtonClick();
            }

            @Override
            public void secondRightButtonAction()
            {

            }
        });

        // Click listeners are attached only when both clickable category views exist; onClick
        // tells them apart by id.
        if(selectCategoryLabel != null && selectCategoryImage != null)
        {
            selectCategoryLabel.setOnClickListener(this);
            selectCategoryImage.setOnClickListener(this);
        }
    }

    @Override
    protected String getScreenName()
    {
        String screenName;
        // Picks one of four screen-name strings from the insert or edit mode and the
        // group-discussion flag.
        if(isInsertItemMode)
        {
            if(isGroupDiscussion)
                screenName = getString(R.string.countly_groups_article_create_screen);
            else
                screenName = getString(R.string.countly_news_article_create_screen);
        }
        else
        {
            if(isGroupDiscussion)
                screenName = getString(R.string.countly_groups_article_edit_screen);
            else
                screenName = getString(R.string.countly_news_article_edit_screen);
        }
        return screenName;
    }

    // endregion

    // region Step 3: listener methods

    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();
        if (viewId == R.id.selectCategoryLabel || viewId == R.id.selectCategoryImage)
        {
            onSelectCategoryClick();
        }
    }

    protected void onLeftButtonClick()
    {
        // With unsaved changes the user must confirm first. Otherwise operation 40 goes to the
        // controller, and the edit activity maps it to finishing with RESULT_OK.
        if (hasUnsavedChanges())
        {
            confirmCancelEdit();
        }
        else
        {
            getActivityController().acceptOperation(40);
        }
    }

    protected void onRightButtonClick()
    {
        // When validation fails nothing is saved; showing the errors is left to the subclass's
        // validateSave.
        if (validateSave())
        {
            saveNewsArticle();
        }
    }

    protected void onSelectCategoryClick()
    {
        // The form state is saved before the picker replaces this screen, so that the subclass can
        // restore what was typed.
        saveState();
        getActivityController().acceptOperation(380);
    }

    protected void onFinish()
    {
        getActivityController().acceptOperation(40);
    }
    // endregion

    // region ## methods for saving

    // abstract
    protected abstract void saveState();
    public abstract void saveNewsArticle();
    protected abstract boolean validateSave();

    // class specific
    protected SaveNewsArticleSubscriber newsArticleSubscriber;
    /**
     * Both callbacks do nothing further once the subscriber is disposed; onError still calls the
     * super implementation before that check.
     */
    public final class SaveNewsArticleSubscriber extends DefaultSingleSubscriber<Boolean>
    {
        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            if(isDisposed()) return;
            onSaveNewsArticleError(e);
        }

        @Override
        public void onSuccess(Boolean value)
        {
            if(isDisposed()) return;
            onSaveNewsArticleSuccessful(value);
        }
    }

    /**
     * Adding a loading data icon
     */
    public void showLoadingListData()
    {
        // The operation is sent only when an activity controller is available.
        if(getActivityController() != null)
            getActivityController().acceptOperation(31);
    }

    public void hideLoadingListData()
    {
        if(getActivityController() != null)
            getActivityController().acceptOperation(32);
    }

    protected void onSaveNewsArticleSuccessful(Boolean isSaved)
    {
        // Loading is hidden, the host is marked as saved, and only then is the screen closed with
        // operation 40.
        hideLoadingListData();

        // The host is assumed to be an AbstractEditArticleActivity; when the fragment is detached,
        // getActivity is null and only the close step runs.
        AbstractEditArticleActivity editArticleActivity = (AbstractEditArticleActivity) getActivity();
        if(editArticleActivity != null)
            editArticleActivity.setArticleSaved(item);

        // close fragment
        onFinish();
    }

    protected void onSaveNewsArticleError(Throwable throwable)
    {
        hideLoadingListData();
        showToast(getContext(), getResources().getString(R.string.edit_news_error_message), Toast.LENGTH_SHORT);
    }
    // endregion

    @Override
    public boolean onBack()
    {
        // Uses the same logic as the toolbar back button; returning true consumes the back press
        // in every case.
        if (hasUnsavedChanges())
        {
            confirmCancelEdit();
        }
        else
        {
            getActivityController().acceptOperation(40);
        }
        return true;
    }

    // region ## callbacks abstract methods

    /**
     * Whether there are unsaved changes, to be overridden by the sub classes
     * @return true if there are unsaved changes
     */
    protected boolean hasUnsavedChanges()
    {
        // This default returns false, so back and the left button close the screen without asking
        // unless a subclass overrides it.
        return false;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Callback, method is called when the article is a new article
     */
    protected abstract void onDefaultView();

    /**
     * Callback, method is called when the data has been provided
     * @param item
     */
    protected abstract void onPrefillView(BINewsArticle item);

    // endregion

    // region ## methods for category
    protected void confirmCancelEdit()
    {
        ConfirmationDialog newDialog = ConfirmationDialog.newInstance(
                getString(R.string.generalCreateEditDiscardChangesTitle),
                getString(R.string.generalCreateEditDiscardChangesMessage),
                getString(R.string.generalCreateEditDiscardChangesPositiveButton),
                getString(R.string.generalCreateEditDiscardChangesNegativeButton));

        newDialog.setDialogListener(new ConfirmationDialog.DialogListener()
        {
            @Override
            public void onPositive()
            {
                // Only the positive button closes the screen; the negative button leaves the user
                // on the form with their edits.
                getActivityController().acceptOperation(40);
            }

            @Override
            public void onNegative()
            {


            }
        });


        showDialog(newDialog);
    }



    protected void preselectSource()
    {
        // try-with-resources closes this Realm instance, so the selected source is copied out of
        // Realm to stay usable after the close.
        try(Realm realm = BaseApplicationController.getInstance().getRealm())
        {

            // Finds the first writable source model for the item's feature, then the BINewsSource
            // whose server id matches that model's id. If either lookup finds nothing, the item's
            // source is left unchanged.
            NewsSourceModel source = realm.where(NewsSourceModel.class)
                    .equalTo("category.featureId", Long.valueOf(item.getFeatureId()))
                    .equalTo("canWrite", true)
                    .findFirst();

            if(source != null)
            {
                BINewsSource selectedSource = realm.where(BINewsSource.class)
                        .equalTo("featureId", Long.valueOf(item.getFeatureId()))
                        .equalTo("serverId", Long.valueOf(source.getId()))
                        .findFirst();

                if(selectedSource != null)
                    item.setSource(realm.copyFromRealm(selectedSource));
            }
        }
    }
    // endregion

    // region ## methods for Image
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Every result goes to the image selection handler first, and crop results are also parsed
        // here and passed to onImagesCropped.
        imageSelectionHandler.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CROP_IMAGE_ACTION)
            ImagePickerHelper.getImageFromResult(getContext(), resultCode, data, new ImagePickerHelper.Handler()
            {
                @Override
                public void onHandle(List<Uri> mediaFiles, ImagePickerHelper.ActionType type)
                {
                    super.onHandle(mediaFiles, type);
                    onImagesCropped(mediaFiles, type);
                }
            });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        imageSelectionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void cropImage(File imageFile)
    {
        // A null file or a failure to start the crop activity still calls onMediaItemsUpdated, so
        // the subclass can refresh its media views; a failure also shows a general error toast.
        if(imageFile != null)
        {
            try
            {
                Intent intent = ImagePickerHelper.getCropIntent(requireContext(), imageFile, null, false);
                startActivityForResult(intent, CROP_IMAGE_ACTION);
            }
            catch(Exception e)
            {
                showToast(getContext(), R.string.general_error, Toast.LENGTH_LONG);
                onMediaItemsUpdated();
            }
        }
        else
        {
            onMediaItemsUpdated();
        }
    }

    /**
     * Empty hook that subclasses override to receive images picked through
     * generalImageSelectCallback.
     */
    protected void onImagesSelectedCallback(List<Uri> mediaFiles, ImagePickerHelper.ActionType type)
    {

    }

    protected void onImagesCropped(List<Uri> mediaFiles, ImagePickerHelper.ActionType type)
    {

    }

    protected void onMediaItemsUpdated()
    {

    }

    /**
     * Handler that subclasses can give to the image picker; it runs the default handling and then
     * forwards the picked files to onImagesSelectedCallback.
     */
    protected final ImagePickerHelper.Handler generalImageSelectCallback = new ImagePickerHelper.Handler()
    {
        @Override
        public void onHandle(List<Uri> mediaFiles, ImagePickerHelper.ActionType type)
        {
            super.onHandle(mediaFiles, type);
            onImagesSelectedCallback(mediaFiles, type);
        }
    };

    public BINewsArticle getItem()
    {
        return item;
    }

    // endregion
}
