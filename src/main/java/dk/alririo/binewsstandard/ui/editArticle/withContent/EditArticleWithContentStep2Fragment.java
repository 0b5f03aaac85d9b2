/*
 * Runs the second step of the content-article flow, where the user chooses a news source and
 * saves. The article arrives as a parcelable argument, and the view shows its source name or a
 * prompt. The category button sends operation 380 to the activity, and back sends 28. Save is
 * refused with an info dialog until a source is set. Once one is set, the article goes to the
 * activity-scoped view model, and the activity observes the result. If no source is set, the view
 * model is asked for a single source that allows user-added articles. A found source is assigned
 * and shown.
 */
package dk.alririo.binewsstandard.ui.editArticle.withContent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.blocks.ELongMixedButton;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class EditArticleWithContentStep2Fragment extends ViewModelFragment {

    protected static final String ITEM_EXTRA = "itemExtra";

    protected EditArticleWithContentViewModel viewModel;

    protected View mainScrollView;
    protected ELongMixedButton selectCategoryButton;

    protected BINewsArticle item;

    @Override
    protected String getScreenName() {
        return getString(R.string.tpa_news_add_article_sources);
    }


    /**
     * Receives the article from the activity's operation 280, after the first step has written its
     * title and content into it.
     */
    public static EditArticleWithContentStep2Fragment newInstance(BINewsArticle article) {

        EditArticleWithContentStep2Fragment fragment = new EditArticleWithContentStep2Fragment();
        Bundle args = new Bundle();
        args.putParcelable(ITEM_EXTRA, article);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.article_with_content_edit_step_2_item, container, false);

        toolbarComponent = view.findViewById(R.id.toolbar);
        mainScrollView = view.findViewById(R.id.mainScrollView);
        selectCategoryButton = view.findViewById(R.id.selectCategoryButton);

        // The article is read here, before onViewCreated uses it. It must be present in the
        // arguments, because the later setup dereferences it.
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so saveArticle reaches the activity's loading observer and
        // shares state with the first step.
        viewModel = new ViewModelProvider(getActivity()).get(EditArticleWithContentViewModel.class);

        // initUI sets the default button label first, so onPrefillView can overwrite it with the
        // source name.
        initUI();
        onPrefillView(item);
        initListeners();
        initObservers();

        // The single-source lookup is requested only when no source has been chosen yet. The
        // feature id is cast to int for the request.
        if (item.getSource() == null) {
            viewModel.checkSingleSourceAddArticleOn((int) item.getFeatureId());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
    }

    protected void initData() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(ITEM_EXTRA)) {
            this.item = args.getParcelable(ITEM_EXTRA);
        }
    }

    protected void initUI() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.add_news_save_button);
        toolbarComponent.getRightImageButton1().setEnabled(true);
        mainScrollView.setBackgroundColor(BIColor.contentBackground());

        selectCategoryButton.setText(getString(R.string.select_news_category_title));
        selectCategoryButton.setRightImage(R.drawable.ic_arrow_right);
        selectCategoryButton.setLeftImage(null);

        NewsUIProperties uiProperties = NewsStandardsApplicationHandler
                .getInstance(item.getFeatureId()).getNewsArticleUIProperties(getContext(), item.getFeatureId());
        // A server id of zero or less means a new article and selects the create title; otherwise
        // the edit title is used.
        String title = item.getServerId() <= 0 ? uiProperties.getCreatePostNavigationBarTitle() : uiProperties.getEditPostNavigationBarTitle();
        this.setNavigationTitle(title);
    }

    protected void onPrefillView(BINewsArticle article) {

        String categoryName = NewsUtils.getNewsSourceNameLocalized(article.getSource());
        // A missing or empty source name falls back to the prompt text.
        selectCategoryButton.setText(TextUtils.isEmpty(categoryName)
                ? getString(R.string.select_news_category_title)
                : categoryName);
    }

    protected boolean validateSave() {
        // The only check here is whether a source is set; the title and content were validated in
        // the first step.
        if (item.getSource() == null) {
            InfoDialog dialog = InfoDialog.newInstance(
                    getString(R.string.general_error),
                    getString(R.string.warning_select_category_title),
                    getString(R.string.btn_title_ok));
            showDialog(dialog, "infoDialog");

            return false;
        }

        return true;
    }

    public void saveNewsArticle() {
        viewModel.saveArticle(item);
    }

    protected void initListeners() {

        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                // A missing source shows the dialog and stops; nothing is sent to the view model.
                if (validateSave()) {
                    saveNewsArticle();
                }
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

        selectCategoryButton.setListener(new ELongMixedButton.LongMixedButtonComponentListener() {
            @Override
            public void bodyAction() {
                getActivityController().acceptOperation(380);
            }
            @Override
            public void secondRightIconAction() {
                // Body action and the right icon action should do the same thing.
                bodyAction();
            }
        });
    }

    protected void initObservers() {

        viewModel.getSingleSourceAddArticleOn().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    // A null result leaves the source unset and the prompt showing. Loading and
                    // error states are ignored.
                    if (resource.getData() != null) {
                        // Set source_id for article to be saved if a single source allow-user-add is found.
                        item.setSource(resource.getData());
                        onPrefillView(item);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    protected void removeObservers() {
        viewModel.getSingleSourceAddArticleOn().removeObservers(this);
    }

}
