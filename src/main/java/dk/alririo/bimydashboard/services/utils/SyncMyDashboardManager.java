/*
 * Fetches greeting data for the dashboard with a synchronous HTTP GET and maps the JSON reply onto
 * a GreetingDTO using Gson.
 */
package dk.alririo.bimydashboard.services.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bimydashboard.R;
import dk.alririo.bimydashboard.services.models.GreetingDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;

import java.lang.reflect.Type;

public class SyncMyDashboardManager {

 /**
  * The URL is the running instance's base followed by the greeting service path from string
  * resources. HTTP failures propagate as HTTPException, and Gson returns null for an empty body.
  */
 public GreetingDTO getWidgetData() throws HTTPException {
  BaseApplicationController controller = BaseApplicationController.getInstance();
  String path = controller.getRunningInstance() + controller.getString(R.string.greeting_service_path);

  BIHttpClient httpClient = BIHttpClient.getInstance(controller, true);
  String result = httpClient.get(path);

  Type dataType = new TypeToken<GreetingDTO>() {}.getType();
  return new Gson().fromJson(result, dataType);
 }

}
