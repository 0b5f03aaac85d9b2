/*
 * Background use case that posts an article's id and share text to the server, either as a copy or
 * as an edit of an existing share. executeTask builds the URL from a base instance string plus a
 * format string filled with the business, solution and feature ids. It returns true on success and
 * false when the HTTP client throws HTTPException. Any other exception is not caught.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;

import com.google.gson.Gson;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.CopyArticleRequestDTO;

public class ShareArticleTask extends SingleUseCase<Boolean> {

    private boolean isEditMode = false;

    public ShareArticleTask(long articleId, String subtitleText, long featureId, boolean isEditMode) {
        this.articleId = articleId;
        this.subtitleText = subtitleText;
        this.featureId = featureId;
        this.isEditMode = isEditMode;
    }

    /**
     * Lets one task instance be reused with new values before it runs again.
     */
    public void setData(long articleId, String subtitleText, long featureId, boolean isEditMode) {
        this.articleId = articleId;
        this.subtitleText = subtitleText;
        this.featureId = featureId;
        this.isEditMode = isEditMode;
    }

    private long articleId;
    private String subtitleText;
    private long featureId;

    @Override
    protected Boolean executeTask() {

        Context context = BaseApplicationController.getInstance();

        int businessId = context.getResources().getInteger(R.integer.businessId);
        int solutionId = context.getResources().getInteger(R.integer.solutionId);

        try {
            Gson gson = new Gson();
            String payload = gson.toJson(new CopyArticleRequestDTO(articleId, subtitleText));
            // isEditMode selects the edit-share endpoint instead of the copy endpoint. Both format
            // strings receive businessId, solutionId and featureId in that order.
            BIHttpClient.getInstance(context, true).post(context.getString(R.string.running_instance) + context.getString(isEditMode ? R.string.editShareNewsArticle : R.string.copyNewsArticle, businessId, solutionId, featureId), payload);
        } catch (HTTPException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }



}
