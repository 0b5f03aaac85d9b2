package dk.alririo.coop.sales.publicmode.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dk.alririo.biappstandard.ui.main.StandardHomeActivity;
import dk.alririo.coop.sales.notifications.NotificationManagerUtils;

import java.util.List;

/**
 * Home screen for users who are not signed in. Its tabs are the public mode's home items
 * (PublicStandardApplicationHandler.getHomeItemModels): public news, preboarding with its brand
 * selection, and open jobs. Signing in privately starts from the public news toolbar.
 */
public class PublicHomeActivity extends StandardHomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationManagerUtils.cancelAllNotification(this);
    }

    @Override
    public void onBackPressed() {

        // Back pops the child back stack of a visible fragment that has entries. Otherwise the
        // task moves to the background instead of the activity finishing.
        boolean condition = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                if (fragment.isAdded() && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    fragment.getChildFragmentManager().popBackStack();
                    condition = true;
                    break;
                }
            }
        }

        if (condition) {
            return;
        }
        moveTaskToBack(true);
    }
}
