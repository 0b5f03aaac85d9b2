/*
 * Performs the preboarding HTTP calls: fetching categories, posting a find request for items and
 * fetching one item. Each builds its URL from the running-instance base string plus a formatted
 * endpoint resource, sends it through BIHttpClient and parses the JSON body with Gson. Callers
 * reach it through a shared instance that setInstance can replace. HTTP failures surface to the
 * caller as HTTPException.
 */
package dk.alririo.coop.sales.preboarding.data;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.preboarding.R;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingItemDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SyncPreboardingManager {

	private static SyncPreboardingManager instance;

	public static SyncPreboardingManager getInstance() {
		if (instance == null) {
			instance = new SyncPreboardingManager();
		}
		return instance;
	}

	public List<PreboardingCategoryDTO> getPreboardingCategories(long parentId) throws HTTPException {
		List<PreboardingCategoryDTO> preboardingCategories = new ArrayList<>();

		final BaseApplicationController context = BaseApplicationController.getInstance();
		Resources res = context.getResources();

		String url = context.getString(R.string.running_instance) +
				res.getString(R.string.preboarding_get_categories, parentId);
		BIHttpClient httpClient = BIHttpClient.getInstance(context, true);
		String body = httpClient.get(url);

		// A plain Gson here, unlike the GsonUtils instance used by the other two calls.
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// PreboardingCategoryDTO objects instead of maps.
		Type type = new TypeToken<ArrayList<PreboardingCategoryDTO>>() {
		}.getType();
		preboardingCategories.addAll(gson.fromJson(body, type));

		return preboardingCategories;
	}

	public FindResponse<PreboardingItemDTO> findPreboardingItems(long parentId, FindRequest findRequest) throws HTTPException {

		Gson gson = GsonUtils.getGson();
		final BaseApplicationController context = BaseApplicationController.getInstance();
		Resources res = context.getResources();

		String url = context.getString(R.string.running_instance) +
				res.getString(R.string.preboarding_find_items, parentId);
		BIHttpClient httpClient = BIHttpClient.getInstance(context, true);
		// The find request is serialised to JSON and sent as the POST body.
		String body = httpClient.post(url, gson.toJson(findRequest));

		// The TypeToken preserves the PreboardingItemDTO type argument of FindResponse for Gson.
		Type type = new TypeToken<FindResponse<PreboardingItemDTO>>() {
		}.getType();
		return gson.fromJson(body, type);
	}

	public PreboardingItemDTO getPreboardingItem(long parentId, long itemId) throws HTTPException {

		Gson gson = GsonUtils.getGson();
		final BaseApplicationController context = BaseApplicationController.getInstance();
		Resources res = context.getResources();

		String url = context.getString(R.string.running_instance) +
				res.getString(R.string.preboarding_get_item, itemId, parentId);
		BIHttpClient httpClient = BIHttpClient.getInstance(context, true);
		String body = httpClient.get(url);

		// Gson returns null for an empty body, which SyncWithDBPreboardingManager handles by
		// deleting the stored item.
		return gson.fromJson(body, PreboardingItemDTO.class);
	}

	/**
	 * Replaces the instance returned by every later getInstance call; passing null makes the next
	 * getInstance create a new one.
	 */
	public static void setInstance(SyncPreboardingManager newInstance) {
		instance = newInstance;
	}
}
