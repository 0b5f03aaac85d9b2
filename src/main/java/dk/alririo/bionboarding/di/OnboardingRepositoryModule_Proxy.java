/*
 * Exposes the package-private module constructor through a public static method.
 */
package dk.alririo.bionboarding.di;

public final class OnboardingRepositoryModule_Proxy {
  private OnboardingRepositoryModule_Proxy() {
  }

  public static OnboardingRepositoryModule newInstance() {
    return new OnboardingRepositoryModule();
  }
}
