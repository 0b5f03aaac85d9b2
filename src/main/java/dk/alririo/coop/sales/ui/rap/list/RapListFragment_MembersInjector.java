/*
 * Supplies RapListFragment's injected field: injectMembers takes one ICategoryColorProvider from
 * the Provider on each call and assigns it to the fragment's public field.
 */
package dk.alririo.coop.sales.ui.rap.list;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;

import javax.inject.Provider;

public final class RapListFragment_MembersInjector implements MembersInjector<RapListFragment> {
  private final Provider<ICategoryColorProvider> categoryColorProvider;

  public RapListFragment_MembersInjector(Provider<ICategoryColorProvider> categoryColorProvider) {
    this.categoryColorProvider = categoryColorProvider;
  }

  public static MembersInjector<RapListFragment> create(
      Provider<ICategoryColorProvider> categoryColorProvider) {
    return new RapListFragment_MembersInjector(categoryColorProvider);
  }

  @Override
  public void injectMembers(RapListFragment instance) {
    // Each injection asks the Provider again, so whether fragments share one instance depends on
    // how the Provider is bound.
    injectCategoryColorProvider(instance, categoryColorProvider.get());
  }

  public static void injectCategoryColorProvider(RapListFragment instance,
      ICategoryColorProvider categoryColorProvider) {
    instance.categoryColorProvider = categoryColorProvider;
  }
}
