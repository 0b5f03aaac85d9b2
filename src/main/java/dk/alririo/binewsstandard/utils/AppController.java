package dk.alririo.binewsstandard.utils;

import dk.alririo.common.views.Controller;

/**
 * The controller the news editor's fragments talk to through acceptOperation: 40 closes, 380
 * opens the category picker, 381 hands back the chosen source.
 */
public interface AppController extends Controller {
    int SELECT_TAG = 380;
    int TAG_SELECTED = 381;
}
