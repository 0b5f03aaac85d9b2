/*
 * Lets a user change a group conversation's name and description, and leave the conversation. The
 * conversation comes from the fragment arguments. onCreateView finds the views, reads the
 * conversation, fills the two text fields from it, wires the toolbar and the leave button, and
 * starts observing two view-model results. Save checks the name, then sends the server id, the new
 * name, the new description and every participant id to the view model. On success it copies the
 * typed text into the held conversation and passes that to the activity controller. Leave asks for
 * confirmation first and reports success to the activity controller too.
 */
package dk.alririo.bichat.ui.create;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.ELongMixedButton;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to edit chat conversation group name and description
 */
public class EditGroupNameAndDescriptionFragment extends ViewModelFragment implements View.OnClickListener {

    private EditTextComponent groupName;
    private EditTextComponent groupDescription;
    private ELongMixedButton leaveConversationButton;
    private View progressBar;
    /**
     * Conversation read from the arguments in initData; its name and description are overwritten
     * with the typed text only after a successful save.
     */
    private ChatConversation chatConversation;

    private static final String ACTION_TYPE_KEY = "action_type_key";

    @Inject
    protected CreateConversationViewModel viewModel;

    /**
     * Packs the conversation as a parcelable under "data" and the action type as its enum constant
     * name, so both survive when the system re-creates the fragment.
     */
    public static EditGroupNameAndDescriptionFragment newInstance(ChatConversation chatConversation, CreateConversationActivity.ActionType actionType) {
        EditGroupNameAndDescriptionFragment fragment = new EditGroupNameAndDescriptionFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", chatConversation);
        args.putString(ACTION_TYPE_KEY, actionType.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.edit_greoup_name_and_desc_fragment, container, false);
        initViews(parentView);
        // initData has to run before initUi, because initUi reads the conversation's name and
        // description; in the other order initUi would dereference a null conversation.
        initData();
        initUi();
        initListeners();
        initObservers();
        return parentView;
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The keyboard is hidden for any click that reaches here, before the id check; only the
        // leave button leads to an action.
        PlatformUtils.hideKeyboard(getActivity());
        if (id == R.id.leaveConversationButton) {
            leaveConversation();
        }
    }

    private void initViews(View parentView) {
        toolbarComponent = parentView.findViewById(R.id.toolbar);
        groupName = parentView.findViewById(R.id.groupName);
        groupDescription = parentView.findViewById(R.id.groupDescription);
        progressBar = parentView.findViewById(R.id.progressBar);
        leaveConversationButton = parentView.findViewById(R.id.leaveConversationButton);
    }

    private void initUi() {
        // Toolbar configuration
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.btn_title_save);
        setNavigationTitle(ChatStandardApplicationHandler.getInstance().getUiProperties().getCreateConversationNavigationBarTitle());

        // Setting hints
        groupName.setHint(getString(R.string.chatStartConversationGroupNamePlaceholder));
        FontUtils.applyNewFont(groupName.getEditText(), BIFont.H2_Bold);
        groupName.getEditText().setTextColor(BIColor.generalText());

        groupDescription.setHint(getString(R.string.chatStartConversationGroupDescriptionPlaceholder));
        FontUtils.applyNewFont(groupDescription.getEditText(), BIFont.Body_Regular);
        groupDescription.getEditText().setTextColor(BIColor.generalText());

        // Set other attributes
        groupName.setUsePlaceHolder(true);
        groupDescription.setUsePlaceHolder(true);
        groupName.setPlaceholderText(getString(R.string.chatStartConversationGroupNameHint));
        groupDescription.setPlaceholderText(getString(R.string.chatStartConversationGroupDescriptionHint));
        // The fields start with the current values, so saving without edits sends the existing
        // name and description back unchanged.
        groupName.setText(chatConversation.getName());
        groupDescription.setText(chatConversation.getDescription());

