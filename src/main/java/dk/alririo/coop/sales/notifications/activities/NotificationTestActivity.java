/*
 * Debug screen whose onButtonClick handler branches on the id of the clicked view. The first test
 * button fills a RapShift with sample store and shift text and launches
 * NotificationHandlerActivity through a TaskStackBuilder, passing the shift under the "DATA_KEY"
 * extra. The second test button puts payload, notificationType and itemId strings into a Bundle
 * and wraps it in a RemoteMessage. A click from any other view is only logged.
 */
package dk.alririo.coop.sales.notifications.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.biappstandard.ui.startup.NotificationHandlerActivity;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapShift;

public class NotificationTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(dk.alririo.coop.sales.R.layout.activity_test_notification);
    }

    public void onButtonClick(View v) {
        Log.d("Test", "onBtnClick");
        int id = v.getId();
        if (id == R.id.buttonTest1) {
            RapShift shift = new RapShift();
            shift.storeId = "My shift store ID 5";
            shift.store = "My work store";
            shift.shiftStart = "8:00 March 26th";
            shift.shiftEnd = "16:00 March 26th";

            Intent intent = new Intent(this, NotificationHandlerActivity.class);
            intent.putExtra("DATA_KEY", shift);
            // startActivities launches the stacked intents as a new task; with this single intent,
            // that task holds only NotificationHandlerActivity.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            taskStackBuilder.addNextIntent(intent);
            taskStackBuilder.startActivities();

        } else if (id == R.id.buttonTest2) {
            Bundle b = new Bundle();
            b.putString("payload", "my payload");
            b.putString("notificationType", "remainderCustomized");
            b.putString("itemId", "006122");
            new RemoteMessage(b);

        } else {
            Log.d("Test", "onBtnClick no ID found");

        }


    }


}
