/*
 * Builds the pages of an onboarding flow as IntroStep values. Each page carries an integer id from
 * the constants below, plus string and drawable resource ids for its title, text, two buttons and
 * image. The welcome and explore factories return fixed pages, while getBiometricsIntroSteps
 * checks the device and the stored app preference to pick at most one biometric page. The nested
 * IntroStep subclasses differ from the base class only in the fragment getFragmentInstance creates
 * and in having their own Parcelable CREATOR, so a step restored from a parcel comes back as the
 * same subclass and opens the same screen.
 */
package dk.alririo.bmp.biintroflow.ui.intro;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import dk.alririo.bmp.biintroflow.R;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;
import dk.alririo.bmp.biometric.BiometricUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.preferences.CommonPreferences;

import java.util.ArrayList;

/**
 * Has only static members, and each factory call builds a new step object, so callers never
 * receive a shared instance from here.
 */
public class IntroFlowProvider {

    // Biometric hardware is present, but not enrolled on the device yet.
    public static final int ENABLE_BIOMETRICS_ON_DEVICE = 1;

    // Hardware option is enabled on the device, but not in the app.
    public static final int BIOMETRICS_DISABLED_IN_APP = 2;

    // Asks the user to enable notifications.
    public static final int ENABLE_NOTIFICATIONS = 3;

    // Welcome info.
    public static final int WELCOME_INFO = 4;

    // Explore info.
    public static final int EXPLORE_INFO = 5;

    // Biometrics are enabled both on the device and in the app.
    public static final int BIOMETRICS_ENABLED_IN_APP = 6;

    /**
     * Picked by getBiometricsIntroSteps when a sensor exists but nothing is enrolled; it opens
     * EnableBiometricsOnDeviceIntroFlowFragment rather than the generic fragment.
     */
    public static IntroStep getEnableBiometricsOnDeviceIntroStep() {
        return new EnableBiometricsOnDeviceIntroStep();
    }

    public static IntroStep getBiometricsDisabledInAppIntroStep() {
        return new BiometricsDisabledInAppIntroStep();
    }

    public static IntroStep getBiometricsEnabledInAppIntroStep() {
        return new BiometricsEnabledInAppIntroStep();
    }

    public static IntroStep getEnableNotificationsIntroStep() {
        return new EnableNotificationsIntroStep();
    }

    /**
     * A plain IntroStep, so getFragmentInstance falls back to the generic IntroFlowFragment; the
     * id WELCOME_INFO, which the adapter logs, is what tells this page apart from the explore page
     * of the same class.
     */
    public static IntroStep getWelcomeIntroStep() {
        return new IntroStep(
                WELCOME_INFO,
                R.string.introFlowStepWelcomeTitle,
                R.string.introFlowStepWelcomeDescription,
                R.string.empty_message,
                R.string.introFlowStepWelcomePrimaryButton,
                R.drawable.ic_introflow_welcome);
    }

    /**
     * Same shape as the welcome step, with EXPLORE_INFO as id and its own title, text, button
     * label and image.
     */
    public static IntroStep getExploreIntroStep() {
        return new IntroStep(
                EXPLORE_INFO,
                R.string.introFlowStepExploreTitle,
                R.string.introFlowStepExploreDescription,
                R.string.empty_message,
                R.string.introFlowStepExplorePrimaryButton,
                R.drawable.ic_introflow_explore);
    }

    /**
     * Returns a list with zero or one element: empty when BiometricUtils reports no supported
     * hardware, otherwise exactly one biometric step. For example, hardware present but nothing
     * enrolled gives [EnableBiometricsOnDeviceIntroStep]; hardware enrolled with the preference
     * false gives [BiometricsDisabledInAppIntroStep]; with the preference true it gives
     * [BiometricsEnabledInAppIntroStep].
     */
    public static ArrayList<IntroStep> getBiometricsIntroSteps() {
        final ArrayList<IntroStep> biometricSteps = new ArrayList<>();

        boolean hardwareAvailable;
        // The false defaults cover the branches that never assign these; they are only read inside
        // the nested ifs below.
        boolean hardwareEnrolled = false;
        boolean appEnabled = false;

        // The application singleton serves as the Context for both BiometricUtils checks.
        BaseApplicationController context = BaseApplicationController.getInstance();

        hardwareAvailable = BiometricUtils.isHardwareSupported(context);

        if (hardwareAvailable) {
            // Enrollment is only queried once hardware support is confirmed.
            hardwareEnrolled = BiometricUtils.isBiometricEnabledOnDevice(context);

            if (hardwareEnrolled) {
                // The app preference is read only when the device has biometrics enrolled, so it
                // cannot change the result in any other case.
                appEnabled = CommonPreferences.getInstance().getBiometricsEnabled();
                if (!appEnabled) {
                    biometricSteps.add(getBiometricsDisabledInAppIntroStep());
                } else {
                    biometricSteps.add(getBiometricsEnabledInAppIntroStep());
                }
            } else {
                // user needs to visit biometric settings
                biometricSteps.add(getEnableBiometricsOnDeviceIntroStep());
            }
        }

        return biometricSteps;
    }

    ///Implementations of IntroSteps.

    public static class EnableBiometricsOnDeviceIntroStep extends IntroStep {

        /**
         * The left button gets the not-now label and the right button the primary action; the
         * image is shared with the other biometric steps.
         */
        public EnableBiometricsOnDeviceIntroStep() {
            super(
                    ENABLE_BIOMETRICS_ON_DEVICE,
                    R.string.introFlowStepEnableBiometricsTitle,
                    R.string.introFlowStepEnableBiometricsNotEnrolledDescription,
                    R.string.btn_title_not_now,
                    R.string.introFlowStepNotificationsPrimaryButton,
                    R.drawable.ic_introflow_biometrics);
        }

