/*
 * Styles fragment screens through overloads of applyTheme, one per UI interface, each reading
 * views through that interface's getters and colouring them with the application primary colour,
 * white or the BIColor content background. The class holds no state. The overload is chosen at
 * compile time from the argument's declared type, so a fragment implementing several of these
 * interfaces must be passed with the intended type. The overloads for IBaseLoginFragmentUI,
 * IChangePasswordEmailFragmentUI and IChangePasswordNewPasswordFragmentUI leave the views
 * unchanged.
 */
package dk.alririo.bilogin.views.themes;

import android.content.Context;
import android.graphics.Color;

import dk.alririo.bilogin.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;

public class BILoginThemeManager
{
    public BILoginThemeManager()
    {
    }

    //region Apply Theme

    public void applyTheme(IBaseLoginFragmentUI fragmentUI)
    {
    }

    /**
     * Sets the content background and tints the existing backgrounds of the cancel and next
     * buttons white.
     */
    public void applyTheme(IBaseLoginWizzardFragmentUI fragmentUI)
    {
        int primaryColor = BaseApplicationController.getInstance().getColorPrimary();

        fragmentUI.getMainLayout().setBackgroundColor(BIColor.contentBackground());

        //-- Buttons
        fragmentUI.getCancelButton().setBackground(AppUtils.getColoredDrawable(fragmentUI.getCancelButton().getBackground(), Color.WHITE));
        fragmentUI.getNextButton().setBackground(AppUtils.getColoredDrawable(fragmentUI.getNextButton().getBackground(), Color.WHITE));
    }

    public void applyTheme(IBMPLoginFragmentUI fragmentUI)
    {
        fragmentUI.getMainLayout().setBackgroundColor(BIColor.contentBackground());
    }

    // New Password Fragment
    public void applyTheme(INewPasswordFragmentUI fragmentUI) {
        // The application context is needed to load the password_white drawable from resources for
        // each field's icon.
        Context context = BaseApplicationController.getInstance();
        int primaryColor = BaseApplicationController.getInstance().getColorPrimary();

        fragmentUI.getOldPasswordEditText().setTextColor(primaryColor);
        fragmentUI.getOldPasswordEditText().setBackground(AppUtils.getColoredDrawable( fragmentUI.getOldPasswordEditText().getBackground(), primaryColor));
        // setCompoundDrawables draws the drawable within the bounds it already has; only the left
        // slot is filled and the other three are cleared with null.
        fragmentUI.getOldPasswordEditText().setCompoundDrawables( AppUtils.getColoredDrawable(context.getResources().getDrawable(R.drawable.password_white), primaryColor), null, null, null);

        fragmentUI.getNewPasswordEditText().setTextColor(primaryColor);
        fragmentUI.getNewPasswordEditText().setBackground(AppUtils.getColoredDrawable(fragmentUI.getOldPasswordEditText().getBackground(), primaryColor));
        fragmentUI.getNewPasswordEditText().setCompoundDrawables( AppUtils.getColoredDrawable(context.getResources().getDrawable(R.drawable.password_white), primaryColor), null, null, null);

        fragmentUI.getNewPasswordConfirmEditText().setTextColor(primaryColor);
        fragmentUI.getNewPasswordConfirmEditText().setBackground(AppUtils.getColoredDrawable(fragmentUI.getOldPasswordEditText().getBackground(), primaryColor));
        fragmentUI.getNewPasswordConfirmEditText().setCompoundDrawables( AppUtils.getColoredDrawable(context.getResources().getDrawable(R.drawable.password_white), primaryColor), null, null, null);
    }

    // Change Password Code Fragment
    public void applyTheme(IChangePasswordCodeFragmentUI fragmentUI) {
        // All four pin fields get the same primary text colour, and the layout gets the content
        // background.
        int colorPrimary = BaseApplicationController.getInstance().getColorPrimary();

        fragmentUI.getMainLayout().setBackgroundColor(BIColor.contentBackground());

        fragmentUI.getPinEditText1().setTextColor(colorPrimary);
        fragmentUI.getPinEditText2().setTextColor(colorPrimary);
        fragmentUI.getPinEditText3().setTextColor(colorPrimary);
        fragmentUI.getPinEditText4().setTextColor(colorPrimary);
    }

    //endregion

    public void applyTheme(IChangePasswordEmailFragmentUI fragmentUI) {

    }

    public void applyTheme(IChangePasswordNewPasswordFragmentUI fragmentUI) {
    }
}
