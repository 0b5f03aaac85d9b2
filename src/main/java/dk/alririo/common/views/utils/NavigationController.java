package dk.alririo.common.views.utils;

/**
 * Opens the app's main screens.
 */
public interface NavigationController {
    void goToLogin();

    void goToHomeScreen();

    void goToTermsAndConditions();

    void goToSettings();

    void goTo2StepAuth();
}
