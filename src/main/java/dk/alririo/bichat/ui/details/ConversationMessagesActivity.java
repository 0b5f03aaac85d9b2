/*
 * Hosts one conversation screen. It reads the conversation, feature, message and user ids and a
 * notification flag from the launch extras, then shows a ConversationMessagesFragment built from
 * them once creation finishes. Operations raised to the activity through acceptOperation open the
 * details screen or the add-members screen for a result, and onActivityResult routes the answers
 * by request code. When a result names another or newly created conversation, the activity starts
 * a new instance of itself with that id and finishes, so each instance shows only the conversation
 * it was launched with.
 */
package dk.alririo.bichat.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.ui.create.CreateConversationActivity;
import dk.alririo.common.views.BaseActivity;

public class ConversationMessagesActivity extends BaseActivity {

    /**
     * Extra keys read in onCreate; this class writes the same keys when it restarts itself on
     * another conversation.
     */
    public static final String CONVERSATION_SERVER_ID_KEY = "CONVERSATION_SERVER_ID_KEY";
    public static final String CHAT_LIST_FEATURE_ID_KEY = "FEATURE_ID_KEY";
    public static final String CONVERSATION_STARTED_FROM_NOTIFICATION = "conversation_started_from_notification";
    public static final String MESSAGE_SERVER_ID_KEY = "MESSAGE_SERVER_ID_KEY";
    public static final String USER_ID_KEY = "USER_ID_KEY";
    /**
     * Operation types handled by acceptOperation; the private request codes below instead tag the
     * activities started for a result, so onActivityResult can route their answers.
     */
    public static final int GO_TO_ADD_CONVERSATION_USERS = 200;
    public static final int GO_TO_CONVERSATION_DETAILS = 201;
    private static final int ADD_CONVERSATION_USERS_REQUEST_CODE = 1;
    private static final int VIEW_CONVERSATION_DETAILS_REQUEST_CODE = 2;
    private static final int CREATE_CONVERSATION_WITH_CURRENT_USER_REQUEST_CODE = 3;

