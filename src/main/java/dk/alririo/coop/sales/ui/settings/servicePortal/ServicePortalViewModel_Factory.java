/*
 * Dagger factory that builds ServicePortalViewModel, either through get(), which asks the provider
 * for an Application on each call, or directly through newInstance.
 */
package dk.alririo.coop.sales.ui.settings.servicePortal;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePortalViewModel_Factory implements Factory<ServicePortalViewModel> {
	private final Provider<Application> applicationProvider;

	public ServicePortalViewModel_Factory(Provider<Application> applicationProvider) {  
		this.applicationProvider = applicationProvider;
	}

	@Override
	public ServicePortalViewModel get() {  
		return newInstance(applicationProvider.get());
	}

	public static ServicePortalViewModel_Factory create(Provider<Application> applicationProvider) {  
		return new ServicePortalViewModel_Factory(applicationProvider);
	}

	public static ServicePortalViewModel newInstance(Application application) {  
		return new ServicePortalViewModel(application);
	}
}
