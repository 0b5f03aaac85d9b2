package dk.alririo.bilogin.views.themes;

/**
 * Login screens whose logo the theme sets up.
 */
public interface IBaseLoginFragmentUI {
    void setupScreenLogo();
}
