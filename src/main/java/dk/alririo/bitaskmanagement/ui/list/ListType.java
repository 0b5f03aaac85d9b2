/*
 * The two list categories, private and shared, that choose which task lists load.
 */
package dk.alririo.bitaskmanagement.ui.list;

public enum ListType {
    PRIVATE, SHARED;
}
