/*
 * Uploads a locally edited article and mirrors the server's reply into Realm. executeTask reads
 * ids from resources and stamps the solution id on the article. It then checks that the article's
 * source exists locally, uploads content medias and optional images, and posts the article as
 * JSON. A non-empty reply is handled in one Realm transaction: a removed article deletes every
 * local row with its server id, and anything else is inserted or updated. Every return path yields
 * true, so only a thrown exception signals a failure.
 */
package dk.alririo.binewsstandard.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.alririo.bicontent.services.utils.SyncContentManager;
import dk.alririo.binewsstandard.R;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;
import io.realm.RealmResults;

@Deprecated
public class SaveNewsArticleWithContentTask extends SingleUseCase<Boolean> {

    private BINewsArticle newsArticle;

    public SaveNewsArticleWithContentTask(BINewsArticle newsArticle) {
        this.newsArticle = newsArticle;
    }

    public void setNewsArticle(BINewsArticle newsArticle) {
        this.newsArticle = newsArticle;
    }

    @Override
    protected Boolean executeTask() throws Exception {

        // A null article returns true without any request.
        if(newsArticle == null){
            return true;
        }

        // The application controller serves as the Context for resources and the HTTP client.
        Context currentContext = BaseApplicationController.getInstance();

        int businessId = currentContext.getResources().getInteger(R.integer.businessId);
        int solutionId = currentContext.getResources().getInteger(R.integer.solutionId);
        long featureId = newsArticle.getFeatureId();

        // Mutates the caller's article before toDTO, so the posted DTO carries the resource
        // solution id.
        newsArticle.setSolutionId(solutionId);

        // Uses the running_instance base URL; saveNewsArticle formats businessId, solutionId and
        // featureId into the path.
        String baseUrl = currentContext.getString(R.string.running_instance);
        String serviceName = currentContext.getString(R.string.saveNewsArticle, businessId, solutionId, featureId);
        String fullSaveURL = baseUrl + serviceName;
        BIHttpClient httpClient = BIHttpClient.getInstance(currentContext, true);



        // Only @Expose fields are written to the request and read from the reply.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

            // getSource() must not be null; a source with no matching local row ends the task
            // before any upload.
            BINewsSource newsSource = realm.where(BINewsSource.class).equalTo("serverId", newsArticle.getSource().getServerId()).findFirst();

            if(newsSource == null){
                return true;
            }

            NewsArticleDTO articleDTO = BINewsArticle.toDTO(newsArticle);

            // Upload content medias before uploading actual article with content medias
            SyncContentManager.uploadMediasForContentItem(articleDTO.getContent(), featureId);

            // Upload optional medias before uploading actual article with content medias
            SyncNewsManager.uploadOptionalImages(articleDTO);


            String objectForSave = gson.toJson(articleDTO);
            String resultFromSaving = httpClient.post(fullSaveURL, objectForSave);

            if (!TextUtils.isEmpty(resultFromSaving)) {

                // Parsing and the delete or upsert run in one transaction, so the local change is
                // applied as a unit.
                realm.executeTransaction(realmTransaction -> {

                    NewsArticleDTO remoteArticle = gson.fromJson(resultFromSaving, NewsArticleDTO.class);

                    if (remoteArticle.isRemoved()) {

                        RealmResults<BINewsArticle> localArticlesToRemove =
                                realmTransaction.where(BINewsArticle.class)
                                        .equalTo("serverId", remoteArticle.getIdentifier())
                                        .findAll();

                        // Removes every local row sharing the returned identifier, not only the
                        // edited one.
                        localArticlesToRemove.deleteAllFromRealm();

                    } else {

                        // fromDTO receives the transaction's Realm, and the converted article
                        // replaces any row with the same primary key.
                        realmTransaction.insertOrUpdate(BINewsArticle.fromDTO(currentContext, realmTransaction, remoteArticle));

                    }

                });


            }


        }

        return true;
    }
}
