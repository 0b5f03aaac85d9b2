/*
 * Dagger members injector that fills the two injected fields of an existing list view model. It
 * sets the realm provider, which belongs to the base view model, and then the repository. This is
 * the same field injection the factory performs after construction, without constructing anything.
 */
package dk.alririo.coop.sales.openjobs.ui.list;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;

import javax.inject.Provider;

public final class OpenJobsItemsViewModel_MembersInjector implements MembersInjector<OpenJobsItemsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<OpenJobsRepository> openjobsRepositoryProvider;

  public OpenJobsItemsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.openjobsRepositoryProvider = openjobsRepositoryProvider;
  }

  public static MembersInjector<OpenJobsItemsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    return new OpenJobsItemsViewModel_MembersInjector(realmProvider, openjobsRepositoryProvider);
  }

  @Override
  public void injectMembers(OpenJobsItemsViewModel instance) {
    // The base-class field is set first, then this class's repository, in the same order the
    // factory uses.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectOpenjobsRepository(instance, openjobsRepositoryProvider.get());
  }

  public static void injectOpenjobsRepository(OpenJobsItemsViewModel instance,
      OpenJobsRepository openjobsRepository) {
    // Writes the public field directly; the factory calls this static method too.
    instance.openjobsRepository = openjobsRepository;
  }
}
