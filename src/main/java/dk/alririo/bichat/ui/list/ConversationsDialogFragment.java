package dk.alririo.bichat.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.tasks.ChatSearchTask;
import dk.alririo.bichat.data.tasks.GetConversationsUnreadStatusTask;
import dk.alririo.bichat.data.tasks.dto.ChatSearchItemDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchRequestDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchResponseDTO;
import dk.alririo.bichat.interfaces.IChatStandardApplication;
import dk.alririo.bichat.models.ChatUIProperties;
import dk.alririo.bichat.ui.create.CreateConversationActivity;
import dk.alririo.bichat.ui.details.ChatManager;
import dk.alririo.bichat.ui.details.ConversationDetailsActivity;
import dk.alririo.bichat.ui.list.adapters.ChatSearchAdapter;
import dk.alririo.bichat.ui.list.adapters.ChatSearchLoadMoreListener;
import dk.alririo.bichat.ui.list.adapters.ConversationsListAdapter;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.ui.ViewModelDialogFragment;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.StickyHeaderDecoration;
import dk.alririo.common.widgets.CusFontTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConversationsDialogFragment extends ViewModelDialogFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, TextWatcher {

    public static final int ADD_IDEA_REQ_CODE = 10;
    public static final int CREATE_CONVERSATION_REQUEST_CODE = 6;
    public static final String ADDED_TO_GROUP_SERVER_ID = "ADDED_TO_GROUP_SERVER_ID";

    @Inject
    public RealmProvider realmProvider;

    protected ConversationsViewModel viewModel;

    private static final int MIN_SEARCH_CHARS = 3;

    private ChatSearchTask chatSearchTask;
    private ChatSearchSubscriber chatSearchSubscriber;
    private GetConversationsUnreadStatusTask getConversationsUnreadStatusTask;

    //Search
    private StickyHeaderDecoration searchAdapterDecor;
    private CompositeDisposable disposableList = new CompositeDisposable();
    protected boolean searchMode = false;
    private Map<String, ChatSearchResponseDTO> searchResultsData = new HashMap<>();

    public static ConversationsDialogFragment newInstance(long featureId) {
        ConversationsDialogFragment fragment = new ConversationsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("IDEAS_LIST_FEATURE_ID_KEY", featureId);
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        return fragment;
    }

    //View Widgets
    protected View progressBar;
    protected ImageView leftButton;
    protected ImageView rightButton;
    protected ImageView titleImageView;
    protected RecyclerView recyclerView;
    protected LinearLayout noDataScreen;
    protected CusFontTextView noDataDescription;
    protected ConstraintLayout conversationConstraintRoot;
    protected SwipeRefreshLayout swipeRefreshConversationRoot;
    protected ViewGroup goToTopView;
    protected ImageView goToTopBackground, goToTopIcon;
    protected ChatUIProperties uiProperties;

    //Search
    protected RecyclerView searchRecyclerView;
    protected EditText searchView;
    protected View dismissSearchButton;


    //Listener
    private SimpleListItemClick conversationsListClickListener = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            try {
                ChatConversation item = conversationsListAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                viewModel.openConversationMessages(item);
            } catch (Exception ex) {

            }
        }

        @Override
        public void onItemLongClick(int position, View view) {

        }
    };

    //Adapter
    protected ConversationsListAdapter conversationsListAdapter;
    protected ChatSearchAdapter chatSearchAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConversationsViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.conversations_list_older_layout, container, false);

        progressBar = view.findViewById(R.id.progressBar);
        leftButton = view.findViewById(R.id.leftButton);
        rightButton = view.findViewById(R.id.rightButton);
        rightButton.setImageResource(R.drawable.ic_add);
        rightButton.setVisibility(View.VISIBLE);
        titleImageView = view.findViewById(R.id.titleImageView);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataDescription = view.findViewById(R.id.no_data_description);
        noDataScreen = view.findViewById(R.id.noDataScreen);
        conversationConstraintRoot = view.findViewById(R.id.conversationConstraintRoot);
        swipeRefreshConversationRoot = view.findViewById(R.id.swipeRefreshConversationRoot);
        goToTopView = view.findViewById(R.id.goToTopView);
        goToTopBackground = view.findViewById(R.id.goToTopBackground);
        goToTopIcon = view.findViewById(R.id.goToTopIcon);

        searchView = view.findViewById(R.id.searchView);
        dismissSearchButton = view.findViewById(R.id.dismissSearchButton);
        searchRecyclerView = view.findViewById(R.id.searchRecyclerView);

        viewModel.setRealmProvider(realmProvider);

        initData();

        return view;
    }

    /**
     * Initializes the data needed to run this screen
     */
    protected void initData() {

        //get the extras passed to this fragment
        Bundle bundle = getArguments();
        //retrieve the data and set it to the view model
        viewModel.setFeatureId(bundle.getLong("IDEAS_LIST_FEATURE_ID_KEY"));
        viewModel.initRealm();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initUI();
        initListeners();
        initObservers();
        viewModel.refreshData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getConversationsUnreadStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
        if (disposableList != null) {
            disposableList.dispose();
        }
    }

    /**
     * initialize the UI of this screen
     */
    protected void initUI() {
        //Init brand image header logo
        BrandDTO currentBrand = BaseApplicationController.getInstance().getCurrentBrand();
        if (currentBrand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, currentBrand.logoUrl);
        }

        //Init Conversations adapter
        if (this.conversationsListAdapter == null) {
            this.conversationsListAdapter = new ConversationsListAdapter(viewModel.getFilteredConversationList(), conversationsListClickListener, viewModel.getRealm());
        }

        //Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(conversationsListAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));

        //Get UI properties
        IChatStandardApplication chatApplication = (IChatStandardApplication) BaseApplicationController.getInstance();
        uiProperties = chatApplication.getChatStandardApplicationHandler().getUiProperties(getContext(), null);

        //Init go to top
        if (uiProperties.isGoToTopEnabled()) {
            goToTopIcon.setImageTintList(ColorStateList.valueOf(uiProperties.getGoToTopIconColor()));
            goToTopBackground.setImageTintList(ColorStateList.valueOf(uiProperties.getGoToTopBackgroundColor()));

            //Scroll capture
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                            goToTopView.setVisibility(View.GONE);
                        } else {
                            goToTopView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                            goToTopView.setVisibility(View.GONE);
                        } else {
                            goToTopView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * initiate the listeners used/needed in this screen
     */
    protected void initListeners() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        dismissSearchButton.setOnClickListener(this);
        searchView.addTextChangedListener(this);
        if (uiProperties.isGoToTopEnabled()) {
            goToTopView.setOnClickListener(view -> {
                goToTopView.setVisibility(View.GONE);
                doScrollToTop();
            });
        }
    }

    /**
     * Initializes the observer that listens in changes from the {@link #viewModel}
     */
    protected void initObservers() {
        removeObservers();
        //observing the loading
        viewModel.getLoadingConversationData().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                case ERROR:
                    hideLoadingListData();
                    showConversationList(resource);
                    break;
                case LOADING:
                    showLoadingListData();
                    break;
            }
        });

        //observing navigation events
        viewModel.getOpenConversationMessagesEvent().observe(getViewLifecycleOwner(), conversation -> openConversationDetails(conversation.getServerId()));

        viewModel.getOpenAddConversationEvent().observe(getViewLifecycleOwner(), conversation -> openAddConversation(conversation));

        //empty conversation listener
        viewModel.getEmptyConversationsData().observe(getViewLifecycleOwner(), isEmpty -> {
            noDataScreen.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        });

        swipeRefreshConversationRoot.setOnRefreshListener(this);

        // only reactions created after registration are handled
        long observerRegistered = System.currentTimeMillis();
        IChatStandardApplication chatApplication = (IChatStandardApplication) BaseApplicationController.getInstance();

        chatApplication.getChatStandardApplicationHandler().getNewMessageEvent().observe(getViewLifecycleOwner(), new Observer<ChatConversationItem>() {
            @Override
            public void onChanged(ChatConversationItem reaction) {
                if (reaction == null || reaction.getCreatedTimestamp() <= observerRegistered) {
                    return;
                }

                if ("ConversationMessage".equals(reaction.getType())) {
                    onNewMessageReceived(reaction);
                } else if ("UserRemovedFromGroup".equals(reaction.getType())) {
                    onUserRemovedFromConversation();
                }
            }
        });
    }

    private void onNewMessageReceived(ChatConversationItem reaction) {
        ChatConversation conversation = viewModel.getRealm().where(ChatConversation.class).equalTo("serverId", reaction.getConversationId()).findFirst();
        if (conversation == null) {
            viewModel.refreshData();
            return;
        }

        disposableList.add(ChatManager.updateLastReactionsForConversation(getContext(), reaction.getFeatureId(), conversation.getServerId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    private void onUserRemovedFromConversation() {
        viewModel.refreshData();
    }

    protected void doScrollToTop() {
        RecyclerView rv;
        if (searchMode) {
            rv = searchRecyclerView;
        } else {
            rv = recyclerView;
        }

        rv.scrollToPosition(0);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onRefresh() {
        if (searchMode) {
            swipeRefreshConversationRoot.setRefreshing(false);
            ChatSearchRequestDTO searchRequestDTO = new ChatSearchRequestDTO();
            searchRequestDTO.setFilter(searchView.getText().toString());
            searchChat(searchRequestDTO);
        } else {
            if (viewModel != null) {
                viewModel.refreshData();
            }
        }
    }

    /**
     * Removes all the observers from the {@link #viewModel} and events
     */
    private void removeObservers() {
        IChatStandardApplication chatApplication = (IChatStandardApplication) BaseApplicationController.getInstance();
        chatApplication.getChatStandardApplicationHandler().getNewMessageEvent().removeObservers(this);

        viewModel.getLoadingConversationData().removeObservers(this);
        viewModel.getOpenConversationMessagesEvent().removeObservers(this);
        viewModel.getOpenAddConversationEvent().removeObservers(this);
        viewModel.getEmptyConversationsData().removeObservers(this);
    }

    /**
     * update the existing list adapter with the filtered conversations
     */
    private void showConversationList(Resource<Boolean> resource) {
        if (resource == null || resource.getData() || conversationsListAdapter.getData() == null) {
            conversationsListAdapter.updateData(viewModel.getFilteredConversationList());
        }
    }

    /**
     * opens a conversation detail page from the server id
     *
     * @param conversationServerId the id of the conversation that should be opened
     */
    private void openConversationDetails(long conversationServerId) {
        openConversationDetails(conversationServerId, 0, 0);
    }

    private void openConversationDetails(long conversationServerId, long reactionServerId, long userId) {
        Intent intent = new Intent(getContext(), ConversationDetailsActivity.class);
        intent.putExtra("CONVERSATION_SERVER_ID_KEY", conversationServerId);
        intent.putExtra("IDEAS_LIST_FEATURE_ID_KEY", viewModel.getFeatureId());
        intent.putExtra("REACTION_SERVER_ID_KEY", reactionServerId);
        intent.putExtra("USER_ID_KEY", userId);
        startActivity(intent);
    }

    /**
     * opens an activity where the user is able to add a conversation to the current feature
     */
    protected void openAddConversation(ChatConversation conversation) {
        Intent intent = new Intent(getContext(), CreateConversationActivity.class);
        intent.putExtra("DATA_KEY", conversation);
        intent.putExtra("editTypeExtra", CreateConversationActivity.ActionType.NEW_CONVERSATION);
        startActivityForResult(intent, CREATE_CONVERSATION_REQUEST_CODE);
    }

    @Override
    public void performAction(int actionId) {
        switch (actionId) {
            case 38:
                ChatConversation conversation = new ChatConversation();
                conversation.setFeatureId(viewModel.getFeatureId());
                viewModel.openAddConversation(conversation);
                break;
            default:
                super.performAction(actionId);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ADD_IDEA_REQ_CODE && resultCode == Activity.RESULT_OK) {
            long serverId = data.getExtras().getLong(ADDED_TO_GROUP_SERVER_ID, 0);
            Fragment fragment = getParentFragment();
            if (fragment != null) {
                boolean conversationsDialog = fragment instanceof ConversationsDialogFragment;
            }
        } else if (requestCode == CREATE_CONVERSATION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                openConversationDetails(data.getExtras().getLong("DATA_KEY", 0));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    protected void showSearchResults(Map<String, ChatSearchResponseDTO> aResult) {
        this.searchResultsData = aResult;

        if (chatSearchAdapter == null) {
            chatSearchAdapter = new ChatSearchAdapter(chatSearchListListener);
            searchAdapterDecor = new StickyHeaderDecoration(chatSearchAdapter);
            searchRecyclerView.setAdapter(chatSearchAdapter);
            searchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            searchRecyclerView.addItemDecoration(searchAdapterDecor);
            searchRecyclerView.addOnItemTouchListener(mOnItemTouchListener);
        }
        chatSearchAdapter.setAdapterData(searchView.getText().toString(), aResult);
        searchAdapterDecor.clearHeaderCache();
    }

    @Override
    public void onClick(View v) {

        //on back icon
        if (v.getId() == R.id.leftButton) {
            //dismiss dialog
            dismiss();

        } else if (v.getId() == R.id.rightButton) {
            ChatConversation conversation = new ChatConversation();
            conversation.setFeatureId(viewModel.getFeatureId());
            viewModel.openAddConversation(conversation);
        } else if (v.getId() == R.id.dismissSearchButton) {
            setSearchMode(false);
            viewModel.refreshData();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (dismissSearchButton == null) {
            return;
        }

        String filter = editable.toString();

        if (filter.length() >= MIN_SEARCH_CHARS) {
            ChatSearchRequestDTO chatSearchRequestDTO = new ChatSearchRequestDTO();
            chatSearchRequestDTO.setFilter(filter);

            recyclerView.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.VISIBLE);
            dismissSearchButton.setVisibility(View.VISIBLE);

            searchChat(chatSearchRequestDTO);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            searchRecyclerView.setVisibility(View.GONE);
            dismissSearchButton.setVisibility(View.GONE);
        }
    }

    private void searchChat(ChatSearchRequestDTO chatSearchRequestDTO) {
        showLoadingListData();

        if (chatSearchTask == null) {
            chatSearchTask = new ChatSearchTask(viewModel.getFeatureId(), chatSearchRequestDTO);
        } else {
            chatSearchTask.setFeatureId(viewModel.getFeatureId());
            chatSearchTask.setSearchRequestDTO(chatSearchRequestDTO);
        }

        if (chatSearchSubscriber != null) {
            chatSearchSubscriber.dispose();
        }

        chatSearchSubscriber = new ChatSearchSubscriber(chatSearchRequestDTO);
        chatSearchTask.execute(chatSearchSubscriber);
    }

    private final class ChatSearchSubscriber extends DefaultSingleSubscriber<Map<String, ChatSearchResponseDTO>> {
        private ChatSearchRequestDTO chatSearchRequestDTO;

        private ChatSearchSubscriber(ChatSearchRequestDTO chatSearchRequestDTO) {
            this.chatSearchRequestDTO = chatSearchRequestDTO;
        }

        @Override
        public void onSuccess(final Map<String, ChatSearchResponseDTO> chatSearchResponseDTOS) {
            if (isDisposed()) {
                return;
            }

            onChatSearchSuccess(chatSearchResponseDTOS, this.chatSearchRequestDTO);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            if (isDisposed()) {
                return;
            }

            hideLoadingListData();
            onChatSearchSuccess(null, this.chatSearchRequestDTO);
        }
    }

    private void onChatSearchSuccess(Map<String, ChatSearchResponseDTO> chatSearchResponseDTOS, ChatSearchRequestDTO chatSearchRequestDTO) {
        if (chatSearchResponseDTOS != null) {
            for (Map.Entry<String, ChatSearchResponseDTO> e : chatSearchResponseDTOS.entrySet()) {
                searchResultsData.put(e.getKey(), e.getValue());
            }
        }

        showSearchResults(searchResultsData);

        hideLoadingListData();
        setSearchMode(true);
    }

    private void showLoadingListData() {
        if (swipeRefreshConversationRoot == null) {
            return;
        }

        swipeRefreshConversationRoot.setRefreshing(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if (swipeRefreshConversationRoot == null) {
            return;
        }

        swipeRefreshConversationRoot.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    public void setSearchMode(boolean searchMode) {
        if (this.searchMode != searchMode) {
            this.searchMode = searchMode;

            if (searchMode) {
                recyclerView.setVisibility(View.GONE);
                searchRecyclerView.setVisibility(View.VISIBLE);
                dismissSearchButton.setVisibility(View.VISIBLE);
            } else {
                searchView.removeTextChangedListener(this);
                searchView.setText("");
                searchView.addTextChangedListener(this);

                recyclerView.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.GONE);
                dismissSearchButton.setVisibility(View.GONE);
            }
        }
    }

    RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    return searchAdapterDecor.onTouch(motionEvent.getX(), motionEvent.getY());
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }


        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    //Listener
    private ChatSearchListListener chatSearchListListener = new ChatSearchListListener();

    private class ChatSearchListListener implements SimpleListItemClick, ChatSearchLoadMoreListener {
        @Override
        public void onLoadMore(String itemType) {
            ChatSearchRequestDTO chatSearchRequestDTO = new ChatSearchRequestDTO();
            chatSearchRequestDTO.setItemTypes(Collections.singletonList(itemType));
            chatSearchRequestDTO.setSize(0);
            chatSearchRequestDTO.setFilter(searchView.getText().toString());
            searchChat(chatSearchRequestDTO);
        }

        @Override
        public void onItemClick(int position, View view) {
            ChatSearchItemDTO item = chatSearchAdapter.getItem(position);
            if (item == null) return;

            // The adapter hands load-more rows (id -1) to this listener too.
            if (item.getId() == -1) {
                onLoadMore(item.getType());
            } else if (item.getConversationId() != 0) {
                openConversationDetails(item.getConversationId(), item.getId(), 0);
            } else if ("user".equals(item.getType())) {
                openConversationDetails(0, 0, item.getId());
            }

        }

        @Override
        public void onItemLongClick(int position, View view) {

        }
    }

    /**
     * Asks the server for the unread state of the listed conversations; the task stores it on each
     * conversation, and the list's rows show it.
     */
    protected void getConversationsUnreadStatus() {
        List<Long> conversationIds = new ArrayList<>();
        for (ChatConversation conversation : conversationsListAdapter.getData()) {
            conversationIds.add(conversation.getServerId());
        }

        if (getConversationsUnreadStatusTask == null) {
            getConversationsUnreadStatusTask = new GetConversationsUnreadStatusTask(viewModel.getFeatureId(), conversationIds);
        } else {
            getConversationsUnreadStatusTask.setFeatureId(viewModel.getFeatureId());
            getConversationsUnreadStatusTask.setConversationIds(conversationIds);
        }

        getConversationsUnreadStatusTask.execute();
    }
}
