/*
 * Prepares an email share of a news article. It gathers attachment URLs, downloads them through
 * DownloadAttachmentsTask, and hands a chooser intent to the caller's callback.
 * showLoadingDataDialog and startShareToEmail are separate calls. The dialog is dismissed by a
 * successful share, by cancel, or when a new dialog replaces it. The dialog's cancel button and
 * cancelShare both dispose the current download subscriber, so a late result is dropped. The
 * context is held through a weak reference, so the manager does not keep it alive.
 */
package dk.alririo.binewsstandard.utils;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.tasks.DownloadAttachmentsTask;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShareToEmailManager {

    private final WeakReference<Context> weakContext;
    private final BINewsArticle shareArticle;
    private final ShareToEmailManagerInterface shareToEmailManagerInterface;

    private AlertDialog downloadDialog;
    private DownloadAttachmentsTask downloadAttachmentsTask;
    private DownloadAttachmentsSubscriber downloadAttachmentsSubscriber;

    /**
     * Set by the dialog's cancel button and reset at the start of each attachment load.
     */
    private boolean shareCanceled = false;


    /**
     * Returns a new instance on each call; nothing is shared between calls.
     */
    public static ShareToEmailManager getInstance(BINewsArticle shareArticle, WeakReference<Context> weakContext, ShareToEmailManagerInterface shareToEmailManagerInterface) {
        return new ShareToEmailManager(shareArticle, weakContext, shareToEmailManagerInterface);
    }

    public ShareToEmailManager(BINewsArticle shareArticle, WeakReference<Context> weakContext, ShareToEmailManagerInterface shareToEmailManagerInterface) {

        this.weakContext = weakContext;
        this.shareArticle = shareArticle;
        this.shareToEmailManagerInterface = shareToEmailManagerInterface;
    }

    /**
     * The builder receives weakContext.get(). Any earlier dialog is dismissed first, so only one
     * dialog is referenced. Touches outside the dialog do not close it, which leaves the cancel
     * button as the way out.
     */
    public void showLoadingDataDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(weakContext.get());
        dialogBuilder.setTitle("");
        dialogBuilder.setMessage(R.string.share_dialog_description);
        // Disposing the subscriber makes its callbacks return early, so no intent is delivered
        // after cancel.
        dialogBuilder.setNegativeButton(R.string.btn_title_cancel, (dialog, which) -> {
            shareCanceled = true;
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            if (downloadAttachmentsSubscriber != null) {
                downloadAttachmentsSubscriber.dispose();
            }
        });
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
        downloadDialog = dialogBuilder.create();
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();
    }

    public void startShareToEmail(){
        // Articles with a content model take attachments from content items and media; older
        // articles have theirs parsed out of the HTML body.
        List<String> attachmentList = shareArticle.getContentModel() != null ? ShareUtils.getAttachments(shareArticle) : ShareUtils.getDeprecatedAttachments(shareArticle);
        startAttachmentsLoad(attachmentList);
    }

    protected void startAttachmentsLoad(List<String> attachmentList) {
        shareCanceled = false;
        // With nothing to download, the intent is built at once with null files, which produces a
        // single-send intent with text only.
        if (attachmentList.isEmpty()) {
            shareArticle(null);
        } else {
            /*
             * Download all attachments of the shared article
             */

            if (downloadAttachmentsSubscriber != null) {
                // A download still in flight is dropped, so only the newest request can share.
                downloadAttachmentsSubscriber.dispose();
            }

            // The task is created once and reused; each run gets a new URL list and a new
            // subscriber.
            if (downloadAttachmentsTask == null) {
                downloadAttachmentsTask = new DownloadAttachmentsTask();
            }
            downloadAttachmentsTask.setAttachmentsUrlList(attachmentList);
            downloadAttachmentsSubscriber = new DownloadAttachmentsSubscriber();
            downloadAttachmentsTask.execute(downloadAttachmentsSubscriber);
        }
    }

    protected void shareArticle(List<String> filesList) {
        if(shareCanceled){
            shareToEmailManagerInterface.onError();
        }

        Intent intent = getEmailIntent(filesList);

        // The chooser wraps the intent, but resolvability is checked on the plain email intent.
        Intent chooserIntent = Intent.createChooser(intent, BaseApplicationController.getInstance().getString(R.string.share_dialog_title));
        // If no app can handle the intent, the caller gets onError and the dialog stays open.
        if (intent.resolveActivity(BaseApplicationController.getInstance().getBaseContext().getPackageManager()) != null) {
            shareToEmailManagerInterface.onCreateIntentSuccessful(chooserIntent);
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }

        } else {
            shareToEmailManagerInterface.onError();
        }
        // Disposed after delivery, so a later result from the same subscriber is ignored.
        if (downloadAttachmentsSubscriber != null) {
            downloadAttachmentsSubscriber.dispose();
        }
    }

    protected Intent getEmailIntent(List<String> filesList) {
        return ShareUtils.getEmailIntent(shareArticle, filesList);
    }

    /**
     * Unlike the dialog's cancel button, this does not set shareCanceled.
     */
    public void cancelShare() {
        if (downloadAttachmentsSubscriber != null) {
            downloadAttachmentsSubscriber.dispose();
        }
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    private final class DownloadAttachmentsSubscriber extends DefaultSingleSubscriber<List<String>> {

        @Override
        public void onSuccess(List<String> t) {
            // A disposed subscriber ignores results that arrive after cancel or replacement.
            if(isDisposed()){
                return;
            }
            shareArticle(t);
        }

        @Override
        public void onError(Throwable e) {
            if(isDisposed()){
                return;
            }
            super.onError(e);
            shareToEmailManagerInterface.onError();
        }
    }

    /**
     * Outcome callbacks: either a ready chooser intent, or an error from a failed download or no
     * handling app.
     */
    public static abstract class ShareToEmailManagerInterface{
        protected abstract void onCreateIntentSuccessful(Intent intent);
        protected abstract void onError();
    }
}
