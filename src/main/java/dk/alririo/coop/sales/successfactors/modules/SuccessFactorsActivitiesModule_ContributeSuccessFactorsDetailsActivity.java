/*
 * Registers an injector factory for SuccessFactorsDetailsActivity in Dagger's class-keyed map.
 * Android injection then finds the activity subcomponent by the activity's class and builds it
 * with the fragment bindings from SuccessFactorsFragmentsModule.
 */
package dk.alririo.coop.sales.successfactors.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsActivity;

/**
 * This module is declared, with its subcomponent, in
 * {@link SuccessFactorsActivitiesModule}.
 */
@Module(subcomponents = SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.class)
public abstract class SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity {
  /**
   * The private constructor means the class is never instantiated; Dagger reads only its abstract
   * binding declarations.
   */
  private SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SuccessFactorsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessFactorsDetailsActivitySubcomponent.Factory builder);

  /**
   * Being ActivityScope-annotated, the subcomponent keeps one instance of each ActivityScope
   * binding for the injector of a single activity.
   */
  @Subcomponent(modules = SuccessFactorsFragmentsModule.class)
  @ActivityScope
  public interface SuccessFactorsDetailsActivitySubcomponent extends AndroidInjector<SuccessFactorsDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessFactorsDetailsActivity> {}
  }
}
