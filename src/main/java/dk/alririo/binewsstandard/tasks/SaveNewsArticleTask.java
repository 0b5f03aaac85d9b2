/*
 * Sends one locally held news article to the server and merges the server's reply back into the
 * Realm database. executeTask looks up the article's source in Realm and reads a fallback category
 * from the source's key-value JSON. It builds a DTO with toDto, then takes one of three paths
 * depending on the image URL: a plain JSON post, a video upload followed by a JSON post, or a
 * multipart post carrying the image file, with an optional thumbnail upload first. uploadMediaFile
 * posts one local file and returns the URL the server reports. The article is set through the
 * constructor or setNewsArticle before execution, and the upload paths overwrite its media URLs in
 * place.
 */
package dk.alririo.binewsstandard.tasks;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.models.NewsSourceExtra;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsSourceDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * This task save article to server
 */
@Deprecated
public class SaveNewsArticleTask extends SingleUseCase<Boolean> {
    /**
     * Article to send. It may be null, in which case executeTask does nothing and still returns
     * true. Its URL fields are rewritten during the upload paths.
     */
    private BINewsArticle newsArticle;

    public SaveNewsArticleTask(BINewsArticle newsArticle) {
        this.newsArticle = newsArticle;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        // The result is true whether the article is null, its source is missing locally, the
        // response is empty or the save completed, so the return value does not tell these cases
        // apart.
        if (newsArticle != null) {
            final BaseApplicationController instance = BaseApplicationController.getInstance();
            final int businessId = instance.getResources().getInteger(R.integer.businessId);
            final int solutionId = instance.getResources().getInteger(R.integer.solutionId);
            final long featureId = newsArticle.getFeatureId();

            final BIHttpClient httpClient = BIHttpClient.getInstance(instance, true);
            // Only fields marked with Gson's Expose annotation are read or written, and this
            // applies to the source's key values, the outgoing DTO JSON and the parsed server
            // reply.
            final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            try (Realm realm = instance.getRealm()) {
                // The source is matched by server id. If no local copy exists, nothing is sent.
                final BINewsSource localNewsSource = realm.where(BINewsSource.class).equalTo("serverId", newsArticle.getSource().getServerId()).findFirst();
                if (localNewsSource != null) {
                    // The source's key values are parsed as JSON into NewsSourceExtra. Its
                    // category becomes the fallback that toDto uses when the article has none.
                    final NewsSourceExtra predefinedCategory = gson.fromJson(localNewsSource.getKeyValues(), NewsSourceExtra.class);
                    final String articleCategory = predefinedCategory != null ? predefinedCategory.category : null;
                    final NewsArticleDTO newsDTO = toDto(newsArticle, localNewsSource, articleCategory, solutionId, featureId);
                    final String dataString = gson.toJson(newsDTO);
                    final String runningInstance = instance.getRunningInstance();
                    final String response;
                    // An empty image URL or an http/https URL means there is no local file to
                    // send, so only the JSON is posted. Any other value is treated as a local file
                    // path.
                    if (TextUtils.isEmpty(newsArticle.getImageURL()) || URLUtil.isNetworkUrl(newsArticle.getImageURL())) {
                        response = httpClient.post(runningInstance + instance.getString(R.string.saveNewsArticle, businessId, solutionId, featureId), dataString);
                    } else {
                        //Update local article if has a video
                        if (newsArticle.hasVideo()) {
                            // The video file is uploaded first, and the returned server URL
                            // replaces both the video and image URLs, so the DTO built next points
                            // at the uploaded copy rather than a local path.
                            String videoUrl = uploadMediaFile(instance, businessId, solutionId, featureId, httpClient, true);
                            newsArticle.setVideoURL(videoUrl);
                            newsArticle.setImageURL(videoUrl);
                            // The DTO is rebuilt here because newsDTO was made before the URLs
                            // changed.
                            final String articleString = gson.toJson(toDto(newsArticle, localNewsSource, articleCategory, solutionId, featureId));
                            response = httpClient.post(runningInstance + instance.getString(R.string.saveNewsArticle, businessId, solutionId, featureId), articleString);
                        } else {
                            if (!TextUtils.isEmpty(newsArticle.getThumbnailURL())) {
                                // The thumbnail is opened as a local file path without a
                                // network-URL check. Its returned server URL replaces the local
                                // value before the DTO is rebuilt.
                                String thumbnailUrl = uploadMediaFile(instance, businessId, solutionId, featureId, httpClient, false);
                                newsArticle.setThumbnailURL(thumbnailUrl);
                            }

                            final String articleString = gson.toJson(toDto(newsArticle, localNewsSource, articleCategory, solutionId, featureId));
                            final String url = runningInstance + instance.getString(R.string.saveNewsItemWithMedia, businessId, solutionId, featureId);
                            // The image URL is a local path here, so the file itself goes into the
                            // form under "file", labelled image/jpg, next to the article JSON
                            // under "json".
                            File articleMedia = new File(newsArticle.getImageURL());
                            String fileName = articleMedia.getName();

                            final RequestBody requestBody = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("json", articleString)
                                    .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("image/jpg"), articleMedia))
                                    .build();

                            response = (String) httpClient.prepareAndRunRequest(new Request.Builder().url(url).post(requestBody), BIHttpClient.ResponseType.STRING);
                        }
                    }
                    // An empty response leaves Realm untouched. Otherwise the reply is parsed
                    // inside one transaction: if it is flagged removed, every local article with
                    // that server id is deleted; otherwise it is converted and inserted or
                    // updated.
                    if (!TextUtils.isEmpty(response)) {
                        realm.executeTransaction(realm1 -> {
                            final dk.alririo.bmp.binews.services.model.NewsArticleDTO updatedNewsDTO = gson.fromJson(response, dk.alririo.bmp.binews.services.model.NewsArticleDTO.class);

                            if (updatedNewsDTO.isRemoved()) {
                                realm1.where(BINewsArticle.class).equalTo("serverId", updatedNewsDTO.getIdentifier()).findAll().deleteAllFromRealm();
                            } else {
                                // This local variable shadows the field, and the merge does not
                                // change the field.
                                final BINewsArticle newsArticle = BINewsArticle.fromDTO(instance, realm1, updatedNewsDTO);
                                if (newsArticle != null) {
                                    realm1.insertOrUpdate(newsArticle);
                                }
                            }
                        });
                    }
                }
            }
        }
        return true;
    }

    /**
     * Posts one media file as a multipart form and returns the url field of the server's JSON
     * reply. isVideo selects the video URL with video/mp4; otherwise the thumbnail URL with
     * image/jpg is used, and either value is opened as a local file. HTTP failures propagate to
     * executeTask as HTTPException.
     */
    private String uploadMediaFile(Context context, int businessId, int solutionId, long featureId, BIHttpClient httpClient, boolean isVideo) throws HTTPException {
        final String uploadMediaUrl = BaseApplicationController.getInstance().getRunningInstance() + context.getString(R.string.saveNewMedia, businessId, solutionId, featureId, 0);
        String source, mimeType;
        if (isVideo) {
            source = newsArticle.getVideoURL();
            mimeType = "video/mp4";
        } else {
            source = newsArticle.getThumbnailURL();
            mimeType = "image/jpg";
        }
        File uploadmedia = new File(source);
        String fileName = uploadmedia.getName();

        final RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse(mimeType), uploadmedia))
                .build();

        String uploadVideoDTO = (String) httpClient.prepareAndRunRequest(new Request.Builder().url(uploadMediaUrl).post(requestBody), BIHttpClient.ResponseType.STRING);
        return new Gson().fromJson(uploadVideoDTO, MediaUploadDTO.class).url;
    }

    /**
     * Convert a local instance of a {@link BINewsArticle} into a server DTO object.
     *
     * @param newsArticle      The instance to convert
     * @param localNewsSource The local instance of a {@link BINewsSource} object.
     * @param category         The article category
     * @param solutionId       The solution id
     * @param featureId        The feature id
     * @return The corresponding server DTO instance.
     */
    public NewsArticleDTO toDto(BINewsArticle newsArticle, BINewsSource localNewsSource, String category, int solutionId, long featureId) {
        NewsArticleDTO newsDTO = new NewsArticleDTO();
        // When the server id is 0, the local id is sent instead; for example, server id 0 and
        // local id 17 give identifier 17.
        newsDTO.setIdentifier(newsArticle.getServerId() == 0L ? newsArticle.getId() : newsArticle.getServerId());
        // A created-by value of 0 falls back to the current user id.
        newsDTO.setCreatedBy(newsArticle.getCreatedBy() == 0 ? BaseApplicationController.getInstance().getCurrentUserId() : newsArticle.getCreatedBy());
        // HTML entities are decoded before sending, so "&amp;" becomes "&".
        newsDTO.setTitle(StringEscapeUtils.unescapeHtml(newsArticle.getTitle()));
        newsDTO.setSubtitle(StringEscapeUtils.unescapeHtml(newsArticle.getSubtitle()));
        // A missing GUID is replaced by the current time in milliseconds as text, so separate
        // calls on the same article produce different GUIDs unless they land in the same
        // millisecond.
        newsDTO.setGuid(TextUtils.isEmpty(newsArticle.getGuid()) ? String.valueOf(System.currentTimeMillis()) : newsArticle.getGuid());
        newsDTO.setLink(newsArticle.getLink());
        newsDTO.setArticleBody(StringEscapeUtils.unescapeHtml(newsArticle.getArticleBody()));
        // An empty author falls back to the current username.
        newsDTO.setAuthor(TextUtils.isEmpty(newsArticle.getAuthor()) ? BaseApplicationController.getInstance().getUsername() : newsArticle.getAuthor());
        newsDTO.setComments(newsArticle.getComments());
        newsDTO.setImageURL(newsArticle.getImageURL());
        newsDTO.setVideoUrl(newsArticle.getVideoURL());
        newsDTO.setThumbnailURL(newsArticle.getThumbnailURL());

        // Category falls back to the given category when the article has none. Location stays
        // unset unless the article has a non-empty value.
        if (!TextUtils.isEmpty(newsArticle.getCategory())) {
            newsDTO.setCategory(newsArticle.getCategory());
        } else if (!TextUtils.isEmpty(category)) {
            newsDTO.setCategory(category);
        }

        if (!TextUtils.isEmpty(newsArticle.getLocation())) {
            newsDTO.setLocation(newsArticle.getLocation());
        }

        // The article's source is dereferenced without a null check.
        newsDTO.setSourceId(newsArticle.getSource().getServerId());
        newsDTO.setSolutionId((long) solutionId);
        newsDTO.setFeatureId(featureId);
        newsDTO.setSyncIgnore(newsDTO.isSyncIgnore());
        newsDTO.setType(newsArticle.getType());
        newsDTO.setImageAspectRatio(newsArticle.getImageAspectRatio());

        NewsSourceDTO newsSourceDTO = new NewsSourceDTO();
        // In executeTask, localNewsSource was looked up by the article's own source server id, so
        // both identifiers match. Only the identifier is set on the nested source DTO.
        newsSourceDTO.setIdentifier(localNewsSource.getServerId());
        newsDTO.setSource(newsSourceDTO);
        return newsDTO;
    }

    /**
     * Replaces the article that the next execution sends.
     */
    public void setNewsArticle(BINewsArticle newsArticle) {
        this.newsArticle = newsArticle;
    }

    /**
     * Shape of the media upload reply; uploadMediaFile reads only url.
     */
    public static class MediaUploadDTO {
        public String url, mimeType, fileName;
    }

    /**
     * toDto builds and returns this subclass, while the server reply is parsed into the base type.
     */
    public static class NewsArticleDTO extends dk.alririo.bmp.binews.services.model.NewsArticleDTO {
    }
}
