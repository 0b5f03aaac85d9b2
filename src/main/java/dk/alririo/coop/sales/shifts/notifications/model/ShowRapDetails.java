/*
 * Notification model that, when a shift notification is opened, builds a two-level back stack: the
 * app's default notification activity with the shift-list action, and on top of it the shift
 * details screen for one day. The day is the shift start carried by the notification, or today
 * when none was given. Shift data comes from rapItemDTO, which syncNotificationData loads for the
 * feature. If that load never ran or failed, the details screen gets only the date, without a week
 * number or shifts.
 */
package dk.alririo.coop.sales.shifts.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;
import dk.alririo.coop.sales.shifts.data.SyncRapManager;
import dk.alririo.coop.sales.shifts.data.dto.RapDayDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapDetailsItemDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapItemDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapWeekDTO;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity;

import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

public class ShowRapDetails extends BaseNotificationModel {

	private RapItemDTO rapItemDTO;

	/**
	 * Filled by the notification handler from the payload; a shiftStartTimestamp of 0 means the
	 * shift start is unknown.
	 */
	public long featureId;
	public String store;
	public long shiftStartTimestamp;

	public ShowRapDetails(int notificationId) {
		super(notificationId);
	}

	@Override
	public TaskStackBuilder getTaskStackBuilder(Context context) {
		Intent intent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
		intent.putExtra("notificationAction", "newRapListAction");
		// A unique action each time keeps intents that differ only in their extras from matching
		// an earlier PendingIntent.
		intent.setAction(Long.toString(System.currentTimeMillis()));
		// Adds the back stack
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		stackBuilder.addNextIntent(intent);

		Date date;
		if (shiftStartTimestamp > 0) {
			date = new Date(shiftStartTimestamp);
		} else {
			date = new Date();
		}


		RapDetailsItemDTO rapDetailsItemDTO = new RapDetailsItemDTO();
		rapDetailsItemDTO.date = date;

		boolean dateFound = false;
		// Scans the weeks, then their days, for the first day on the same calendar day as date; a
		// match replaces the defaults with the week number, shifts and stored day date, and the
		// flag also breaks the outer loop.
		if (rapItemDTO != null && rapItemDTO.weeks != null) {
			for (RapWeekDTO weekDTO : rapItemDTO.weeks) {
				if (weekDTO.days != null) {
					for (RapDayDTO dayDTO : weekDTO.days) {
						if (dayDTO.date != null && DateUtils.isSameDay(date, dayDTO.date)) {
							rapDetailsItemDTO.weekNumber = weekDTO.week;
							rapDetailsItemDTO.shifts = dayDTO.shifts;
							rapDetailsItemDTO.date = dayDTO.date;
							dateFound = true;
							break;
						}
					}
				}
				if (dateFound) {
					break;
				}
			}
		}

		// Without a matching day, this intent still carries the item, holding only the chosen
		// date.
		Intent intent2 = new Intent(context, RapDetailsActivity.class);
		intent2.putExtra(RapDetailsActivity.EXTRA_KEY_SHIFT, rapDetailsItemDTO);
		intent2.putExtra("featureId", featureId);
		intent2.setAction(Long.toString(System.currentTimeMillis()));
		// Adds the back stack

		stackBuilder.addNextIntent(intent2);
		return stackBuilder;
	}

	@Override
	public void syncNotificationData(Context context) {
		try {
			// Any failure leaves rapItemDTO unchanged, so the stack is still built, with details
			// that hold only the date.
			rapItemDTO = SyncRapManager.getInstance().getRapItem(featureId);
		} catch (Exception ignored) {
		}
	}
}
