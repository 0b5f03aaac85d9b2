/*
 * Shows a searchable, paged list of users that can be picked and added to an existing group
 * conversation. onCreateView wires views, listeners and LiveData observers, then requests the
 * first page. After that, the search box and the endless list's pager send further requests
 * through the shared view model, and each result lands in onItemsLoaded, which merges pages into
 * data. Picks are kept in tmpSelected across searches and re-applied to the adapter on every load.
 * The toolbar's right button sends them to the view model, and a confirmed add is reported to the
 * activity with ADD_USERS_COMPLETE and the updated conversation.
 */
package dk.alririo.bichat.ui.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.ui.create.adapters.SelectGroupConversationUsersAdapter;
import dk.alririo.bichat.utils.ChatConstants;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.listUtils.EndlessRecyclerView;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddMoreGroupMembersFragment extends ViewModelFragment implements View.OnClickListener, EndlessRecyclerView.Pager {

    /**
     * The action type is stored under this key as the enum's name string, not as a Serializable.
     */
    private static final String ACTION_TYPE_KEY = "action_type_key";

    @Inject
    protected CreateConversationViewModel viewModel;

    /**
     * Users picked so far, in click order; it is kept across searches and page reloads, so a pick
     * made under one filter is still sent after the filter changes.
     */
    private final List<ChatUser> tmpSelected = new ArrayList<>();

    private EndlessRecyclerView recyclerView;
    private SearchBlock searchBlock;
    private SelectGroupConversationUsersAdapter listAdapter;
    private View noDataScreen;
    private TextView no_data_description;

    private View progressBar;

    private ChatConversation chatConversation;

    /**
     * True while fewer rows are loaded than the server's reported total; shouldLoad reads it to
     * decide whether the endless list fetches another page.
     */
    private boolean canLoadMore = false;

    /**
     * An item click clears this, so the next list update merges. When set, the next list update
     * skips merging once, and the flag clears itself.
     */
    private boolean disableLoadMore;

    /**
     * All rows loaded for the current query, in server order and without duplicates; a response
     * with offset 0 replaces it and later pages append to it.
     */
    private final List<ChatUser> data = new ArrayList<>();


    /**
     * Packs the conversation under "data", which initData reads back.
     */
    public static AddMoreGroupMembersFragment newInstance(ChatConversation chatConversation, CreateConversationActivity.ActionType actionType) {
        final AddMoreGroupMembersFragment fragment = new AddMoreGroupMembersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", chatConversation);
        bundle.putString(ACTION_TYPE_KEY, actionType.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_more_group_members_fragment, container, false);

        // initViews must run first because every later step uses the views it finds; initData must
        // run before the request below and before any listener fires, since they all read
        // chatConversation's feature and server ids.
        initViews(view);
        initData();
        initList();
        initUi();
        initListeners();
        initObservers();

        // First page at offset 0, filtered by whatever text the search block currently holds.
        FindRequest request = new FindRequest.Builder(0, ChatConstants.LOAD_USER_SIZE).keyword(searchBlock.getFilterValue()).build();
        viewModel.loadItems(chatConversation.getFeatureId(), request, chatConversation.getServerId());

        return view;
    }

    @Override
    public void onClick(View view) {
        view.getId();

        // Any click routed here only dismisses the soft keyboard.
        PlatformUtils.hideKeyboard(getActivity());
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    /**
     * The endless list calls this before asking for another page; when nothing more can load, its
     * refresh indicator is switched off in a posted runnable, so the change runs after this call
     * returns.
     */
    @Override
    public boolean shouldLoad() {
        boolean shouldLoad = canLoadMore;
        if (!shouldLoad) {
            recyclerView.post(() -> recyclerView.setRefreshing(false));
        }
        return shouldLoad;
    }

    @Override
    public void loadNextPage() {
        // The next page starts at the adapter's current row count: with 20 rows shown and a page
        // size of 20, the request starts at offset 20.
        FindRequest request = new FindRequest.Builder(listAdapter.getCount(), ChatConstants.LOAD_USER_SIZE).keyword(searchBlock.getFilterValue()).build();
        viewModel.loadItems(chatConversation.getFeatureId(), request, chatConversation.getServerId());
    }


    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataScreen = view.findViewById(R.id.noDataScreen);
        no_data_description = view.findViewById(R.id.no_data_description);
        toolbarComponent = view.findViewById(R.id.toolbar);
        searchBlock = view.findViewById(R.id.searchBlock);
        progressBar = view.findViewById(R.id.progressBar);
    }

    private void initData() {
        chatConversation = getArguments().getParcelable("data");
    }

    private void initList() {

        listAdapter = new SelectGroupConversationUsersAdapter(contactItemSimpleListItemClick, null);
        // No upper limit on how many users can be picked.
        listAdapter.setMaxSelection(Integer.MAX_VALUE);

        // A newly created view starts with no picks.
        if (chatConversation != null) {
            tmpSelected.clear();
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setProgressView(R.layout.chat_loading_more_item);
        recyclerView.setAdapter(listAdapter);

        // The fragment is its own pager, so scrolling near the end calls shouldLoad and then
        // loadNextPage.
        recyclerView.setPager(this);
    }

    private void initUi() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        no_data_description.setText(R.string.chatSearchNoResultsFound);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.chatAddMembers);
        setNavigationTitle(ChatStandardApplicationHandler.getInstance().getUiProperties().getCreateConversationNavigationBarTitle());
    }

    private void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                PlatformUtils.hideKeyboard(getActivity());
                // Hands operation code 28 to the activity controller; CreateConversationActivity
                // has no case for it, so its base class handles it.
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                PlatformUtils.hideKeyboard(getActivity());
                // The view model's add call does not raise loadInProgress, so the spinner is shown
                // here; success clears loadInProgress, and the add-users observer hides the
                // spinner on error.
                showLoadingListData();

                viewModel.addUsersToConversation(chatConversation.getFeatureId(), chatConversation.getServerId(), tmpSelected);
            }

            @Override
            public void secondRightButtonAction() {

            }
        });

        searchBlock.setListener(new SearchBlock.Listener() {
            @Override
            public void onFilterChanged(String filterValue) {
                // Every filter change restarts at offset 0, so the response replaces data rather
                // than appending to it.
                FindRequest request = new FindRequest.Builder(0, ChatConstants.LOAD_USER_SIZE).keyword(filterValue).build();
                viewModel.loadItems(chatConversation.getFeatureId(), request, chatConversation.getServerId());
            }

            @Override
            public void onFilterCanceled() {
                PlatformUtils.hideKeyboard(getActivity());
                // Cancelling reloads the first page with an empty keyword.
                FindRequest request = new FindRequest.Builder(0, ChatConstants.LOAD_USER_SIZE).keyword("").build();
                viewModel.loadItems(chatConversation.getFeatureId(), request, chatConversation.getServerId());
            }

            @Override
            public void onOverlayClick() {

            }
        });
    }

    private void initObservers() {
        // Drops earlier observers registered with this fragment as owner before new ones are added
        // with the view's lifecycle owner.
        removeObservers();
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), inProgress -> {
            if (inProgress)
                showLoadingListData();
            else
                hideLoadingListData();
        });

        viewModel.getLoadUsers().observe(getViewLifecycleOwner(), resource -> {
            // SUCCESS and ERROR both hide the spinner and pass the payload on; onItemsLoaded
            // treats a null payload like an empty result.
            if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                onItemsLoaded(resource.getData());
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });

        viewModel.getAddUsersToConversation().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                hideLoadingListData();

                ChatUtils.trackAnalyticsActionArticleWrite("add", chatConversation.getName(), chatConversation.getServerId());

                // The local conversation gains the picked users only after the server confirms,
                // and that updated copy goes to the activity, which stores it and opens the
                // members list.
                chatConversation.addUsers(tmpSelected);
                getActivityController().acceptOperation(CreateConversationActivity.ADD_USERS_COMPLETE, chatConversation);

            } else if (resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
    }

    private void removeObservers() {
        viewModel.getLoadInProgress().removeObservers(this);
        viewModel.getLoadInProgress().removeObservers(this);
        viewModel.getAddUsersToConversation().removeObservers(this);
    }

    private void showLoadingListData() {
        // Does nothing when the layout had no progress bar view.
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if (progressBar == null) {
            return;
        }
        // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void onItemsLoaded(FindResponse<ChatUser> response) {
        // Results that arrive after the fragment is destroyed are dropped.
        if (isDestroyed()) {
            return;
        }
        // A null response or empty results show the no-data screen, unless a later page comes back
        // empty while rows are already loaded, and leave data and canLoadMore unchanged.
        if (response != null && !CollectionUtils.isEmpty(response.getResults())) {
            noDataScreen.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            if (listAdapter != null) {
                // When the flag is set, the next list update is skipped once
                if (!disableLoadMore) {
                    // Offset 0 marks a fresh query, so the earlier rows are discarded.
                    if (response.getRequestOffset() == 0) {
                        data.clear();
                    }

                    // Drops users already loaded, compared with ChatUser equality, by editing the
                    // response's own list before it is appended.
                    response.getResults().removeIf(item -> data.contains(item));

                    data.addAll(response.getResults());
                    // With a total of 45 and pages of 20, the checks give 20<45 and 40<45, so
                    // paging continues; after the last 5 rows, 45<45 is false and shouldLoad stops
                    // paging.
                    canLoadMore = data.size() < response.getTotal();

                    // Picks are re-applied before the rows are set, so users picked earlier show
                    // as selected in new results.
                    listAdapter.setSelectedItems(tmpSelected);
                    listAdapter.setItems(data);

                } else {
                    disableLoadMore = false;
                }

            }
        } else if (data.isEmpty() || (response != null && response.getRequestOffset() == 0)) {
            noDataScreen.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }

        hideLoadingListData();
    }

    final SimpleListItemClick contactItemSimpleListItemClick = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            PlatformUtils.hideKeyboard(getActivity());

            // toggleSelection flips the row first, so isSelected reports the new state; a pick
            // adds the user and an unpick removes the first equal entry.
            listAdapter.toggleSelection(position);
            if (listAdapter.isSelected(position)) {
                tmpSelected.add(listAdapter.getItem(position));
            } else {
                tmpSelected.remove(listAdapter.getItem(position));
            }

            // The next list update still merges; see onItemsLoaded.
            disableLoadMore = false;
        }

        @Override
        public void onItemLongClick(int positionId, View view) {

        }
    };

    public ToolbarComponent getToolbarComponent() {
        return toolbarComponent;
    }

    public EndlessRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
