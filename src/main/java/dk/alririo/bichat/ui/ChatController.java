/*
 * Extends Controller with int result codes for screens and actions, and two acceptOperation
 * overloads. A receiver gets a code along with either a Parcelable and an update flag, or any
 * number of long values. The codes are plain ints, so a receiver that switches on resultType
 * cannot tell apart two constants that share a value.
 */
package dk.alririo.bichat.ui;

import android.os.Parcelable;

import dk.alririo.common.views.Controller;

public interface ChatController extends Controller {
    //new activity codes
    int GO_TO_SETTINGS = 354;
    int GO_TO_LOGOUT = 353;
    int SELECT_CONTACTS = 360;
    int SELECT_CONTACTS_COMPLETE = 361;
    int SELECT_SUGGESTION = 381;
    int SUGGESTION_SELECTED = 380;
    int CANCEL_SELECT_SUGGESTION = 382;

    int SELECT_STRATEGY_SUGGESTION = 384;

    int INSERT_MEASUREMENT = 390;
    int MANAGE_MEASUREMENT = 392;
    int VIEW_MEASUREMENT_VALUES = 393;
    int SAVE_CHART_SETTINGS = 394;
    int VIEW_DIARY = 395;

    int INSERT_DAILY_GOAL = 400;
    int INSERT_MISSION = 401;
    int MANAGE_DAILY_GOALS = 402;
    int VIEW_DAILY_GOAL_VALUES = 403;
    int VIEW_DAILY_GOAL_DETAILS = 404;
    int VIEW_MISSION_DETAILS = 405;
    int EDIT_DAILY_GOAL = 406;
    int EDIT_MISSION = 407;
    int INSERT_MISSION_SUBGOAL = 408;

    int SHOW_MIGRATION_STARTED = 409;


    /**
     * These codes use the 227–230 range, apart from the 353–409 block above.
     */
    int START_REORDERING_FRAGMENT = 227;
    int START_MY_PLAN_SHARE_FRAGMENT = 228;
    int START_GRAPH_SHARE_FRAGMENT = 229;

    int SHARE_MESSAGE_SCREEN = 230;


    /**
     * Used for results that carry one Parcelable object; update is passed through as given.
     */
    void acceptOperation(int resultType, Parcelable data, boolean update);

    /**
     * Varargs form: a caller may pass no longs, one, or an explicit long[].
     */
    void acceptOperation(int resultType, long... data);
}
