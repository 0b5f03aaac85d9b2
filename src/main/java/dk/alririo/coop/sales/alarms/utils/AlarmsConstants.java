/*
 * Holds intent key strings for the alarms module on top of the shared AppConstants. The private
 * constructor prevents instantiation.
 */
package dk.alririo.coop.sales.alarms.utils;

import dk.alririo.common.utils.AppConstants;

public class AlarmsConstants extends AppConstants {

    // INTENT KEYS
    public static final String SHOW_ALARM_DETAILS = "newAlarmItem";
    public static final String SHOW_ALARMS_LIST = "SHOW_ALARMS_LIST";
    public static final String ALARM_ADAPTER_INTEREST_KEY = "alarm_category";

    private AlarmsConstants() {
        //avoid instantiating
    }

}
