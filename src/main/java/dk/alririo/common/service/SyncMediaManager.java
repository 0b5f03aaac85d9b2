/*
 * Uploads the media attached to a note and downloads media either into a cache temp file or into
 * the public Downloads folder. Uploading first separates items that already have a network
 * download URL and a positive id, then posts each remaining item as its own multipart request and
 * writes the server's id back onto the caller's DTO. Both download methods fail on an unsuccessful
 * or bodiless response and take a file name from the Content-Disposition header or the URL path,
 * stripped by baseName to its last segment. On Android Q and later the public download goes
 * through MediaStore with a name made distinct by checkAndModifyName; older versions write
 * straight into the Downloads directory.
 */
package dk.alririo.common.service;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.ProgressRequestBody;
import dk.alririo.common.service.model.MediaDTO;
import dk.alririo.common.utils.ContentUriRequestBody;
import dk.alririo.common.utils.FileUtils;
import dk.alririo.common.widgets.ChromeTabWebClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * Internal helper class that handles syncing of medias.
 */
@SuppressWarnings({"WeakerAccess"})
public class SyncMediaManager {

    /**
     * Save one or more medias to server according the media uri path
     *
     * @param medias       The medias to be saved
     * @param noteServerId The noteServerId associate to the medias
     * @throws HTTPException When http error occurs
     */
    public static List<Long> saveMedias(List<MediaDTO> medias, long noteServerId)
            throws HTTPException, FileNotFoundException {
        // Passing a null listener makes the main overload skip the progress wrapper, so no
        // progress is reported.
        return saveMedias(medias, noteServerId, null);
    }

