/*
 * Lets the user pick one user to start a private conversation and saves that choice as soon as it
 * is tapped. Creation reads the conversation and action type from the arguments, builds the list
 * and requests the first page of users for the search keyword from the view model. Results come
 * back through LiveData observers into onItemsLoaded, which merges pages into data, drops
 * duplicates and puts selected users first. Endless scrolling calls shouldLoad and then
 * loadNextPage, which uses the loaded row count as the offset. A tap toggles the selection and
 * calls onSave, and a successful save passes the new server id to the activity controller.
 */
package dk.alririo.bichat.ui.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.ui.create.adapters.SelectPrivateConversationUsersAdapter;
import dk.alririo.bichat.utils.ChatConstants;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.listUtils.EndlessRecyclerView;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ELongMixedButton;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class CreatePrivateConversationFragment extends ViewModelFragment implements View.OnClickListener,
        EndlessRecyclerView.Pager {
    /**
     * Argument key for the action type name; the conversation itself is stored under "data".
     */
    private static final String ACTION_TYPE_KEY = "action_type_key";

    /**
     * Name of the CreateConversationActivity.ActionType given to newInstance, read back in
     * initData.
     */
    protected String actionType;

    protected View conversationRoot;

    protected View progressBar;

    protected EndlessRecyclerView recyclerView;

    protected View noDataScreen;

    protected TextView no_data_description;

    protected SearchBlock searchBlock;

    protected SelectPrivateConversationUsersAdapter listAdapter;

    protected ChatConversation chatConversation;

    protected ELongMixedButton buttonGoToCreateGroup;

    protected TextViewComponent groupChatInfo;

    /**
     * When true, the next non-empty result is ignored, leaving data and the adapter unchanged, and
     * the flag is reset to false.
     */
    protected boolean disableLoadMore;

    /**
     * Users currently selected. They are seeded from the conversation's participants in initList
     * and replaced from the adapter on each tap, and they supply the conversation name and the
     * rows placed first in the list.
     */
    protected List<ChatUser> tmpSelected = new ArrayList<>();

    /**
     * Read by shouldLoad and recomputed after each non-empty page. It stays false until a page
     * reports more rows than are loaded.
     */
    protected boolean canLoadMore = false;

    /**
     * Rows merged from every page of the current search, without duplicates. Its size is the
     * offset of the next page.
     */
    protected final List<ChatUser> data = new ArrayList<>();

    @Inject
    protected CreateConversationViewModel viewModel;

    final SimpleListItemClick contactItemSimpleListItemClick = new SimpleListItemClick() { //Click receivers
        @Override
        public void onItemLongClick(int position, View view) {
        }

        @Override
        public void onItemClick(int position, View view) {
            PlatformUtils.hideKeyboard(getActivity());
            listAdapter.toggleSelection(position);
            // Refreshed before onSave so that getGroupName sees the new choice. With a maximum of
            // one selection, this list holds zero or one user.
            tmpSelected = listAdapter.getItems(true);

            // Saves on every tap. If the tap cleared the only selection, the request carries an
            // empty id list and an empty name.
            onSave();
        }
    };

    /**
     * Puts both values into the arguments bundle, which initData reads, so the fragment must be
     * built here to have its conversation.
     */
    public static CreatePrivateConversationFragment newInstance(ChatConversation data, CreateConversationActivity.ActionType actionType) {
        CreatePrivateConversationFragment fragment = new CreatePrivateConversationFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("data", data);
        arg.putString(ACTION_TYPE_KEY, actionType.name());
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.create_private_conversation_fragment, container, false);

        conversationRoot = root.findViewById(R.id.conversationRoot);
        recyclerView = root.findViewById(R.id.recyclerView);
        noDataScreen = root.findViewById(R.id.noDataScreen);
        no_data_description = root.findViewById(R.id.no_data_description);
        // Assigns the inherited toolbar field used by initUi and initListeners.
        toolbarComponent = root.findViewById(R.id.toolbar);
        searchBlock = root.findViewById(R.id.searchBlock);
        buttonGoToCreateGroup = root.findViewById(R.id.buttonGoToCreateGroup);
        progressBar = root.findViewById(R.id.progressBar);

        // initData must run first because initList and the request below dereference
        // chatConversation. The observers are registered before the first loadItems call.
        initData();

        initUi();

        initListeners();

        initObservers();

        initList();

        // Offset 0 marks a first page, so onItemsLoaded clears data before merging.
        FindRequest findRequest = new FindRequest
                .Builder(0, ChatConstants.LOAD_USER_SIZE)
                .keyword(searchBlock.getFilterValue())
                .build();

        viewModel.loadItems(chatConversation.getFeatureId(), findRequest, chatConversation.getServerId());

        return root;
    }

    private void initUi() {
        no_data_description.setText(R.string.chatSearchNoResultsFound);
        FontUtils.applyNewFont(groupChatInfo, BIFont.Body_Bold);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);

        // The title comes from the application handler's UI properties, not from a string
        // resource.
        String navigationTitle = ChatStandardApplicationHandler.getInstance().getUiProperties()
                .getCreateConversationNavigationBarTitle();
        setNavigationTitle(navigationTitle);

        buttonGoToCreateGroup.setText(getString(R.string.chatAddConversation));
        buttonGoToCreateGroup.clearLeftIconColor();
        buttonGoToCreateGroup.setLeftImage(R.drawable.ic_groupchat);
        buttonGoToCreateGroup.setRightImage(R.drawable.ic_arrow_right);
        buttonGoToCreateGroup.setRightIconColor(BIColor.colorLabelText());
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        searchBlock.setBackgroundColor(BIColor.contentBackground());
    }

    private void initData() {
        chatConversation = getArguments().getParcelable("data");
        actionType = getArguments().getString(ACTION_TYPE_KEY);
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                PlatformUtils.hideKeyboard(getActivity());
                // After hiding the keyboard, the back button forwards operation 122 to the
                // activity controller.
                getActivityController().acceptOperation(122);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
        conversationRoot.setOnClickListener(this);
        buttonGoToCreateGroup.setOnClickListener(this);

        searchBlock.setListener(new SearchBlock.Listener() {
            @Override
            public void onFilterChanged(String keyword) {
                // Each keyword change restarts at offset 0, so its results replace the old rows
                // instead of being appended.
                FindRequest findRequest = new FindRequest
                        .Builder(0, ChatConstants.LOAD_USER_SIZE)
                        .keyword(keyword)
                        .build();

                viewModel.loadItems(chatConversation.getFeatureId(), findRequest, chatConversation.getServerId());
            }

            @Override
            public void onFilterCanceled() {
                PlatformUtils.hideKeyboard(getActivity());
                // Cancelling the filter reloads the first page with an empty keyword.
                FindRequest findRequest = new FindRequest
                        .Builder(0, ChatConstants.LOAD_USER_SIZE)
                        .keyword("")
                        .build();
                viewModel.loadItems(chatConversation.getFeatureId(), findRequest, chatConversation.getServerId());
            }

            @Override
            public void onOverlayClick() {

            }
        });
    }

    /**
     * Removes the loadInProgress and saveConversation observers registered with the fragment
     * itself as owner, before initObservers adds new ones.
     */
    private void removeObservers() {
        viewModel.getLoadInProgress().removeObservers(this);
        viewModel.getSaveConversation().removeObservers(this);
        viewModel.getLoadInProgress().removeObservers(this);
    }

    protected void initObservers() {
        removeObservers();
        // Shows the progress bar while the view model reports a load in progress.
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), isInProgress -> {
            if (isInProgress) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });
        // The LOADING status only shows progress, and the list is left as it is.
        viewModel.getLoadUsers().observe(getViewLifecycleOwner(),
                resource -> {
                    // ERROR is also passed to onItemsLoaded. Null or empty data there can show the
                    // no-data screen.
                    if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
                        hideLoadingListData();
                        onItemsLoaded(resource.getData());
                    } else if (resource.getStatus() == Status.LOADING) {
                        showLoadingListData();
                    }
                }
        );

        // On SUCCESS the data is the conversation's server id. It is stored on the conversation,
        // tracked, and sent as a one-element array with operation 117. ERROR only hides the
        // progress bar.
        viewModel.getSaveConversation().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                hideLoadingListData();

                chatConversation.setServerId(resource.getData());
                ChatUtils.trackAnalyticsActionArticleWrite("add", getResources().getString(R.string.private_conversation_name), chatConversation.getServerId());
                getActivityController().acceptOperation(117, new long[]{resource.getData()});
            } else if (resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
    }

    private void initList() {
        listAdapter = new SelectPrivateConversationUsersAdapter(contactItemSimpleListItemClick);
        // Because of this limit, the toggle in the click receiver leaves at most one user
        // selected.
        listAdapter.setMaxSelection(1); //ONLY ONE USER CAN BE SELECTED FOR PRIVATE CONVERSATION
        // For an existing conversation, its participants start out selected both here and in the
        // adapter, so onItemsLoaded keeps them at the top.
        if (chatConversation != null) {
            tmpSelected.clear();
            tmpSelected.addAll(chatConversation.getParticipants());
            listAdapter.setSelectedItems(chatConversation.getParticipants());
        }
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(lm);
        recyclerView.setProgressView(R.layout.chat_loading_more_item);
        recyclerView.setAdapter(listAdapter);
        // Paging goes through shouldLoad and loadNextPage on this fragment.
        recyclerView.setPager(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The keyboard is hidden for any click, including a click on the root view, but only the
        // group button goes on to switch screens.
        PlatformUtils.hideKeyboard(getActivity());
        if (id == R.id.buttonGoToCreateGroup) {
            //Go to create group fragment by event to activity controller.
            getActivityController().acceptOperation(CreateConversationActivity.SWITCH_TO_GROUP);
        }
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    /**
     * When no page remains, the refresh indicator is turned off by a task posted to the view's
     * queue, and false stops the next page from loading.
     */
    @Override
    public boolean shouldLoad() {
        if (!canLoadMore) {
            recyclerView.post(() -> recyclerView.setRefreshing(false));
        }
        return canLoadMore;
    }

    @Override
    public void loadNextPage() {
        // The next page starts at the number of server rows already loaded, with the current
        // keyword.
        FindRequest findRequest = new FindRequest
                .Builder(data.size(), ChatConstants.LOAD_USER_SIZE)
                .keyword(searchBlock.getFilterValue())
                .build();
        // Example: with 40 rows in data and a page size of 20, the next request asks for offset 40
        // with the current keyword.
        viewModel.loadItems(chatConversation.getFeatureId(), findRequest, chatConversation.getServerId());
    }

    /**
     * Shows progress until the saveConversation observer reports a result. The request reuses the
     * conversation's server id and sends the ids of the adapter's selected users.
     */
    protected void onSave() {
        showLoadingListData();

        GetChatConversationRequestDTO getChatConversationRequestDTO = new GetChatConversationRequestDTO();
        getChatConversationRequestDTO.setId(chatConversation.getServerId());
        getChatConversationRequestDTO.setName(getGroupName());

        List<Long> selectedItems = new ArrayList<>();
        List<ChatUser> dataItemList = listAdapter.getItems(true);
        for (ChatUser user : dataItemList) {
            selectedItems.add(user.getId());
        }
        getChatConversationRequestDTO.setUserIds(selectedItems);
        viewModel.saveConversation(chatConversation.getFeatureId(), getChatConversationRequestDTO);
    }

    /**
     * Example: with one user named Ann selected, this returns "Ann". With none selected, it
     * returns an empty string.
     */
    private String getGroupName() {
        if (tmpSelected.size() == 1) {
            return tmpSelected.get(0).getName();
        } else {
            return "";
        }
    }

    private void onItemsLoaded(FindResponse<ChatUser> connectionsResponse) {
        // Null or empty results show the no-data screen and hide the list, unless a later page
        // comes back empty while rows are already loaded.
        if (isDestroyed()) return;
        if (connectionsResponse == null || CollectionUtils.isEmpty(connectionsResponse.getResults())) {
            if (data.isEmpty() || (connectionsResponse != null && connectionsResponse.getRequestOffset() == 0)) {
                getNoDataScreen().setVisibility(View.VISIBLE);
                getRecyclerView().setVisibility(View.INVISIBLE);
            }
        } else {
            getNoDataScreen().setVisibility(View.INVISIBLE);
            getRecyclerView().setVisibility(View.VISIBLE);

            if (listAdapter != null) {
                if (!disableLoadMore) {
                    // Offset 0 means a new search or the first page, so the rows from earlier
                    // pages are dropped before merging.
                    if (connectionsResponse.getRequestOffset() == 0) {
                        data.clear();
                    }
                    // Removes rows already held in data, using ChatUser equality, so a row that
                    // shifts between pages is not added twice.
                    connectionsResponse.getResults().removeIf(new Predicate<ChatUser>() {
                        @Override
                        public boolean test(ChatUser chatUser) {
                            return data.contains(chatUser);
                        }
                    });
                    data.addAll(connectionsResponse.getResults());

                    // Example: with a total of 45, data at 40 rows still allows paging, while 45
                    // rows ends it.
                    canLoadMore = data.size() < connectionsResponse.getTotal();
                    // The list shown is data with the selected users moved to the front.
                    List<ChatUser> tmpUnChecked = concatenateSelectedData(data, tmpSelected);
                    listAdapter.setSelectedItems(tmpSelected);
                    listAdapter.setItems(tmpUnChecked);
                } else {
                    disableLoadMore = false;
                }
            }
        }
        // Runs for every result, including empty and skipped ones.
        hideLoadingListData();
    }

    /**
     * Copies data, drops entries whose id matches a selected user, and inserts the selected users
     * at the front in their own order. Example: data [A(1), B(2), C(3)] with C selected gives [C,
     * A, B]. A selected user absent from data is still put first. The input lists are not changed.
     */
    private List<ChatUser> concatenateSelectedData(List<ChatUser> data, List<ChatUser> tmpSelectedContacts) {
        List<Long> tmpParticipantIds = tmpSelectedContacts.stream().map(ChatUser::getId)
                .collect(Collectors.toList());
        List<ChatUser> result = new ArrayList<>(data);
        List<ChatUser> selectedList = new ArrayList<>();
        result.stream().filter(e -> tmpParticipantIds.contains(e.getId())).forEach(selectedList::add);
        result.removeAll(selectedList);
        result.addAll(0, tmpSelectedContacts);
        return result;
    }

    private void showLoadingListData() {
        // Returns without effect while progressBar is unset, as it is before onCreateView binds
        // it.
        if (progressBar == null) return;
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if (progressBar == null) return;
        progressBar.setVisibility(View.INVISIBLE);
    }

    public View getNoDataScreen() {
        return noDataScreen;
    }

    public EndlessRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
