/*
 * Lists the four repeat periods; RecurrenceDTO stores a value by its constant name when parceled.
 */
package dk.alririo.bitaskmanagement.services.model;

public enum RecurrenceType {

    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY;

}
