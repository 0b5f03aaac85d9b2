/*
 * Fetches service portal details as a string map through GetServicePortalDetailsTask. It stores
 * the map and publishes its "text" entry as a success resource on servicePortalBody, or an error
 * with an empty message. openServicePortal later reads the "link" entry from the stored map, so it
 * needs a prior successful load.
 */
package dk.alririo.coop.sales.ui.settings.servicePortal;

import android.app.Application;
import android.content.Context;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.tasks.GetServicePortalDetailsTask;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Map;

import javax.inject.Inject;

public class ServicePortalViewModel extends BaseAndroidViewModel {

	private static final String TEXT_KEY = "text";
	private static final String LINK_KEY = "link";
	private GetServicePortalDetailsTask getServicePortalDetailsTask;
	private SingleLiveEvent<Resource<String>> servicePortalBody = new SingleLiveEvent<>();
	private SingleLiveEvent<Resource<String>> servicePortalLink = new SingleLiveEvent<>();
	private Map<String, String> currentData;

	@Inject
	public ServicePortalViewModel(Application application) {
		super(application);
	}

	public SingleLiveEvent<Resource<String>> getServicePortalBody() {
		return servicePortalBody;
	}

	public void loadServicePortalDetails() {
		// Observers get a loading state before the request starts.
		servicePortalBody.setValue(Resource.loading());
		// The task is created once and reused for later loads.
		if (getServicePortalDetailsTask == null) {
			getServicePortalDetailsTask = new GetServicePortalDetailsTask();
		}
		getServicePortalDetailsTask.execute(new DisposableSingleObserver<Map<String, String>>() {
			@Override
			public void onSuccess(Map<String, String> data) {
				currentData = data;
				servicePortalBody.setValue(Resource.success(currentData.get(TEXT_KEY)));
			}

			@Override
			public void onError(Throwable e) {
				// The stored map is cleared on failure, so any earlier link no longer applies.
				currentData = null;
				servicePortalBody.setValue(Resource.error(""));
			}
		});
	}

	public void openServicePortal(Context context) {
		AppUtils.openWebAddress(context, currentData.get(LINK_KEY));
	}
}
