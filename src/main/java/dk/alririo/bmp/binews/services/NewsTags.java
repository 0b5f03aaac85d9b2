package dk.alririo.bmp.binews.services;

import android.content.Context;
import android.os.AsyncTask;

import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.binews.interfaces.NewsTagsListener;
import dk.alririo.bmp.binews.model.NewsTagsModel;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * An AsyncTask runs only once, so each getNewsTags call needs a new instance.
 */
public class NewsTags extends AsyncTask<String, Void, String> {

    public BIHttpClient webService;
    private final NewsTagsListener listener;

    public NewsTags(NewsTagsListener listener) {
        this.listener = listener;
    }

    /**
     * Requests serverUrl followed by "/News/getNewsValueListItemByType/Tag".
     */
    public void getNewsTags(Context context, boolean isSSL, String serverUrl) {
        String url = serverUrl + "/News/getNewsValueListItemByType";

        String[] urls = new String[]{url + "/Tag"};

        webService = BIHttpClient.getInstance(context, isSSL);
        this.execute(urls);
    }

    /**
     * This method will be invoked each time our asynch task is invoked
     *
     * @param urls String urls on which app will make an HTTP call
     * @return result to invoke in onPostExecute method with response
     */
    @Override
    protected String doInBackground(String... urls) {
        try {
            // A failure is reported to the listener on the background thread. The null result then
            // makes onPostExecute do nothing.
            return webService.get(urls[0]);
        } catch (Exception e) {
            if (listener != null) {
                listener.onNewsTagsLoadException(e);
            }
        }
        return null;
    }

    /**
     * After HTTP call get executed we will get result as parameter in onPostExecute method
     *
     * @param result to parse and to visually presentation on app
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // A parse error is only logged, and the listener is not told.
        if (result != null && listener != null) {
            JSONArray resultArray;
            try {
                resultArray = new JSONArray(result);
                listener.onNewsTagsLoaded(new NewsTagsModel(BmpApplication.getInstance().getApplicationContext(), resultArray));
            } catch (JSONException e) {
                LogsHandler.logException(e);
            }
        }
    }
}
