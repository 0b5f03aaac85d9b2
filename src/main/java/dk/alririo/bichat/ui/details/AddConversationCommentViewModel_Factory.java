/*
 * Dagger factory for AddConversationCommentViewModel: it takes the Application from a provider and
 * passes it to the view model's constructor.
 */
package dk.alririo.bichat.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddConversationCommentViewModel_Factory implements Factory<AddConversationCommentViewModel> {
  private final Provider<Application> applicationProvider;

  public AddConversationCommentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  // Reads the provider on every call and builds a new view model each time; nothing is cached
  // here.
  @Override
  public AddConversationCommentViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AddConversationCommentViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new AddConversationCommentViewModel_Factory(applicationProvider);
  }

  // Builds directly from an Application, without going through a provider.
  public static AddConversationCommentViewModel newInstance(Application application) {
    return new AddConversationCommentViewModel(application);
  }
}
