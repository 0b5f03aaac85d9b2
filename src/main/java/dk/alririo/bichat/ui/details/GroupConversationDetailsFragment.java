/*
 * Shows the details screen for a group chat: a toolbar with the group name, member count and edit
 * action, the group description, a button to view members and a button to leave. The conversation
 * arrives as a parcelable under the "data" argument set by newInstance. onCreateView binds the
 * views and reads it, then onViewCreated wires the listeners, fills the UI and starts observing.
 * Navigation goes to the activity controller through acceptOperation codes. Leaving passes through
 * a confirmation dialog and then the injected view model, whose leave-conversation LiveData drives
 * the progress bar, the analytics call and the final navigation.
 */
package dk.alririo.bichat.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.ui.ConversationToolbarComponent;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.ELongMixedButton;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import javax.inject.Inject;

/**
 * Handles clicks on both of its buttons itself through onClick, which dispatches on the view id.
 */
public class GroupConversationDetailsFragment extends ViewModelFragment implements View.OnClickListener {

    private ConversationToolbarComponent toolbarComponent;
    private TextView groupDescriptionTextView;
    private ELongMixedButton groupMembersButton;
    private ELongMixedButton leaveConversationButton;
    /**
     * Set once from the fragment arguments in initData; the UI, the leave request and the
     * analytics all read their name, participants, ids and description from it.
     */
    private ChatConversation chatConversation;
    private View progressBar;

    /**
     * Assigned by the members injector, not by this class, and it must be set before onViewCreated
     * calls initObservers.
     */
    @Inject
    public ConversationDetailsViewModel viewModel;

    /**
     * The conversation goes into the arguments bundle rather than a field, so it is still there if
     * the system recreates the fragment; initData reads it back under the same "data" key.
     */
    public static GroupConversationDetailsFragment newInstance(ChatConversation chatConversation) {
        GroupConversationDetailsFragment fragment = new GroupConversationDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", chatConversation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.group_conversation_details, container, false);
        toolbarComponent = root.findViewById(R.id.toolbar);
        groupDescriptionTextView = root.findViewById(R.id.groupDescriptionTextView);
        groupMembersButton = root.findViewById(R.id.groupMembersButton);
        leaveConversationButton = root.findViewById(R.id.leaveConversationButton);
        progressBar = root.findViewById(R.id.progressBar);

        // Runs here, before onViewCreated, so chatConversation is already set when initUi, the
        // observers and the analytics read it.
        initData();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        // Depends on the views bound and the conversation read in onCreateView.
        initUi();
        // The observer is tied to the view lifecycle owner, so LiveData drops it when this view is
        // destroyed.
        initObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarComponent.getAuthorComponent().requestFocus();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The keyboard is hidden on every click, before the id is checked.
        PlatformUtils.hideKeyboard(getActivity());

        // The two ids are tested independently, and a view can match at most one of them.
        if (id == R.id.leaveConversationButton) {
            leaveConversation();
        }
        if (id == R.id.groupMembersButton) {
            // show the group members
            getActivityController().acceptOperation(ConversationDetailsActivity.VIEW_GROUP_MEMBERS);
        }
    }

    private void initData() {
        // getArguments() is dereferenced directly, so the fragment must carry arguments, as
        // newInstance gives it; without a "data" entry chatConversation stays null and initUi
        // fails on it.
        chatConversation = getArguments().getParcelable("data");
    }

