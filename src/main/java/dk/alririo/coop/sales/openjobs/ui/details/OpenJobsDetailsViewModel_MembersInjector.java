/*
 * Sets the two injected fields of OpenJobsDetailsViewModel, realmProvider and openjobsRepository,
 * from providers each time injectMembers runs. OpenJobsDetailsViewModel_Factory uses the static
 * inject methods to set the same fields right after constructing an instance. These methods write
 * the fields directly, so the fields must stay visible to this package: realmProvider is protected
 * and openjobsRepository is public.
 */
package dk.alririo.coop.sales.openjobs.ui.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;

import javax.inject.Provider;

public final class OpenJobsDetailsViewModel_MembersInjector implements MembersInjector<OpenJobsDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<OpenJobsRepository> openjobsRepositoryProvider;

  public OpenJobsDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.openjobsRepositoryProvider = openjobsRepositoryProvider;
  }

  public static MembersInjector<OpenJobsDetailsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    return new OpenJobsDetailsViewModel_MembersInjector(realmProvider, openjobsRepositoryProvider);
  }

  @Override
  public void injectMembers(OpenJobsDetailsViewModel instance) {
    // The order does not matter, because neither field is read during injection.
    injectRealmProvider(instance, realmProvider.get());
    injectOpenjobsRepository(instance, openjobsRepositoryProvider.get());
  }

  @InjectedFieldSignature("dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel.realmProvider")
  public static void injectRealmProvider(OpenJobsDetailsViewModel instance,
      RealmProvider realmProvider) {
    // setRealmProvider on the view model writes this same field, so a later call to it replaces
    // the injected value.
    instance.realmProvider = realmProvider;
  }

  @InjectedFieldSignature("dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel.openjobsRepository")
  public static void injectOpenjobsRepository(OpenJobsDetailsViewModel instance,
      OpenJobsRepository openjobsRepository) {
    instance.openjobsRepository = openjobsRepository;
  }
}
