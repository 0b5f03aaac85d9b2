/*
 * Hosts the intro flow: a ViewPager2 of step fragments with swiping disabled, a dot indicator, and
 * two action buttons labelled from the current IntroStep. Steps come from the launching intent or,
 * failing that, from the shared application handler. A button tap is forwarded as an action code
 * to the current page fragment, which answers through acceptOperation: 38 advances one page and 40
 * ends the flow. Ending clears the preference flag, then either finishes this activity (when
 * opened from settings) or hands control and any notification payload to the handler.
 */
package dk.alririo.bmp.biintroflow.ui.intro;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dk.alririo.bmp.bicore.BIActionTaker;
import dk.alririo.bmp.biintroflow.R;
import dk.alririo.bmp.biintroflow.interfaces.IntroFlowStandardsApplicationHandler;
import dk.alririo.bmp.biintroflow.preferences.BIIntroFlowUserPreferences;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroflowAdapter;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;
import dk.alririo.common.widgets.blocks.SecondaryButtonComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class IntroFlowActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Boolean extra; when true the toolbar with a back icon is shown, and ending the flow just
     * finishes this activity instead of calling the handler.
     */
    public final static String STARTED_FROM_SETTINGS_KEY = "STARTED_FROM_SETTINGS_KEY";
    /**
     * Used both as the intent extra holding a serializable list of steps and as the fragment
     * argument key holding one parcelable step.
     */
    public final static String INTRO_STEP_KEY = "INTRO_STEP_KEY";

    protected TabLayout tabLayout;
    protected ViewPager2 viewPager;
    protected PrimaryButtonComponent primaryButton;
    protected SecondaryButtonComponent secondaryButton;

    // from settings
    private boolean startedFromSettings = false;

    // custom steps
    private List<IntroStep> steps;

    /**
     * Created in onPostCreate; it supplies the step for each position and the fragment registered
     * there, which the button handlers look up.
     */
    private IntroflowAdapter pageAdapter;

    // For callbacks
    private Serializable notificationData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introflow_main_layout);
        toolbarComponent = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        primaryButton = findViewById(R.id.primaryButton);
        secondaryButton = findViewById(R.id.secondaryButton);

        final Intent intent = getIntent();
        if(intent.hasExtra(STARTED_FROM_SETTINGS_KEY)){
            startedFromSettings = intent.getBooleanExtra(STARTED_FROM_SETTINGS_KEY, false);
        }

        if(intent.hasExtra(INTRO_STEP_KEY)){
            // A caller-supplied list takes precedence over the handler's default steps.
            steps = (List<IntroStep>) intent.getSerializableExtra(INTRO_STEP_KEY);
        }else{
            //request steps
            steps = IntroFlowStandardsApplicationHandler.getInstance().getIntroflowSteps();
        }
        Bundle extras = intent.getExtras();
        // Optional payload kept only to be passed back to the handler when the flow ends or is
        // canceled.
        if(extras != null && extras.containsKey("DATA_KEY")){
            notificationData = extras.getSerializable("DATA_KEY");
        }

        if(startedFromSettings){
            toolbarComponent.setVisibility(View.VISIBLE);
            toolbarComponent.setBackIcon();
        }else{
            //hide toolbar
            toolbarComponent.setVisibility(View.GONE);
        }

        // The inherited title is only defaulted when nothing has set it yet.
        if (navigationTitle == null) {
            navigationTitle = getString(R.string.introflowNavigationBarTitle);
        }
        setNavigationTitle(navigationTitle);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initListeners();
        // Built after the listeners are wired; it relies on onCreate having filled steps.
        pageAdapter = new IntroflowAdapter(this, steps);
        viewPager.setAdapter(pageAdapter);
        // Pages change only through changeStep, so no page can be skipped by swiping.
        viewPager.setUserInputEnabled(false); // don't allow swiping

        // Every tab gets the same dot drawable; the selected and unselected tints set in
        // applyTheme tell them apart.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> {
                    tab.setIcon(R.drawable.selected_dot);
                }
        ).attach();

        // With zero or one step the dots are hidden. The buttons for page 0 are then set
        // explicitly rather than left to the page callback.
        if(pageAdapter.getItemCount() <= 1){
            // no TabLayout if only one step
            tabLayout.setVisibility(View.GONE);
        }

        // set buttons
        updateActionButtons(pageAdapter.getItem(0));
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        // Two states: unselected dots take the label color and the selected dot the call-to-action
        // color.
        final int[][] states = new int[][] {
                new int[] { -android.R.attr.state_selected },
                new int[] { android.R.attr.state_selected },
        };
        final int[] colors = new int[] {
                BIColor.colorLabelText(),
                BIColor.colorCallToAction()
        };
        final ColorStateList colorStateList = new ColorStateList(states, colors);
        tabLayout.setTabIconTint(colorStateList);
        tabLayout.setBackground(null);

        primaryButton.setCornerRadius(12);
        secondaryButton.setCornerRadius(12);
        secondaryButton.setFillColor(Color.TRANSPARENT);
        secondaryButton.setStrokeColor(Color.TRANSPARENT);
        secondaryButton.setButtonTextColor(BIColor.colorLabelText());
    }

    private void initListeners(){
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // Leaving by the back icon also clears the flag, so it reads false afterwards just
                // as after a normal end.
                BIIntroFlowUserPreferences.getInstance().setIntroflowEnabled(false);
                if(startedFromSettings){
                    finish();
                }else{
                    //cancel introflow
                    IntroFlowStandardsApplicationHandler.getInstance().onIntroFlowCanceled(IntroFlowActivity.this, notificationData);
                }
            }
            @Override
            public void firstRightButtonAction() {
                //NOT IMPLEMENTED
            }
            @Override
            public void secondRightButtonAction() {
                //NOT IMPLEMENTED
            }
        });

        // Keeps the button labels in step with the page shown.
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);

        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The left (secondary) button sends action 2 and the right (primary) button sends 1;
        // IntroFlowFragment maps 2 to onPrimaryButtonClick and 1 to onSecondaryButtonClick.
        if(view.getId() == secondaryButton.getId()){
            onLeftButtonClick();
        }else if(view.getId() == primaryButton.getId()){
            onRightButtonClick();
        }
    }

    protected void onLeftButtonClick() {
        // The tap is ignored if no fragment is registered at the current position or if that
        // fragment is not a BIActionTaker.
        Fragment fragment = pageAdapter.getRegisteredFragment(viewPager.getCurrentItem());
        if (fragment instanceof BIActionTaker) {
            ((BIActionTaker) fragment).performAction(2);
        }
    }

    protected void onRightButtonClick() {
        Fragment fragment = pageAdapter.getRegisteredFragment(viewPager.getCurrentItem());
        if (fragment instanceof BIActionTaker) {
            ((BIActionTaker) fragment).performAction(1);
        }
    }

    @Override
    public void acceptOperation(int operation) {
        // 40 ends the flow from any page and 38 advances; other codes fall through to the base
        // class.
        switch (operation) {
            case 40:
                BIIntroFlowUserPreferences.getInstance().setIntroflowEnabled(false);
                if(startedFromSettings){
                    finish();
                }else{
                    IntroFlowStandardsApplicationHandler.getInstance().onIntroFlowEnded(this, notificationData);
                }
                break;
            case 38:
                changeStep();
                break;
            default:
                super.acceptOperation(operation);
        }
    }

    /**
     * Update to next step/fragment.
     */
    protected void changeStep(){
        int currentItem = viewPager.getCurrentItem();
        // On the last index the flow ends instead of advancing: with 3 steps, index 2 ends it
        // while index 0 moves to 1.
        if(currentItem == pageAdapter.getItemCount() - 1){
            BIIntroFlowUserPreferences.getInstance().setIntroflowEnabled(false);
            if(startedFromSettings){
                finish();
            }else{
                IntroFlowStandardsApplicationHandler.getInstance().onIntroFlowEnded(this, notificationData);
            }
        }else{
            currentItem++;
            // Selecting the page fires onPageSelected, which updates the buttons for the new step.
            viewPager.setCurrentItem(currentItem);
        }
    }

    /**
     * rightButton and leftButton are string resource ids. A button whose string is empty becomes
     * INVISIBLE and keeps its layout space, and a null step leaves both buttons untouched.
     */
    private void updateActionButtons(IntroStep introStep) {
        if(introStep != null){
            String title = getString(introStep.rightButton);
            primaryButton.setText(introStep.rightButton);
            if(StringUtils.isEmpty(title)){
                primaryButton.setVisibility(View.INVISIBLE);
            }else{
                primaryButton.setVisibility(View.VISIBLE);
            }

            title = getString(introStep.leftButton);
            secondaryButton.setText(introStep.leftButton);
            if(StringUtils.isEmpty(title)){
                secondaryButton.setVisibility(View.INVISIBLE);
            }else{
                secondaryButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on each page selection and relabels both buttons from that position's IntroStep.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    IntroStep introStep = pageAdapter.getItem(position);
                    updateActionButtons(introStep);
                }
            };
}
