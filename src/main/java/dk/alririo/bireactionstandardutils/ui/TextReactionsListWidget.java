/*
 * Holds the views of a comment list and switches between the list, an empty-state label and a
 * disabled overlay. The constructor looks the views up in the given layout; callers then pass the
 * ids to init and call initUI, which runs the subclass's initRecyclerView and then hands
 * showUserInfo to the adapter. initRecyclerView therefore has to assign commentsAdapter, because
 * initUI uses it right afterwards. onCommentsRefreshed redraws the adapter and shows either the
 * list or the empty label.
 */
package dk.alririo.bireactionstandardutils.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.ui.adapters.BaseTextReactionRecyclerAdapter;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.EndlessRecyclerViewTopBottomScrollListener;

import java.util.ArrayList;

public abstract class TextReactionsListWidget {


    protected BaseTextReactionRecyclerAdapter commentsAdapter;
    protected EndlessRecyclerViewTopBottomScrollListener endlessRecyclerViewTopBottomScrollListener;
    protected RecyclerView commentsRecyclerView;
    protected TextView emptyCommentsListView;
    protected TextView commentsTitle;

    protected String entityType;
    protected String reactionType;
    protected RealmProvider realmProvider;
    protected Activity context;
    protected long featureId;
    protected long entityId;
    protected boolean showUserInfo = true;
    protected View disabledConversationLayout;

    public TextReactionsListWidget(String entityType, String reactionType, View view, BaseActivity context, RealmProvider realmProvider, boolean showUserInfo) {
        this.entityType = entityType;
        this.reactionType = reactionType;
        this.context = context;
        this.realmProvider = realmProvider;
        this.showUserInfo = showUserInfo;


        // findViewById returns null when the layout lacks an id, and the visibility methods below
        // use these views without a null check, so the layout must contain all four.
        commentsRecyclerView = view.findViewById(R.id.commentsRecyclerView);
        emptyCommentsListView = view.findViewById(R.id.emptyCommentsListView);
        disabledConversationLayout = view.findViewById(R.id.disabledConversationLayout);
        commentsTitle = view.findViewById(R.id.commentsTitle);
    }


    /**
     * Only stores the ids for subclasses to read; it touches no view and does not refresh the
     * adapter.
     */
    public void init(long featureId, long entityId) {
        this.featureId = featureId;
        this.entityId = entityId;
    }

    public void initUI() {
        initRecyclerView();
        commentsAdapter.setShowUserInfo(showUserInfo);
    }

    /**
     * Must assign commentsAdapter; endlessRecyclerViewTopBottomScrollListener is only handed out
     * by its getter, so it stays null unless the subclass sets it here.
     */
    public abstract void initRecyclerView();

    public EndlessRecyclerViewTopBottomScrollListener getEndlessRecyclerViewTopBottomScrollListener() {
        return endlessRecyclerViewTopBottomScrollListener;
    }

    public BaseTextReactionRecyclerAdapter getCommentsAdapter() {
        return commentsAdapter;
    }


    public RecyclerView getCommentsRecyclerView() {
        return commentsRecyclerView;
    }

    public TextView getCommentsTitle() {
        return commentsTitle;
    }


    public TextView getEmptyCommentsListView() {
        return emptyCommentsListView;
    }

    /**
     * Exactly one of the two views is visible afterwards: true shows the list, false shows the
     * empty label.
     */
    protected void setCommentsListVisibility(boolean isComment) {
        if (isComment) {
            commentsRecyclerView.setVisibility(View.VISIBLE);
            emptyCommentsListView.setVisibility(View.GONE);
        } else {
            commentsRecyclerView.setVisibility(View.GONE);
            emptyCommentsListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter redraws from its own data; the list passed here is only checked for emptiness,
     * so an empty list shows the empty label even if the adapter still holds rows.
     */
    public void onCommentsRefreshed(ArrayList<Reaction> data) {
        commentsAdapter.notifyDataSetChanged();
        setCommentsListVisibility(!data.isEmpty());
    }

    /**
     * Only toggles the overlay; the list and empty label keep whatever visibility they had.
     */
    public void setDisabled(boolean disabled) {
        if (disabled) {
            disabledConversationLayout.setVisibility(View.VISIBLE);
        } else {
            disabledConversationLayout.setVisibility(View.GONE);
        }
    }
}
