/*
 * Holds preboarding constants, all inherited from AppConstants; the private constructor stops
 * outside instantiation.
 */
package dk.alririo.coop.sales.preboarding.utils;

import dk.alririo.common.utils.AppConstants;

public class PreboardingConstants extends AppConstants {
    private PreboardingConstants(){

    }
}
