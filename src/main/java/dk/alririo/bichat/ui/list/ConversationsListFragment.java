/*
 * Shows a feature's conversations in a swipe-to-refresh list and swaps in a grouped search result
 * list while the search block holds a filter. Data comes from the injected view model through
 * LiveData observers registered in initObservers; they toggle the refresh spinner, update the
 * adapters or start the messages and create activities. The call order matters: onCreateView calls
 * initData, which passes the feature id and opens the realm before onViewCreated runs initUI,
 * initListeners, initObservers and refreshData. initListeners reads uiProperties, which initUI
 * sets. Search pages are merged per result type in searchResultsData, and load-more rows request
 * further pages of a single type.
 */
package dk.alririo.bichat.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.tasks.dto.ChatSearchItemDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchRequestDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchResponseDTO;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.models.ChatUIProperties;
import dk.alririo.bichat.ui.create.CreateConversationActivity;
import dk.alririo.bichat.ui.details.ConversationMessagesActivity;
import dk.alririo.bichat.ui.list.adapters.ChatSearchAdapter;
import dk.alririo.bichat.ui.list.adapters.ConversationsListAdapter;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.analytics.model.AnalyticsArticleList;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.StickyHeaderDecoration;
import dk.alririo.common.widgets.blocks.InfoMessageBuildingBlock;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Base conversations list fragment.
 */