    private void initListeners() {
        // Only the left and first right toolbar buttons have actions; the second right button and
        // a tap on the container do nothing.
        toolbarComponent.setToolbarListener(new ConversationToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // back
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                // edit the group
                getActivityController().acceptOperation(ConversationDetailsActivity.EDIT_GROUP);
            }

            @Override
            public void secondRightButtonAction() {
            }

            @Override
            public void containerAction(View v) {
            }
        });

        leaveConversationButton.setOnClickListener(this);
        groupMembersButton.setOnClickListener(this);
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        // requireView throws when there is no view, so this must only run while the fragment's
        // view exists.
        requireView().setBackgroundColor(BIColor.contentBackground());
    }

    private void initUi() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setTitleImage(R.drawable.ic_groupchat);
        toolbarComponent.setTitle(chatConversation.getName());
        setNavigationTitle(ChatStandardApplicationHandler.getInstance().getUiProperties().getNavigationBarTitle());

        // The count shown is the participant list size plus one, so a list of 3 participants
        // displays 4.
        toolbarComponent.setDescription(getString(R.string.chatConversationGroupUsersCount, chatConversation.getParticipants().size() + 1));
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_edit_chat);

        groupMembersButton.setText(getString(R.string.chatConversationViewGroupMembers));
        groupMembersButton.clearLeftIconColor();
        groupMembersButton.setLeftImage(R.drawable.ic_groupchat);
        groupMembersButton.setRightImage(R.drawable.ic_arrow_right);
        groupMembersButton.setRightIconColor(BIColor.colorLabelText());

        leaveConversationButton.setText(getString(R.string.leaveChat));
        // The leave text and its left icon use the same color resource.
        leaveConversationButton.setTextColor(requireContext().getColor(R.color.leave_chat_color));
        leaveConversationButton.setLeftImage(R.drawable.ic_leave_button);
        leaveConversationButton.setLeftIconColor(requireContext().getColor(R.color.leave_chat_color));

        groupDescriptionTextView.setText(chatConversation.getDescription());
    }

    private void initObservers() {
        viewModel.getLeaveConversation().observe(getViewLifecycleOwner(), response -> {
            // Only SUCCESS and ERROR are handled; any other status passes through the switch and
            // leaves the progress bar as it is.
            switch (response.getStatus()) {
                case SUCCESS:
                    // On success the leave is tracked under the group name and server id before
                    // the activity controller is told the conversation was left.
                    ChatUtils.trackAnalyticsActionArticleWrite("leave", chatConversation.getName(), chatConversation.getServerId());
                    getActivityController().acceptOperation(ConversationDetailsActivity.LEAVE_CONVERSATION);
                    hideLoadingListData();
                    break;
                case ERROR:
                    showToast(getContext(), R.string.chatWarningDiscardUnsentMessageAlertMessage, Toast.LENGTH_SHORT);
                    hideLoadingListData();
                    break;
            }
        });
    }

    private void leaveConversation() {
        // Nothing is sent until the user confirms; the negative button only closes the dialog,
        // with no call to the view model.
        ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(
                getString(R.string.leaveGroupConfirmationTitle),
                getString(R.string.leaveGroupConfirmationMessage),
                getString(R.string.btn_title_leave),
                getString(R.string.btn_title_cancel));
        confirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                // The spinner is shown before the request and is hidden again only by the
                // observer, on a SUCCESS or ERROR response.
                showLoadingListData();
                viewModel.leaveConversation(chatConversation.getServerId(), chatConversation.getFeatureId());
            }

            @Override
            public void onNegative() {
            }
        });
        showDialog(confirmationDialog);
    }

    private void showLoadingListData() {
        // findViewById returns null when the layout has no such view, so both loading helpers do
        // nothing in that case.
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

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // Builds a read event for this screen keyed by the conversation's server id, so it needs
        // initData to have run first.
        return new AnalyticsArticleEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "Chat",
                AnalyticsEventStructure.AnalyticsEventType.READ,
                chatConversation.getServerId(),
                "Group conversation details",
                "",
                "",
                null, null, null, null, false, null);
    }

    /**
     * These getters return the bound views, which are null until onCreateView has run.
     */
    public TextView getGroupDescriptionTextView() {
        return groupDescriptionTextView;
    }

    public ELongMixedButton getGroupMembersButton() {
        return groupMembersButton;
    }

    public ELongMixedButton getLeaveConversationButton() {
        return leaveConversationButton;
    }

    public ConversationToolbarComponent getToolbarComponent() {
        return toolbarComponent;
    }
}
