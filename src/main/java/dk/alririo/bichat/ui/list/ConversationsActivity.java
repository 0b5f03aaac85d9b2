/*
 * Opens the chat conversation list for a feature: it reads a feature id from the launch intent,
 * closes itself when no extras were passed, and shows a list fragment built with that id after
 * creation.
 */
package dk.alririo.bichat.ui.list;

import android.os.Bundle;

import dk.alririo.bichat.R;
import dk.alririo.common.views.BaseActivity;

/**
 * Base conversations activity
 */

public class ConversationsActivity extends BaseActivity {

    public static final String CHAT_LIST_FEATURE_ID_KEY = "FEATURE_ID_KEY";
    protected long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);

        Bundle arguments = getIntent().getExtras();
        // finish() does not end onCreate, so the null check is repeated below to keep getLong off
        // a missing bundle.
        if (arguments == null) {
            finish();
        }

        if(arguments != null) {
            featureId = arguments.getLong(CHAT_LIST_FEATURE_ID_KEY);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        switchToFragment(ConversationsListFragment.newInstance(featureId),null,false, AnimationType.NONE);
    }
}
