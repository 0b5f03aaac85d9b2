/*
 * Builds FAQDetailsViewModel instances, pulling an Application from the given provider on each get
 * call. create wraps a provider in a reusable factory, while newInstance constructs a view model
 * directly from an Application that is already available.
 */
package dk.alririo.faqstandard.ui.faq.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQDetailsViewModel_Factory implements Factory<FAQDetailsViewModel> {
	private final Provider<Application> applicationProvider;

	public FAQDetailsViewModel_Factory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public FAQDetailsViewModel get() {
		return newInstance(applicationProvider.get());
	}

	public static FAQDetailsViewModel_Factory create(Provider<Application> applicationProvider) {
		return new FAQDetailsViewModel_Factory(applicationProvider);
	}

	public static FAQDetailsViewModel newInstance(Application application) {
		return new FAQDetailsViewModel(application);
	}
}
