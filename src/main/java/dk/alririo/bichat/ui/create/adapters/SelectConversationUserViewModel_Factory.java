/*
 * Factory that builds SelectConversationUserViewModel from a Provider of Application. get() reads
 * the provider on each call and passes the result to newInstance, so every call returns a new view
 * model.
 */
package dk.alririo.bichat.ui.create.adapters;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectConversationUserViewModel_Factory implements Factory<SelectConversationUserViewModel> {
  private final Provider<Application> applicationProvider;

  public SelectConversationUserViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectConversationUserViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Static entry points: create wraps a provider, while newInstance builds directly from an
   * Application without one.
   */
  public static SelectConversationUserViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SelectConversationUserViewModel_Factory(applicationProvider);
  }

  public static SelectConversationUserViewModel newInstance(Application application) {
    return new SelectConversationUserViewModel(application);
  }
}
