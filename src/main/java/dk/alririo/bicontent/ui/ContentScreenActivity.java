/*
 * Shows the items of one stored content record, found by feature id and element key, and refreshes
 * that record in the background. onCreate reads both keys from the launch intent, runs a live
 * Realm query, attaches a change listener, renders the first match at once and then starts the
 * sync task. Each later change to the query result rebuilds the item list from the first match, so
 * fresh data reaches the screen through Realm rather than through the sync callback. The sync
 * shows the progress bar, and its subscriber hides it again on success or error. onDestroy
 * detaches the listener before closing the Realm instance.
 */
package dk.alririo.bicontent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bicontent.data.tasks.UpdateContentByElementKeyTask;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

/**
 * Feature-screen is displayed for a specified {@link ContentModel} item of a feature, specified by its feature id and element key.
 */
public class ContentScreenActivity extends BaseActivity {
    /**
     * Intent extra names; both must be present or the screen closes straight away.
     */
    public static final String FEATURE_ID_KEY = "FEATURE_ID_KEY";
    public static final String ELEMENT_KEY_KEY = "ELEMENT_KEY_KEY";

    private View progressBar;

    protected ContentItemListFragment contentItemListFragment;

    private long featureId;
    private String elementKey;

    private Realm realm;
    private RealmResults<ContentModel> contentModels;

    private UpdateContentByElementKeyTask updateContentByElementKeyTask;

    private UpdateContentSubscriber updateContentSubscriber;

    /**
     * Fires on every change to the live query, for example after the sync task writes; an empty
     * result renders an empty list, which is the same rule onCreate uses for the first render.
     */
    final OrderedRealmCollectionChangeListener<RealmResults<ContentModel>> realmCollectionChangeListener = (results, changeSet) -> showContent(results.isEmpty() ? null : results.first());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_screen_layout);
        toolbarComponent = findViewById(R.id.toolbar);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        Intent intent = getIntent();
        // Without both keys nothing is queried or synced; onDestroy still runs, which is why its
        // fields are null-checked there.
        if (!intent.hasExtra(FEATURE_ID_KEY) || !intent.hasExtra(ELEMENT_KEY_KEY)) {
            finish();
            return;
        }
        featureId = intent.getIntExtra(FEATURE_ID_KEY, 0);
        elementKey = intent.getStringExtra(ELEMENT_KEY_KEY);
        // Optional title extra; when it is absent getStringExtra gives null.
        setNavigationTitle(intent.getStringExtra("NAVIGATION_TITLE_KEY"));
        progressBar = findViewById(R.id.progressBar);
        realm = BaseApplicationController.getInstance().getRealm();
        // Matches on both featureId and elementKey; the results stay live, so contentModels must
        // be kept as a field for the listener to keep firing.
        contentModels = realm.where(ContentModel.class).equalTo("featureId", featureId).equalTo("elementKey", elementKey).findAll();
        contentModels.addChangeListener(realmCollectionChangeListener);
        // Renders whatever is already stored before the network sync finishes, so cached content
        // appears without waiting.
        showContent(contentModels.isEmpty() ? null : contentModels.first());
        syncContentData();
        initListeners();
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // Reports a direct READ event with a fixed "About" label and otherwise empty or null
        // fields, whatever record is shown.
        return new AnalyticsArticleEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), "About", AnalyticsEventStructure.AnalyticsEventType.READ, null, "", "", "", null, null, null, null, false, null);
    }

    /**
     * Copies the record's items, sorted ascending by sortOrder, into a plain list; a null record
     * gives an empty list. Each call builds a new fragment that replaces the one in
     * contentRenderer, and commitAllowingStateLoss lets a Realm callback that arrives after the
     * state is saved still commit instead of throwing.
     */
    private void showContent(ContentModel contentModel) {
        ArrayList<ContentItemModel> contentItemModels = new ArrayList<>();
        if (contentModel != null) {
            RealmResults<ContentItemModel> itemModels = contentModel.getItems().sort("sortOrder", Sort.ASCENDING);
            if (itemModels != null) {
                contentItemModels.addAll(itemModels);
            }
        }
        contentItemListFragment = ContentItemListFragment.newInstance(contentItemModels, false, featureId);
        getSupportFragmentManager().beginTransaction().replace(R.id.contentRenderer, contentItemListFragment).disallowAddToBackStack().commitAllowingStateLoss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before the Realm is closed, so no change callback runs against a
        // closed instance.
        if (contentModels != null && realmCollectionChangeListener != null) {
            contentModels.removeChangeListener(realmCollectionChangeListener);
        }
        if (realm != null) {
            realm.close();
        }
    }


    /**
     * Disposes any earlier subscriber so that its late results are dropped by the isDisposed
     * checks. The task is reused, but the key and feature id are set again on every run before it
     * executes with a fresh subscriber.
     */
    private void syncContentData() {
        showLoadingListData();
        if (updateContentSubscriber != null) {
            updateContentSubscriber.dispose();
        }
        if (updateContentByElementKeyTask == null) {
            updateContentByElementKeyTask = new UpdateContentByElementKeyTask(elementKey, featureId);
        }
        updateContentByElementKeyTask.setElementKey(elementKey);
        updateContentByElementKeyTask.setFeatureId(featureId);
        this.updateContentSubscriber = new UpdateContentSubscriber();
        updateContentByElementKeyTask.execute(updateContentSubscriber);
    }

    /**
     * Both callbacks do nothing once disposed; the error path passes the throwable to the base
     * subscriber before hiding the progress bar.
     */
    private final class UpdateContentSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onError(Throwable throwable) {
            if (isDisposed()) {
                return;
            }
            super.onError(throwable);
            onSyncContentError();
        }

        @Override
        public void onSuccess(Boolean result) {
            if (isDisposed()) {
                return;
            }
            onSyncContentSuccess(result);
        }
    }

    private void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // Operation code handled by BaseActivity
                acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
    }

    /**
     * Protected hooks that subclasses may override; here they only hide the progress bar, and
     * dataChanged is ignored because the Realm listener already redraws.
     */
    protected void onSyncContentError() {
        hideLoadingListData();
    }


    protected void onSyncContentSuccess(Boolean dataChanged) {
        hideLoadingListData();
    }


    /**
     * progressBar stays null if onCreate finished early, hence the check.
     */
    public void showLoadingListData() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoadingListData() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

}
