/*
 * Groups open-jobs constants; all values come from `AppConstants`, and the private constructor
 * blocks instances.
 */
package dk.alririo.coop.sales.openjobs.utils;

import dk.alririo.common.utils.AppConstants;

public class OpenJobsConstants extends AppConstants {

    private OpenJobsConstants() {
        // private constructor
    }
}
