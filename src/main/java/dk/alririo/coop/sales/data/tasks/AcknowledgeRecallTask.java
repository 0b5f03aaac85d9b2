/*
 * Acknowledges a product recall by posting an empty body to a server path built from resource ids
 * and the recall id. It then parses the JSON reply as a reaction and writes it to Realm. The path
 * is built in the constructor and again in setRecallId, and the two must stay in step. executeTask
 * returns false when the POST throws HTTPException or when parsing or saving fails, and returns
 * true only after the Realm transaction completes.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

import io.realm.Realm;

/**
 * Async task that acknowledge a product recall
 */
public class AcknowledgeRecallTask extends SingleUseCase<Boolean> {

    //region Fields
    private long recallId;
    /**
     * The full URL is the running_instance prefix plus acknowledgeRecallPath formatted with
     * businessId, solutionId, feed_recall_news_id and the recall id, in that order.
     */
    private String serverPath;
    //endregion

    //region Constructor
    public AcknowledgeRecallTask(long recallId) {

        Context context = ApplicationController.getInstance();
        Resources res = context.getResources();
        this.recallId = recallId;

        int businessId = res.getInteger(R.integer.businessId);
        int solutionId = res.getInteger(R.integer.solutionId);
        int recallNewsId = res.getInteger(R.integer.feed_recall_news_id);

        // Create server path
        String runningInstance = context.getString(R.string.running_instance);
        serverPath = runningInstance + res.getString(R.string.acknowledgeRecallPath, businessId, solutionId, recallNewsId, recallId);
    }
    //endregion

    //region Setters
    public void setRecallId(long recallId) {
        // serverPath is rebuilt here too, since executeTask reads only the cached path; updating
        // recallId alone would still post to the previous recall.
        this.recallId = recallId;
        Context context = ApplicationController.getInstance();
        Resources res = context.getResources();
        serverPath = context.getString(R.string.running_instance) + res.getString(R.string.acknowledgeRecallPath,
                res.getInteger(R.integer.businessId), res.getInteger(R.integer.solutionId),
                res.getInteger(R.integer.feed_recall_news_id), recallId);
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected Boolean executeTask() throws Exception {

        ApplicationController context = ApplicationController.getInstance();
        BIHttpClient httpClient = BIHttpClient.getInstance(context, true);

        String response;
        try {
            // Perform HTTP call
            response = httpClient.post(serverPath, "");

        } catch (HTTPException e) {
            e.printStackTrace();
            // A failed HTTP call is reported as false rather than as an error; other exception
            // types thrown by post are not caught and leave the task.
            return false;
        }

        // Save in realm
        try (Realm realm = context.getRealm()) {

            // Parse server response
            Gson gson = new Gson();
            // Parsing runs inside the try, so malformed JSON also yields false, and
            // try-with-resources closes the Realm on every path.
            ReactionDTO reactionDTO = gson.fromJson(response, ReactionDTO.class);

            // Save reaction in realm
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The write runs inside executeTransaction, so a failure here cancels the
                    // transaction and ends up as false through the outer catch.
                    Reaction.fromDTO(context, realm, reactionDTO);
                }
            });

        } catch (Exception e) {
            return false;
        }

        return true;
    }
    //endregion
}
