/*
 * Lets the user pick participants from a user list that the server returns in pages filtered by
 * keyword, then submit the conversation with a name. onCreateView reads the arguments, binds the
 * views and listeners, builds the adapter with the conversation's current participants already
 * selected, and loads the first page. A change in the search text or the dismiss button restarts
 * loading at offset 0, and the endless list asks loadNextPage for more at offset data.size() while
 * canLoadMore holds. onItemsLoaded merges each page into data and redraws the list with the
 * selected users first. Done checks the selection and, for more than one user, the name, then
 * sends the user ids through GetConversationTask and passes the returned id to the activity
 * controller.
 */
package dk.alririo.bichat.ui.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import dk.alririo.common.views.listUtils.EndlessRecyclerView;
import com.google.android.gms.common.util.CollectionUtils;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.bichat.data.tasks.GetConversationTask;
import dk.alririo.bichat.data.tasks.GetConversationUsersTask;
import dk.alririo.bichat.ui.create.adapters.SelectConversationUsersAdapter;
import dk.alririo.bichat.utils.BIColorChat;
import dk.alririo.bichat.utils.BIFontChat;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.CustomFontUtil;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.InfoDialog;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateConversationFragment extends BaseFragment implements View.OnClickListener, TextWatcher,
        EndlessRecyclerView.Pager {
    /**
     * Key for the ActionType name stored by newInstance; the item click handler compares the
     * stored value with "NEW_CONVERSATION".
     */
    private static final String ACTION_TYPE_KEY = "action_type_key";
    /**
     * At 1, any non-empty text starts a search. Deleting the last character only hides the dismiss
     * button and does not reload, so the list keeps the last filtered results.
     */
    private static final int MIN_SEARCH_CHARS = 1;

    /**
     * Read from the "data" argument. onCreateView, onSave and loadItems use it without a null
     * check, so the argument has to be present.
     */
    protected ChatConversation chatConversation;
    protected String actionType;

    protected View conversationRoot;
    protected View noDataScreen;
    protected TextView no_data_description;
    protected EndlessRecyclerView recyclerView;
    protected ImageView leftButton;
    protected TextView rightButton;
    protected CusFontTextView chatSelectPeopleDescription;
    protected EditText searchView;
    protected View dismissSearchButton;
    protected EditText groupName;
    protected LinearLayout groupNameLayout;
    protected CusFontTextView groupChatInfo;
    protected View progressBar;

    /**
     * Given to the adapter as its selection limit. The item click handler saves at once only when
     * the adapter reports a limit of 1.
     */
    private final int MAX_USERS = Integer.MAX_VALUE;


    protected CreateConversationSubscriber createConversationSubscriber;
    protected GetContactItemsSubscriber contactItemsSubscriber;


    protected SelectConversationUsersAdapter listAdapter;

    /**
     * Users who are selected now. It starts as the existing participants and is replaced after
     * each toggle. It survives reloads, so users picked under an earlier search stay at the top
     * even when the current results do not include them.
     */
    protected List<ChatUser> tmpSelected = new ArrayList<>();
    /**
     * Stays false until a non-empty page arrives, then tracks whether data.size() is still below
     * the server total.
     */
    protected boolean canLoadMore = false;
    /**
     * Server rows gathered for the current keyword. A page at offset 0 replaces them, and their
     * count is the offset of the next page.
     */
    protected List<ChatUser> data = new ArrayList<>();


    public static CreateConversationFragment newInstance(ChatConversation chatConversation, CreateConversationActivity.ActionType type) {
        CreateConversationFragment fragment = new CreateConversationFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", chatConversation);
        args.putString(ACTION_TYPE_KEY, type.name());
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chat_users_list_fragment, container, false);

        conversationRoot = rootView.findViewById(R.id.conversationRoot);

        recyclerView = (EndlessRecyclerView) rootView.findViewById(R.id.recyclerView);
        noDataScreen = rootView.findViewById(R.id.noDataScreen);
        no_data_description = rootView.findViewById(R.id.no_data_description);

        leftButton = (ImageView) rootView.findViewById(R.id.leftButton);
        rightButton = (TextView) rootView.findViewById(R.id.rightButton);

        chatSelectPeopleDescription = (CusFontTextView) rootView.findViewById(R.id.chatSelectPeopleDescription);
        searchView = (EditText) rootView.findViewById(R.id.searchView);
        dismissSearchButton = rootView.findViewById(R.id.dismissSearchButton);
        groupName = (EditText) rootView.findViewById(R.id.groupNameEditText);
        groupNameLayout = (LinearLayout) rootView.findViewById(R.id.groupName);
        groupChatInfo = (CusFontTextView) rootView.findViewById(R.id.groupChatInfo);

        progressBar = rootView.findViewById(R.id.progressBar);

        // Must run before groupName.setText, initList and loadItems, because each of those reads
        // chatConversation.
        initData();
        leftButton.setImageResource(R.drawable.ic_close_24dp);

        no_data_description.setText(R.string.chat_start_conversation_search_for_participant_no_results_found);

        chatSelectPeopleDescription.setTextColor(BIColorChat.chatSelectPeopleDescriptionTextColor());
        CustomFontUtil.applyFont(chatSelectPeopleDescription, BIFontChat.chatSelectPeopleDescriptionFont());

        groupChatInfo.setTextColor(BIColorChat.chatSelectPeopleDescriptionTextColor());
        CustomFontUtil.applyFont(groupChatInfo, BIFontChat.chatSelectPeopleDescriptionFont());

        initListeners();

        rightButton.setText(R.string.btn_title_done);
        rightButton.setVisibility(View.VISIBLE);
        groupName.setText(chatConversation.getName());

        initList();
        // First load at offset 0 with whatever the search field holds, which is empty on a fresh
        // view.
        FindRequest usersRequestDTO = new FindRequest.Builder(0, FindRequest.DEFAULT_REFRESH_REQ_SIZE)
                .keyword(searchView.getText().toString()).build();
        loadItems(usersRequestDTO);
        return rootView;
    }


    private void initData() {
        chatConversation = getArguments().getParcelable("data");
        actionType = getArguments().getString(ACTION_TYPE_KEY);
    }

    protected void initListeners() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        conversationRoot.setOnClickListener(this);
        dismissSearchButton.setOnClickListener(this);
        searchView.addTextChangedListener(this);
    }

    /**
     * Seeds both tmpSelected and the adapter's selection with the current participants, so an edit
     * starts from the present membership.
     */
    private void initList() {
        listAdapter = new SelectConversationUsersAdapter(contactItemSimpleListItemClick);
        listAdapter.setMaxSelection(MAX_USERS);
        if (chatConversation != null) {
            tmpSelected.clear();
            tmpSelected.addAll(chatConversation.getParticipants());
            listAdapter.setSelectedItems(chatConversation.getParticipants());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setProgressView(R.layout.chat_loading_more_item);
        recyclerView.setAdapter(listAdapter);

        // Once set, EndlessRecyclerView drives paging through shouldLoad and loadNextPage.
        recyclerView.setPager(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The keyboard is hidden on every click, whichever view was clicked.
        PlatformUtils.hideKeyboard(getActivity());
        if (id == R.id.rightButton) {
            if (validateSave()) {
                // A single selected user needs no group name. More users need a non-empty name, so
                // three users with an empty name show a dialog and nothing is saved.
                if (tmpSelected.size() == 1) {
                    onSave();
                } else if (validateGroupName()) {
                    onSave();
                }

            }

        } else if (id == R.id.leftButton) {
            // Code 122 goes to the activity controller with no conversation data.
            getActivityController().acceptOperation(122);

        } else if (id == R.id.dismissSearchButton) {
            // The listener is detached while the text is cleared, so afterTextChanged does not run
            // for the clear; the reload below is done once, directly.
            searchView.removeTextChangedListener(this);
            searchView.setText("");
            searchView.addTextChangedListener(this);
            dismissSearchButton.setVisibility(View.GONE);
            FindRequest usersRequestDTO = new FindRequest.Builder(0, FindRequest.DEFAULT_REFRESH_REQ_SIZE)
                    .keyword(searchView.getText().toString()).build();
            loadItems(usersRequestDTO);
        }
    }

    @Override
    public boolean shouldLoad() {
        if (!canLoadMore) {
            // The refresh indicator is switched off by a task posted to the view's queue, not
            // inside the pager callback.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setRefreshing(false);
                }
            });
        }

        return canLoadMore;
    }

    protected boolean validateGroupName() {
        // Only an exactly empty string fails this check; a name of spaces passes.
        if (groupName.getText().toString().equals("")) {
            InfoDialog dialog = InfoDialog.newInstance(getString(R.string.general_error), getString(R.string.group_chat_validate_message),
                    getString(R.string.btn_title_ok));
            showDialog(dialog, "infoDialog");
            return false;
        }
        return true;
    }

    @Override
    public void loadNextPage() {
        // The next page starts at the number of server rows loaded so far and keeps the
        // same filter.
        FindRequest usersRequestDTO = new FindRequest.Builder(data.size(), FindRequest.DEFAULT_REFRESH_REQ_SIZE)
                .keyword(searchView.getText().toString()).build();
        loadItems(usersRequestDTO);
    }

    protected boolean validateSave() {
        // Counts the adapter's own selection, while the one-user check in onClick reads
        // tmpSelected.
        if (listAdapter.getSelectedCount() <= 0) {
            InfoDialog dialog = InfoDialog.newInstance(getString(R.string.general_error), getString(R.string.chat_conversation_no_users_selected_message),
                    getString(R.string.btn_title_ok));
            showDialog(dialog, "infoDialog");
            return false;
        }
        return true;
    }

    protected void onSave() {
        // The progress bar is hidden again by CreateConversationSubscriber on success or on error.
        showLoadingListData();
        GetChatConversationRequestDTO conversationRequestDTO = new GetChatConversationRequestDTO();
        conversationRequestDTO.setId(chatConversation.getServerId());
        // The name is always sent. For a new one-person chat it holds that user's name, filled in
        // by the item click handler.
        conversationRequestDTO.setName(groupName.getText().toString());
        List<Long> userIds = new ArrayList<>();
        // Only the ids of the adapter's selected users go into the request.
        List<ChatUser> selected = listAdapter.getItems(true);

        for (ChatUser selectedItem : selected) {

            userIds.add(selectedItem.getId());
        }
        conversationRequestDTO.setUserIds(userIds);

        // Any earlier save subscriber is disposed before a new request starts.
        if (createConversationSubscriber != null) {
            createConversationSubscriber.dispose();
        }
        createConversationSubscriber = new CreateConversationSubscriber();
        new GetConversationTask(chatConversation.getFeatureId(), conversationRequestDTO, null).execute(createConversationSubscriber);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dismissSearchButton == null) {
            return;
        }
        // Every edit that leaves at least one character reloads from offset 0. Typing "ab" sends
        // two requests, and the first one's subscriber is disposed when the second starts.
        if (s.toString().length() >= MIN_SEARCH_CHARS) {

            FindRequest usersRequestDTO = new FindRequest.Builder(0, FindRequest.DEFAULT_REFRESH_REQ_SIZE)
                    .keyword(searchView.getText().toString()).build();
            loadItems(usersRequestDTO);
            dismissSearchButton.setVisibility(View.VISIBLE);

        } else {
            dismissSearchButton.setVisibility(View.GONE);
        }
    }


    private void loadItems(FindRequest body) {
        // Only one list subscriber is kept at a time; the previous one is disposed before the next
        // request.
        if (contactItemsSubscriber != null) {
            contactItemsSubscriber.dispose();
        }
        showLoadingListData();
        contactItemsSubscriber = new GetContactItemsSubscriber();
        new GetConversationUsersTask(chatConversation.getFeatureId(), body).execute(contactItemsSubscriber);
    }

    SimpleListItemClick contactItemSimpleListItemClick = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            PlatformUtils.hideKeyboard(getActivity());
            //if it is only 1 then save it

            if (listAdapter.getMaxSelection() == 1) {
                onSave();
            }

            //selection count before toggling
            int ss = listAdapter.getSelectedIds().size();


            listAdapter.toggleSelection(position);
            // tmpSelected becomes the adapter's selected items as they stand after the toggle.
            tmpSelected = listAdapter.getItems(true);

            // Redraws the list so that the new selection moves to the top.
            List<ChatUser> concatenated = concatenateSelectedData(data, tmpSelected);
            listAdapter.setItems(concatenated);

            // Only when creating a conversation does the name field follow the selection.
            // Selecting A sets the name to "A" and locks the field. Adding B gives two selected
            // with ss == 1, so the field is cleared and unlocked. Going from three to two matches
            // neither branch and leaves the name as it was.
            if (actionType.equals("NEW_CONVERSATION")) {

                if (listAdapter.getSelectedIds().size() == 1) {
                    //if one item is selected

                    ChatUser selectedItem = tmpSelected.get(0);
                    groupName.setText(selectedItem.getName());
                    groupName.setEnabled(false);
                } else if (ss == 1) {
                    //exactly one was selected before, now it is no longer exactly one
                    groupName.setText("");
                    groupName.setEnabled(true);
                }
            }

        }

        @Override
        public void onItemLongClick(int position, View view) {
        }
    };

    private void onItemsLoaded(FindResponse<ChatUser> responseDTO) {
        // A response that arrives after the fragment is destroyed is dropped.
        if (this.isDestroyed()) return;

        // A null or empty response shows the no-data screen, unless a later page comes back empty
        // while rows are already loaded, and leaves data and canLoadMore unchanged.
        if (responseDTO == null || CollectionUtils.isEmpty(responseDTO.getResults())) {
            // With 20 rows loaded and an empty page at offset 20, the list stays shown. An empty
            // page at offset 0 shows the no-data screen but leaves data as it was.
            if (data.isEmpty() || (responseDTO != null && responseDTO.getRequestOffset() == 0)) {
                noDataScreen.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
            }
        } else {
            noDataScreen.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            if (null != listAdapter) {
                // A page at offset 0 replaces the rows; a page at any other offset is appended.
                if (responseDTO.getRequestOffset() == 0) {
                    data.clear();
                }

                data.addAll(responseDTO.getResults());
                // With a total of 45, pages of 20, 20 and 5 bring data to 45, and paging stops.
                canLoadMore = data.size() >= responseDTO.getTotal() ? false : true;
                List<ChatUser> concatenated = concatenateSelectedData(data, tmpSelected);
                // The selection is set before the items, so the adapter can mark the selected
                // users in the new list.
                listAdapter.setSelectedItems(tmpSelected);
                listAdapter.setItems(concatenated);
            }
        }
        hideLoadingListData();
    }

    // Puts the selected items first, followed by the remaining unselected items.
    private List<ChatUser> concatenateSelectedData(List<ChatUser> data, List<ChatUser> selected) {
        // Users are matched by getId(), not by object identity.
        List<Long> selectedServerIDs = selected.stream().map(contactItem -> contactItem.getId()).collect(Collectors.toList());
        List<ChatUser> concatenated = new ArrayList<>(data);
        List<ChatUser> tmp = new ArrayList<>();
        concatenated.stream().filter(contactItem -> {
            return selectedServerIDs.contains(contactItem.getId());
        }).forEach((item) -> {
            tmp.add(item);
        });
        // tmp holds the very objects taken from the copy, so removeAll drops them from it.
        concatenated.removeAll(tmp);

        // Selected users go first, in selection order. With data [A,B,C] and selected [C,X], the
        // result is [C,X,A,B], and X stays even though the current page does not contain it.
        concatenated.addAll(0, selected);
        return concatenated;
    }

    private void showLoadingListData() {
        // Returns without effect before the progress view is bound.
        if (progressBar == null) return;
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if (progressBar == null) return;
        progressBar.setVisibility(View.INVISIBLE);

    }

    /**
     * On success, hides the progress bar, records a "ConversationAdd" event with no properties and
     * passes the new id to the controller with code 117. On error, runs the base handling, hides
     * the progress bar and shows a general error through AppUtils.
     */
    class CreateConversationSubscriber extends DefaultSingleSubscriber<Long> {
        @Override
        public void onSuccess(Long conversationId) {
            hideLoadingListData();
            HashMap<String, String> customProperties = new HashMap<>();
            BaseApplicationController.getInstance().getTrackingManager().trackEventWithName("ConversationAdd", null, customProperties);

            getActivityController().acceptOperation(117, new long[]{conversationId});
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            hideLoadingListData();
            AppUtils.treatRxTaskError(getFragmentManager(), t, getString(R.string.general_error), getString(R.string.general_error_request_description));
        }
    }

    /**
     * Sends each loaded page to onItemsLoaded; only onSuccess is overridden, so failures get the
     * base class's handling.
     */
    public final class GetContactItemsSubscriber extends DefaultSingleSubscriber<FindResponse<ChatUser>> {
        @Override
        public void onSuccess(FindResponse<ChatUser> o) {
            onItemsLoaded(o);
        }
    }
}
