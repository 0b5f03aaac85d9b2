/*
 * Shows a conversation's messages, Reaction objects held in Realm, in a paginated list widget.
 * initRecyclerView creates the adapter once, with a layout that fills from the bottom, and
 * forwards pager load-more events to a ChatListListener. initData then gives the adapter a
 * RealmResults and turns Realm change sets into fine-grained RecyclerView notifications. initData
 * calls methods on listAdapter, so the adapter must already exist when initData is called.
 */
package dk.alririo.bichat.ui.details;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import dk.alririo.bichat.R;
import dk.alririo.bichat.ui.details.adapters.ChatMessageItemViewHolder;
import dk.alririo.bichat.ui.details.adapters.ChatMessagesListAdapter;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.ui.TextReactionsListPaginatedWidget;
import dk.alririo.bireactionstandardutils.ui.adapters.BaseTextReactionRealmRecyclerAdapter;
import dk.alririo.bireactionstandardutils.ui.adapters.CommentItemViewHolder;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.EndlessRecyclerViewTopBottom;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

public class ChatListPaginatedWidget extends TextReactionsListPaginatedWidget<CommentItemViewHolder, BaseTextReactionRealmRecyclerAdapter<CommentItemViewHolder>> {


    private ChatListListener chatListListener;

    /**
     * Callback for paging requests; previousMessages and offset are passed through unchanged from
     * the pager.
     */
    public interface ChatListListener{
        void onLoadMoreMessages(boolean previousMessages, int offset );

    }
    
    private SimpleListItemClick listItemModelClick;

    private Realm realm; 


    /**
     * The results the adapter is built over; this field is set only in initData.
     */
    private RealmResults<Reaction> topLevelTextReactions;


    public ChatListPaginatedWidget(String entityType, String reactionType, View rootView, BaseActivity context, RealmProvider realmProvider, SimpleListItemClick listItemModelClick) {
        super(entityType, reactionType, rootView, context, realmProvider);
        this.listItemModelClick =  listItemModelClick;

    }

    @Override
    public void initUI() {
        super.initUI();
        // The comments title is hidden and the empty state uses chat-specific text.
        commentsTitle.setVisibility(View.GONE);
        emptyCommentsListView.setText(R.string.empty_conversation_comments_list);
    }

    public void initData( RealmResults<Reaction> reactionsSortedRealmResults) {
        // The Realm comes from the provider and is passed to the adapter and to each
        // CommentItemViewHolder it creates.
        this.realm = realmProvider.getRealm();
        this.topLevelTextReactions =  reactionsSortedRealmResults;

        listAdapter.updateData(reactionsSortedRealmResults);


        // Each call to initData adds one more change listener to the results it is given.
        reactionsSortedRealmResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Reaction>>() {

            @Override
            public void onChange(RealmResults<Reaction> results, OrderedCollectionChangeSet changeSet) {
                // The adapter is looked up again when each change arrives.
                BaseTextReactionRealmRecyclerAdapter<CommentItemViewHolder> listAdapter = getListAdapter();
                // The first callback only reports the initial load, so a full refresh is enough
                // and the steps below are skipped.
                if (changeSet.getState() == OrderedCollectionChangeSet.State.INITIAL) {
                    listAdapter.notifyDataSetChanged();
                    return;
                }
                // For deletions, the adapter has to be notified in reverse order.
                OrderedCollectionChangeSet.Range[] deletions = changeSet.getDeletionRanges();
                boolean deleted = false;
                // Walking from the last range keeps earlier start indexes valid. With ranges
                // starting at 2 and 10, removing at 10 first leaves index 2 unaffected, while
                // removing at 2 first would shift the later range.
                for (int i = deletions.length - 1; i >= 0; i--) {
                    OrderedCollectionChangeSet.Range range = deletions[i];
                    listAdapter.notifyItemRangeRemoved(range.startIndex, range.length);
                    deleted = true;
                }
                OrderedCollectionChangeSet.Range[] insertions = changeSet.getInsertionRanges();
                boolean inserted = false;
                // Insertion ranges are applied in ascending order, as the change set reports them.
                for (OrderedCollectionChangeSet.Range range : insertions) {
                    listAdapter.notifyItemRangeInserted(range.startIndex, range.length);
                    inserted = true;
                }
                // Changed ranges are only reported when nothing was deleted or inserted.
                if (deleted || inserted) {
                } else {
                    OrderedCollectionChangeSet.Range[] changeRanges = changeSet.getChangeRanges();
                    for (OrderedCollectionChangeSet.Range range : changeRanges) {
                        listAdapter.notifyItemRangeChanged(range.startIndex, range.length);
                    }
                }

                // Only non-initial changes reach this point. Here the widget refreshes its own
                // state and stops the refresh indicator.
                onDataRefreshed();

                getCommentsRecyclerView().setRefreshing(false);

            }
        });

    }


    @Override
    public void initRecyclerView() {
        // The adapter, decoration, layout manager and pager are set up only once, so repeated
        // calls do not stack decorations.
        if (listAdapter==null){
            listAdapter= new BaseTextReactionRealmRecyclerAdapter<CommentItemViewHolder>(topLevelTextReactions, false, false, listItemModelClick, realm, reactionType) {
                @Override
                protected CommentItemViewHolder getViewHolder(View view, int viewType) {
                    return new CommentItemViewHolder(view, realm);
                }
            };

            // Adds vertical spacing between messages, taken from conversation_list_item_spacing.
            commentsRecyclerView.addItemDecoration(new SpaceItemDecoration(0, this.rootView.getResources().getDimensionPixelSize(R.dimen.conversation_list_item_spacing), true, true));

            LinearLayoutManager manager = new LinearLayoutManager(context);
            // With stackFromEnd, a short list fills from the bottom and the view opens at its last
            // item.
            manager.setStackFromEnd(true);
            commentsRecyclerView.setLayoutManager( manager);
            commentsRecyclerView.setAdapter(listAdapter);
            // Up to 30 off-screen rows are kept bound before they are recycled.
            commentsRecyclerView.setItemViewCacheSize(30);

            commentsRecyclerView.setPager(new EndlessRecyclerViewTopBottom.Pager() {

                @Override
                public void onLoadMore(boolean previousMessages, int offset, int totalItemCount) {


                    // The request is posted to the RecyclerView's queue instead of running inside
                    // the scroll callback. It is dropped if no listener is set when it runs.
                    commentsRecyclerView.post(
                            () -> {
                                if (chatListListener != null) {
                                    chatListListener.onLoadMoreMessages(previousMessages, offset);
                                }
                            }
                    );

                }
            });
        }


    }

    public void setChatListListener(ChatListListener chatListListener){
        this.chatListListener = chatListListener;
    }




}
