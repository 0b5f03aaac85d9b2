/*
 * Fetches service portal details as a flat JSON object and returns them as a map. The URL is built
 * once in the constructor from the running instance and the service portal path resource.
 * executeTask performs one GET and returns null if the HTTP client throws HTTPException.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

import java.util.Map;

@SuppressWarnings("rawtypes")
public class GetServicePortalDetailsTask extends SingleUseCase<Map<String, String>> {

    private String serverPath;

    public GetServicePortalDetailsTask(){
        final Context context = ApplicationController.getInstance();
        Resources resources = context.getResources();
        serverPath = context.getString(R.string.running_instance) + resources.getString(R.string.get_service_portal_path);
    }

    @Override
    protected Map<String, String> executeTask() throws Exception {
        BIHttpClient httpClient = BIHttpClient.getInstance(ApplicationController.getInstance(), true);

        String responseStr;
        try {
            responseStr = httpClient.get(serverPath);
        }catch (HTTPException http){
            http.printStackTrace();
            return null;
        }
        // The rawtypes suppression on the class covers the raw Map class handed to Gson here.
        return new Gson().fromJson(responseStr, Map.class);
    }
}
