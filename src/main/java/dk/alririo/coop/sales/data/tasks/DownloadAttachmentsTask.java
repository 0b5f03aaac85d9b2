/*
 * Downloads the files at the URLs given through setAttachmentsUrlList by passing them, with the
 * application context, to AttachmentsDownloadManager, and returns its list of strings.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;

import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.AttachmentsDownloadManager;

import java.util.List;

public class DownloadAttachmentsTask extends SingleUseCase<List<String>> {

    //region Fields
    private Context context;

    private List<String> attachmentsUrlList;
    //endregion

    //region Constructor
    public DownloadAttachmentsTask() {
        // Keeps the application context, which lives as long as the process, so the task holds no
        // screen context.
        context = ApplicationController.getInstance().getApplicationContext();
    }
    //endregion

    //region Setters
    public void setAttachmentsUrlList(List<String> attachmentsUrlList) {
        // Must be called before execution, or downloadFiles receives null.
        this.attachmentsUrlList = attachmentsUrlList;
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected List<String> executeTask() throws Exception {
        return AttachmentsDownloadManager.downloadFiles(context, attachmentsUrlList);
    }
    //endregion
}
