/*
 * Fetches a monthly users list from the server and parses the JSON reply into a
 * MonthlyUsersResponseDTO. The request URL is built once in the constructor from two string
 * resources. Each run of executeTask performs one GET against that URL and returns null when the
 * HTTP client throws HTTPException.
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
import dk.alririo.coop.sales.data.tasks.DTO.MonthlyUsersResponseDTO;

public class GetMonthlyUsersListTask extends SingleUseCase<MonthlyUsersResponseDTO> {

    private String serverPath;

    /**
     * Create a task for fetching monthly users list.
     */
    public GetMonthlyUsersListTask() {
        Context context = ApplicationController.getInstance();
        Resources resources = context.getResources();
        // The two parts are joined with no separator, so any slash between the instance and the
        // endpoint path has to come from the resources themselves.
        serverPath = context.getString(R.string.running_instance) + resources.getString(R.string.getMonthlyUserList);
    }

    @Override
    protected MonthlyUsersResponseDTO executeTask() throws Exception {

        BIHttpClient httpClient = BIHttpClient.getInstance(ApplicationController.getInstance(), true);

        String responseStr;
        try {
            responseStr = httpClient.get(serverPath);
        }catch (HTTPException http){
            http.printStackTrace();
            return null;
        }
        return new Gson().fromJson(responseStr, MonthlyUsersResponseDTO.class);
    }
}
