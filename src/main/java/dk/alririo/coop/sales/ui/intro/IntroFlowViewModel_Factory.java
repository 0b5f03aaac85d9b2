/*
 * Dagger factory for IntroFlowViewModel: get() reads the Application provider again on each call
 * and builds a new view model from it, while the static newInstance builds one directly from an
 * Application the caller passes in.
 */
package dk.alririo.coop.sales.ui.intro;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroFlowViewModel_Factory implements Factory<IntroFlowViewModel> {
  private final Provider<Application> applicationProvider;

  public IntroFlowViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntroFlowViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static IntroFlowViewModel_Factory create(Provider<Application> applicationProvider) {
    return new IntroFlowViewModel_Factory(applicationProvider);
  }

  public static IntroFlowViewModel newInstance(Application application) {
    return new IntroFlowViewModel(application);
  }
}
