/*
 * Ties WhoReactedListActivity to its own Dagger subcomponent, which has no modules of its own and
 * so sees only the bindings of the component that installs this module.
 */
package dk.alririo.bireactionstandardutils.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListActivity;

/**
 * Adds this activity's subcomponent factory to the injector map under WhoReactedListActivity's class,
 * which is how AndroidInjection finds its injector.
 */
@dagger.Module(subcomponents = ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent.class)
public abstract class ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity {
  private ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity() {}

  /**
   * Binds rather than provides: the subcomponent's Factory is handed out unchanged as the map
   * value, typed with a wildcard so factories for different activity types fit in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(WhoReactedListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhoReactedListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WhoReactedListActivitySubcomponent extends AndroidInjector<WhoReactedListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WhoReactedListActivity> {}
  }
}