    /**
     * Filled from the extras in onCreate and handed unchanged to the fragment in onPostCreate.
     */
    protected long conversationServerId;
    protected Long conversationMessageServerId;
    protected Long conversationWithUserId;
    protected long featureId;
    protected boolean startedFromNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_layout);

        Bundle bundle = getIntent().getExtras();

        // Without extras the activity finishes, and the guarded reads below leave every field at
        // its default.
        if (bundle == null)
            finish();

        if (bundle != null) {
            // Bundle.getLong and getBoolean return 0 or false for missing keys, so the two boxed
            // ids are never null here; an absent message or user id arrives as 0.
            conversationServerId = bundle.getLong(CONVERSATION_SERVER_ID_KEY);
            featureId = bundle.getLong(CHAT_LIST_FEATURE_ID_KEY);
            startedFromNotification = bundle.getBoolean(CONVERSATION_STARTED_FROM_NOTIFICATION);
            conversationMessageServerId = bundle.getLong(MESSAGE_SERVER_ID_KEY);
            conversationWithUserId = bundle.getLong(USER_ID_KEY);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs in onPostCreate, after onCreate has filled the fields, so the fragment receives
        // whatever was read from the extras.
        switchToFragment(
                ConversationMessagesFragment.newInstance(
                        featureId,
                        conversationServerId,
                        conversationMessageServerId,
                        conversationWithUserId,
                        startedFromNotification
                ),
                null,
                false,
                AnimationType.NONE
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by the request code they were started with; codes this class did not
        // issue go to the base class.
        switch (requestCode) {
            case ADD_CONVERSATION_USERS_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        // An id above 0 means the add-users screen returned a conversation; for
                        // example 57 restarts this activity on conversation 57 with the message
                        // and user ids reset to 0.
                        long conversationServerId = data.getExtras().getLong("DATA_KEY", 0);
                        if (conversationServerId > 0) {
                            Intent updateActivityIntent = new Intent(this, ConversationMessagesActivity.class);
                            updateActivityIntent.putExtra(ConversationMessagesActivity.CONVERSATION_SERVER_ID_KEY, conversationServerId);
                            updateActivityIntent.putExtra(ConversationMessagesActivity.CHAT_LIST_FEATURE_ID_KEY, featureId);
                            updateActivityIntent.putExtra(ConversationMessagesActivity.MESSAGE_SERVER_ID_KEY, 0L);
                            updateActivityIntent.putExtra(ConversationMessagesActivity.USER_ID_KEY, 0L);
                            // NEW_TASK together with CLEAR_TASK clears the existing task before
                            // the new instance starts, so back navigation does not return to the
                            // old conversation.
                            updateActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(updateActivityIntent);
                            finish();
                        }
                    }
                }
                // falls through to the details result handling
            case VIEW_CONVERSATION_DETAILS_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        int viewConversationDetailsResult = data.getExtras().getInt("VIEW_CONVERSATION_DETAILS_RESULT", 0);
                        if (viewConversationDetailsResult == ConversationDetailsActivity.LEAVE_CONVERSATION) {
                            super.acceptOperation(40);
                        } else if (viewConversationDetailsResult == ConversationDetailsActivity.CREATE_CONVERSATION_WITH_USER) {
                            // The conversation from the details screen is reused as a template;
                            // its server id is set to 0 so the copy handed to the create screen no
                            // longer carries the current conversation's id.
                            ChatConversation chatConversation = data.getParcelableExtra("DATA_KEY");
                            chatConversation.setServerId(0L);
                            Intent createConversationIntent = new Intent(this, CreateConversationActivity.class);
                            createConversationIntent.putExtra("DATA_KEY", chatConversation);
                            createConversationIntent.putExtra("editTypeExtra", CreateConversationActivity.ActionType.NEW_CONVERSATION);
                            startActivityForResultWithAnimation(
                                    createConversationIntent,
                                    CREATE_CONVERSATION_WITH_CURRENT_USER_REQUEST_CODE,
                                    AnimationType.SLIDE_RIGHT_TO_LEFT
                            );
                        }
                        return;
                    }
                }
                break;
            case CREATE_CONVERSATION_WITH_CURRENT_USER_REQUEST_CODE:
                // The create screen's result carries the new conversation id under DATA_KEY; 0 is
                // used when the key is missing.
                if (resultCode == Activity.RESULT_OK) {
                    openConversationMessages(
                            data.getExtras().getLong("DATA_KEY", 0L)
                    );
                }
                return;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                return;
        }
        // Reached only through the break in the details case.
        takeAction(47);
    }

    @Override
    public void acceptOperation(int type, Parcelable parcelable) {
        // Both handled cases pass the parcelable on unchanged under DATA_KEY; other operation
        // types go to the base class.
        switch (type) {
            case GO_TO_CONVERSATION_DETAILS:
                Intent conversationDetailsIntent = new Intent(this, ConversationDetailsActivity.class);
                conversationDetailsIntent.putExtra("DATA_KEY", parcelable);
                startActivityForResultWithAnimation(conversationDetailsIntent, VIEW_CONVERSATION_DETAILS_REQUEST_CODE, AnimationType.SLIDE_RIGHT_TO_LEFT);
                break;

            case GO_TO_ADD_CONVERSATION_USERS:
                Intent addMembersIntent = new Intent(this, CreateConversationActivity.class);
                addMembersIntent.putExtra("DATA_KEY", parcelable);
                addMembersIntent.putExtra("editTypeExtra", CreateConversationActivity.ActionType.ADD_USERS);
                startActivityForResultWithAnimation(addMembersIntent, ADD_CONVERSATION_USERS_REQUEST_CODE, AnimationType.SLIDE_RIGHT_TO_LEFT);
                break;

            default:
                super.acceptOperation(type, parcelable);
        }
    }

    /**
     * Restarts this activity on another conversation without the task-clearing flags used in the
     * add-users path; finish removes the current instance so the old conversation does not stay
     * beneath the new one.
     */
    private void openConversationMessages(long conversationServerId) {
        Intent updateActivityIntent = new Intent(this, ConversationMessagesActivity.class);
        updateActivityIntent.putExtra(ConversationMessagesActivity.CONVERSATION_SERVER_ID_KEY, conversationServerId);
        updateActivityIntent.putExtra(ConversationMessagesActivity.CHAT_LIST_FEATURE_ID_KEY, featureId);
        updateActivityIntent.putExtra(ConversationMessagesActivity.MESSAGE_SERVER_ID_KEY, 0);
        updateActivityIntent.putExtra(ConversationMessagesActivity.USER_ID_KEY, 0);
        startActivity(updateActivityIntent);
        finish();
    }
}
