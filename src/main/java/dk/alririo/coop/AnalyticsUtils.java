/*
 * Reports login attempts and logoffs as named tracking events, each with a map of string segments.
 * Event names and segment keys come from string resources read through the application controller
 * singleton. The finished map goes to that controller's tracking manager.
 */
package dk.alririo.coop;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.R;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class AnalyticsUtils {

	public static void trackAnalyticsLoginAttempt (String failedReason, String type) {
		BaseApplicationController baseApplicationController = BaseApplicationController.getInstance ();
		// StringUtils.isEmpty counts both null and an empty string as no failure, so callers
		// report success by passing either one.
		boolean isSuccessful = StringUtils.isEmpty (failedReason);

		Map<String, String> segmentation = new HashMap<> ();
		String loginAttemptEvent = baseApplicationController.getString (R.string.countly_login_attempt_event);
		String successSegmentationText = baseApplicationController.getString (R.string.countly_login_attempt_event_success_segment);
		String loginTypeSegmentationText = baseApplicationController.getString (R.string.countly_login_attempt_event_type_segment);

		segmentation.put(successSegmentationText, String.valueOf(isSuccessful));
		segmentation.put(loginTypeSegmentationText, type);

		// The failure-reason key is added only for failed attempts. For example, reason "timeout"
		// with type "password" gives three entries: success "false", type "password" and the
		// reason "timeout". A null reason gives only the first two.
		if (!isSuccessful) {
			String failedReasonSegmentationText = baseApplicationController.getString (R.string.countly_login_attempt_event_failed_reason_segment);
			segmentation.put(failedReasonSegmentationText, failedReason);
		}

		baseApplicationController.getTrackingManager ().trackEventWithName (loginAttemptEvent, null, segmentation);
	}

	public static void trackAnalyticsLogoff (String reason) {
		BaseApplicationController baseApplicationController = BaseApplicationController.getInstance ();

		Map<String, String> segmentation = new HashMap<> ();
		String logOffEvent = baseApplicationController.getString (R.string.countly_settings_log_in_log_off_event);
		String reasonSegmentationText = baseApplicationController.getString (R.string.countly_settings_log_in_log_off_reason_segment);

		segmentation.put(reasonSegmentationText, reason);

		baseApplicationController.getTrackingManager ().trackEventWithName (logOffEvent, null, segmentation);
	}
}
