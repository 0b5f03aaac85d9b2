package dk.alririo.common.views.listUtils;

/**
 * Where a list is kept scrolled to.
 */
public enum ListPosition {
    Top,
    Bottom,
    Current,
    None
}
