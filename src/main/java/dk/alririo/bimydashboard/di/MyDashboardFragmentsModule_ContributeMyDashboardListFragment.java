/*
 * Registers an injector factory for MyDashboardListFragment in the class-keyed map that
 * dagger.android reads when that fragment asks to be injected.
 */
package dk.alririo.bimydashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bimydashboard.ui.MyDashboardListFragment;

@Module(subcomponents = MyDashboardFragmentsModule_ContributeMyDashboardListFragment.MyDashboardListFragmentSubcomponent.class)
public abstract class MyDashboardFragmentsModule_ContributeMyDashboardListFragment {
    private MyDashboardFragmentsModule_ContributeMyDashboardListFragment() {}

    /**
     * The map entry is keyed by the fragment class, and the bound factory creates one subcomponent
     * for each fragment instance passed to it.
     */
    @Binds
    @IntoMap
    @ClassKey(MyDashboardListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyDashboardListFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so every dependency it injects must come from the parent component's
     * bindings.
     */
    @Subcomponent
    public interface MyDashboardListFragmentSubcomponent extends AndroidInjector<MyDashboardListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyDashboardListFragment> {}
    }
}