public class ConversationsListFragment extends ViewModelFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code passed with CreateConversationActivity; onActivityResult matches it to open the
     * conversation that was just created.
     */
    public static final int CREATE_CONVERSATION_REQUEST_CODE = 6;
    /**
     * Page size for load-more search requests; the first search request does not set a size.
     */
    private static final int LOAD_MORE_SIZE = 10;

    /**
     * Decides which list doScrollToTop scrolls and whether pull-to-refresh reruns the search; it
     * changes only through setSearchMode.
     */
    protected boolean searchMode = false;
    /**
     * Search responses accumulated across pages, keyed like the response maps; showSearchResults
     * merges into it and hands the whole map to the adapter.
     */
    private final Map<String, ChatSearchResponseDTO> searchResultsData = new HashMap<>();
    /**
     * Filter of the last search sent; showSearchResults gives it to the adapter and to analytics.
     */
    private String currentFilterValue;

    protected RecyclerView recyclerView;
    protected InfoMessageBuildingBlock infoMessageBuildingBlock;
    protected RecyclerView searchRecyclerView;
    protected ConversationsListAdapter conversationsListAdapter;
    protected ChatSearchAdapter chatSearchAdapter;
    protected ConstraintLayout conversationConstraintRoot;
    protected SwipeRefreshLayout swipeRefreshConversationRoot;
    protected ChatUIProperties uiProperties;
    protected ViewGroup goToTopView;
    protected ImageView goToTopBackground;
    protected ImageView goToTopIcon;
    protected SearchBlock searchBlock;
    private StickyHeaderDecoration searchAdapterDecor;
    private ChatStandardApplicationHandler chatStandardApplicationHandler;

    @Inject
    protected ConversationsViewModel viewModel;

    /**
     * Stores the feature id under the same key the activity uses, and initData later passes it to
     * the view model.
     */
    public static ConversationsListFragment newInstance(long featureId) {
        ConversationsListFragment fragment = new ConversationsListFragment();

        Bundle bundle = new Bundle();
        bundle.putLong(ConversationsActivity.CHAT_LIST_FEATURE_ID_KEY, featureId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the views only; initData runs here so the view model has its feature id and realm
        // before initUI builds the adapter from them.
        View view = inflater.inflate(R.layout.conversations_list_dialog_layout, container, false);

        toolbarComponent = view.findViewById(R.id.toolbar);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_close);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_baseline_add_circle_outline_24);
        recyclerView = view.findViewById(R.id.recyclerView);
        infoMessageBuildingBlock = view.findViewById(R.id.listMessageBuildingBlock);
        conversationConstraintRoot = view.findViewById(R.id.conversationConstraintRoot);
        swipeRefreshConversationRoot = view.findViewById(R.id.swipeRefreshConversationRoot);
        goToTopView = view.findViewById(R.id.goToTopView);
        goToTopBackground = view.findViewById(R.id.goToTopBackground);
        goToTopIcon = view.findViewById(R.id.goToTopIcon);
        searchBlock = view.findViewById(R.id.searchBlock);
        searchRecyclerView = view.findViewById(R.id.searchRecyclerView);

        initData();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initUI();
        initListeners();
        initObservers();

        // Runs after initObservers, so the loading and list observers are already registered when
        // the view model publishes results.
        viewModel.refreshData();

        // onResume reads this handler, and it is set here because onViewCreated always runs before
        // onResume.
        chatStandardApplicationHandler = ChatStandardApplicationHandler.getInstance();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // One-shot flag: it is cleared right after scrolling, so the list jumps to the top only
        // once per request.
        if (chatStandardApplicationHandler.isNeedToScrollToTopInConversationList()) {
            doScrollToTop();
            chatStandardApplicationHandler.setNeedToScrollToTopInConversationList(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        removeObservers();
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        requireView().setBackgroundColor(BIColor.contentBackground());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the create screen opens messages, using the server id in DATA_KEY,
        // or 0 when that extra is absent; other request codes go to the superclass.
        if (requestCode == CREATE_CONVERSATION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                openConversationMessages(data.getExtras().getLong("DATA_KEY", 0));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Without arguments the view model keeps its previous feature id, but the realm is opened in
     * either case.
     */
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.setFeatureId(arguments.getLong(ConversationsActivity.CHAT_LIST_FEATURE_ID_KEY));
        }
        viewModel.initRealm();
    }

    protected void initUI() {
        // The adapter is built only once and kept across view recreation, then attached again to
        // each new RecyclerView below.
        if (conversationsListAdapter == null) {
            conversationsListAdapter = new ConversationsListAdapter(viewModel.getFilteredConversationList(),
                    conversationsListClickListener,
                    viewModel.getRealm());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(conversationsListAdapter);
        // These properties set the title and the go-to-top colours, and initListeners later
        // decides from them whether the go-to-top button gets a click handler.
        uiProperties = ChatStandardApplicationHandler.getInstance().getUiProperties(getContext(), null);
        setNavigationTitle(uiProperties.getNavigationBarTitle());

        if (uiProperties.isGoToTopEnabled()) {
            goToTopIcon.setImageTintList(ColorStateList.valueOf(uiProperties.getGoToTopIconColor()));
            goToTopBackground.setImageTintList(ColorStateList.valueOf(uiProperties.getGoToTopBackgroundColor()));

            // Hides the go-to-top button while row 0 is the first visible row and shows it
            // otherwise; for example, once row 3 is at the top the button appears.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (llm != null) {
                        if (llm.findFirstVisibleItemPosition() == 0) {
                            goToTopView.setVisibility(View.GONE);
                        } else {
                            goToTopView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Same visibility rule for the search list, so the button follows whichever list is
            // being scrolled.
            searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (llm != null) {
                        if (llm.findFirstVisibleItemPosition() == 0) {
                            goToTopView.setVisibility(View.GONE);
                        } else {
                            goToTopView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    protected void initListeners() {
        // The close button goes through the activity controller. The first right button builds an
        // empty conversation for this feature and hands it to the view model, whose open-add event
        // comes back to openAddConversation.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {

            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(R.id.close_button_clicked);
            }

            @Override
            public void firstRightButtonAction() {
                ChatConversation newConversation = new ChatConversation();
                newConversation.setFeatureId(viewModel.getFeatureId());
                viewModel.openAddConversation(newConversation);
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

        searchBlock.setListener(new SearchBlock.Listener() {
            @Override
            public void onFilterChanged(String filter) {
                // A non-empty filter hides the conversation list and sends a search. searchMode
                // itself is entered only when a result arrives. An empty filter leaves search mode,
                // restores the list and shows the info message only if the adapter has no items.
                if (filter.length() > 0) {
                    ChatSearchRequestDTO searchRequest = new ChatSearchRequestDTO();
                    searchRequest.setFilter(filter);
                    recyclerView.setVisibility(View.GONE);
                    infoMessageBuildingBlock.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    searchChat(searchRequest);
                } else {
                    setSearchMode(false);
                    recyclerView.setVisibility(View.VISIBLE);
                    infoMessageBuildingBlock.setVisibility(conversationsListAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
                    searchRecyclerView.setVisibility(View.GONE);
                }
            }

            // Cancelling hides the keyboard, restores the conversation list and reloads it from
            // the view model.
            @Override
            public void onFilterCanceled() {
                PlatformUtils.hideKeyboard(getActivity());
                setSearchMode(false);
                viewModel.refreshData();
            }

            @Override
            public void onOverlayClick() {
            }
        });

        if (uiProperties.isGoToTopEnabled()) {
            goToTopView.setOnClickListener(view -> {
                goToTopView.setVisibility(View.GONE);
                doScrollToTop();
            });
        }
    }

    protected void initObservers() {
        removeObservers();

        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

        viewModel.getLoadingConversationData().observe(getViewLifecycleOwner(), resource ->
        {
            // ERROR is handled like SUCCESS: the spinner stops and the adapter may be refreshed
            // from the view model's filtered list.
            if ((resource.getStatus() == Status.SUCCESS) || (resource.getStatus() == Status.ERROR)) {
                hideLoadingListData();
                showConversationList(resource);
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });

        viewModel.getSearchChat().observe(getViewLifecycleOwner(), resource -> {
                // Both SUCCESS and ERROR pass the response map on to onChatSearchSuccess, which
                // also switches to search mode.
                if ((resource.getStatus() == Status.SUCCESS) || (resource.getStatus() == Status.ERROR)){
                    onChatSearchSuccess(resource.getData());
                } else if (resource.getStatus() == Status.LOADING) {
                    showLoadingListData();
                }
        });

        // Final step of a list tap: the click listener asks the view model, which emits the
        // conversation here, and the messages screen opens with its server id.
        viewModel.getOpenConversationMessagesEvent().observe(getViewLifecycleOwner(),
                conversation -> openConversationMessages(conversation.getServerId()));

        viewModel.getOpenAddConversationEvent().observe(getViewLifecycleOwner(), this::openAddConversation);

        // A true value shows the no-active-chat message and hides the search block, and a false
        // value reverses both.
        viewModel.getEmptyConversationsData().observe(getViewLifecycleOwner(), isVisible -> {
            infoMessageBuildingBlock.setTitle(getString(R.string.titleNoActiveChat));
            infoMessageBuildingBlock.setDescription(getString(R.string.messageNoActiveChat));
            infoMessageBuildingBlock.getDescriptionTextView().setTextColor(BIColor.colorLabelText());
            infoMessageBuildingBlock.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            searchBlock.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        });

        swipeRefreshConversationRoot.setOnRefreshListener(this);

        viewModel.observerChatUpdates();
    }

    protected void doScrollToTop() {
        // Picks the list by searchMode, then scrolls both the view and its layout manager to
        // position 0.
        RecyclerView recyclerView = searchMode ? searchRecyclerView : this.recyclerView;
        recyclerView.scrollToPosition(0);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onRefresh() {
        // In search mode the spinner is stopped at once and the current filter is searched again
        // from the start; otherwise the view model reloads the conversations.
        if (searchMode) {
            swipeRefreshConversationRoot.setRefreshing(false);
            ChatSearchRequestDTO searchRequest = new ChatSearchRequestDTO();
            searchRequest.setFilter(searchBlock.getFilterValue());
            searchChat(searchRequest);
        } else {
            if (viewModel != null) {
                viewModel.refreshData();
            }
        }
    }

    private void removeObservers() {
        ChatStandardApplicationHandler.getInstance().getNewMessageEvent().removeObservers(this);
        viewModel.getLoadingConversationData().removeObservers(this);
        viewModel.getOpenConversationMessagesEvent().removeObservers(this);
        viewModel.getOpenAddConversationEvent().removeObservers(this);
        viewModel.getEmptyConversationsData().removeObservers(this);
        viewModel.getSearchChat().removeObservers(this);
    }

    private void showConversationList(Resource<Boolean> resource) {
        // The adapter is refilled when there is no resource, when the resource reports true, or
        // when the adapter has no data yet. A false result over existing data leaves the list
        // unchanged.
        if (resource == null || resource.getData() || conversationsListAdapter.getData() == null) {
            conversationsListAdapter.updateData(viewModel.getFilteredConversationList());
        }
    }

    private void openConversationMessages(long serverId) {
        openConversationMessages(serverId, 0, 0);
    }

    /**
     * Zero means "not given" for each id. Callers pass a conversation id alone, a conversation
     * plus a message id from search, or only a user id for a user result.
     */
    private void openConversationMessages(long serverId, long messageId, long userId) {
        Intent intent = new Intent(getContext(), ConversationMessagesActivity.class);

        intent.putExtra("CONVERSATION_SERVER_ID_KEY", serverId);
        intent.putExtra("FEATURE_ID_KEY", viewModel.getFeatureId());
        intent.putExtra("MESSAGE_SERVER_ID_KEY", messageId);
        intent.putExtra("USER_ID_KEY", userId);

        startActivity(intent);
    }

    protected void openAddConversation(ChatConversation newConversation) {
        Intent intent = new Intent(getContext(), CreateConversationActivity.class);
        // The new conversation travels under DATA_KEY, and the result returns to onActivityResult
        // under CREATE_CONVERSATION_REQUEST_CODE.
        intent.putExtra("DATA_KEY", newConversation);
        intent.putExtra("editTypeExtra", CreateConversationActivity.ActionType.NEW_CONVERSATION);
        startActivityForResultWithAnimation(intent, CREATE_CONVERSATION_REQUEST_CODE, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    @Override
    public void performAction(int id) {
        // Same path as the toolbar's first right button: an empty conversation for this feature is
        // sent through the view model.
        if (id == R.id.actionRightIcon1) {
            ChatConversation newConversation = new ChatConversation();
            newConversation.setFeatureId(viewModel.getFeatureId());
            viewModel.openAddConversation(newConversation);
        } else {
            super.performAction(id);
        }
    }

    private final SimpleListItemClick conversationsListClickListener = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            // Any exception from the adapter lookup or the view model is logged, so a bad position
            // does not crash the list.
            try {
                ChatConversation conversation = conversationsListAdapter.getItem(position);

                if (conversation == null) {
                    return;
                }

                viewModel.openConversationMessages(conversation);
            } catch (Exception exception) {
                LogsHandler.logException(exception);
            }
        }

        @Override
        public void onItemLongClick(int position, View view) {
        }
    };

    private final ChatSearchListListener chatSearchListListener = new ChatSearchListListener();

    private class ChatSearchListListener implements SimpleListItemClick {

        @Override
        public void onItemClick(int position, View view) {
            ChatSearchItemDTO itemDTO = chatSearchAdapter.getItem(position);
            if (itemDTO == null) {
                return;
            }

            // An id of -1 marks a load-more row. The offset is the number of results already held
            // for that type, so with 20 "user" results shown the request asks for offset 20 with
            // size 10.
            if (itemDTO.getId() == -1) {
                onLoadMoreSearchResults(
                        itemDTO.getType(), chatSearchAdapter.getAdapterData().get(itemDTO.getType()).getResults().size());
            } else {
                // A non-zero conversation id opens that conversation at the matching message.
                // Otherwise the type decides: "user" opens by user id, "userConversations" treats
                // the id as a conversation server id, and other types do nothing.
                if (itemDTO.getConversationId() != 0) {
                    openConversationMessages(itemDTO.getConversationId(), itemDTO.getId(), 0);
                } else if ("user".equals(itemDTO.getType())) {
                    openConversationMessages(0, 0, itemDTO.getId());
                } else if ("userConversations".equals(itemDTO.getType())) {
                    openConversationMessages(itemDTO.getId(), 0, 0);
                }
            }
        }

        @Override
        public void onItemLongClick(int position, View view) {
        }
    }

    /**
     * For each type, a type not seen before is stored, a response with offset 0 replaces the
     * stored one, and any other offset is appended. For example, 10 stored results plus a response
     * at offset 10 with 5 results gives 15. Only the new map decides hasResults, from any total
     * above 0.
     */
    protected void showSearchResults(Map<String, ChatSearchResponseDTO> newResultsData) {
        boolean hasResults = false;
        for (Map.Entry<String, ChatSearchResponseDTO> entry : newResultsData.entrySet()) {
            ChatSearchResponseDTO byType = searchResultsData.get(entry.getKey());

            if (byType == null) {
                searchResultsData.put(entry.getKey(), entry.getValue());
            } else {
                if (entry.getValue().getRequestOffset() == 0) {
                    searchResultsData.put(entry.getKey(), entry.getValue());
                } else {
                    byType.getResults().addAll(entry.getValue().getResults());
                }
            }

            // Once any type reports a positive total, the flag stays true for the rest of the
            // loop.
            if (hasResults || entry.getValue().getTotal() > 0) {
                hasResults = true;
            }
        }

        // The adapter and its header decoration are created once and reused for every later
        // search.
        if (chatSearchAdapter == null) {
            chatSearchAdapter = new ChatSearchAdapter(chatSearchListListener);
            searchAdapterDecor = new StickyHeaderDecoration(chatSearchAdapter);
        }
        // Attaching only while the list has no adapter keeps the decoration and touch listener
        // from being added a second time.
        if (searchRecyclerView.getAdapter() == null) {
            searchRecyclerView.setAdapter(chatSearchAdapter);
            searchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            searchRecyclerView.addItemDecoration(searchAdapterDecor);
            searchRecyclerView.addOnItemTouchListener(mOnItemTouchListener);
        }

        if (hasResults) {
            infoMessageBuildingBlock.setVisibility(View.GONE);
        } else {
            infoMessageBuildingBlock.setTitle(getString(R.string.empty_message));
            infoMessageBuildingBlock.setDescription(getString(R.string.chatSearchNoResultsFound));
            infoMessageBuildingBlock.getDescriptionTextView().setTextColor(BIColor.colorLabelText());
            infoMessageBuildingBlock.setVisibility(View.VISIBLE);
        }

        // The adapter always gets the full merged map; clearing the header cache makes the
        // decoration rebuild its headers for the new rows.
        chatSearchAdapter.setAdapterData(currentFilterValue, searchResultsData);
        searchAdapterDecor.clearHeaderCache();

        AnalyticsManager.trackListEvent(new AnalyticsArticleList(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), "Chat", currentFilterValue));
    }

    /**
     * On ACTION_UP the touch point goes to the decoration; when its onTouch returns true, the
     * RecyclerView intercepts the gesture instead of passing it to the rows.
     */
    final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, MotionEvent e) {
            final int action = e.getAction();
            if (action == MotionEvent.ACTION_UP) {
                return searchAdapterDecor.onTouch(e.getX(), e.getY());
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }
    };

    private void searchChat(ChatSearchRequestDTO chatSearchRequest) {
        // The filter is recorded before the request leaves, so the results shown later are
        // labelled with the query that produced them.
        currentFilterValue = chatSearchRequest.getFilter();

        viewModel.search(chatSearchRequest);
    }

    private void onChatSearchSuccess(Map<String, ChatSearchResponseDTO> searchResponse) {
        showSearchResults(searchResponse);
        hideLoadingListData();
        // Search mode is entered only after results are merged and shown, which swaps the two
        // lists if it was not already active.
        setSearchMode(true);
    }

    private void showLoadingListData() {
        // Does nothing while the refresh layout is not bound.
        if (swipeRefreshConversationRoot == null) {
            return;
        }
        swipeRefreshConversationRoot.setRefreshing(true);
    }

    private void hideLoadingListData() {
        if (swipeRefreshConversationRoot == null) {
            return;
        }
        swipeRefreshConversationRoot.setRefreshing(false);
    }

    public void setSearchMode(boolean searchMode) {
        // Setting the same mode again changes nothing; a real change only swaps the visibility of
        // the two lists and leaves the info message alone.
        if (this.searchMode != searchMode) {
            this.searchMode = searchMode;
            if (searchMode) {
                recyclerView.setVisibility(View.GONE);
                searchRecyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks for one more page of a single type with the search block's current filter. A non-zero
     * offset makes showSearchResults append the page rather than replace the stored results.
     */
    public void onLoadMoreSearchResults(String contentType, int offset) {
        ChatSearchRequestDTO searchRequest = new ChatSearchRequestDTO();
        searchRequest.setItemTypes(Collections.singletonList(contentType));
        searchRequest.setOffset(offset);
        searchRequest.setSize(LOAD_MORE_SIZE);
        searchRequest.setFilter(searchBlock.getFilterValue());
        searchChat(searchRequest);
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // Screen-level analytics use an empty filter, while each displayed search sends its own
        // list event with the current filter.
        return new AnalyticsArticleList(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), "Chat", "");
    }

    public InfoMessageBuildingBlock getInfoMessageBuildingBlock() {
        return infoMessageBuildingBlock;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
