package dk.alririo.coop.sales.di.components;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeAddMoreGroupMembersFragment;
import dk.alririo.bichat.ui.create.AddMoreGroupMembersFragment;
import dk.alririo.bichat.ui.create.AddMoreGroupMembersFragment_MembersInjector;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.activeusers.modules.ActiveUsersFragmentsModule_ContributeActiveUsersListFragment;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment_MembersInjector;
import dk.alririo.coop.sales.alarms.modules.AlarmsActivitiesModule_ContributeAlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.modules.AlarmsFragmentsModule_ContributeAlarmItemsFragment;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory>
      alarmItemsFragmentSubcomponentFactoryProvider;

  /**
   * Nested subcomponent classes are static and receive this reference explicitly, so every one of
   * them reads shared bindings from this single root instance.
   */
  private final DaggerAppComponent appComponent = this;

  private static final class ActiveUsersListFragmentSubcomponentFactory implements ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ActiveUsersListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent create(ActiveUsersListFragment instance) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, so
      // inject() never sees a null target.
      Preconditions.checkNotNull(instance);
      return new ActiveUsersListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  private static final class ActiveUsersListFragmentSubcomponentImpl implements ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ActiveUsersListFragmentSubcomponentImpl activeUsersListFragmentSubcomponentImpl = this;

    /**
     * The fragment passed to the constructor is not stored. The subcomponent keeps only the root,
     * and inject() takes its target separately.
     */
    private ActiveUsersListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, ActiveUsersListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ActiveUsersListFragment fragment) {
      injectActiveUsersListFragment(fragment);
    }

    /**
     * The shared view model factory is set before the screen-specific view model. Both come from
     * the root component on each injection.
     */
    private ActiveUsersListFragment injectActiveUsersListFragment(ActiveUsersListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      ActiveUsersListFragment_MembersInjector.injectViewModel(instance, appComponent.activeUsersListViewModel());
      return instance;
    }
  }

  /**
   * Root-level alarm items factory with no activity reference. Compare
   * AFM_CAIF2_AlarmItemsFragmentSubcomponentFactory, which also keeps the hosting activity's
   * subcomponent.
   */
  private static final class AFM_CAIF_AlarmItemsFragmentSubcomponentFactory implements AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AFM_CAIF_AlarmItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent create(AlarmItemsFragment instance) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AFM_CAIF_AlarmItemsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  private static final class AFM_CAIF_AlarmItemsFragmentSubcomponentImpl implements AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AFM_CAIF_AlarmItemsFragmentSubcomponentImpl aFM_CAIF_AlarmItemsFragmentSubcomponentImpl = this;

    private AFM_CAIF_AlarmItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, AlarmItemsFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AlarmItemsFragment fragment) {
      injectAlarmItemsFragment(fragment);
    }

    private AlarmItemsFragment injectAlarmItemsFragment(AlarmItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      AlarmItemsFragment_MembersInjector.injectViewModel(instance, appComponent.alarmItemsViewModel());
      return instance;
    }
  }

  private static final class AlarmDetailsActivitySubcomponentFactory implements AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AlarmDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent create(AlarmDetailsActivity instance) {
      // Rejects a null activity with NullPointerException, so initialize() always receives a
      // non-null instance.
      Preconditions.checkNotNull(instance);
      return new AlarmDetailsActivitySubcomponentImpl(appComponent, instance);
    }
  }

  private static final class AlarmDetailsActivitySubcomponentImpl implements AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl = this;

    private Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory>
        alarmItemsFragmentSubcomponentFactoryProvider;

    /**
     * initialize() must run in the constructor, so that the fragment factory provider is set
     * before anything can call it.
     */
    private AlarmDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent, AlarmDetailsActivity instance) {
      this.appComponent = appComponent;
      initialize(instance);
    }

    /**
     * Builds a new injector on every call, never cached. Children are resolved through the
     * app-wide class-keyed factory map. The string-keyed map is empty, so lookup by class name
     * finds nothing extra.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final AlarmDetailsActivity instance) {
      // Each get() returns a new factory bound to this activity subcomponent. Fragments built from
      // it carry that activity scope rather than only the root.
      this.alarmItemsFragmentSubcomponentFactoryProvider = new Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory>() {
        @Override
        public AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory get() {
          return new AFM_CAIF2_AlarmItemsFragmentSubcomponentFactory(appComponent, alarmDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(AlarmDetailsActivity activity) {
      injectAlarmDetailsActivity(activity);
    }

    private AlarmDetailsActivity injectAlarmDetailsActivity(AlarmDetailsActivity instance) {
      // The dispatching injector goes in first, together with the shared view model factory. This
      // lets the activity inject its child fragments through the app-wide factory map.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      AlarmDetailsActivity_MembersInjector.injectViewModel(instance, appComponent.alarmDetailsViewModel());
      return instance;
    }
  }

  /**
   * Variant of the alarm items factory that also holds the owning
   * AlarmDetailsActivitySubcomponentImpl. It passes that reference on to every subcomponent it
   * creates.
   */
  private static final class AFM_CAIF2_AlarmItemsFragmentSubcomponentFactory implements AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl;

    private AFM_CAIF2_AlarmItemsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.alarmDetailsActivitySubcomponentImpl = alarmDetailsActivitySubcomponentImpl;
    }

    @Override
    public AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent create(AlarmItemsFragment instance) {
      // Null fragments fail here with NullPointerException. The same activity subcomponent is
      // handed to every fragment subcomponent this factory creates.
      Preconditions.checkNotNull(instance);
      return new AFM_CAIF2_AlarmItemsFragmentSubcomponentImpl(appComponent, alarmDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Members injected here come from appComponent, exactly as in
   * AFM_CAIF_AlarmItemsFragmentSubcomponentImpl. The activity reference only records which
   * activity subcomponent this one was created under.
   */
  private static final class AFM_CAIF2_AlarmItemsFragmentSubcomponentImpl implements AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl;

    private final AFM_CAIF2_AlarmItemsFragmentSubcomponentImpl aFM_CAIF2_AlarmItemsFragmentSubcomponentImpl = this;

    private AFM_CAIF2_AlarmItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl,
        AlarmItemsFragment instance) {
      this.appComponent = appComponent;
      this.alarmDetailsActivitySubcomponentImpl = alarmDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(AlarmItemsFragment fragment) {
      injectAlarmItemsFragment(fragment);
    }

    private AlarmItemsFragment injectAlarmItemsFragment(AlarmItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      AlarmItemsFragment_MembersInjector.injectViewModel(instance, appComponent.alarmItemsViewModel());
      return instance;
    }
  }

  private static final class AddMoreGroupMembersFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AddMoreGroupMembersFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent create(AddMoreGroupMembersFragment instance) {
      // A null fragment throws NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new AddMoreGroupMembersFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  private static final class AddMoreGroupMembersFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AddMoreGroupMembersFragmentSubcomponentImpl addMoreGroupMembersFragmentSubcomponentImpl = this;

    private AddMoreGroupMembersFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, AddMoreGroupMembersFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AddMoreGroupMembersFragment fragment) {
      injectAddMoreGroupMembersFragment(fragment);
    }

    /**
     * The view model factory is injected before the view model, matching the other fragment
     * injectors.
     */
    private AddMoreGroupMembersFragment injectAddMoreGroupMembersFragment(AddMoreGroupMembersFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // This fragment receives the binding named createConversationViewModel. It has no view model
      // binding of its own.
      AddMoreGroupMembersFragment_MembersInjector.injectViewModel(instance, appComponent.createConversationViewModel());
      return instance;
    }
  }
}