    /**
     * Save one or more medias to server according the media uri path
     *
     * @param medias       The medias to be saved
     * @param noteServerId The noteServerId associate to the medias
     * @param listener     The progress listener for upload states in realtime feedback
     * @throws HTTPException When http error occurs
     */
    public static List<Long> saveMedias(List<MediaDTO> medias, long noteServerId, final RequestProgressListener listener)
            throws HTTPException, FileNotFoundException {
        // Null or empty input returns a new empty list before any resource lookup or network call.
        if (medias == null || medias.isEmpty()) {
            return new ArrayList<>();
        }
        final BaseApplicationController application = BaseApplicationController.getInstance();
        Resources resources = application.getResources();
        int businessId = resources.getInteger(R.integer.businessId);
        int solutionId = resources.getInteger(R.integer.solutionId);
        // The endpoint is the running instance base followed by the path resource formatted with
        // the business id, solution id and note server id, in that order.
        String url = application.getRunningInstance() + new java.lang.StringBuilder().
                append(resources.getString(R.string.addMediaWithGeneratedThumbnail, businessId, solutionId, noteServerId)).toString();
        BIHttpClient client = BIHttpClient.getInstance(application, true);
        List<Long> mediaIds = new ArrayList<>();
        // items with valid server id and network url are already uploaded and shall not be uploaded again
        List<MediaDTO> notUploadedMedias = new ArrayList<>();
        // First pass: an item counts as uploaded only when both its download URL is a network URL
        // and its id is positive; its id goes straight into the result.
        for (int i = 0, l = medias.size(); i < l; i++) {
            MediaDTO mediaDTO = medias.get(i);
            if (URLUtil.isNetworkUrl(mediaDTO.getDownloadURL()) && mediaDTO.getId() > 0) {
                mediaIds.add(mediaDTO.getId());
            } else {
                notUploadedMedias.add(mediaDTO);
            }
        }
        // handle unuploaded medias
        for (int i = 0, l = notUploadedMedias.size(); i < l; i++) {
            MediaDTO mediaDTO = notUploadedMedias.get(i);
            if (URLUtil.isNetworkUrl(mediaDTO.getDownloadURL()) && mediaDTO.getId() > 0) {
                mediaIds.add(mediaDTO.getId());
            } else {

                String filename;
                RequestBody multiPartRequestBody;
                // A content URI gives the name from the content resolver and a body that streams
                // from it; otherwise the body is the local file whose path is taken from the
                // download URL field, not from the upload URL.
                Uri uploadUri = Uri.parse(mediaDTO.getUploadUrl());
                if (FileUtils.isContentUri(application, uploadUri)) {
                    filename = FileUtils.getContentFileName(application, uploadUri);
                    multiPartRequestBody = new ContentUriRequestBody(application, uploadUri);
                } else {
                    File file = new File(mediaDTO.getDownloadURL());
                    filename = file.getName();
                    multiPartRequestBody = RequestBody
                            .create(MediaType.parse(mediaDTO.getMimeType()), file);
                }

                // Final copies of the loop index and count are needed because the progress lambda
                // captures them.
                final int itemNo = i;
                final int total = l;
                // Overall percent is the finished items' share plus this item's fraction of one
                // share, e.g. total 4, item index 1, half its bytes written: 1*100/4 + 50/4 = 25 +
                // 12.5, cast to 37; the listener also gets the total and the 1-based item number.
                final RequestBody requestBody = (listener != null) ? new ProgressRequestBody(multiPartRequestBody,
                                                                                             (contentLength, bytesWritten) -> listener
                                                                                                     .onProgress(
                                                                                                             (int) (itemNo * 100.0 / total + bytesWritten * 100.0 / contentLength / total),
                                                                                                             total, itemNo + 1)) :
                        multiPartRequestBody;

                // The form has a "file" part with the media bytes and a "body" part holding an
                // empty JSON object.
                RequestBody requestBodyFiles = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", filename, requestBody)
                        .addFormDataPart("body", "{}")
                        .build();
                Request.Builder builder = new Request.Builder().url(url).post(requestBodyFiles);
                // The response text is parsed as a MediaDTO; an HTTPException from this call
                // propagates, so earlier items stay uploaded and keep the ids already written
                // back.
                String result = (String) client.prepareAndRunRequest(builder, BIHttpClient.ResponseType.STRING);
                MediaDTO returnedMediaDTO = new Gson().fromJson(result, MediaDTO.class);
                // Set back the updated media id
                mediaDTO.setId(returnedMediaDTO.getId());
                mediaIds.add(returnedMediaDTO.getId());

                // requestBody is a ProgressRequestBody when a listener was given, so only an
                // unwrapped ContentUriRequestBody, that is with no listener, is closed here.
                if (requestBody instanceof ContentUriRequestBody) {
                    ((ContentUriRequestBody) requestBody).close();
                }
            }
        }
        // Every item adds exactly one id unless an exception escapes first, so this compares the
        // id count with the input count.
        if (mediaIds.size() < medias.size()) {
            throw new HTTPException("Not all medias uploaded");
        }
        return mediaIds;
    }

    // Uses the DTO's download URL and its file name, which may be empty so that the response
    // decides the name.
    public static String downloadMedia(Context context, MediaDTO media) throws IOException, HTTPException {
        return downloadMedia(context, media.getDownloadURL(), media.getFilename());
    }

