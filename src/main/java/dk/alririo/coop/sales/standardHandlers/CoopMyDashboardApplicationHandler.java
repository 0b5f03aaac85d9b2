/*
 * Builds the ordered list of rows for the personal dashboard. Feature ids are read from integer
 * resources, and a Realm lookup decides whether the user holds READ permission on four of those
 * features. Rows wrapping one or two blocks are then appended in a fixed order. Greeting, news,
 * task management and success factors rows are added on every call. KPI, alarms, shifts and
 * onboarding rows depend on the permission checks, and the open-activities row also needs the
 * manager flag. The list order matches the order of the add calls.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.app.Activity;
import android.view.View;

import dk.alririo.bimydashboard.interfaces.MyDashboardApplicationHandler;
import dk.alririo.bimydashboard.ui.widgets.GreetingMyDashboardBlock;
import dk.alririo.binewsstandard.ui.dashboard.NewsMyDashboardBlock;
import dk.alririo.bionboarding.ui.dashboard.OnboardingMyDashboardBlock;
import dk.alririo.bitaskmanagement.ui.dashboard.TaskManagementMyDashboardBlock;
import dk.alririo.common.widgets.blocks.dasboard.DoubleColumnLineBlock;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.alarms.ui.dasboard.AlarmsMyDashboardBlock;
import dk.alririo.coop.sales.data.models.RoleEntityPermissionModel;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.shifts.ui.dashboard.OpenActivitiesMyDashboardBlock;
import dk.alririo.coop.sales.shifts.ui.dashboard.ShiftsMyDashboardBlock;
import dk.alririo.coop.sales.successfactors.ui.dashboard.SuccessFactorsMyDashboardBlock;
import dk.alririo.coop.sales.ui.main.dashboard.KpiMyDashboardBlock;

import io.realm.Realm;

import java.util.ArrayList;

public class CoopMyDashboardApplicationHandler extends MyDashboardApplicationHandler {


	@Override
	public ArrayList<View> getMyDashboardWidgets(Activity context) {
		ArrayList<View> widgets = new ArrayList<>();
		// One variable is reused for every row; it is reassigned before each add, so no row
		// carries over into the next.
		DoubleColumnLineBlock blockLeft;
		int minKaedeClassId = context.getResources().getInteger(R.integer.min_kaede_id);
		int onboardingFeatureId = context.getResources().getInteger(R.integer.onboarding_feature_id);
		int alarmsFeatureId = context.getResources().getInteger(R.integer.alarms_feature_id);
		int rapFeatureId = context.getResources().getInteger(R.integer.rap_feature_id);
		int sfFeatureId = context.getResources().getInteger(R.integer.feed_success_factors_id);
		int kpiFeatureId = context.getResources().getInteger(R.integer.kpi_feature_id);
		boolean hasPermission;
		boolean hasAlarmsPermission;
		boolean hasRapPermission;
		boolean hasKpiPermission;
		// Try-with-resources closes the Realm once the four counts are done. The results are plain
		// booleans, so they stay usable after the close.
		try (Realm realm = ApplicationController.getInstance().getRealm()) {
			// A feature counts as permitted when at least one row matches type FEATURE, the
			// feature id and value READ. Duplicate rows still give the same true, and rows with
			// any other permission value do not count.
			hasPermission = realm.where(RoleEntityPermissionModel.class)
					.equalTo("entityType", "FEATURE")
					.equalTo("entityId", onboardingFeatureId)
					.equalTo("permissionValue", "READ")
					.count() > 0;
			hasAlarmsPermission = realm.where(RoleEntityPermissionModel.class)
					.equalTo("entityType", "FEATURE")
					.equalTo("entityId", alarmsFeatureId)
					.equalTo("permissionValue", "READ")
					.count() > 0;
			hasRapPermission = realm.where(RoleEntityPermissionModel.class)
					.equalTo("entityType", "FEATURE")
					.equalTo("entityId", rapFeatureId)
					.equalTo("permissionValue", "READ")
					.count() > 0;
			hasKpiPermission = realm.where(RoleEntityPermissionModel.class)
					.equalTo("entityType", "FEATURE")
					.equalTo("entityId", kpiFeatureId)
					.equalTo("permissionValue", "READ")
					.count() > 0;
		}
		// The shared standard handler is cast to CoopStandardApplicationHandler, and a
		// ClassCastException follows if it is another type. The logistics flag picks which of two
		// string resources becomes the news title.
		String newsToolbarTitle = ((CoopStandardApplicationHandler) CoopStandardApplicationHandler.getInstance()).isLogistik() ? context.getResources().getString(R.string.burgerMenuMinKaedeSettings_forLogistik) : context.getResources().getString(R.string.burgerMenuMinKaedeSettings);

		// Passing null as the second block leaves that row with a single block.
		blockLeft = new DoubleColumnLineBlock(context, new GreetingMyDashboardBlock(context), null);
		widgets.add(blockLeft);
		blockLeft = new DoubleColumnLineBlock(context, new NewsMyDashboardBlock(context, minKaedeClassId, newsToolbarTitle), null);
		widgets.add(blockLeft);

		if (hasKpiPermission) {
			blockLeft = new DoubleColumnLineBlock(context, new KpiMyDashboardBlock(context, kpiFeatureId, context.getResources().getString(R.string.kpi_label)), null);
			widgets.add(blockLeft);
		}

		// Worked cases: with alarms and schedule permission, one row pairs alarms with shifts.
		// With alarms only, alarms stand alone. With schedule permission only, no shifts block is
		// added here at all.
		if (hasAlarmsPermission) {
			if (hasRapPermission) {
				blockLeft = new DoubleColumnLineBlock(context, new AlarmsMyDashboardBlock(context, alarmsFeatureId, context.getResources().getString(R.string.alerts_screen_title)), new ShiftsMyDashboardBlock(context, rapFeatureId, context.getResources().getString(R.string.schedule_label)));
				widgets.add(blockLeft);
			} else {
				blockLeft = new DoubleColumnLineBlock(context, new AlarmsMyDashboardBlock(context, alarmsFeatureId, context.getResources().getString(R.string.alerts_screen_title)), null);
				widgets.add(blockLeft);
			}
		}

		if (hasRapPermission ) {
			// Open activities need both the schedule feature permission and the manager flag from
			// user preferences.
			if(UserPreferences.getInstance().isManager()) {
				blockLeft = new DoubleColumnLineBlock(context, new OpenActivitiesMyDashboardBlock(context, context.getResources().getString(R.string.openActivitiesLabel)), null);
				widgets.add(blockLeft);
			}
		}

		// Task management is added without any permission check, using its feature id straight
		// from resources.
		blockLeft = new DoubleColumnLineBlock(context,
				new TaskManagementMyDashboardBlock(context, context.getResources().getInteger(R.integer.task_management_feature_id),
						context.getResources().getString(R.string.taskManagementDashboardTitle)), null);
		widgets.add(blockLeft);
		// With onboarding permission, onboarding takes the first slot and success factors the
		// second. Without it, success factors moves into the first slot alone.
		if (hasPermission) {
			blockLeft = new DoubleColumnLineBlock(context, new OnboardingMyDashboardBlock(context, onboardingFeatureId, context.getResources().getString(R.string.onboarding_card_name)), new SuccessFactorsMyDashboardBlock(context, sfFeatureId, context.getResources().getString(R.string.successfactors_label)));
			widgets.add(blockLeft);
		} else {
			blockLeft = new DoubleColumnLineBlock(context, new SuccessFactorsMyDashboardBlock(context, sfFeatureId, context.getResources().getString(R.string.successfactors_label)),null);
			widgets.add(blockLeft);
		}

		return widgets;
	}
}
