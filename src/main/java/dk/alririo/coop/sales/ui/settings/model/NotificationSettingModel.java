/*
 * Holds one shift-notification setting: an id, texts for display, a lead time whose non-zero value
 * marks it enabled, and a category. setup fills in the display texts of a given item from a day
 * count.
 */
package dk.alririo.coop.sales.ui.settings.model;

import android.content.Context;

import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.utils.CoopDateUtils;

public class NotificationSettingModel {
    public int id;
    public boolean isEnabled() {
        return timeBefore != 0;
    }
    public String name;
    public String description;
    public int timeBefore;
    public NewsCategoryModel category;

    /**
     * Writes to item, not to this, and leaves timeBefore alone. A value of 0 days gives the custom
     * label and no description; 2 days clears the name and builds the description from 2.
     */
    public void setup(Context context, NotificationSettingModel item, int dayBefore) {
        if (dayBefore == 0) {
            item.name = context.getResources().getString(R.string.schedule_settings_shift_notifications_custom);
            item.description = null;
        } else {
            item.name = null;

            item.description = CoopDateUtils.buildStringCustomNotifSettingsDescription(context, dayBefore);

        }
    }
}
