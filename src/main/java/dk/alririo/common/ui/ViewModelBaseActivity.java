package dk.alririo.common.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Inject;

/**
 * Base activity class that provides the view model factory.
 * When this activity is used as a base class for other activities
 * these activities will be able to inject ViewModels.
 */
public class ViewModelBaseActivity extends BaseActivity implements HasAndroidInjector {
    @Inject
    protected DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    @Inject
    protected NavigationController navigationController;

    @Inject
    public ViewModelBaseActivity() {}

    /**
     * Method needed by interface HasAndroidInjector
     * @return the injector dispatching to the android components
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns the injected dispatcher, so fragments hosted by this activity can be injected
        // from it.
        return dispatchingAndroidInjector;
    }
}
