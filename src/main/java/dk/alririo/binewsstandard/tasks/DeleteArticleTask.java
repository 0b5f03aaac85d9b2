/*
 * Deletes one article on the server when SingleUseCase runs executeTask. It emits true once the
 * DELETE call returns, and false with no request when the id is 0.
 */
package dk.alririo.binewsstandard.tasks;

import android.content.Context;

import dk.alririo.binewsstandard.R;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.common.data.rx2.SingleUseCase;

import okhttp3.Request;

@Deprecated
public class DeleteArticleTask extends SingleUseCase<Boolean> {
    private long articleID;
    private Context context;

    public DeleteArticleTask(Context context, long articleID) {
        this.context = context;
        this.articleID = articleID;
    }

    public void setArticleID(long articleID) {
        this.articleID = articleID;
    }

    @Override
    protected Boolean executeTask() throws Exception {

        if(articleID == 0){
            return false;
        }

        // Uses the running_instance base URL, not the running_news_instance used by
        // NewsService.deleteArticle; deleteNews is a format string taking the id.
        String deleteNews = context.getString(R.string.running_instance)
                + context.getString(R.string.deleteNews, articleID);

        Request.Builder requestBuilder = new Request.Builder().url(deleteNews).delete();

        // The response is not inspected, so a failure reaches the caller only if
        // prepareAndRunRequest throws.
        String result = (String) BIHttpClient.getInstance(context, true).prepareAndRunRequest(requestBuilder, BIHttpClient.ResponseType.STRING);

        return true;
    }
}
