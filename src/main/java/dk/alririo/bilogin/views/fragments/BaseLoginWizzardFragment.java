/*
 * Shared base for wizard-style login steps. It inflates the layout named by getLayout and wires
 * the cancel and next buttons to the subclass's onClick. It then hands the main layout and both
 * buttons to the theme manager through the wizard UI getters.
 */
package dk.alririo.bilogin.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.themes.IBaseLoginWizzardFragmentUI;

abstract public class BaseLoginWizzardFragment extends BaseLoginFragment implements View.OnClickListener, IBaseLoginWizzardFragmentUI {

    protected View mainLayout;
    protected TextView cancelButton;
    protected TextView nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain cancelButton and nextButton, since both get this fragment as
        // click listener without a null check.
        View view = inflater.inflate(getLayout(), container, false);

        mainLayout = view.findViewById(R.id.mainLayout);
        cancelButton = view.findViewById(R.id.cancelButton);
        nextButton = view.findViewById(R.id.nextButton);

        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyColorTheme();
    }

    @Override
    protected void applyColorTheme(){
        // The cast selects, at compile time, the applyTheme overload for the wizard UI, so the
        // manager works through getMainLayout, getCancelButton and getNextButton.
        themeManager.applyTheme((IBaseLoginWizzardFragmentUI) this);
    }

    protected abstract int getLayout();

    @Override
    public View getMainLayout(){
        return mainLayout;
    }

    @Override
    public TextView getCancelButton(){
        return cancelButton;
    }

    @Override
    public TextView getNextButton(){
        return nextButton;
    }
}
