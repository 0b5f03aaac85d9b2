/*
 * Shows a conversation's participants sorted by name, filters them by a search string, and removes
 * a participant when tapped. The conversation comes from the fragment arguments, so initData must
 * run before initList, which sorts the participant list in place and hands it to the adapter. A
 * tap stores the user in tmpSelectedUser and asks the view model to remove them. The removal
 * observer then drops that user from both the conversation and the shown list and clears the
 * field. The back button passes the conversation to the activity controller, and the add button
 * asks it to switch to adding users.
 */
package dk.alririo.bichat.ui.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.ui.create.adapters.SelectGroupConversationUsersAdapter;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.listUtils.EndlessRecyclerView;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to show and remove conversation user list
 */

public class GroupMembersFragment extends ViewModelFragment implements EndlessRecyclerView.Pager {

    private SearchBlock searchBlock;
    private EndlessRecyclerView recyclerView;
    private View progressBar;
    private ChatConversation chatConversation;
    private SelectGroupConversationUsersAdapter listAdapter;
    /**
     * User whose removal is in flight; while it is non-null further taps are ignored, and it is
     * cleared on success or error.
     */
    private ChatUser tmpSelectedUser;

    private static final String ACTION_TYPE_KEY = "action_type_key";

    @Inject
    protected CreateConversationViewModel viewModel;

    public static GroupMembersFragment newInstance(ChatConversation chatConversation, CreateConversationActivity.ActionType actionType) {
        GroupMembersFragment fragment = new GroupMembersFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", chatConversation);
        args.putString(ACTION_TYPE_KEY, actionType.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.group_members_fragment, container, false);
        initViews(parentView);
        initUi();
        initData();
        initListeners();
        initObservers();
        initList();
        return parentView;
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    public boolean shouldLoad() {
        return false;
    }

    @Override
    public void loadNextPage() {

    }

    private void initViews(View parentView) {
        toolbarComponent = parentView.findViewById(R.id.toolbar);
        searchBlock = parentView.findViewById(R.id.searchBlock);
        recyclerView = parentView.findViewById(R.id.recyclerView);
        progressBar = parentView.findViewById(R.id.progressBar);
    }

    private void initUi() {
        // Toolbar configuration
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_baseline_add_circle_outline_24);

        setNavigationTitle(ChatStandardApplicationHandler.getInstance().getUiProperties().getNavigationBarTitle());
    }

    private void initData() {
        Bundle args = getArguments();
        chatConversation = args.getParcelable("data");
    }

    private void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                PlatformUtils.hideKeyboard(getActivity());
                // Back passes the held conversation, including any participants removed on this
                // screen, to the activity controller with operation code 117.
                getActivityController().acceptOperation(117, chatConversation);
            }

            @Override
            public void firstRightButtonAction() {
                PlatformUtils.hideKeyboard(getActivity());
                getActivityController().acceptOperation(CreateConversationActivity.SWITCH_TO_ADD_USERS);
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

        searchBlock.setListener(new SearchBlock.Listener() {
            @Override
            public void onFilterChanged(String filterString) {
                // Matching is a case-insensitive substring test against the trimmed filter; names
                // are not trimmed. For example, a filter of " an " becomes "an" and keeps "Anna"
                // and "Dan" but not "Bob". An empty filter keeps everyone, since every string
                // contains the empty string.
                List<ChatUser> searchUsers = new ArrayList<>();
                for (int i = 0; i < chatConversation.getParticipants().size(); i++) {
                    if (chatConversation.getParticipants().get(i).getName().toLowerCase().contains(filterString.trim().toLowerCase())) {
                        searchUsers.add(chatConversation.getParticipants().get(i));
                    }
                }
                listAdapter.setItems(searchUsers);
            }

            @Override
            public void onFilterCanceled() {
                // Cancelling shows the full participant list again, in the order set by the sort
                // in initList.
                listAdapter.setItems(chatConversation.getParticipants());
            }

            @Override
            public void onOverlayClick() {
            }
        });
    }

    private void initObservers() {
        removeObservers();

        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), loadingInProgress -> {
            // The view model's general loading flag drives the same progress bar as the removal
            // result below.
            if (loadingInProgress) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

        viewModel.getRemoveUserFromConversation().observe(getViewLifecycleOwner(), removeUserResource -> {
            if (removeUserResource.getStatus() == Status.SUCCESS) {
                hideLoadingListData();

                // Send analytics event
                ChatUtils.trackAnalyticsActionArticleWrite("remove", chatConversation.getName(), chatConversation.getServerId());

                // The user is removed by equality from the conversation and from the adapter's
                // current items, which may be a filtered subset, and the adapter is then given
                // that list again.
                chatConversation.getParticipants().remove(tmpSelectedUser);
                List<ChatUser> chatUsers = listAdapter.getItems();
                chatUsers.remove(tmpSelectedUser);
                listAdapter.setItems(chatUsers);
                // Clearing the field lets the next tap start another removal.
                tmpSelectedUser = null;
            }
            else if (removeUserResource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                // On failure the user stays in the list and no message is shown; clearing the
                // field lets taps through again.
                tmpSelectedUser = null;
            }
            else if (removeUserResource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
    }

    private void removeObservers() {
        viewModel.getLoadInProgress().removeObservers(this);
    }

    private void showLoadingListData() {
        // No effect when no progress bar was found in the layout.
        if (progressBar == null) return;
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if (progressBar == null) return;
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void initList() {
        // Adapter
        listAdapter = new SelectGroupConversationUsersAdapter(contactItemSimpleListItemClick, R.drawable.ic_remove_user);
        // Integer.MAX_VALUE puts no practical cap on how many items can be selected.
        listAdapter.setMaxSelection(Integer.MAX_VALUE);
        // With no conversation the adapter stays empty.
        if (chatConversation != null) {
            // The sort reorders the conversation's own participant list, so that order carries
            // through to filtering and to the conversation passed back.
            Collections.sort(chatConversation.getParticipants(), new Comparator<ChatUser>() {
                @Override
                public int compare(ChatUser o1, ChatUser o2) {
                    // Names are compared lowercased: "bob", "Carl", "alice" sort as alice, bob,
                    // Carl, where a plain comparison would put Carl first.
                    return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
                }
            });
            listAdapter.setItems(chatConversation.getParticipants());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setProgressView(R.layout.chat_loading_more_item);
        recyclerView.setAdapter(listAdapter);
        // The fragment acts as the pager, but its shouldLoad always returns false.
        recyclerView.setPager(this);
    }

    /**
     * A tap removes the user immediately, with no confirmation. Taps are ignored while a removal
     * is pending; the tapped user is kept in tmpSelectedUser, and the success handler removes it
     * when the result arrives.
     */
    final SimpleListItemClick contactItemSimpleListItemClick = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            if (tmpSelectedUser != null) return;
            PlatformUtils.hideKeyboard(getActivity());
            showLoadingListData();

            // The position indexes the adapter's current items, so after filtering it picks from
            // the filtered list.
            tmpSelectedUser = listAdapter.getItem(position);
            viewModel.removeUserFromConversation(chatConversation.getFeatureId(), chatConversation.getServerId(), tmpSelectedUser);
        }

        @Override
        public void onItemLongClick(int position, View view) {

        }
    };

    /**
     * Returns the list view found in initViews; null before onCreateView has run.
     */
    public EndlessRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
