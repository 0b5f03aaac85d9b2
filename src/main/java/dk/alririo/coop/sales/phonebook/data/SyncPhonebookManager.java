/*
 * Posts a `FindRequest` as JSON to the server's phonebook find endpoint and parses the reply into
 * a `FindResponse` of `PhonebookItemDTO`. The manager is a lazily created singleton, and
 * `setInstance` can replace it with another implementation. Failures of the HTTP client surface as
 * `HTTPException` to the caller.
 */
package dk.alririo.coop.sales.phonebook.data;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.phonebook.R;
import dk.alririo.coop.sales.phonebook.data.dto.PhonebookItemDTO;

import java.lang.reflect.Type;

public class SyncPhonebookManager {

    private static SyncPhonebookManager instance;

    public static SyncPhonebookManager getInstance() {
        // Created on the first call unless `setInstance` supplied one earlier.
        if (instance == null) {
            instance = new SyncPhonebookManager();
        }
        return instance;
    }

    public FindResponse<PhonebookItemDTO> findPhonebookItems(Context context, long featureId, FindRequest request) throws HTTPException {
        Gson gson = GsonUtils.getGson();

        Resources r = context.getResources();
        // The URL is the running_instance string followed by the find_phonebook_items string
        // formatted with `featureId`.
        String path = context.getString(R.string.running_instance) + r.getString(R.string.find_phonebook_items, featureId);
        String httpRequest = gson.toJson(request);

        BIHttpClient httpClient = BIHttpClient.getInstance(context, true);
        String jsonResponse = httpClient.post(path, httpRequest);
        // The anonymous `TypeToken` subclass keeps the generic argument, so Gson builds
        // `PhonebookItemDTO` results rather than plain maps.
        Type type = new TypeToken<FindResponse<PhonebookItemDTO>>() {}.getType();
        return gson.fromJson(jsonResponse, type);
    }

    public static void setInstance(SyncPhonebookManager instance) {
        SyncPhonebookManager.instance = instance;
    }

}
