package dk.alririo.coop.sales;

import dk.alririo.bilogin.views.themes.BILoginThemeManager;

/**
 * The app's theme for the login screens (public mode); it keeps the base look.
 */
public class LoginThemeManager extends BILoginThemeManager {
}
