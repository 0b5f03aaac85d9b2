// Stand-in for the listener of the unserved library com.ahmadnemati:clickablewebview (not on Maven
// Central): the members the app calls, written from its callers.
package com.ahmadnemati.clickablewebview.listener;

/**
 * Told the address of the image the user tapped in the web view.
 */
public interface OnWebViewClicked {
    void onClick(String url);
}
