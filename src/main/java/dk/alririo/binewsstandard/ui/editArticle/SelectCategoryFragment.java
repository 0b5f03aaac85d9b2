/*
 * Lists the news sources an article can be filed under, lets the user select one, and passes the
 * choice to the activity controller. onCreateView reads the arguments. onViewCreated then sets the
 * title from the feature's UI properties, builds an empty single-selection adapter, wires the back
 * button and fills the list from a Realm query. The Realm instance opened in updateTagList is
 * shared with onItemClick and closed in onDestroyView.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.ui.editArticle.adapter.NewsCategoriesListAdapter;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Display possible category sources for a news article.
 *
 */
public class SelectCategoryFragment extends BaseFragment implements SimpleListItemClick {

    /**
     * Stays true when the fragment has no arguments, which selects the create-post title.
     */
    private boolean isInsertItemMode = true;
    /**
     * Server id of the source to preselect, matched against the "serverId" field of each listed
     * source.
     */
    protected long sourceServerId;
    protected Realm realm;
    /** The feature id of the current feature. */
    protected int featureId;
    protected RecyclerView recyclerView;
    protected NewsCategoriesListAdapter listAdapter;

    public static SelectCategoryFragment newInstance(int featureId, long sourceServerId, boolean isInsertItemMode) {
        SelectCategoryFragment fragment = new SelectCategoryFragment();
        Bundle args = new Bundle();
        args.putInt("featureId", featureId);
        args.putLong("sourceServerId", sourceServerId);
        args.putBoolean("isInsertItemMode", isInsertItemMode);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_news_category_layout, container, false);
        toolbarComponent = (ToolbarComponent) view.findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Arguments are read here so that featureId is set before initUI runs in onViewCreated.
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        initListeners();
        updateTagList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            // Set to null after closing so the next updateTagList opens a fresh instance instead
            // of using a closed one.
            realm.close();
            realm = null;
        }
    }

    /** Read the values passed in the fragment arguments. */
    protected void initData() {
        // Without arguments, featureId and sourceServerId stay 0.
        if (getArguments() != null) {
            featureId = getArguments().getInt("featureId");
            sourceServerId = getArguments().getLong("sourceServerId");
            isInsertItemMode = getArguments().getBoolean("isInsertItemMode");
        }
    }

    protected void initUI() {
        NewsStandardsApplicationHandler newsStandardsApplicationHandler = NewsStandardsApplicationHandler.getInstance(featureId);
        NewsUIProperties properties = newsStandardsApplicationHandler.getNewsArticleUIProperties(getContext(), featureId);
        // Insert mode uses the create-post title, otherwise the edit-post title.
        setNavigationTitle(isInsertItemMode ? properties.getCreatePostNavigationBarTitle() : properties.getEditPostNavigationBarTitle());
        initTagsListUI();
    }

    /**
     * Init the listeners
     */
    protected void initListeners() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
    }

    /** Init recycler view for showing the news categories. */
    protected void initTagsListUI() {
        ArrayList<BINewsSource> categories = new ArrayList<>();
        // The adapter starts empty and is filled by updateTagList; a maximum selection of 1 makes
        // the list single-choice.
        listAdapter = new NewsCategoriesListAdapter(categories, this);
        listAdapter.setMaxSelection(1);
        recyclerView.setAdapter(listAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_items_horizontal_spacing),
                getResources().getDimensionPixelSize(R.dimen.content_items_vertical_spacing),
                true, true);
        itemDecoration.setBackgroundColor(BIColor.contentBackground());
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.tpa_news_add_article_sources);
    }

    @Override
    public void onItemClick(int position, View caller) {
        listAdapter.selectSingleView(position);
        // copyFromRealm hands over an unmanaged copy that stays usable after this fragment closes
        // its Realm; this relies on updateTagList having opened realm in onViewCreated.
        getActivityController().acceptOperation(381, realm.copyFromRealm(listAdapter.getItem(position)));
    }

    @Override
    public void onItemLongClick(int position, View caller) {
    }

    /**
     * Update the view check the selected tags on the view.
     */
    public void updateTagList() {
        // Keeps an instance that is already open, so repeated updates do not open another one.
        if (realm == null) {
            realm = BaseApplicationController.getInstance().getRealm();
        }
        RealmQuery<BINewsSource> query = realm.where(BINewsSource.class);
        // The feature's handler narrows the query to the sources an article may be added to.
        RealmResults<BINewsSource> categories = NewsStandardsApplicationHandler.getInstance(featureId).getSourcesAddArticleOn(query);
        listAdapter.setItems(categories);
        // Marks as selected every listed source whose serverId equals sourceServerId; if none
        // matches, nothing is preselected.
        listAdapter.setSelectedItems(categories.where().equalTo("serverId", sourceServerId).findAll());
    }
}