    // Downloads into a cache temp file and returns its path. The client flag is true only when the
    // URL's host is the running instance's host.
    public static String downloadMedia(Context context, String downloadUrl, String filename) throws IOException, HTTPException {
        BaseApplicationController application = BaseApplicationController.getInstance();
        BIHttpClient client = BIHttpClient.getInstance(context, ChromeTabWebClient.isRunningInstanceUrl(downloadUrl, application.getRunningInstance()));
        // The URL path is used only as a fallback source for the file name.
        String path = new URL(downloadUrl).getPath();
        Response response = client.runRequest(new Request.Builder().url(downloadUrl));

        // A failed status and a missing body both become an HTTPException carrying the response
        // message and code.
        if (!response.isSuccessful()) {
            throw new HTTPException(response.message(), response.code());
        }
        if (response.body() == null) {
            throw new HTTPException(response.message(), response.code());
        }
        // Default name file_<millis> with no extension, kept when no usable file name is found.
        String name = "file_" + System.currentTimeMillis();
        String extension = "";
        // With no caller name, the text after the first '=' of the header, or the URL's last path
        // segment, is used, with one leading and one trailing quote removed, e.g. attachment;
        // filename="report.pdf" gives report.pdf; text without '=' is kept whole because indexOf
        // gives -1 and the substring starts at 0.
        if (TextUtils.isEmpty(filename)) {
            String disposition = response.header("content-disposition");
            if (disposition == null) {
                disposition = new File(path).getName();
            }
            if (!TextUtils.isEmpty(disposition)) {
                filename = disposition.substring(disposition.indexOf('=') + 1);
                if (filename.startsWith("\"")) {
                    filename = filename.substring(1);
                }
                if (filename.endsWith("\"")) {
                    filename = filename.substring(0, filename.length() - 1);
                }
            }
        }
        if (filename != null) {
            // baseName drops directory parts, e.g. ../x/a.png becomes a.png, and turns "." or ".."
            // into an empty name so the default is kept.
            filename = baseName(filename);
        }
        if (!TextUtils.isEmpty(filename)) {
            // Splits at the last dot unless it is the final character: a.tar.gz gives a.tar and
            // .gz, notes. stays whole with no extension, and .bashrc gives an empty name with
            // extension .bashrc.
            int lastIndexOfDot = filename.lastIndexOf('.');
            if (lastIndexOfDot >= 0 && lastIndexOfDot < filename.length() - 1) {
                name = filename.substring(0, lastIndexOfDot);
                extension = filename.substring(lastIndexOfDot);
            } else {
                name = filename;
            }
        }
        File file = FileUtils.getCacheTempFile(name, extension);
        // Try-with-resources closes the response body and the file sink even if the copy throws.
        try (ResponseBody body = response.body(); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(body.source());
        }
        return file.getPath();
    }

