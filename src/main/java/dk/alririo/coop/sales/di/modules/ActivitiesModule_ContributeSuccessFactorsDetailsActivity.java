/*
 * Gives SuccessFactorsDetailsActivity an injector by declaring a FragmentsModule subcomponent
 * under ActivityScope. Its factory is added to the class-keyed injector map that dagger.android
 * consults.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.successFactors.details.SuccessFactorsDetailsActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSuccessFactorsDetailsActivity {
  /**
   * The class holds only annotations and abstract binding declarations, so the private constructor
   * keeps anything from creating an instance.
   */
  private ActivitiesModule_ContributeSuccessFactorsDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SuccessFactorsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessFactorsDetailsActivitySubcomponent.Factory builder);

  /**
   * ActivityScope ties scoped bindings to this subcomponent's lifetime.
   */
  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface SuccessFactorsDetailsActivitySubcomponent extends AndroidInjector<SuccessFactorsDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessFactorsDetailsActivity> {}
  }
}
