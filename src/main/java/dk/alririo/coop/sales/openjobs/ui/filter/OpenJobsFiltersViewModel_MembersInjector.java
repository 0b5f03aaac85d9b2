/*
 * Sets the repository field on an existing OpenJobsFiltersViewModel. The factory calls the static
 * injectOpenjobsRepository directly with its own provider value. injectMembers does the same work
 * using the provider given to this injector.
 */
package dk.alririo.coop.sales.openjobs.ui.filter;

import dagger.MembersInjector;

import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;

import javax.inject.Provider;

public final class OpenJobsFiltersViewModel_MembersInjector
    implements MembersInjector<OpenJobsFiltersViewModel> {
  private final Provider<OpenJobsRepository> openjobsRepositoryProvider;

  public OpenJobsFiltersViewModel_MembersInjector(
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    this.openjobsRepositoryProvider = openjobsRepositoryProvider;
  }

  public static MembersInjector<OpenJobsFiltersViewModel> create(
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    return new OpenJobsFiltersViewModel_MembersInjector(openjobsRepositoryProvider);
  }

  @Override
  public void injectMembers(OpenJobsFiltersViewModel instance) {
    injectOpenjobsRepository(instance, openjobsRepositoryProvider.get());
  }

  public static void injectOpenjobsRepository(OpenJobsFiltersViewModel instance,
      OpenJobsRepository openjobsRepository) {
    // Direct field assignment, possible because the field is public.
    instance.openjobsRepository = openjobsRepository;
  }
}
