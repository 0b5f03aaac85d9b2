/*
 * Injects a RealmProvider into the public field of a FaqDetailsFragment, pulling a fresh value
 * from the provider on each injectMembers call. The static injectRealmProvider sets the field
 * directly, and the fragment depends on it being set before onCreateView hands the provider to its
 * view model.
 */
package dk.alririo.faqstandard.ui.faq.details;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class FaqDetailsFragment_MembersInjector implements MembersInjector<FaqDetailsFragment> {
	private final Provider<RealmProvider> realmProvider;

	public FaqDetailsFragment_MembersInjector(Provider<RealmProvider> realmProvider) {
		this.realmProvider = realmProvider;
	}

	public static MembersInjector<FaqDetailsFragment> create(
			Provider<RealmProvider> realmProvider) {
		return new FaqDetailsFragment_MembersInjector(realmProvider);
	}

	@Override
	public void injectMembers(FaqDetailsFragment instance) {
		injectRealmProvider(instance, realmProvider.get());
	}

	public static void injectRealmProvider(
			FaqDetailsFragment instance, RealmProvider realmProvider) {
		instance.realmProvider = realmProvider;
	}
}
