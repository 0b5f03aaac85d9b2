/*
 * Base intro page: it reads its IntroStep from the fragment arguments, shows the step's title,
 * subtitle and image, and turns the action codes from IntroFlowActivity into two overridable
 * handlers. By default one handler ends the whole flow with operation 40 and the other advances
 * with 38; the subclasses replace these per page.
 */
package dk.alririo.bmp.biintroflow.ui.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dk.alririo.bmp.biintroflow.IntroFlowUtils;
import dk.alririo.bmp.biintroflow.R;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import org.apache.commons.lang.StringUtils;

public class IntroFlowFragment extends BaseFragment {

    /**
     * Set in onViewCreated from the arguments written by newInstance; initUI dereferences it, so
     * the fragment must be created with those arguments.
     */
    protected IntroStep introStep;

    protected ImageView iconImageView;
    protected TextViewComponent titleTextView;
    protected TextViewComponent subtitleTextView;

    protected View root;

    public static IntroFlowFragment newInstance(IntroStep introStep) {
        IntroFlowFragment fragment = new IntroFlowFragment();
        Bundle args = new Bundle();
        args.putParcelable(IntroFlowActivity.INTRO_STEP_KEY, introStep);
        fragment.setArguments(args);
        fragment.setRetainInstance(false);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment machinery adds the returned view to the container.
        root = inflater.inflate(R.layout.intro_flow_layout, container, false);

        iconImageView = root.findViewById(R.id.introLogo);
        titleTextView = root.findViewById(R.id.titleText);
        subtitleTextView = root.findViewById(R.id.subtitleText);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            introStep = getArguments().getParcelable(IntroFlowActivity.INTRO_STEP_KEY);
        }

        initUI();
    }

    /**
     * title and subtitle are string resource ids. An empty string hides its view with GONE so the
     * layout collapses, unlike the activity's buttons, which stay INVISIBLE.
     */
    protected void initUI() {
        String title = getString(introStep.title);
        if(StringUtils.isEmpty(title)){
            titleTextView.setVisibility(View.GONE);
        }else{
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        String subtitle = getString(introStep.subtitle);
        if(StringUtils.isEmpty(subtitle)){
            subtitleTextView.setVisibility(View.GONE);
        }else{
            subtitleTextView.setVisibility(View.VISIBLE);
            IntroFlowUtils.setText(subtitleTextView, subtitle);
        }

        iconImageView.setImageResource(introStep.image);
    }

    @Override
    public void applyTheme() {
        super.applyTheme();

        // requireView throws if called before the view exists, so this must run after
        // onCreateView.
        requireView().setBackgroundColor(BIColor.contentBackground());

        titleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleTextView, BIFont.H2_Bold);

        subtitleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(subtitleTextView, BIFont.Body_Regular);
    }

    @Override
    public void performAction(int action) {
        // Action 2 comes from the activity's secondary (left) button and runs
        // onPrimaryButtonClick; action 1 comes from the primary (right) button and runs
        // onSecondaryButtonClick.
        switch (action) {
            case 2:
                onPrimaryButtonClick();
                break;
            case 1:
                onSecondaryButtonClick();
                break;
            default:
                super.performAction(action);
        }
    }

    protected void onPrimaryButtonClick() {
        // By default this ends the flow from any page; a subclass that overrides only this hook
        // still advances through onSecondaryButtonClick.
        getActivityController().acceptOperation(40);
    }

    protected void onSecondaryButtonClick() {
        getActivityController().acceptOperation(38);
    }
}
