/*
 * Background use case that turns attachment strings into saved local files. Network URLs are
 * downloaded through SyncMediaManager, and any other string is passed to
 * FileUtils.saveBase64ImageToFile. setAttachmentsUrlList must be called before the task runs; if
 * it is not, the null list makes the stream call throw.
 */
package dk.alririo.binewsstandard.tasks;

import android.content.Context;
import android.webkit.URLUtil;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.service.SyncMediaManager;
import dk.alririo.common.utils.FileUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class DownloadAttachmentsTask extends SingleUseCase<List<String>> {

  private List<String> attachmentsUrlList;

  private final Context context = BaseApplicationController.getInstance().getApplicationContext();

  @Override
  protected List<String> executeTask() throws Exception {
    return downloadFiles(context, attachmentsUrlList);
  }

  /**
   * A failed download becomes null and is filtered out, along with null results from base64
   * saving. The returned list can therefore be shorter than the input, while surviving results
   * keep input order.
   */
  public List<String> downloadFiles(Context context, List<String> attachmentUrls) throws IOException, HTTPException {
    return attachmentUrls.stream().map(url -> {
      if (URLUtil.isNetworkUrl(url)) {
        try {
          return SyncMediaManager.downloadMedia(context, url, null);
        } catch (Exception e) {
          return null;
        }
      } else {
        return FileUtils.saveBase64ImageToFile(url);
      }
    }).filter(Objects::nonNull).collect(Collectors.toList());
  }

  public void setAttachmentsUrlList(List<String> attachmentsUrlList) {
    this.attachmentsUrlList = attachmentsUrlList;
  }
}
