package dk.alririo.coop.sales.di.components;
import dagger.internal.Preconditions;

import dk.alririo.biappstandard.di.StandardActivitiesModule_ContributeSyncAfterLoginActivity;
import dk.alririo.biappstandard.ui.startup.SyncAfterLoginActivity;
import dk.alririo.biappstandard.ui.startup.SyncAfterLoginActivity_MembersInjector;
import dk.alririo.bisurvey.di.SurveyFragmentsModule_ContributeSurveyFragment;
import dk.alririo.bisurvey.di.SurveyFragmentsModule_ContributeSurveyResultFragment;
import dk.alririo.bisurvey.ui.survey.SurveyResultFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeEditTaskFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeEditTaskListFragment;
import dk.alririo.bitaskmanagement.ui.editTask.CreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.ui.editTask.CreateQuickTaskDialog_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskFragment;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListFragment;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListFragment_MembersInjector;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelDialogFragment_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

/**
 * Root of the object graph. Every nested factory and subcomponent holds a reference back to this
 * instance and pulls shared bindings from it, such as viewModelFactory(), editTaskViewModel() and
 * realmProvider2. The nested classes are static, so the link is passed in explicitly rather than
 * captured as an outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference so that code in this class and code in the nested classes reach bindings the
   * same way, through an appComponent field.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Builds the EditTaskListFragment subcomponent for a fragment hosted under the EditTaskActivity
   * subcomponent. It passes that parent along with the root.
   */
  private static final class TMFM_CETLF3_EditTaskListFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CETLF3_EditTaskListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent create(EditTaskListFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment. A null
      // therefore fails here, before any subcomponent exists, and never reaches inject().
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETLF3_EditTaskListFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same role as the EditTaskActivity-hosted factory above, but the parent handed on is the
   * EditTaskListActivity subcomponent.
   */
  private static final class TMFM_CETLF2_EditTaskListFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CETLF2_EditTaskListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent create(EditTaskListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETLF2_EditTaskListFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injector for an EditTaskListFragment under EditTaskListActivity. It keeps the activity
   * subcomponent, but both injected values are read from the root component.
   */
  private static final class TMFM_CETLF2_EditTaskListFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent {
    private final TMFM_CETLF2_EditTaskListFragmentSubcomponentImpl tMFM_CETLF2_EditTaskListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. Members are assigned only when inject() is called with
     * the instance.
     */
    private TMFM_CETLF2_EditTaskListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl,
        EditTaskListFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditTaskListFragment fragment) {
      injectEditTaskListFragment(fragment);
    }

    private EditTaskListFragment injectEditTaskListFragment(EditTaskListFragment instance) {
      // Base-class members go in before subclass members, following the JSR-330 rule that
      // supertype fields are injected first. If the order were swapped, the subclass view model
      // would be set while the base factory field was still empty.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // The view model comes from the root component, not from the activity subcomponent this
      // object keeps. Fragments under EditTaskListActivity and EditTaskActivity therefore get it
      // from the same source.
      EditTaskListFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskListViewModel());
      return instance;
    }
  }

  /**
   * EditTaskFragment injector with no parent activity subcomponent. Its injection steps match the
   * "2" and "3" variants, which differ only in the parent they keep.
   */
  private static final class TMFM_CETF_EditTaskFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent {
    private final TMFM_CETF_EditTaskFragmentSubcomponentImpl tMFM_CETF_EditTaskFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TMFM_CETF_EditTaskFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditTaskFragment fragment) {
      injectEditTaskFragment(fragment);
    }

    /**
     * Factory first, then view model, for the same supertype-first reason as the list fragment.
     */
    private EditTaskFragment injectEditTaskFragment(EditTaskFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      EditTaskFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  /**
   * Top-level factory for EditTaskFragment. It needs only the root, so it takes no activity
   * subcomponent.
   */
  private static final class TMFM_CETF_EditTaskFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TMFM_CETF_EditTaskFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent create(EditTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETF_EditTaskFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * EditTaskFragment injector used beneath the EditTaskActivity subcomponent.
   */
  private static final class TMFM_CETF3_EditTaskFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent {
    private final TMFM_CETF3_EditTaskFragmentSubcomponentImpl tMFM_CETF3_EditTaskFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CETF3_EditTaskFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl,
        EditTaskFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditTaskFragment fragment) {
      injectEditTaskFragment(fragment);
    }

    private EditTaskFragment injectEditTaskFragment(EditTaskFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      EditTaskFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  /**
   * Creates the EditTaskActivity-scoped EditTaskFragment subcomponent. It rejects a null fragment
   * with NullPointerException.
   */
  private static final class TMFM_CETF3_EditTaskFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CETF3_EditTaskFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent create(EditTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETF3_EditTaskFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * EditTaskFragment injector used beneath the EditTaskListActivity subcomponent.
   */
  private static final class TMFM_CETF2_EditTaskFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent {
    private final TMFM_CETF2_EditTaskFragmentSubcomponentImpl tMFM_CETF2_EditTaskFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CETF2_EditTaskFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl,
        EditTaskFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditTaskFragment fragment) {
      injectEditTaskFragment(fragment);
    }

    private EditTaskFragment injectEditTaskFragment(EditTaskFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      EditTaskFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  private static final class TMFM_CETF2_EditTaskFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CETF2_EditTaskFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent create(EditTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETF2_EditTaskFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injector for CreateQuickTaskDialog with no parent activity. Its "2" and "3" siblings inject
   * the same two members and differ only in the parent reference they keep.
   */
  private static final class TMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent {
    private final TMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl tMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl(DaggerAppComponent appComponent,
        CreateQuickTaskDialog dialog) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CreateQuickTaskDialog dialog) {
      injectCreateQuickTaskDialog(dialog);
    }

    private CreateQuickTaskDialog injectCreateQuickTaskDialog(CreateQuickTaskDialog instance) {
      // The dialog's base is a dialog fragment, so its factory field is set through
      // ViewModelDialogFragment_MembersInjector, not ViewModelFragment_MembersInjector. This
      // base-class member comes before the subclass member.
      ViewModelDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // The dialog receives the same binding as EditTaskFragment, editTaskViewModel(), not a
      // dialog-specific one.
      CreateQuickTaskDialog_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  private static final class TMFM_CCQTD_CreateQuickTaskDialogSubcomponentFactory implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TMFM_CCQTD_CreateQuickTaskDialogSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent create(CreateQuickTaskDialog dialog) {
      // A null dialog throws NullPointerException here, so a subcomponent is never created without
      // a target.
      Preconditions.checkNotNull(dialog);
      return new TMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl(appComponent, dialog);
    }
  }

  private static final class TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent {
    private final TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl tMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl,
        CreateQuickTaskDialog dialog) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public void inject(CreateQuickTaskDialog dialog) {
      injectCreateQuickTaskDialog(dialog);
    }

    private CreateQuickTaskDialog injectCreateQuickTaskDialog(CreateQuickTaskDialog instance) {
      ViewModelDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      CreateQuickTaskDialog_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  /**
   * Quick-task dialog factory for the EditTaskActivity branch. It passes the activity subcomponent
   * into each new subcomponent.
   */
  private static final class TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentFactory implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent create(CreateQuickTaskDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, dialog);
    }
  }

  private static final class TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent {
    private final TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl tMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl,
        CreateQuickTaskDialog dialog) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public void inject(CreateQuickTaskDialog dialog) {
      injectCreateQuickTaskDialog(dialog);
    }

    private CreateQuickTaskDialog injectCreateQuickTaskDialog(CreateQuickTaskDialog instance) {
      ViewModelDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      CreateQuickTaskDialog_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  /**
   * Quick-task dialog factory for the EditTaskListActivity branch.
   */
  private static final class TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentFactory implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent create(CreateQuickTaskDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Injector for SyncAfterLoginActivity. As an activity it needs a dispatching injector in
   * addition to its view-model factory.
   */
  private static final class SyncAfterLoginActivitySubcomponentImpl implements StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent {
    private final SyncAfterLoginActivitySubcomponentImpl syncAfterLoginActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SyncAfterLoginActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SyncAfterLoginActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SyncAfterLoginActivity activity) {
      injectSyncAfterLoginActivity(activity);
    }

    private SyncAfterLoginActivity injectSyncAfterLoginActivity(SyncAfterLoginActivity instance) {
      // The dispatching injector is what lets fragments attached to this activity look up their
      // own subcomponent factories. It goes in first as a base-class member.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // Subclass member, set last. It is read straight from the root's realmProvider2 field, not
      // through an accessor method like the other bindings.
      SyncAfterLoginActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Factory for the SyncAfterLoginActivity subcomponent. It needs only the root component.
   */
  private static final class SyncAfterLoginActivitySubcomponentFactory implements StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SyncAfterLoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent create(SyncAfterLoginActivity activity) {
      // A null activity throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new SyncAfterLoginActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * SurveyResultFragment gets only the base-class view-model factory. No subclass members are
   * injected.
   */
  private static final class SurveyResultFragmentSubcomponentImpl implements SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent {
    private final SurveyResultFragmentSubcomponentImpl surveyResultFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SurveyResultFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SurveyResultFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SurveyResultFragment fragment) {
      injectSurveyResultFragment(fragment);
    }

    private SurveyResultFragment injectSurveyResultFragment(SurveyResultFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  private static final class SurveyResultFragmentSubcomponentFactory implements SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SurveyResultFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null fragment throws NullPointerException here, before any subcomponent is created.
     */
    @Override
    public SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent create(SurveyResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SurveyResultFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  private static final class SurveyFragmentSubcomponentImpl implements SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent {
    private final SurveyFragmentSubcomponentImpl surveyFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;
  }
}
