/*
 * Turns a list of attachment sources into local file paths. Network URLs are downloaded; any other
 * entry is written to a file as Base64 image data.
 */
package dk.alririo.coop.sales.data;

import android.content.Context;
import android.webkit.URLUtil;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.service.SyncMediaManager;
import dk.alririo.common.utils.FileUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class AttachmentsDownloadManager {

    private AttachmentsDownloadManager() {
    }

    @Deprecated
    public static List<String> downloadFiles (Context context, List<String> filesToDownload) throws IOException, HTTPException {
        return filesToDownload.stream()
                    .map(source -> {
                        // Only http and https URLs count as downloads, so anything else, including
                        // a plain file path, is handled as Base64 content.
                        if (URLUtil.isNetworkUrl(source)) {
                            try {
                                return SyncMediaManager.downloadMedia(context, source, URLUtil.guessFileName(source, null, null));
                            } catch (Exception e) {
                                // A failed download becomes null, and the filter below drops it.
                                // The result can then be shorter than the input, and its positions
                                // no longer match the input's.
                                return null;
                            }
                        } else {
                            return FileUtils.saveBase64ImageToFile(source);
                        }
                    })
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());

    }

}
