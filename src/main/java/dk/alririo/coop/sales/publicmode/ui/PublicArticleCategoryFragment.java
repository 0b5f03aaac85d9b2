/*
 * Shows a public-mode article category tab and sets up the activity toolbar for it. The toolbar
 * gets no left button drawable, a left-aligned logo, and a second right image button that asks the
 * standard application handler for the "PRIVATE_LOGIN" action. newInstance stores the feature id
 * in the arguments and retains the instance across configuration changes. onViewCreated repeats
 * the active-tab handling once the view exists, but only when this tab is already the active one.
 */
package dk.alririo.coop.sales.publicmode.ui;

import android.os.Bundle;
import android.view.View;

import dk.alririo.binewsstandard.ui.category.ArticleCategoryTabFragment;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.R;

public class PublicArticleCategoryFragment extends ArticleCategoryTabFragment {

    public static PublicArticleCategoryFragment newInstance(Integer featureId) {
        PublicArticleCategoryFragment fragment = new PublicArticleCategoryFragment();
        Bundle args = new Bundle();
        // The Integer is unboxed here, so a null featureId throws NullPointerException.
        args.putInt("LIST_FEATURE_ID_KEY", featureId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(isActiveTab()){
            onSetAsActiveTab();
        }
    }

    @Override
    protected void updateToolbar(){
        super.updateToolbar();
        // Stops when no toolbar is available, so only the base class's setup is applied.
        if (toolbarComponent == null) return;

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
        toolbarComponent.setRightButtonAction2(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.logud);
        toolbarComponent.setToolbarListener(toolbarListener);
        toolbarComponent.setTitleImage(null);
        toolbarComponent.setLogoGravity(ToolbarComponent.LogoGravity.LEFT);
    }

    private final ToolbarComponent.ToolbarListener toolbarListener = new ToolbarComponent.ToolbarListener() {
        @Override
        public void leftButtonAction() {

        }

        @Override
        public void firstRightButtonAction() {

        }

        @Override
        public void secondRightButtonAction() {
            // The host activity must be a BaseActivity for this cast to succeed.
            CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) getActivity(), "PRIVATE_LOGIN");
        }
    };
}
