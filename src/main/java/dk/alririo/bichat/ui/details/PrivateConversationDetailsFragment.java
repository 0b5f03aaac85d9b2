/*
 * Shows the details screen for a one-to-one chat: a toolbar titled with the participant's name and
 * profile image, a button to start a group with that participant, and a leave button that this
 * screen keeps hidden. The conversation arrives under the "data" argument from newInstance and is
 * read in onCreateView. onViewCreated then wires the listeners, fills the UI and observes the view
 * model. Navigation goes to the activity controller through acceptOperation. Leaving passes
 * through a confirmation dialog and the injected view model, whose LiveData result drives the
 * spinner, the analytics call and navigation.
 */
package dk.alririo.bichat.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatUser;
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

public class PrivateConversationDetailsFragment extends ViewModelFragment implements View.OnClickListener {

    private ConversationToolbarComponent toolbarComponent;
    private ELongMixedButton createGroupButton;
    private ELongMixedButton leaveConversationButton;
    private ChatConversation chatConversation;
    private View progressBar;

    @Inject
    public ConversationDetailsViewModel viewModel;

    /**
     * The conversation goes into the arguments bundle, so it is still there after the system
     * recreates the fragment; initData reads it back under the same "data" key.
     */
    public static PrivateConversationDetailsFragment newInstance(ChatConversation chatConversation) {
        PrivateConversationDetailsFragment fragment = new PrivateConversationDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", chatConversation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.private_conversation_details, container, false);
        createGroupButton = root.findViewById(R.id.createGroupButton);
        leaveConversationButton = root.findViewById(R.id.leaveConversationButton);
        toolbarComponent = root.findViewById(R.id.toolbar);
        progressBar = root.findViewById(R.id.progressBar);

        // Runs before onViewCreated, so chatConversation is set by the time initUi, the observers
        // and the analytics use it.
        initData();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        initUi();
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
        PlatformUtils.hideKeyboard(getActivity());

        // leaveConversationButton is set GONE in initUi, so normally only the create-group branch
        // is reached from the screen.
        if (id == R.id.leaveConversationButton) {
            leaveConversation();
        }
        if (id == R.id.createGroupButton) {
            createGroup();
        }
    }

    /**
     * NOTE: when component created after every instantiation you need to remove observers
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeObservers();
    }

    private void initUi() {
        // The create-group button is set up only when there is exactly one participant; with zero
        // or several it is made INVISIBLE, which still keeps its space in the layout.
        if (chatConversation.getParticipants().size() == 1) {
            // The label uses the first space-separated word of the participant's name, so "Ana
            // Lee" gives "Ana", and a name without spaces is used whole.
            createGroupButton.setText(getString(R.string.chatCreateGroupWithUser, chatConversation.getParticipants().get(0).getName().split(" ")[0]));
            createGroupButton.clearLeftIconColor();
            createGroupButton.setLeftImage(R.drawable.ic_groupchat);
            createGroupButton.setRightImage(R.drawable.ic_arrow_right);
            createGroupButton.setRightIconColor(BIColor.colorLabelText());
        } else {
            createGroupButton.setVisibility(View.INVISIBLE);
        }

        leaveConversationButton.setText(getString(R.string.leaveChat));
        leaveConversationButton.setTextColor(requireContext().getColor(R.color.leave_chat_color));
        leaveConversationButton.setLeftImage(R.drawable.ic_leave_button);
        leaveConversationButton.setLeftIconColor(getContext().getColor(R.color.leave_chat_color));
        // GONE removes the leave button from the layout entirely, so it takes no space and cannot
        // be tapped.
        leaveConversationButton.setVisibility(View.GONE);

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        // The first right button gets no image, and its listener action below is empty.
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
        // With no participants the title is the conversation name, otherwise it is the first
        // participant's name.
        if (chatConversation.getParticipants().size() == 0) {
            toolbarComponent.setTitle(chatConversation.getName());
        } else {
            toolbarComponent.setTitle(chatConversation.getParticipants().get(0).getName());
        }
        setNavigationTitle(ChatStandardApplicationHandler.getInstance().getUiProperties().getNavigationBarTitle());

        StringBuilder names = new StringBuilder();
        String profileImageURL = null;
        String profileImageTitle = null;
        // Each pass overwrites the image URL and title, so after the loop they hold the last
        // participant's values; with an empty list both stay null.
        for (ChatUser user : chatConversation.getParticipants()) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(user.getName());
            profileImageURL = user.getProfileImageUrl();
            profileImageTitle = user.getName();
        }
        // These calls replace the title set earlier; for a single participant the result is the
        // same name, now shown together with that participant's image.
        toolbarComponent.setTitle(profileImageTitle);
        toolbarComponent.setTitleImage(profileImageURL);
    }

    private void initData() {
        // getArguments() is dereferenced directly, so the fragment must carry arguments; without a
        // "data" entry chatConversation is null and initUi fails on it.
        chatConversation = getArguments().getParcelable("data");
    }

    private void initListeners() {
        // Only the left button has an action; both right buttons and a tap on the container do
        // nothing here.
        toolbarComponent.setToolbarListener(new ConversationToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // back
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
            }

            @Override
            public void secondRightButtonAction() {
            }

            @Override
            public void containerAction(View v) {
            }
        });

        leaveConversationButton.setOnClickListener(this);
        createGroupButton.setOnClickListener(this);
    }

    private void leaveConversation() {
        ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(
                getString(R.string.leaveGroupConfirmationTitle),
                getString(R.string.leaveGroupConfirmationMessage),
                getString(R.string.btn_title_leave),
                getString(R.string.btn_title_cancel));
        confirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                // The spinner stays visible until the observer receives SUCCESS or ERROR.
                showLoadingListData();
                viewModel.leaveConversation(chatConversation.getServerId(), chatConversation.getFeatureId());
            }

            @Override
            public void onNegative() {
            }
        });
        showDialog(confirmationDialog);
    }

    private void initObservers() {
        viewModel.getLeaveConversation().observe(getViewLifecycleOwner(), response -> {
            // Statuses other than SUCCESS and ERROR fall through the switch with no effect.
            switch (response.getStatus()) {
                case SUCCESS:
                    // Analytics uses a fixed string resource as the label, not the conversation
                    // name, together with the server id.
                    ChatUtils.trackAnalyticsActionArticleWrite("leave", getResources().getString(R.string.private_conversation_name), chatConversation.getServerId());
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

    private void removeObservers() {
        viewModel.getLeaveConversation().removeObservers(this);
    }

    private void createGroup() {
        // Only the operation code is passed; the activity controller supplies whatever
        // conversation data it needs.
        getActivityController().acceptOperation(ConversationDetailsActivity.CREATE_CONVERSATION_WITH_USER);
    }

    private void showLoadingListData() {
        // findViewById may return null, so both loading helpers do nothing when the layout has no
        // progress bar.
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
        // initData to have run.
        return new AnalyticsArticleEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "Chat",
                AnalyticsEventStructure.AnalyticsEventType.READ,
                chatConversation.getServerId(),
                "Private conversation details",
                "",
                "",
                null, null, null, null, false, null);
    }

    /**
     * These getters return null until onCreateView has bound the views.
     */
    public ELongMixedButton getCreateGroupButton() {
        return createGroupButton;
    }

    public ConversationToolbarComponent getToolbarComponent() {
        return toolbarComponent;
    }
}