        /**
         * Android looks up CREATOR on the class that was written, so this subclass CREATOR makes
         * unparcelling rebuild an EnableBiometricsOnDeviceIntroStep rather than a plain IntroStep,
         * and the restored step still opens its own fragment.
         */
        public static final Parcelable.Creator<EnableBiometricsOnDeviceIntroStep> CREATOR = new Parcelable.Creator<EnableBiometricsOnDeviceIntroStep>() {
            public EnableBiometricsOnDeviceIntroStep createFromParcel(Parcel p) {
                return new EnableBiometricsOnDeviceIntroStep(p);
            }

            public EnableBiometricsOnDeviceIntroStep[] newArray(int size) {
                return new EnableBiometricsOnDeviceIntroStep[size];
            }
        };

        /**
         * Leaves all reads to IntroStep(Parcel); the subclass adds no state, so its parcel layout
         * is the same as the base class.
         */
        protected EnableBiometricsOnDeviceIntroStep(Parcel parcel) {
            super(parcel);
        }

        /**
         * Passes itself to the fragment so the screen can read its title, text, button and image
         * resource ids.
         */
        @Override
        public Fragment getFragmentInstance() {
            return EnableBiometricsOnDeviceIntroFlowFragment.newInstance(this);
        }
    }

    public static class BiometricsDisabledInAppIntroStep extends IntroStep {

        /**
         * Chosen when the device has biometrics enrolled but the stored preference has them off.
         */
        public BiometricsDisabledInAppIntroStep() {
            super(
                    BIOMETRICS_DISABLED_IN_APP,
                    R.string.introFlowStepEnableBiometricsTitle,
                    R.string.introFlowStepEnableBiometricsDescription,
                    R.string.introFlowStepEnableBiometricsSecondaryButton,
                    R.string.introFlowStepEnableBiometricsPrimaryButton,
                    R.drawable.ic_introflow_biometrics);
        }

        /**
         * As with the other subclass CREATORs, unparcelling yields this type and therefore
         * BiometricsDisabledInAppIntroFlowFragment.
         */
        public static final Parcelable.Creator<BiometricsDisabledInAppIntroStep> CREATOR = new Parcelable.Creator<BiometricsDisabledInAppIntroStep>() {
            public BiometricsDisabledInAppIntroStep createFromParcel(Parcel p) {
                return new BiometricsDisabledInAppIntroStep(p);
            }

            public BiometricsDisabledInAppIntroStep[] newArray(int size) {
                return new BiometricsDisabledInAppIntroStep[size];
            }
        };

        protected BiometricsDisabledInAppIntroStep(Parcel parcel) {
            super(parcel);
        }

        @Override
        public Fragment getFragmentInstance() {
            return BiometricsDisabledInAppIntroFlowFragment.newInstance(this);
        }
    }

    public static class BiometricsEnabledInAppIntroStep extends IntroStep {

        /**
         * Chosen when both device enrollment and the app preference are on.
         */
        public BiometricsEnabledInAppIntroStep() {
            super(
                    BIOMETRICS_ENABLED_IN_APP,
                    R.string.introflow_step_biometrics_enabled_title,
                    R.string.introFlowStepBiometricsEnabledDescription,
                    R.string.introflow_step_biometrics_enabled_primary_button,
                    R.string.introflow_step_biometrics_enabled_secondary_button,
                    R.drawable.ic_introflow_biometrics);
        }

        /**
         * Keeps the subclass type across parcelling, so the restored step still creates
         * BiometricsEnabledInAppIntroFlowFragment.
         */
        public static final Parcelable.Creator<BiometricsEnabledInAppIntroStep> CREATOR = new Parcelable.Creator<BiometricsEnabledInAppIntroStep>() {
            public BiometricsEnabledInAppIntroStep createFromParcel(Parcel p) {
                return new BiometricsEnabledInAppIntroStep(p);
            }

            public BiometricsEnabledInAppIntroStep[] newArray(int size) {
                return new BiometricsEnabledInAppIntroStep[size];
            }
        };

        protected BiometricsEnabledInAppIntroStep(Parcel parcel) {
            super(parcel);
        }

        @Override
        public Fragment getFragmentInstance() {
            return BiometricsEnabledInAppIntroFlowFragment.newInstance(this);
        }
    }

    public static class EnableNotificationsIntroStep extends IntroStep {

        /**
         * Not produced by getBiometricsIntroSteps; callers add it to a flow through
         * getEnableNotificationsIntroStep.
         */
        public EnableNotificationsIntroStep() {
            super(
                    ENABLE_NOTIFICATIONS,
                    R.string.introFlowStepNotificationsTitle,
                    R.string.introFlowStepNotificationsDescription,
                    R.string.introFlowStepNotificationsSecondaryButton,
                    R.string.introFlowStepNotificationsPrimaryButton,
                    R.drawable.ic_introflow_notifications);
        }

        /**
         * Keeps the subclass type across parcelling, so the restored step still creates
         * EnableNotificationsIntroFlowFragment.
         */
        public static final Parcelable.Creator<EnableNotificationsIntroStep> CREATOR = new Parcelable.Creator<EnableNotificationsIntroStep>() {
            public EnableNotificationsIntroStep createFromParcel(Parcel p) {
                return new EnableNotificationsIntroStep(p);
            }

            public EnableNotificationsIntroStep[] newArray(int size) {
                return new EnableNotificationsIntroStep[size];
            }
        };

        protected EnableNotificationsIntroStep(Parcel parcel) {
            super(parcel);
        }

        @Override
        public Fragment getFragmentInstance() {
            return EnableNotificationsIntroFlowFragment.newInstance(this);
        }
    }

}
