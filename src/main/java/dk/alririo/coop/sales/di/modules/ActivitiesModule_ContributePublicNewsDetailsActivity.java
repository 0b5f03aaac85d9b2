/*
 * Makes PublicNewsDetailsActivity injectable through dagger.android by giving it a subcomponent
 * that installs NewsFragmentsModule under ActivityScope. The factory for that subcomponent is
 * registered under the activity's class key.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.binewsstandard.di.NewsFragmentsModule;
import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.intro.publicUi.PublicNewsDetailsActivity;

/**
 * Naming the subcomponent here makes it a child of whichever component includes this module, so
 * its bindings can also draw on that parent's bindings.
 */
@dagger.Module(subcomponents =
        ActivitiesModule_ContributePublicNewsDetailsActivity.PublicNewsDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePublicNewsDetailsActivity {
  private ActivitiesModule_ContributePublicNewsDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PublicNewsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublicNewsDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = NewsFragmentsModule.class)
  @ActivityScope
  public interface PublicNewsDetailsActivitySubcomponent extends AndroidInjector<PublicNewsDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicNewsDetailsActivity> {}
  }
}
