package dk.alririo.common.ui;

import androidx.lifecycle.ViewModelProvider;

import dk.alririo.common.di.Injectable;
import dk.alririo.common.views.fragments.BaseFragment;

import javax.inject.Inject;

/**
 * Fragment that is injected when created and gives its subclasses the view model factory.
 */
public class ViewModelFragment extends BaseFragment implements Injectable {
    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }
}
