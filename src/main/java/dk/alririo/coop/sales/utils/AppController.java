/*
 * Adds integer codes to the Controller type; each name here has its own value, and a new code has
 * to avoid the existing values to stay distinguishable.
 */
package dk.alririo.coop.sales.utils;

import dk.alririo.common.views.Controller;

public interface AppController extends Controller {
    public static final int GO_TO_LOGOUT = 353;
    public static final int GO_TO_SETTINGS = 354;
    public static final int GO_TO_ACCOUNT = 360;
    public static final int HANDLE_NOTIFICATION = 370;
    public static final int SELECT_TAG = 380;
    public static final int TAG_SELECTED = 381;
    public static final int START_REORDERING_FRAGMENT = 227;
    public static final int START_MY_PLAN_SHARE_FRAGMENT = 228;
    public static final int START_GRAPH_SHARE_FRAGMENT = 229;
    public static final int SHARE_MESSAGE_SCREEN = 230;
}
