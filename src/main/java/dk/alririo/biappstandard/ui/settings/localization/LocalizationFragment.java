/*
 * Lists the app's supported languages as a selection list, marks the current one, and asks for
 * confirmation when a different language is tapped. On confirmation it clears the stored
 * localization messages, resets their last-update time and reloads them off the main thread. Then,
 * on the main thread, it sets the app locale where the platform allows and restarts the app. Work
 * started from the dialog is tracked in disposables, so leaving the view cancels it.
 */
package dk.alririo.biappstandard.ui.settings.localization;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import androidx.annotation.Nullable;

import dk.alririo.biappstandard.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.LocalizationMessage;
import dk.alririo.common.preferences.LocalizationMessagesUserPreferences;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.LocalizationUtils;
import dk.alririo.common.views.selectionList.SelectionListFragment;
import dk.alririo.common.widgets.ConfirmationDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocalizationFragment extends SelectionListFragment<LocalizationItemModel> {

    /**
     * Cleared, not disposed, in onDestroyView, so the set stays usable if a later view adds new
     * work.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public static LocalizationFragment newInstance() {
        LocalizationFragment fragment = new LocalizationFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        // Keeps this fragment object across configuration changes, but its view is still
        // destroyed, so onDestroyView still clears pending work.
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setNavigationTitle(getString(R.string.languageNavigationBarTitle));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public List<LocalizationItemModel> getSelectionListItemModels() {
        List<LocalizationItemModel> models = new ArrayList<>();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String language = controller.getLanguage();

        List<String> supportedLanguages = controller.getSupportedLanguages(requireContext());
        String packageName = getContext().getPackageName();
        for (String locale : supportedLanguages) {
            // Looks up a string named from the upper-cased tag, such as settings_localization_DA
            // for "da"; getIdentifier returns 0 when no such string exists, and the raw tag is
            // shown instead.
            int stringResId = getResources().getIdentifier(
                    "settings_localization_" + locale.toUpperCase()
                    , "string"
                    , packageName);

            String name = stringResId == 0 ? locale : getString(stringResId);
            LocalizationItemModel model = new LocalizationItemModel(Locale.forLanguageTag(locale), name, -1);
            // A prefix match on the current language, so with language "en" both "en-GB" and
            // "en-US" would be marked selected.
            if (locale.startsWith(language)) {
                model.setSelected(true);
            }

            models.add(model);
        }

        return models;
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.tpa_localization_screen);
    }

    @Override
    public void onItemClick(final int position, final View v) {
        LocalizationItemModel model = listAdapter.getItem(position);
        // Only the language part is compared; Locale.getLanguage returns an empty string for an
        // ill-formed tag, and that case is treated like choosing the current language.
        String newLocalization = model.getId().getLanguage();
        String currentLocalization = BaseApplicationController.getInstance().getLanguage();
        final Context context = getContext();

        if (newLocalization.isEmpty() || currentLocalization.equals(newLocalization)) {
            // No change is needed, so acceptOperation is called with code 40 and no dialog is
            // shown.
            getActivityController().acceptOperation(40);
        } else {
            applyLanguageChanges(model, context);
        }
    }

    private void applyLanguageChanges(final LocalizationItemModel model, final Context context) {
        ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(
                getString(R.string.settings_localization_change_language_title, model.getName()),
                getString(R.string.settings_localization_change_language_description),
                getString(R.string.btn_title_yes),
                getString(R.string.btn_title_no));
        // Not cancelable, so the dialog closes only through its yes or no button.
        confirmationDialog.setCancelable(false);
        confirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                // Taken as a full tag, for example "en-GB", so the region is kept when the
                // application locales are set.
                String locale = model.getLocale().toLanguageTag();

                // Runs on the io scheduler: deletes every LocalizationMessage row inside one Realm
                // transaction, stores 0 ms as the last update time, then calls
                // LocalizationUtils.updateLocalization with the same Realm.
                disposables.add(Observable.fromCallable(() -> {
                    Realm realm = BaseApplicationController.getInstance().getRealm();
                    realm.executeTransaction(realm1 -> {
                        RealmResults<LocalizationMessage> messages = BaseApplicationController.getInstance().getRealm().where(LocalizationMessage.class).findAll();
                        messages.deleteAllFromRealm();
                    });

                    LocalizationMessagesUserPreferences.getInstance().setLocalizationLastUpdate(BaseApplicationController.getInstance(), new Date(0).getTime());
                    LocalizationUtils.updateLocalization(realm);

                    return true;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(d -> {
                            // Runs on the main thread after the reload returns. The locale is set
                            // before the restart so the new process starts in that language.
                            // appcompat 1.3.1 has no per-app locale API; from API 33 the
                            // platform's LocaleManager keeps it (what AppCompat delegates to).
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                context.getSystemService(LocaleManager.class).setApplicationLocales(LocaleList.forLanguageTags(locale));
                            }
                            AppUtils.restartApp(context);
                        })
                );

            }

            @Override
            public void onNegative() {       //Intentionally empty
            }
        });

        showDialog(confirmationDialog);
    }
}
