/*
 * Registers an injector factory for MyDashboardListTabFragment in the class-keyed map that
 * dagger.android uses to inject that fragment when it asks.
 */
package dk.alririo.bimydashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bimydashboard.ui.MyDashboardListTabFragment;

@Module(subcomponents = MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment.MyDashboardListTabFragmentSubcomponent.class)
public abstract class MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment {
    private MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment() {}

    /**
     * Each injection of a tab fragment goes through this factory, which builds a separate
     * subcomponent around that one fragment instance.
     */
    @Binds
    @IntoMap
    @ClassKey(MyDashboardListTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyDashboardListTabFragmentSubcomponent.Factory builder);

    /**
     * Without modules of its own, the subcomponent takes all its bindings from the component that
     * installs it.
     */
    @Subcomponent
    public interface MyDashboardListTabFragmentSubcomponent extends AndroidInjector<MyDashboardListTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyDashboardListTabFragment> {}
    }
}