    /**
     * Download file to the public downloads folder
     *
     * @param context A context
     * @param downloadUrl The url to download
     * @param mediaDTO The media dto for download
     * @return The uri of the saved file
     * @throws IOException
     * @throws HTTPException
     */
    public static Uri downloadMediaToPublicFolder(Context context, String downloadUrl, MediaDTO mediaDTO) throws IOException, HTTPException {
        BaseApplicationController application = BaseApplicationController.getInstance();
        BIHttpClient client = BIHttpClient.getInstance(context, ChromeTabWebClient.isRunningInstanceUrl(downloadUrl, application.getRunningInstance()));
        String path = new URL(downloadUrl).getPath();
        Response response = client.runRequest(new Request.Builder().url(downloadUrl));

        if (!response.isSuccessful()) {
            throw new HTTPException(response.message(), response.code());
        }
        if (response.body() == null) {
            throw new HTTPException(response.message(), response.code());
        }
        Uri result;
        OutputStream stream;
        String filename;
        String mimeType;
        // Here the disposition text is unquoted as well. Only the part before the last dot becomes
        // filename; the extension is used only for the MIME lookup.
        if (mediaDTO == null) { // no media - name and extension from the response header or the url
            // Without a DTO the header or URL path is the only name source; an empty value leaves
            // dispositionName empty and the default name in place.
            String disposition = response.header("content-disposition");
            if (disposition == null) {
                disposition = new File(path).getName();
            }
            String name = "file_" + System.currentTimeMillis();
            String extension = "";
            String dispositionName = TextUtils.isEmpty(disposition) ? "" : disposition.substring(disposition.indexOf('=') + 1);
            if (dispositionName.startsWith("\"")) {
                dispositionName = dispositionName.substring(1);
            }
            if (dispositionName.endsWith("\"")) {
                dispositionName = dispositionName.substring(0, dispositionName.length() - 1);
            }
            dispositionName = baseName(dispositionName);
            if (!TextUtils.isEmpty(dispositionName)) {
                name = dispositionName;
                int lastIndexOfDot = name.lastIndexOf('.');
                if (lastIndexOfDot >= 0 && lastIndexOfDot < name.length() - 1) {
                    extension = name.substring(lastIndexOfDot);
                    name = name.substring(0, lastIndexOfDot);
                }
            }
            filename = name;
            // The MIME type is looked up from name plus extension, e.g. report and .pdf, falling
            // back to image/jpg when the lookup is empty.
            mimeType = FileUtils.getMimeType(name + extension);
            if (TextUtils.isEmpty(mimeType)) {
                mimeType = "image/jpg"; // simple default
            }
        } else {
            // With a DTO its file name and MIME type are used as given, with no header parsing and
            // no baseName here.
            filename = mediaDTO.getFilename();
            mimeType = mediaDTO.getMimeType();
        }
        // Android Q and later write through MediaStore into the Downloads relative path; earlier
        // versions write a plain file into the public Downloads directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();

            // The name is made distinct before the insert; it is then set as DISPLAY_NAME as it
            // stands.
            filename = checkAndModifyName(resolver, filename);

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

            // The inserted row's content URI is both the return value and the target of the output
            // stream.
            result = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            stream = resolver.openOutputStream(result);
        } else {
            // The directory is created when missing, and its mkdir result is not checked.
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File dirToSave = new File(imagesDir);
            if (!dirToSave.exists()) {
                //noinspection ResultOfMethodCallIgnored
                dirToSave.mkdir();
            }
            // baseName keeps a DTO file name with path parts inside the Downloads directory.
            File file = new File(dirToSave, baseName(filename));
            stream = new FileOutputStream(file);
            result = Uri.fromFile(file);
        }

        // Both branches leave an open stream and a result URI; the body is copied and then the
        // sink and the body are closed, also when the copy fails.
        try (ResponseBody body = response.body(); BufferedSink sink = Okio.buffer(Okio.sink(stream))) {
            sink.writeAll(body.source());
        }

        return result;
    }

    // last path segment of the given name, without any directory parts
    private static String baseName(String filename) {
        // File.getName returns the text after the last separator, and an empty string for an empty
        // input.
        String name = new File(filename).getName();
        if (".".equals(name) || "..".equals(name)) {
            return "";
        }
        return name;
    }

    // if name already exists change the filename by adding a "_1" suffix
    private static String checkAndModifyName(ContentResolver resolver, String filename) {
        StringBuilder result = new StringBuilder(filename);
        Cursor resultCursor;
        do {
            // The LIKE patterns match any image row whose relative path contains the Downloads
            // folder name and whose display name contains the candidate anywhere, so a.png also
            // matches ba.png.
            resultCursor = resolver.query(MediaStore.Images.Media.getContentUri("external"),
                                          new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH},
                                          MediaStore.MediaColumns.RELATIVE_PATH + " like ? and " + MediaStore.MediaColumns.DISPLAY_NAME + " like ?",
                                          new String[]{"%" + Environment.DIRECTORY_DOWNLOADS + "%", "%" + result + "%"}, null);
            // On a match _1 goes before the last dot, and the query is repeated with the new name:
            // a.png becomes a_1.png, then a_1_1.png if that also matches; a name without a dot
            // just gets _1 appended.
            if (resultCursor.getCount() > 0) {
                if (result.toString().contains(".")) {
                    String extension = result.substring(result.toString().lastIndexOf('.'));
                    String baseFileName = result.substring(0, result.toString().lastIndexOf('.'));
                    result = new StringBuilder(baseFileName + "_1" + extension);
                } else {
                    result.append("_1");
                }
            }
        } while (resultCursor.getCount() > 0);
        return result.toString();
    }
}
