/*
 * Registers an injector factory for BaseMyDashboardListFragment in the class-keyed map that
 * dagger.android consults when a fragment asks to be injected.
 */
package dk.alririo.bimydashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bimydashboard.ui.BaseMyDashboardListFragment;

@Module(subcomponents = MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent.class)
public abstract class MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment {
    private MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment() {}

    /**
     * Binding the factory interface into the map lets the dispatcher create a new subcomponent,
     * and so an injector, for each fragment instance it injects.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseMyDashboardListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseMyDashboardListFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent lists no modules of its own, so it can only use bindings visible from its
     * parent component.
     */
    @Subcomponent
    public interface BaseMyDashboardListFragmentSubcomponent extends AndroidInjector<BaseMyDashboardListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseMyDashboardListFragment> {}
    }
}
