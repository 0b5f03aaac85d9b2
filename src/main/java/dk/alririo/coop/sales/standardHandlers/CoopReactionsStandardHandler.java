/*
 * Uses the base reactions handler as it is, with no overrides.
 */
package dk.alririo.coop.sales.standardHandlers;

import dk.alririo.bireactionstandardutils.interfaces.ReactionsStandardsApplicationHandler;

public class CoopReactionsStandardHandler extends ReactionsStandardsApplicationHandler {
}
