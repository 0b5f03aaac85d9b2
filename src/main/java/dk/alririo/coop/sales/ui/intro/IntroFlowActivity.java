/*
 * Drives a three-step intro flow, showing one IntroFlowFragment per step and keeping the current
 * IntroStep in line with the fragment back stack. onPostCreate chooses the first step from whether
 * an ad brand is stored. changeStep moves forward by adding a new fragment, or backward through
 * onBackPressed, which also decrements the step. The step number is saved to and read back from
 * the instance state, and advanceToNextActivity opens HomeActivity as a fresh task once the flow
 * ends.
 */
package dk.alririo.coop.sales.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.R;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.main.HomeActivity;

public class IntroFlowActivity extends BaseActivity {

    public static final String INTRO_STEP_KEY = "INTRO_STEP_KEY";

    private IntroFlowFragment currentIntroFlowFragment;
    private IntroStep step;

    private void setStep(IntroStep step) {
        this.step = step;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The step is null until onPostCreate sets it, so nothing is saved then; a later restore
        // reads the default -1, which maps to null.
        if (step != null) {
            outState.putInt(INTRO_STEP_KEY, step.getStep());
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The fragments are restored by the system; only the step needs to be restored.
            setStep(IntroStep.fromStep(savedInstanceState.getInt(INTRO_STEP_KEY, -1)));
            return;
        }

        // With an ad brand already stored, both brand steps are skipped and the flow starts at tag
        // selection; otherwise it starts at the favourite brand.
        IntroStep firstIntroStep = IntroStep.TAGS_SELECTION;

        if (TextUtils.isEmpty(UserPreferences.getInstance().getAdBrand())){
            firstIntroStep = IntroStep.FAVOURITE_BRAND_SELECTION;
        }

        setStep(firstIntroStep);
        currentIntroFlowFragment = IntroFlowFragment.newInstance(step.getStep());
        switchToFragment(currentIntroFlowFragment, "GO_TO_INTRO_FAV_BRAND", true, true);
    }

    public void changeStep(boolean forward) {
        if (forward) {
            setNextStep(true);
            currentIntroFlowFragment = IntroFlowFragment.newInstance(this.step.getStep());
            switchToFragment(currentIntroFlowFragment, "GO_TO_INTRO_SUB_BRAND", true, false);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The first step has nothing beneath it, so back closes the activity; on any other step
        // the step is decremented before the back stack is popped, keeping the two in line.
        if (IntroStep.FAVOURITE_BRAND_SELECTION.equals(step)) {
            finish();
        } else {
            setNextStep(false);
            super.onBackPressed();
        }
    }

    private void setNextStep(boolean forward) {
        // Steps are consecutive numbers, so moving is plus or minus one; a number outside 0 to 2
        // gives null from fromStep.
        setStep(IntroStep.fromStep(forward ? step.getStep() + 1 : step.getStep() - 1));
    }

    @Override
    protected void advanceToNextActivity() {
        Intent homeIntent = new Intent(getBaseContext(), HomeActivity.class);
        homeIntent.putExtra("offlineMode", offlineMode);
        // Clearing the task removes this activity from history, so back from HomeActivity does not
        // return to the intro.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        UserPreferences.getInstance().setGettingStartedGuideShown(this, true);
    }

    public enum IntroStep {

        FAVOURITE_BRAND_SELECTION(0),
        SUB_BRAND_SELECTION(1),
        TAGS_SELECTION(2);

        private int step;

        IntroStep(int step) {
            this.step = step;
        }

        public int getStep() {return step;}

        /**
         * Linear lookup by number that returns null when no constant matches, for example for the
         * -1 default.
         */
        public static IntroStep fromStep(int step) {
            for (IntroStep introStep : IntroStep.values()) {
                if (introStep.step == step) {
                    return introStep;
                }
            }
            return null;
        }
    }

}
