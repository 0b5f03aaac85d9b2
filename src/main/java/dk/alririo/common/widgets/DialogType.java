/*
 * Names five kinds of dialog.
 */
package dk.alririo.common.widgets;

public enum DialogType {
    WAIT,
    INFO,
    INFO_ERROR,
    CONFIRMATION,
    NO_INTERNET
}