        // leave Button config(s)
        leaveConversationButton.setText(getString(R.string.leaveChat));
        leaveConversationButton.setTextColor(getContext().getColor(R.color.leave_chat_color));
        leaveConversationButton.setLeftImage(R.drawable.ic_leave_button);
        leaveConversationButton.setLeftIconColor(getContext().getColor(R.color.leave_chat_color));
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
                // Back only hides the keyboard and sends operation code 28 to the activity
                // controller; nothing typed is saved.
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                PlatformUtils.hideKeyboard(getActivity());
                // An empty name stops the save here with an inline error, and nothing is sent to
                // the view model.
                if (validateGroupName()) {
                    saveConversation();
                }
            }

            @Override
            public void secondRightButtonAction() {
                // Do nothing.
            }
        });

        leaveConversationButton.setOnClickListener(this);
    }

    private void initObservers() {
        removeObservers();

        viewModel.getSaveConversation().observe(getViewLifecycleOwner(), resource -> {
            // LOADING shows the progress bar, ERROR only hides it with no message, and SUCCESS
            // hides it and finishes the edit.
            if (resource.getStatus() == Status.SUCCESS) {
                hideLoadingListData();

                // Send analytics event
                ChatUtils.trackAnalyticsActionArticleWrite("rename", chatConversation.getName(), chatConversation.getServerId());

                chatConversation.setName(groupName.getEditText().getText().toString());
                chatConversation.setDescription(groupDescription.getEditText().getText().toString());

                // The activity controller receives the updated conversation object together with
                // operation code 117.
                getActivityController().acceptOperation(117, chatConversation);
            }
            else if (resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
            }
            else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });

        viewModel.getLeaveConversation().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                // There is no LOADING branch here; the progress bar was already shown when the
                // dialog's positive button was tapped.
                case SUCCESS:
                    // Send analytics event
                    ChatUtils.trackAnalyticsActionArticleWrite("leave", chatConversation.getName(), chatConversation.getServerId());

                    getActivityController().acceptOperation(CreateConversationActivity.LEAVE_CONVERSATION);
                    break;
                case ERROR:
                    hideLoadingListData();
                    Context context = getContext();
                    // A failed leave hides the progress bar, shows a short toast and keeps the
                    // screen open.
                    showToast(context, R.string.chatWarningDiscardUnsentMessageAlertMessage, Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        });
    }

    private void removeObservers() {
        viewModel.getSaveConversation().removeObservers(this);
    }

    private void showLoadingListData() {
        // Returns without effect when no progress bar was found in the layout.
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if (progressBar == null) {
            return;
        }
        // INVISIBLE hides the bar but keeps its space in the layout, so the views around it do not
        // shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void saveConversation() {
        showLoadingListData();

        GetChatConversationRequestDTO getChatConversationRequestDTO = new GetChatConversationRequestDTO();
        // The request holds the server id, the field text and the participant ids, while the
        // feature id goes to the view model as a separate argument.
        getChatConversationRequestDTO.setId(chatConversation.getServerId());
        getChatConversationRequestDTO.setName(groupName.getEditText().getText().toString());

        List<Long> userIds = new ArrayList<>();

        // Participant ids are added in list order with no de-duplication; an empty participant
        // list sends an empty id list.
        for (ChatUser chatUser : chatConversation.getParticipants()) {
            userIds.add(chatUser.getId());
        }
        getChatConversationRequestDTO.setUserIds(userIds);

        getChatConversationRequestDTO.setDescription(groupDescription.getEditText().getText().toString());
        viewModel.saveConversation(chatConversation.getFeatureId(), getChatConversationRequestDTO);
    }

    private void leaveConversation() {
        ConfirmationDialog alert = ConfirmationDialog.newInstance(getString(R.string.leaveGroupConfirmationTitle),
                getString(R.string.leaveGroupConfirmationMessage),
                getString(R.string.btn_title_leave),
                getString(R.string.btn_title_cancel));

        alert.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                showLoadingListData();
                // Only a positive answer starts the leave request; cancelling changes nothing.
                viewModel.leaveConversation(chatConversation.getFeatureId(), chatConversation.getServerId());
            }

            @Override
            public void onNegative() {
                // Do nothing.
            }
        });

        showDialog(alert);
    }

    /**
     * Validation of group name
     */
    private boolean validateGroupName() {
        // Only an empty string fails; the text is not trimmed, so a name made only of spaces
        // passes.
        if (groupName.getEditText().getText().toString().isEmpty()) {
            groupName.showError(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
            return false;
        }
        return true;
    }

    /**
     * Returns the view found in initViews; null before onCreateView has run.
     */
    public ToolbarComponent getToolbarComponent() {
        return toolbarComponent;
    }

    public EditTextComponent getGroupDescription() {
        return groupDescription;
    }

    public EditTextComponent getGroupName() {
        return groupName;
    }

    public ELongMixedButton getLeaveConversationButton() {
        return leaveConversationButton;
    }
}
