/*
 * Hosts the screens for creating and editing conversations. onCreate reads the conversation and
 * action type from the intent, and onPostCreate picks the first fragment. From then on, the
 * fragments drive navigation and the activity's result by sending integer codes to the three
 * acceptOperation overloads. chatConversation is the state they share: it is saved and restored
 * across recreation and replaced when users are added.
 */
package dk.alririo.bichat.ui.create;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.common.views.BaseActivity;

public class CreateConversationActivity extends BaseActivity {

    public enum ActionType {
        NEW_CONVERSATION, VIEW_GROUP_MEMBERS, ADD_USERS, EDIT_ITEM
    }

    private ChatConversation chatConversation;

    /**
     * Whenever extras are present this is replaced from the intent; a missing "editTypeExtra"
     * leaves it null, and the activity then finishes.
     */
    private ActionType actionType = ActionType.ADD_USERS;

    public static final int SWITCH_TO_GROUP = 132;
    public static final int SWITCH_TO_ADD_USERS = 133;
    public static final int LEAVE_CONVERSATION = 134;
    public static final int ADD_USERS_COMPLETE = 135;

    protected static final String DELETED_ACTION = "delete_action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_layout);

        progressBar = findViewById(R.id.progressBar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chatConversation = bundle.getParcelable("DATA_KEY");
            // Read here as a Serializable enum, whereas the fragments store it as a name string.
            actionType = (ActionType) bundle.getSerializable("editTypeExtra");
        }

        if (actionType == null) {
            finish();
        }

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // With a conversation, edit and view-members requests open their own screens directly.
        // Otherwise three participants open the group screen for any action type, and one
        // participant opens it only for NEW_CONVERSATION. One participant with ADD_USERS, or no
        // conversation at all, falls through to the private screen, which receives the
        // conversation, possibly null.
        if (chatConversation != null && actionType == ActionType.EDIT_ITEM) {
            switchToFragment(EditGroupNameAndDescriptionFragment.newInstance(chatConversation, actionType), null, false, AnimationType.NONE);
        } else if (chatConversation != null && actionType == ActionType.VIEW_GROUP_MEMBERS) {
            switchToFragment(GroupMembersFragment.newInstance(chatConversation, actionType), null, false, AnimationType.NONE);
        } else if (chatConversation != null && (chatConversation.getParticipants().size() > 1 || (chatConversation.getParticipants().size() == 1 && actionType == ActionType.NEW_CONVERSATION))) {
            switchToFragment(CreateGroupConversationFragment.newInstance(chatConversation, actionType), null, false, AnimationType.NONE);
        } else {
            switchToFragment(CreatePrivateConversationFragment.newInstance(chatConversation, actionType), null, false, AnimationType.NONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the conversation is saved; the action type is read from the intent again in
        // onCreate.
        outState.putParcelable("DATA_KEY", chatConversation);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Android runs this after onStart and before onPostCreate, so the restored conversation,
        // including one updated by ADD_USERS_COMPLETE, decides the first fragment.
        chatConversation = savedInstanceState.getParcelable("DATA_KEY");

    }

    @Override
    public void acceptOperation(int operationCode) {
        switch (operationCode) {
            case SWITCH_TO_GROUP:
                switchToFragment(CreateGroupConversationFragment.newInstance(chatConversation, actionType), null, true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
                break;
            case SWITCH_TO_ADD_USERS:
                // Opens the add-members screen with the current conversation.
                switchToFragment(AddMoreGroupMembersFragment.newInstance(chatConversation, actionType), null, false, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
                break;
            // Finishes with RESULT_CANCELED and no data.
            case 122:
                setResult(RESULT_CANCELED);
                finish();
                break;
            // Finishes with RESULT_OK and DELETED_ACTION set to true.
            case 118:
                Intent intent = new Intent();
                intent.putExtra(DELETED_ACTION, true);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case LEAVE_CONVERSATION:
                Intent leaveIntent = new Intent();
                // RESULT_OK with the integer 1 under "EDIT_CONVERSATION_RESULT".
                leaveIntent.putExtra("EDIT_CONVERSATION_RESULT", 1);
                setResult(RESULT_OK, leaveIntent);
                finish();
                break;
            // Finishes without calling setResult.
            case 40:
                finish();
                break;
            default:
                // Codes not listed here, such as 28 from the add-members screen, go to
                // BaseActivity.
                super.acceptOperation(operationCode);
        }
    }

    @Override
    public void acceptOperation(int operationCode, long... data) {
        // Callers must pass at least one value; only the first is returned, as a long under
        // DATA_KEY.
        if (operationCode == 117) {
            Intent intent = new Intent();
            intent.putExtra("DATA_KEY", data[0]);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.acceptOperation(operationCode, data);
        }
    }

    @Override
    public void acceptOperation(int operationCode, Parcelable data) {
        switch (operationCode) {
            case 23:
                // Opens the group screen for the passed conversation without storing it in the
                // field.
                switchToFragment(CreateGroupConversationFragment.newInstance((ChatConversation) data, actionType), null, false, AnimationType.NONE);
                break;
            case ADD_USERS_COMPLETE:
                // Stored so that saved state and a later SWITCH_TO_ADD_USERS use the conversation
                // with its new members.
                this.chatConversation = (ChatConversation) data;
                switchToFragment(GroupMembersFragment.newInstance(chatConversation, actionType), null, false, AnimationType.NONE);
                break;
            case 117:
                // Returns the stored conversation, not the passed argument, under the same
                // DATA_KEY that the long overload uses for a number.
                Intent intent = new Intent();
                intent.putExtra("DATA_KEY", this.chatConversation);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                super.acceptOperation(operationCode, data);
        }
    }
}
