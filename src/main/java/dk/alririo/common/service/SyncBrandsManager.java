package dk.alririo.common.service;

import android.content.res.Resources;

import com.google.gson.Gson;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.ThemeDTO;

/**
 * Static-only. The constructor throws, which blocks instantiation even through reflection.
 */
public class SyncBrandsManager {

    private SyncBrandsManager() {
        throw new IllegalStateException("Utility class");
    }

    public static ThemeDTO getTheme() throws HTTPException {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        Resources resources = baseApplicationController.getResources();
        String runningInstance = baseApplicationController.getRunningInstance();
        // The endpoint is the running instance's base URL followed by the getTheme path resource.
        // The body is parsed as-is, and an empty body gives a null theme.
        String URL = runningInstance + resources.getString(R.string.getTheme);
        String mes = BIHttpClient.getInstance(baseApplicationController, true).get(URL);

        Gson gson = new Gson();
        return gson.fromJson(mes, ThemeDTO.class);
    }
}
