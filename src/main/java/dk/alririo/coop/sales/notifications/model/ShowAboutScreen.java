/*
 * Builds what a tap on this notification opens: the default notification activity, then the
 * settings screen, then the About content screen, stacked so that pressing back from About returns
 * through settings to the main activity. syncNotificationData is empty, so nothing is fetched
 * before the stack is built.
 */
package dk.alririo.coop.sales.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.biappstandard.ui.settings.SettingsActivity;
import dk.alririo.bicontent.ui.ContentScreenActivity;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;
import dk.alririo.coop.sales.R;

public class ShowAboutScreen extends BaseNotificationModel
{
    //region << Constructors >>
    public ShowAboutScreen( int notificationID )
    {
        super( notificationID );
    }
    //endregion

    //region << Methods >>

    @Override
    public void syncNotificationData(Context context)
    {

    }

    @Override
    public TaskStackBuilder getTaskStackBuilder( Context context )
    {
        Intent mainActivity = new Intent( context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity() );
        // NEW_TASK with CLEAR_TASK clears any existing task for this activity before it starts, so
        // the rebuilt stack replaces whatever the user had open.
        mainActivity.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Each intent gets the current time as its action, so intents built at different moments
        // do not compare equal and a PendingIntent made from them is not matched with an earlier
        // one.
        mainActivity.setAction( Long.toString( System.currentTimeMillis()) );
        Intent settingsActivity = new Intent( context, SettingsActivity.class );
        settingsActivity.setAction( Long.toString( System.currentTimeMillis() ));
        Intent contentActivity = new Intent( context, ContentScreenActivity.class );
        // The content screen reads which feature and element to show from these extras, and the
        // feature id comes from an integer resource.
        contentActivity.putExtra( "FEATURE_ID_KEY", context.getResources().getInteger( R.integer.about_content_feature_id ) );
        contentActivity.putExtra( "ELEMENT_KEY_KEY", "ABOUT" );
        contentActivity.setAction( Long.toString( System.currentTimeMillis() ));

        // Create the TaskStackBuilder and add the intents, which inflate the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // This also adds any parent activities declared for the main activity, and the last intent
        // added, the About screen, ends up on top.
        stackBuilder.addNextIntentWithParentStack(mainActivity);
        stackBuilder.addNextIntent( settingsActivity );
        stackBuilder.addNextIntent( contentActivity );

        return stackBuilder;
    }

    //endregion
}
