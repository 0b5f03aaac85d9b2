/*
 * Base class for a comments list screen. A subclass builds the RecyclerView adapter in
 * initRecyclerView, and this class switches between the list and an empty-state view based on the
 * adapter's item count. It also shows or hides a disabled-conversation layout. Call the
 * constructor, then init, then initUI; listAdapter must be assigned before onDataRefreshed or
 * setShowUserInfo runs.
 */
package dk.alririo.bireactionstandardutils.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.ui.adapters.BaseTextReactionItemViewHolder;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.EndlessRecyclerViewTopBottom;

/**
 * D must be both a RecyclerView adapter and an IBaseTextReactionAdapter, so the widget can call
 * setShowUserInfo on it directly.
 */
public abstract class TextReactionsListPaginatedWidget<C extends BaseTextReactionItemViewHolder, D extends RecyclerView.Adapter & IBaseTextReactionAdapter> {

    protected D listAdapter;

    /**
     * Kept here so that initUI can pass it to an adapter created after it was set.
     */
    protected boolean showUserInfo = true;


    protected View rootView;



    protected String entityType;
    protected String reactionType;
    protected Activity context;
    protected RealmProvider realmProvider;

    protected TextView emptyCommentsListView;

    protected TextView commentsTitle;
    protected EndlessRecyclerViewTopBottom commentsRecyclerView;
    protected View disabledConversationLayout;

    protected long featureId;
    protected long entityId;


    public TextReactionsListPaginatedWidget(String entityType, String reactionType, View rootView, BaseActivity context, RealmProvider realmProvider) {


        this.entityType = entityType;
        this.reactionType = reactionType;
        this.context = context;
        this.realmProvider = realmProvider;
        this.rootView = rootView;

        commentsRecyclerView = (EndlessRecyclerViewTopBottom) rootView.findViewById(R.id.commentsRecyclerView);
        emptyCommentsListView = (TextView) rootView.findViewById(R.id.emptyCommentsListView);
        disabledConversationLayout = rootView.findViewById(R.id.disabledConversationLayout);
        commentsTitle = (TextView) rootView.findViewById(R.id.commentsTitle);

    }


    public void init(long featureId, long entityId) {
        this.featureId = featureId;
        this.entityId = entityId;

    }

    /**
     * The adapter comes from initRecyclerView first, because the next two steps dereference
     * listAdapter.
     */
    public void initUI() {
        initRecyclerView();
        listAdapter.setShowUserInfo(showUserInfo);
        onDataRefreshed();
    }


    public abstract void initRecyclerView();


    public D getListAdapter() {
        return listAdapter;
    }

    public EndlessRecyclerViewTopBottom getCommentsRecyclerView() {
        return commentsRecyclerView;
    }

    public TextView getCommentsTitle() {
        return commentsTitle;
    }

    public TextView getEmptyCommentsListView() {
        return emptyCommentsListView;
    }

    protected void setTextReactionsListVisibility(boolean visible) {
        if (visible) {
            commentsRecyclerView.setVisibility(View.VISIBLE);
            emptyCommentsListView.setVisibility(View.GONE);
        } else {
            commentsRecyclerView.setVisibility(View.GONE);
            emptyCommentsListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Call after the adapter's data changes; zero items hides the list and shows the empty view.
     */
    public void onDataRefreshed() {
        setTextReactionsListVisibility(listAdapter.getItemCount() > 0);
    }

    public void setDisabled(boolean disabled) {
        if (disabled)
            disabledConversationLayout.setVisibility(View.VISIBLE);
        else
            disabledConversationLayout.setVisibility(View.GONE);
    }

    /**
     * Updates both the stored flag and the current adapter, so listAdapter must already exist.
     */
    public void setShowUserInfo(boolean showUserInfo) {
        this.showUserInfo = showUserInfo;
        listAdapter.setShowUserInfo(showUserInfo);
    }

}
