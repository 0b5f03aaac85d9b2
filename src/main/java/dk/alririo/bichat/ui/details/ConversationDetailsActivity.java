/*
 * Hosts the conversation details screen: it shows the group or private details fragment for the
 * ChatConversation passed under "DATA_KEY", and turns fragment operations into results or further
 * screens. Leaving a conversation and starting a chat with the user finish with a
 * VIEW_CONVERSATION_DETAILS_RESULT code. Viewing members and editing a group open
 * CreateConversationActivity, whose returned conversation replaces the held one.
 */
package dk.alririo.bichat.ui.details;

import android.content.Intent;
import android.os.Bundle;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.ui.create.CreateConversationActivity;
import dk.alririo.common.views.BaseActivity;

public class ConversationDetailsActivity extends BaseActivity {

    public static final String VIEW_CONVERSATION_DETAILS_RESULT = "VIEW_CONVERSATION_DETAILS_RESULT";
    public static final String EDIT_CONVERSATION_RESULT = "EDIT_CONVERSATION_RESULT";

    /**
     * Operation codes 1 to 4 go through acceptOperation and are also returned as result values.
     * Codes 100 and 101 are request codes for onActivityResult. The two sets must not overlap
     * within their own switch statements.
     */
    public static final int LEAVE_CONVERSATION = 1;
    public static final int CREATE_CONVERSATION_WITH_USER = 2;
    public static final int VIEW_GROUP_MEMBERS_REQUEST_CODE = 100;
    public static final int EDIT_GROUP_REQUEST_CODE = 101;
    public static final int VIEW_GROUP_MEMBERS = 3;
    public static final int EDIT_GROUP = 4;

    private ChatConversation chatConversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            chatConversation = bundle.getParcelable("DATA_KEY");
        }
    }

    /**
     * Any operation not handled here goes to BaseActivity through super.acceptOperation.
     */
    @Override
    public void acceptOperation(int operation) {
        switch (operation) {
            case LEAVE_CONVERSATION:
                Intent intent = new Intent();
                intent.putExtra(VIEW_CONVERSATION_DETAILS_RESULT, LEAVE_CONVERSATION);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case CREATE_CONVERSATION_WITH_USER:
                intent = new Intent();
                intent.putExtra(VIEW_CONVERSATION_DETAILS_RESULT, CREATE_CONVERSATION_WITH_USER);
                intent.putExtra("DATA_KEY", chatConversation);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case VIEW_GROUP_MEMBERS:
                intent = new Intent(this, CreateConversationActivity.class);
                intent.putExtra("DATA_KEY", chatConversation);
                intent.putExtra("editTypeExtra", CreateConversationActivity.ActionType.VIEW_GROUP_MEMBERS);
                startActivityForResultWithAnimation(intent, VIEW_GROUP_MEMBERS_REQUEST_CODE, AnimationType.SLIDE_RIGHT_TO_LEFT);
                break;
            case EDIT_GROUP:
                intent = new Intent(this, CreateConversationActivity.class);
                intent.putExtra("DATA_KEY", chatConversation);
                intent.putExtra("editTypeExtra", CreateConversationActivity.ActionType.EDIT_ITEM);
                startActivityForResultWithAnimation(intent, EDIT_GROUP_REQUEST_CODE, AnimationType.SLIDE_RIGHT_TO_LEFT);
                break;
            default:
                super.acceptOperation(operation);
                break;
        }
    }

    /**
     * The fragment is rebuilt on every resume. Android delivers onActivityResult before onResume,
     * so a conversation updated there is what the new fragment shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // resultCode is not checked here: any returned conversation replaces the held one, and
            // the case then falls through to super.onActivityResult.
            case VIEW_GROUP_MEMBERS_REQUEST_CODE:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && data.getParcelableExtra("DATA_KEY") != null) {
                        chatConversation = data.getParcelableExtra("DATA_KEY");
                    }
                }
                break;
            // A returned conversation replaces the held one. Without a conversation,
            // EDIT_CONVERSATION_RESULT equal to 1 makes this screen finish with
            // LEAVE_CONVERSATION, for example when the user left the group from the edit screen.
            case EDIT_GROUP_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            if (data.getParcelableExtra("DATA_KEY") != null)
                                chatConversation = data.getParcelableExtra("DATA_KEY");
                            else if (data.getIntExtra(EDIT_CONVERSATION_RESULT, 0) == 1) {
                                Intent intent = new Intent();
                                intent.putExtra(VIEW_CONVERSATION_DETAILS_RESULT, LEAVE_CONVERSATION);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                }
                // Returning here keeps this request code away from super.onActivityResult.
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requires chatConversation to be set from the launch intent. The topic "GROUP_CHAT" selects
     * the group fragment, and any other topic, including null, selects the private one.
     */
    private void startFragment() {
        /*
         * Check which conversationDetailsFragment page to show depending on the topic
         * */

        boolean isGroupFragment = "GROUP_CHAT".equals(chatConversation.getTopic());

        if (isGroupFragment) {
            switchToFragment(GroupConversationDetailsFragment.newInstance(chatConversation), null, false, AnimationType.NONE);
        } else {
            switchToFragment(PrivateConversationDetailsFragment.newInstance(chatConversation), null, false, AnimationType.NONE);
        }
    }


}
