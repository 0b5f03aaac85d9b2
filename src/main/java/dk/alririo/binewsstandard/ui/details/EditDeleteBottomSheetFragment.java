/*
 * Shows a bottom sheet with edit and delete actions for one article, which it receives through
 * fragment arguments. getInstance stores the article, and onCreateView reads it back and routes
 * both rows to onClick. Edit opens one of two editor activities from the hosting activity and then
 * dismisses the sheet. Delete first asks for confirmation through the hosting details activity. On
 * confirmation, deleteArticle calls the repository off the main thread and, when it completes,
 * finishes the host with RESULT_OK and the article's source id. The delete subscription is kept in
 * disposables, which onDestroyView clears.
 */
package dk.alririo.binewsstandard.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.widgets.ConfirmationDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class EditDeleteBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener,
        Injectable {

    /**
     * Key under which getInstance stores the article and onCreateView reads it back.
     */
    private static final String CURRENT_ARTICLE_EXTRA = "currentArticleExtra";
    private View rootView;
    /**
     * Set only in onCreateView, so onClick and the edit and delete paths depend on the view having
     * been created first.
     */
    private BINewsArticle currentArticle;

    @Inject
    protected NewsRepository repository;

    /**
     * Holds the delete subscription so onDestroyView can cancel it before its callbacks touch
     * rootView or the activity; clear() keeps the container usable afterwards.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Use this instead of the constructor, because onCreateView expects the arguments bundle to
     * exist and to contain the article.
     */
    public static EditDeleteBottomSheetFragment getInstance(BINewsArticle item) {
        EditDeleteBottomSheetFragment fragment = new EditDeleteBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(CURRENT_ARTICLE_EXTRA, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.edit_delete_bottom_sheet, container, false);

        // getArguments() is null if the fragment was not built through getInstance, and that would
        // throw here.
        currentArticle = getArguments().getParcelable(CURRENT_ARTICLE_EXTRA);

        // Both rows share onClick, which tells them apart by view id.
        rootView.findViewById(R.id.delete_item).setOnClickListener(this::onClick);
        rootView.findViewById(R.id.edit_item).setOnClickListener(this::onClick);


        ((ImageView) rootView.findViewById(R.id.edit_item_image_view)).setColorFilter(BaseApplicationController.getInstance().getColorPrimary());
        ((ImageView) rootView.findViewById(R.id.delete_item_image_view)).setColorFilter(BaseApplicationController.getInstance().getColorPrimary());

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        disposables.clear();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit_item) {
            // An article with a content model goes to the content-aware editor, the same test
            // NewsDetailsWithContentActivity uses for hasContent.
            if (currentArticle.getContentModel() != null)
                openEditWithContentScreen();
            else
                openEditScreen();
        } else if (id == R.id.delete_item) {
            confirmDeleteArticle();
        }
    }

    private void openEditScreen() {
        // The editor class comes from the application's handler, so the application object must
        // implement INewsStandardApplication or this cast throws.
        Intent intent = new Intent(getContext(), ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getEditArticleActivity());
        intent.putExtra("itemExtra", (Parcelable) currentArticle);
        // The feature id is sent as an int extra, so the editor must read it as an int.
        intent.putExtra("FEATURE_ID", (int) currentArticle.getFeatureId());
        // The editor is started from the host activity, so its result with request code 10 goes to
        // the activity's onActivityResult and not to this sheet, which is dismissed at once.
        requireActivity().startActivityForResult(intent, 10);
        dismiss();
    }

    private void openEditWithContentScreen() {
        Intent intent = new Intent(getContext(), ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getEditArticleWithContentActivity());
        intent.putExtra("itemExtra", (Parcelable) currentArticle);
        intent.putExtra("FEATURE_ID", (int) currentArticle.getFeatureId());
        requireActivity().startActivityForResult(intent, 10);
        dismiss();
    }

    private void deleteArticle() {
        // Both ids are read before subscribing, so the completion callback uses fixed values even
        // if currentArticle changes.
        final long itemServerId = currentArticle.getServerId();
        final long sourceId = currentArticle.getSource().getServerId();

        // The repository call runs on the io scheduler, and all callbacks below run on the main
        // thread because they touch views and the activity.
        disposables.add(repository.deleteArticle(itemServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Passes false for the sheet's root view at subscription time; nothing passes
                    // true again, because the sheet is either dismissed or its host finishes.
                    PlatformUtils.changeFieldState((ViewGroup) rootView, false);
                })
                .doOnComplete(() -> {
                    // The fragment may already be detached when the delete finishes, so there is
                    // no activity to report to.
                    if (getActivity() == null) {
                        return;
                    }

                    Activity activity = getActivity();
                    Intent intent = new Intent();
                    // Returns the source id so the caller can refresh that source's list after the
                    // removal.
                    intent.putExtra("EXTRA_FORCE_REFRESH_FOR_SOURCE_ID", sourceId);
                    activity.setResult(Activity.RESULT_OK, intent);
                    // The details screen is finished because the article it shows no longer
                    // exists.
                    activity.finish();
                })
                .doOnError(throwable -> {
                    // On failure the sheet shows a retry toast and closes, and the article is left
                    // unchanged.
                    Toast.makeText(getContext(), R.string.try_again, Toast.LENGTH_SHORT).show();
                    dismiss();
                })
                // errors are already handled in doOnError
                .subscribe(() -> {
                }, throwable -> {
                })
        );
    }

    private void confirmDeleteArticle() {
        // Only onPositive triggers the delete; onNegative does nothing, so declining just closes
        // the dialog.
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(
                getString(R.string.news_item_confirm_cancel_edit_dialog_title),
                getString(R.string.news_item_confirm_delete_dialog_message),
                getString(R.string.btn_title_yes),
                getString(R.string.btn_title_no)
        );

        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                deleteArticle();
            }

            @Override
            public void onNegative() {

            }
        });

        // The dialog is shown through the host's showDialog, so the host must be an
        // AbstractNewsDetailsActivity; any other host gets a toast and the sheet is dismissed.
        try {
            AbstractNewsDetailsActivity activity = ((AbstractNewsDetailsActivity) getActivity());
            // getActivity() returns null once the fragment is detached, and then the dialog is
            // silently not shown.
            if (activity != null) {
                activity.showDialog(dialog);
            }
        } catch (ClassCastException e) {
            Log.e(this.getClass().toString(), "Error casting to NewsDetailsActivity");
            Toast.makeText(getContext(), R.string.try_again, Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }
}
