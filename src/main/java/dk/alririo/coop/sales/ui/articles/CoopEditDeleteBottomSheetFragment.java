/*
 * Shows a bottom sheet with edit and delete actions for one news article and carries out the
 * chosen one. A factory puts the article, and optionally a screenshot URI of a shared view, into
 * the arguments. onCreateView unpacks them and wires both rows to onClick. Edit launches one of
 * three editor activities, chosen from the article's key values and content model, then closes the
 * sheet. Delete first asks for confirmation through the host activity, then runs an asynchronous
 * task whose observer either finishes the host activity with a refresh result or shows a retry
 * message.
 */
package dk.alririo.coop.sales.ui.articles;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.tasks.DeleteArticleTask;
import dk.alririo.binewsstandard.ui.details.AbstractNewsDetailsActivity;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.NewsArticleKeyValues;
import dk.alririo.coop.sales.ui.articles.share.EditSharedArticleActivity;
import dk.alririo.coop.sales.utils.ShareUtils;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Bottom sheet fragment for showing edit/delete options for an article
 */
public class CoopEditDeleteBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Argument keys shared by the factories and onCreateView; the screenshot key is also reused as
     * the extra name passed to the shared-article editor.
     */
    private static final String CURRENT_ARTICLE_EXTRA = "currentArticleExtra";
    private static final String SCREENSHOT_URI_EXTRA = "SCREENSHOT_URI_EXTRA";
    /**
     * Set in onCreateView from the arguments and read by every action after that.
     */
    private BINewsArticle currentArticle;

    /**
     * A reference to the Async Disposable Observer class.
     */
    private DisposableSingleObserver<Boolean> deleteArticleObserver;
    /**
     * Kept so deleteArticle can disable all of the sheet's fields while the request runs.
     */
    private View rootView;
    /**
     * Stays null unless a screenshot was captured when the sheet was created.
     */
    private Uri screenshotUri;

    /**
     * Returns instance of the Edit/Delete Bottom sheet Fragment
     *
     * @param currentArticle article clicked for more options
     * @return Returns the newly created Bottom sheet instance
     */
    public static CoopEditDeleteBottomSheetFragment getInstance(BINewsArticle currentArticle) {
        // Without a share view no screenshot URI is stored, so the shared-article editor receives
        // none.
        CoopEditDeleteBottomSheetFragment bottomSheetFragment = new CoopEditDeleteBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(CURRENT_ARTICLE_EXTRA, currentArticle);
        bottomSheetFragment.setArguments(args);
        return bottomSheetFragment;
    }

    /**
     * Returns instance of the Edit/Delete Bottom sheet Fragment
     *
     * @param currentArticle article clicked for more options
     * @return Returns the newly created Bottom sheet instance
     */
    public static CoopEditDeleteBottomSheetFragment getInstance(BINewsArticle currentArticle, View shareView) {
        CoopEditDeleteBottomSheetFragment bottomSheetFragment = new CoopEditDeleteBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(CURRENT_ARTICLE_EXTRA, currentArticle);
        // If capturing the screenshot fails, the failure is logged and the sheet is still created,
        // just without the URI.
        try {
            Uri screenshotUri = ShareUtils.getShareUri(shareView);
            args.putParcelable(SCREENSHOT_URI_EXTRA, screenshotUri);
        } catch (Exception e) {
            Log.w("NewsDetailsActivity", "sendToColleagues faild to do screenshot", e);
        }
        bottomSheetFragment.setArguments(args);
        return bottomSheetFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.edit_delete_bottom_sheet, container, false);
        Bundle args = getArguments();
        // Assumes the fragment came from a getInstance factory; with no arguments this line
        // throws.
        currentArticle = args.getParcelable(CURRENT_ARTICLE_EXTRA);
        if (args.containsKey(SCREENSHOT_URI_EXTRA)) {
            screenshotUri = args.getParcelable(SCREENSHOT_URI_EXTRA);
        }
        rootView.findViewById(R.id.delete_item).setOnClickListener(this::onClick);
        rootView.findViewById(R.id.edit_item).setOnClickListener(this::onClick);

        ImageView editImageView = rootView.findViewById(R.id.edit_item_image_view);
        // Both icons are tinted with the app's primary color at runtime rather than from the
        // layout.
        editImageView.setColorFilter(ApplicationController.getInstance().getColorPrimary());

        ImageView deleteImageView = rootView.findViewById(R.id.delete_item_image_view);
        deleteImageView.setColorFilter(ApplicationController.getInstance().getColorPrimary());


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending delete from reaching its callbacks once the view is gone.
        if (deleteArticleObserver != null)
            deleteArticleObserver.dispose();
    }

    /**
     * @see View.OnClickListener#onClick(View)
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit_item) {
            openEditScreen();
        } else if (id == R.id.delete_item) {
            confirmDeleteArticle();
        }
    }

    /**
     * Opens the edit screen based on the type of the article being edited
     */
    private void openEditScreen() {
        boolean articleReceived = false;

        // An article counts as received from a colleague only when its key values parse as JSON
        // with a non-null shareArticleID; empty key values or a parse error leave it a normal
        // article.
        if (!TextUtils.isEmpty(currentArticle.getKeyValues())) {
            try {
                NewsArticleKeyValues keyValues = new Gson().fromJson(currentArticle.getKeyValues(), NewsArticleKeyValues.class);
                if (keyValues != null && keyValues.shareArticleID != null) /* If this is a shared article from a colleague */
                    articleReceived = true;
            } catch (Exception e) {
            }
        }

        Intent editIntent;
        if (articleReceived) {
            // Shared articles open in the edit mode of the shared-article editor, and the
            // screenshot URI is passed on when one was captured.
            editIntent = new Intent(getContext(), EditSharedArticleActivity.class);
            editIntent.putExtra("itemExtra", (Parcelable) currentArticle);
            editIntent.putExtra("EDIT_MODE", true);
            editIntent.putExtra("FEATURE_ID", (int) currentArticle.getFeatureId());
            if (screenshotUri != null) {
                editIntent.putExtra(SCREENSHOT_URI_EXTRA, screenshotUri);
            }
        } else {
            /* Normal article */
            if (currentArticle.getContentModel() != null) {
                /* Normal article with JSON content */
                editIntent = new Intent(getContext(), ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getEditArticleWithContentActivity());
            } else {
                // Normal articles go to an editor supplied by the news standard handler, one for
                // articles with a content model and another for plain ones; the application
                // controller must implement INewsStandardApplication or the cast throws.
                editIntent = new Intent(getContext(), ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getEditArticleActivity());
            }
            editIntent.putExtra("itemExtra", (Parcelable) currentArticle);
            editIntent.putExtra("FEATURE_ID", (int) currentArticle.getFeatureId());
        }
        // The editor is started with request code 10, and the sheet is dismissed as soon as it
        // launches.
        startActivityForResult(editIntent, 10);
        dismiss();
    }

    /**
     * Deletes the current article and finishes the activity with a refresh result
     */
    private void deleteArticle() {
        // Both ids are read before the request starts; on success the source id is the one handed
        // back for refreshing.
        final long articleServerId = currentArticle.getServerId();
        final long sourceId = currentArticle.getSource().getServerId();
        DeleteArticleTask deleteArticleTask = new DeleteArticleTask(getContext(), articleServerId);
        // Disables the sheet's fields so the actions cannot be tapped again while the delete runs.
        PlatformUtils.changeFieldState(((ViewGroup) rootView), false);

        // Any earlier observer is disposed, so only the latest request can finish the activity or
        // show an error.
        if (deleteArticleObserver != null)
            deleteArticleObserver.dispose();

        deleteArticleObserver = new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Ignores the result once disposed or detached; otherwise the host activity is
                // given RESULT_OK with the source id to refresh, then finished.
                if (isDisposed() || getActivity() == null)
                    return;
                Activity activity = getActivity();

                Intent lastIntent = new Intent();
                lastIntent.putExtra("EXTRA_FORCE_REFRESH_FOR_SOURCE_ID", sourceId);
                activity.setResult(Activity.RESULT_OK, lastIntent);
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                // On failure, shows a retry message and closes the sheet; a detached fragment does
                // nothing.
                if (isDisposed() || getContext() == null)
                    return;
                Toast.makeText(getContext(), R.string.try_again, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        };
        // The task reports its outcome to the observer built above.
        deleteArticleTask.execute(deleteArticleObserver);
    }

    /**
     * Opens confirmation dialog before calling delete
     */
    private void confirmDeleteArticle() {
        // deleteArticle is reached only through this dialog's positive button; the negative button
        // does nothing.
        final ConfirmationDialog deleteConfirmationDialog = ConfirmationDialog.newInstance(
                getString(R.string.confirm_delete_dialog_title),
                getString(R.string.confirm_delete_dialog_message),
                getString(R.string.btn_title_yes), getString(R.string.btn_title_no));
        deleteConfirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive() {
                deleteArticle();
            }
        });

        try {
            // The dialog is shown through the host's showDialog, so it appears only in an
            // AbstractNewsDetailsActivity; any other host lands in the catch, gets a retry
            // message, and the sheet closes.
            AbstractNewsDetailsActivity activity = (AbstractNewsDetailsActivity) getActivity();
            if (activity != null)
                activity.showDialog(deleteConfirmationDialog);
        } catch (ClassCastException cce) {
            Log.e(getClass().toString(), "Error casting to NewsDetailsActivity");
            Toast.makeText(getContext(), R.string.try_again, Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

}
