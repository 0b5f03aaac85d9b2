/*
 * A screen for picking members, a name and a description for a group conversation, then saving it.
 * onCreateView reads the conversation and action type from the arguments, builds the list, wires
 * listeners and observers, and requests the first page of users. A search change restarts paging
 * at offset 0, and scrolling fetches further pages through the Pager callbacks. Loaded pages are
 * merged into data, while tmpSelected keeps the chosen users across reloads. The view model's
 * LiveData drives the list, the progress bar and, after a save, the stored conversation name.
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
import dk.alririo.bichat.ui.create.adapters.SelectGroupConversationUsersAdapter;
import dk.alririo.bichat.utils.ChatConstants;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.ArticleWriteEvent;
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
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.inject.Inject;

public class CreateGroupConversationFragment extends ViewModelFragment implements EndlessRecyclerView.Pager, View.OnClickListener {

    @Inject
    protected CreateConversationViewModel viewModel;
    /**
     * Read from the arguments in initData; load, save and analytics calls all dereference it.
     */
    protected ChatConversation chatConversation;
    protected String actionType;

    protected View progressBar;
    protected TextView textViewUsersCount;
    protected View conversationRoot;
    protected View noDataScreen;
    protected TextView no_data_description;
    protected SearchBlock searchBlock;
    protected EndlessRecyclerView recyclerView;
    protected EditTextComponent groupName;
    protected EditTextComponent groupDescription;

    protected SelectGroupConversationUsersAdapter listAdapter;
    /**
     * Holds the chosen users apart from the adapter, whose items are replaced on every load. This
     * keeps selections made under one search keyword when another keyword is shown. It is the
     * source of the user ids sent on save.
     */
    protected List<ChatUser> tmpSelected = new ArrayList<>();
    /**
     * Set only in onItemsLoaded; until the first page arrives, shouldLoad reports no more pages.
     */
    protected boolean canLoadMore = false;
    private static final String ACTION_TYPE_KEY = "action_type_key";
    /**
     * Accumulates users across pages for the current keyword; it is cleared when a response has
     * offset 0.
     */
    protected final List<ChatUser> data = new ArrayList<>();

    /**
     * The only shown way to supply arguments; initData calls getArguments() without a null check,
     * so a fragment built any other way fails in onCreateView. The action type is stored by its
     * enum name.
     */
    public static CreateGroupConversationFragment newInstance(ChatConversation conversation, CreateConversationActivity.ActionType actionType) {
        CreateGroupConversationFragment fragment = new CreateGroupConversationFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", conversation);
        args.putString(ACTION_TYPE_KEY, actionType.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_group_conversation_fragment, container, false);
        conversationRoot = view.findViewById(R.id.conversationRoot);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataScreen = view.findViewById(R.id.noDataScreen);
        no_data_description = view.findViewById(R.id.no_data_description);
        toolbarComponent = view.findViewById(R.id.toolbar);
        searchBlock = view.findViewById(R.id.searchBlock);
        groupName = view.findViewById(R.id.groupName);
        groupDescription = view.findViewById(R.id.groupDescription);
        progressBar = view.findViewById(R.id.progressBar);
        textViewUsersCount = view.findViewById(R.id.textViewUsersCount);
        // Order matters: initList reads chatConversation set by initData, and initUi reads the
        // selected count from the adapter created by initList.
        initData();
        initList();
        initUi();
        initListeners();
        initObservers();
        // The first request starts at offset 0 and uses whatever keyword the search block already
        // holds.
        FindRequest request = new FindRequest.Builder(0, ChatConstants.LOAD_USER_SIZE).keyword(searchBlock.getFilterValue()).build();
        viewModel.loadItems(chatConversation.getFeatureId(), request, chatConversation.getServerId());
        return view;
    }

    public ToolbarComponent getToolbarComponent() {
        return toolbarComponent;
    }

    public EditTextComponent getGroupDescription() {
        return groupDescription;
    }

    public EditTextComponent getGroupNameView() {
        return groupName;
    }

    public View getNoDataScreen() {
        return noDataScreen;
    }

    public EndlessRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getTextViewUsersCount() {
        return textViewUsersCount;
    }

    private void initData() {
        // "data" must match the key used in newInstance.
        chatConversation = getArguments().getParcelable("data");
        actionType = getArguments().getString(ACTION_TYPE_KEY);
    }

    private void initUi() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        no_data_description.setText(R.string.chatSearchNoResultsFound);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.btn_title_next);
        setNavigationTitle(ChatStandardApplicationHandler.getInstance().getUiProperties().getCreateConversationNavigationBarTitle());
        groupName.setHint(getString(R.string.chatStartConversationGroupNamePlaceholder));
        FontUtils.applyNewFont(groupName.getEditText(), BIFont.H2_Bold);
        groupName.getEditText().setTextColor(BIColor.colorLabelText());
        groupDescription.setHint(getString(R.string.chatStartConversationGroupDescriptionPlaceholder));
        FontUtils.applyNewFont(groupDescription.getEditText(), BIFont.Body_Regular);
        groupDescription.getEditText().setTextColor(BIColor.colorLabelText());
        groupName.setUsePlaceHolder(true);
        groupDescription.setUsePlaceHolder(true);
        groupName.setPlaceholderText(getString(R.string.chatStartConversationGroupNameHint));
        groupDescription.setPlaceholderText(getString(R.string.chatStartConversationGroupDescriptionHint));

        FontUtils.applyNewFont(textViewUsersCount, BIFont.Caption2_Regular);
        textViewUsersCount.setTextColor(BIColor.colorLabelText());
        // Shows the count of participants preselected in initList, for example 3 for an existing
        // conversation with three participants.
        setSelectedUsersCount(listAdapter.getSelectedCount());
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                PlatformUtils.hideKeyboard(getActivity());
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                PlatformUtils.hideKeyboard(getActivity());
                // The && short-circuits, so with no user selected only the dialog appears and the
                // empty-name error is not shown.
                if (validateSave() && validateGroupName()) {
                    onSave();
                }
            }

            @Override
            public void secondRightButtonAction() {
            }
        });
        conversationRoot.setOnClickListener(this);
        searchBlock.setListener(new SearchBlock.Listener() {
            @Override
            public void onFilterChanged(String keyword) {
                // A new keyword resets paging to offset 0, so onItemsLoaded clears the accumulated
                // list before adding the results.
                FindRequest request = new FindRequest.Builder(0, ChatConstants.LOAD_USER_SIZE).keyword(keyword).build();
                viewModel.loadItems(chatConversation.getFeatureId(), request, chatConversation.getServerId());
            }

            @Override
            public void onFilterCanceled() {
                PlatformUtils.hideKeyboard(getActivity());
                // Cancelling reloads the unfiltered list from offset 0.
                FindRequest request = new FindRequest.Builder(0, ChatConstants.LOAD_USER_SIZE).keyword("").build();
                viewModel.loadItems(chatConversation.getFeatureId(), request, chatConversation.getServerId());
            }

            @Override
            public void onOverlayClick() {

            }
        });
    }

    private void removeObservers() {
        viewModel.getLoadInProgress().removeObservers(this);
        viewModel.getSaveConversation().removeObservers(this);
        viewModel.getLoadInProgress().removeObservers(this);
    }

    protected void initObservers() {
        // Drops observers registered with the fragment itself as owner before the view-lifecycle
        // observers below are added.
        removeObservers();
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });
        viewModel.getLoadUsers().observe(getViewLifecycleOwner(), resource -> {
            // An error is handled like a success: the resource data, possibly null, goes to
            // onItemsLoaded, which then shows the no-data screen.
            if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                onItemsLoaded(resource.getData());
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
        viewModel.getSaveConversation().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                hideLoadingListData();
                // The returned id becomes the conversation's server id before the local lookup
                // below, which searches by that id.
                chatConversation.setServerId(resource.getData());
                // try-with-resources closes this Realm instance after the transaction. The
                // transaction reads the stored conversation with the new server id and copies its
                // name into chatConversation, so analytics and the next step use the stored name.
                try (Realm r = BaseApplicationController.getInstance().getRealm()) {
                    r.executeTransaction((Realm.Transaction) realm -> {
                        ChatConversation archiveChatConversation = realm.where(ChatConversation.class)
                                .equalTo("serverId", chatConversation.getServerId())
                                .findFirst();
                        chatConversation.setName(archiveChatConversation.getName());
                    });
                }
                ChatUtils.trackAnalyticsActionArticleWrite("add", chatConversation.getName(), chatConversation.getServerId());
                // Passes operation code 117 to the activity controller, with the new conversation
                // id as the single array element.
                getActivityController().acceptOperation(117, new long[]{resource.getData()});
            } else if (resource.getStatus() == Status.ERROR) {
                hideLoadingListData();

            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
    }

    private void initList() {
        // Built here, before initUi and before any data arrives, so the selected count and
        // preselection can be applied at once.
        listAdapter = new SelectGroupConversationUsersAdapter(contactItemSimpleListItemClick, null);
        // Effectively removes the selection limit, so tapping an item never takes the
        // single-selection save path in the click listener.
        listAdapter.setMaxSelection(Integer.MAX_VALUE);
        // Existing participants start out selected, both in tmpSelected (for the save) and in the
        // adapter (for display).
        if (chatConversation != null) {
            tmpSelected.clear();
            tmpSelected.addAll(chatConversation.getParticipants());
            listAdapter.setSelectedItems(chatConversation.getParticipants());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setProgressView(R.layout.chat_loading_more_item);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setPager(this);
    }

    /**
     * List item click listener
     */
    final SimpleListItemClick contactItemSimpleListItemClick = new SimpleListItemClick() {

        @Override
        public void onItemClick(int position, View v) {
            PlatformUtils.hideKeyboard(getActivity());
            if (listAdapter.getMaxSelection() == 1) {
                onSave();
            }
            // The selection is toggled first and then mirrored into tmpSelected. For example,
            // selecting user A adds A, and a second tap on A removes it again.
            listAdapter.toggleSelection(position);
            if (listAdapter.isSelected(position)) {
                tmpSelected.add(listAdapter.getItem(position));
            } else {
                tmpSelected.remove(listAdapter.getItem(position));
            }
            setSelectedUsersCount(listAdapter.getSelectedCount());
        }

        @Override
        public void onItemLongClick(int position, View v) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
        // Tapping the conversation root, which is registered in initListeners, closes the
        // keyboard.
        PlatformUtils.hideKeyboard(getActivity());
    }

    @Override
    public boolean shouldLoad() {
        boolean loadNextPage = canLoadMore;
        if (!loadNextPage) {
            // With no page left, the list's refreshing state is turned off. The call is posted, so
            // it runs on the UI thread after this callback returns.
            recyclerView.post(() -> recyclerView.setRefreshing(false));
        }
        return canLoadMore;
    }

    protected boolean validateGroupName() {
        // Only an empty string fails; a name made only of spaces passes.
        if (getGroupName().isEmpty()) {
            groupName.showError(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
            return false;
        }
        return true;
    }

    @Override
    public void loadNextPage() {
        // The next page starts at the number of items the adapter already shows. For example, with
        // 20 users listed, the request uses offset 20 and the current keyword.
        FindRequest request = new FindRequest.Builder(listAdapter.getCount(), ChatConstants.LOAD_USER_SIZE).keyword(searchBlock.getFilterValue()).build();
        viewModel.loadItems(chatConversation.getFeatureId(), request, chatConversation.getServerId());
    }

    protected boolean validateSave() {
        // Reads the adapter's selected count. If it is zero, an info dialog asks the user to
        // select someone and the save is stopped.
        if (listAdapter.getSelectedCount() <= 0) {
            showDialog(InfoDialog.newInstance(getString(R.string.general_error), getString(R.string.chatStartConversationSelectUserHeader), getString(R.string.btn_title_ok)), "infoDialog");
            return false;
        }
        return true;
    }

    protected void onSave() {
        // The progress bar stays visible until the save observer sees SUCCESS or ERROR.
        showLoadingListData();
        GetChatConversationRequestDTO dto = new GetChatConversationRequestDTO();
        // Reuses the conversation's current server id, so an existing conversation is sent with
        // its id and otherwise whatever getServerId() holds is sent.
        dto.setId(chatConversation.getServerId());
        dto.setName(getGroupName());
        List<Long> userIds = new ArrayList<>();
        // The ids come from tmpSelected, not from the adapter, so users chosen under earlier
        // search keywords are included.
        for (ChatUser chatUser : tmpSelected) {
            userIds.add(chatUser.getId());
        }
        dto.setUserIds(userIds);
        dto.setDescription(groupDescription.getEditText().getText().toString());
        // Marks the request as a group conversation.
        dto.setTopic("GROUP_CHAT");
        viewModel.saveConversation(chatConversation.getFeatureId(), dto);
    }

    private String getGroupName() {
        return groupName.getEditText().getText().toString();
    }

    private void onItemsLoaded(FindResponse<ChatUser> data) {
        // A response can arrive after the fragment is destroyed; in that case it is ignored rather
        // than touching views.
        if (isDestroyed()) {
            return;
        }
        // A null response or an empty result list hides the list and shows the no-data screen,
        // whatever the offset.
        if (data == null || CollectionUtils.isEmpty(data.getResults())) {
            noDataScreen.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            noDataScreen.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            if (listAdapter != null) {
                // Offset 0 marks a fresh query, whether first load, new keyword or cancel, so
                // earlier pages are discarded.
                if (data.getRequestOffset() == 0) {
                    this.data.clear();
                }
                // Removes users already in the list, using ChatUser equality, so overlapping pages
                // do not add duplicates. This edits the response's own list in place, which
                // therefore has to be mutable.
                data.getResults().removeIf(new Predicate<ChatUser>() {
                    @Override
                    public boolean test(ChatUser chatUser) {
                        return CreateGroupConversationFragment.this.data.contains(chatUser);
                    }
                });
                this.data.addAll(data.getResults());
                // For example, with a total of 45, after 20 users more pages remain, and once 45
                // are held paging stops.
                canLoadMore = this.data.size() < data.getTotal();
                // Selections are reapplied before the items are set, so chosen users stay marked
                // after each reload.
                listAdapter.setSelectedItems(tmpSelected);
                listAdapter.setItems(this.data);
            }
        }
        hideLoadingListData();
    }

    private void showLoadingListData() {
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void setSelectedUsersCount(int selected) {
        // Uses the singular string only when exactly one user is selected; 0, 2 or more use the
        // group count string. The count is read from the adapter.
        if (listAdapter.getSelectedCount() == 1) {
            textViewUsersCount.setText(getString(R.string.one_user, listAdapter.getSelectedCount()));
        } else {
            textViewUsersCount.setText(getString(R.string.chatConversationGroupUsersCount, listAdapter.getSelectedCount()));
        }
    }

    @Override
    protected ArticleWriteEvent getAnalyticsEventParam() {
        // Describes a direct "add" write event for Chat, carrying the conversation's server id and
        // name; the remaining fields are left null.
        return new ArticleWriteEvent(
                AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "Chat",
                AnalyticsEventStructure.AnalyticsEventType.WRITE,
                chatConversation.getServerId(),
                chatConversation.getName(),
                null,
                null,
                null,
                null,
                null,
                null,
                "add",
                null,
                null,
                null
        );
    }
}
