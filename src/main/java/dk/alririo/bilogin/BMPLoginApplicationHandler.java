/*
 * Supplies the login flow: it finds its handler through the registered feature controllers and
 * reads business and solution ids from integer resources. It also gives the password rule and a
 * lazily built theme manager, and routes login and terms steps to BMPLoginActivity or the terms
 * screen. getInstance works only after a BMPLoginFeatureController has been registered with the
 * application controller.
 */
package dk.alririo.bilogin;

import android.content.Context;
import android.content.Intent;

import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.activities.BMPLoginActivity;
import dk.alririo.bilogin.views.fragments.BaseLoginFragment;
import dk.alririo.bilogin.views.themes.BILoginThemeManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;

public abstract class BMPLoginApplicationHandler extends BaseLoginApplicationHandler {
    /**
     * Cached apart from the base class's instance and filled only on the first successful
     * getInstance call.
     */
    private static BMPLoginApplicationHandler instance = null;

    protected BILoginThemeManager themeManager = null;

    public abstract boolean allowCreateAccount();

    public static BMPLoginApplicationHandler getInstance() {
        if (instance == null) {
            // Check in controllers
            for (BaseFeatureController controller : BaseApplicationController.getInstance().getFeatureControllers()) {
                if (controller instanceof BMPLoginFeatureController) {
                    instance = ((BMPLoginFeatureController) controller).getHandler();
                }
            }
            if (instance == null) throw new RuntimeException("ApplicationController.initFeatures must init BMPLoginApplicationHandler");
        }
        return instance;
    }

    public int getBusinessId(Context context)
    {
        return context.getResources().getInteger(R.integer.businessId);
    }

    public int getSolutionId(Context context) {
        return context.getResources().getInteger(R.integer.solutionId);
    }

    public String getPasswordRegExpressionValidation()
    {
        // Needs at least eight characters, a digit or non-word character, an uppercase and a
        // lowercase letter, and a first character that is not a dot or newline. For example,
        // Abcdefg1 matches, while abcdefg1 fails for lack of an uppercase letter.
        return "(?=^.{8,}$)((?=.*\\d)|(?=.*\\W+))(?![.\\n])(?=.*[A-Z])(?=.*[a-z]).*$";
    }

    public BILoginThemeManager getBILoginThemeManager()
    {
        // Built on first use and then reused for as long as this handler lives.
        if (themeManager == null)
        {
            this.themeManager = new BILoginThemeManager();
        }
        return themeManager;
    }

    @Override
    public Class getLoginActivityClass() {
        return BMPLoginActivity.class;
    }

    @Override
    public Intent getLoginActivityIntent(BaseActivity baseActivity, Serializable notificationData)
    {
        Intent intent = new Intent(baseActivity, BMPLoginActivity.class);
        // Stored under NOTIFICATION_DATA_KEY, unlike the DATA_KEY name used by the base handler's
        // intents.
        intent.putExtra("NOTIFICATION_DATA_KEY", notificationData);
        return intent;
    }

    @Override
    public void onDoLogin(BaseActivity baseActivity, boolean isShowSplash)
    {
        Intent intent = new Intent(baseActivity, BMPLoginActivity.class);
        // From the splash screen, the new and cleared task leaves the login screen as the only
        // activity. Otherwise it goes on top of the current stack. In both cases the calling
        // activity is finished.
        if (isShowSplash)
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        baseActivity.startActivityWithAnimation(intent, BaseActivity.AnimationType.NONE);
        baseActivity.finish();
    }

    @Override
    public void onLoggedInSuccessfulWaitForTermsAccept(BaseActivity baseActivity, Serializable notificationData) {
        // Without notification data the terms screen opens for a result with request code
        // TERMS_AND_CONDITIONS. With data, terms are skipped and the notification flow starts.
        if (notificationData == null)
            baseActivity.startActivityForResultWithAnimation(getTermsActivityIntent(baseActivity), BaseLoginFragment.TERMS_AND_CONDITIONS, BaseActivity.AnimationType.NONE);
        else
            onLoggedInAndContinueWithNotification(baseActivity, notificationData);
    }
}
