/*
 * Hosts the detail screen for one onboarding task. onCreate opens a Realm from the injected
 * provider, so realmProvider must already be set when it runs. It then reads the task id, list
 * position and source screen from the intent extras and finishes if no task id is present.
 * onPostCreate passes these values to OnboardingTaskDetailsFragment, and onDestroy closes the
 * Realm opened in onCreate.
 */
package dk.alririo.bionboarding.ui.tasks.details;

import android.os.Bundle;

import androidx.annotation.Nullable;

import dk.alririo.bionboarding.R;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;

import io.realm.Realm;

import javax.inject.Inject;

public class OnboardingTaskDetailsActivity extends ViewModelBaseActivity {

    @Inject
    public RealmProvider realmProvider;

    protected long onboardingTaskId;
    protected int fromListPosition;
    protected String fromScreenView;
    protected Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_layout);
        // Opened for the activity's lifetime and paired with the close in onDestroy.
        realm = realmProvider.getRealm();

        if (!initData()) {
            finish();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        OnboardingTaskDetailsFragment fragment = OnboardingTaskDetailsFragment.newInstance(onboardingTaskId, fromListPosition, fromScreenView);
        // The item's own position in the onboarding list goes on to the fragment with the task's.
        fragment.getArguments().putInt("PARENT_FROM_LIST_POSITION_KEY", getIntent().getIntExtra("PARENT_FROM_LIST_POSITION_KEY", 0));
        switchToFragment(fragment, "GO_TO_STEP_DETAILS", false, BaseActivity.AnimationType.NONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    protected boolean initData() {
        Bundle bundle = getIntent().getExtras();
        // If there are no extras or no "DATA_KEY", the fields keep their defaults: id 0, position
        // 0, screen null.
        if (bundle != null && bundle.containsKey("DATA_KEY")) {
            onboardingTaskId = bundle.getLong("DATA_KEY");
            fromListPosition = bundle.getInt("_FROM_LIST_POSITION_KEY");
            fromScreenView = bundle.getString("FROM_SCREEN_VIEW_KEY");
        }
        // An id of 0 counts as "no task", so a missing key and an explicit 0 both make onCreate
        // finish the activity.
        return onboardingTaskId != 0;
    }
}
