/*
 * Lets the user pick a favourite brand from every brand stored in Realm. A click saves the chosen
 * brand name. On success the code deletes news articles from disabled sources and syncs the
 * favourites to the server. When that sync ends, whether or not it succeeded, the loading state is
 * cleared and the adapter's selected brand is applied app-wide, together with a flag telling the
 * settings activity to rebuild the home screen. The list realm is opened in onCreateView and
 * closed in onDestroyView.
 */
package dk.alririo.coop.sales.ui.settings;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.SaveFavouriteBrandTask;
import dk.alririo.coop.sales.data.tasks.SyncFavouriteBrandsToServerTask;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.settings.adapter.SettingsBrandSelectionListAdapter;
import dk.alririo.coop.sales.utils.CountlyUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class BrandSelectionSettingsFragment extends BaseFragment implements SimpleListItemClick {
    SettingsBrandSelectionListAdapter listAdapter;
    private BrandImageButton leftButton;
    private CusFontTextView titleField;
    private RecyclerView recyclerView;
    private Realm realm;
    private SaveFavouriteBrandTask saveFavouriteBrandTask;


    /**
     * Arguments are empty and the instance is retained across configuration changes.
     */
    public static BrandSelectionSettingsFragment newInstance() {
        BrandSelectionSettingsFragment fragment = new BrandSelectionSettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.brand_selection_settings_layout, container, false);
        leftButton = (BrandImageButton) view.findViewById(R.id.leftButton);
        titleField = (CusFontTextView) view.findViewById(R.id.titleField);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);


        titleField.setText(getActivity().getString(R.string.select_brand_screen_name));

        leftButton.setImageResource(R.drawable.ic_arrow_back);

        leftButton.setOnClickListener(v -> getActivity().onBackPressed());

        realm = ApplicationController.getInstance().getRealm();
        // These results stay tied to this realm, so the adapter's data is only usable until
        // onDestroyView closes it.
        RealmResults<BIBrand> items = realm.where(BIBrand.class).findAll();
        listAdapter = new SettingsBrandSelectionListAdapter(items, this);

        recyclerView.setAdapter(listAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            realm.close();
        }
    }

    public void showLoadingListData() {
        getActivityController().acceptOperation(31);
    }

    @Override
    public void onItemClick(int position, View view) {
        BIBrand item = listAdapter.getItem(position);

        // A position with no item stops here, before any loading state or save starts.
        if (item == null) {
            return;
        }

        // The loading indicator shown here is hidden when the save fails or once the server sync
        // ends.
        showLoadingListData();

        // One task is kept and only its brand name is swapped on later clicks, so each click saves
        // the brand just tapped.
        if (saveFavouriteBrandTask == null) {
            saveFavouriteBrandTask = new SaveFavouriteBrandTask(item.realmGet$name());
        } else {
            saveFavouriteBrandTask.setBrandName(item.realmGet$name());
        }

        saveFavouriteBrandTask.execute(new SaveFavouriteBrandTaskSubscriber());

    }

    /**
     * Every click that reaches the save ends here: through the save error path, or through the
     * sync subscriber on either outcome.
     */
    public void hideLoadingListData() {
        getActivityController().acceptOperation(32);
    }

    /**
     * Long clicks are ignored.
     */
    @Override
    public void onItemLongClick(int position, View view) {

    }

    private final class SaveFavouriteBrandTaskSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // On failure only the loading state is cleared; no sync runs and the brand is not
            // applied.
            super.onError(e);
            hideLoadingListData();
        }

        @Override
        public void onSuccess(Boolean value) {
            // Refreshes the rows so the newly saved favourite shows before the cleanup and the
            // sync.
            listAdapter.notifyDataSetChanged();

            // Runs synchronously on its own realm instance, deleting every article whose source is
            // disabled after the new favourite is saved.
            Realm taskRealm = ApplicationController.getInstance().getRealm();
            try {
                taskRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(BINewsArticle.class).equalTo("source.newsSettings.sourceEnabled", false).findAll().deleteAllFromRealm();
                    }
                });
            } finally {
                // Closed in finally so this extra realm is released even if the transaction
                // throws.
                taskRealm.close();
            }

            // A fresh sync task is created for each save, and its subscriber finishes the flow.
            SyncFavouriteBrandsToServerTask task = new SyncFavouriteBrandsToServerTask();
            task.execute(new SyncFavouriteBrandsTaskSubscriber());
        }
    }

    private final class SyncFavouriteBrandsTaskSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed sync is treated like a finished one with value false, so the loading state
            // is still cleared and the selected brand is still applied locally.
            onSuccess(false);
        }

        @Override
        public void onSuccess(Boolean value) {
            // The value is ignored; this path runs the same way for true, false or an error.
            hideLoadingListData();
            BIBrand item = listAdapter.getSelectedItem();

            if (item != null) {
                ApplicationController.getInstance().setBrand(item);
                // Read by CoopSettingsActivity.onBackPressed, which restarts the home screen once
                // the user backs out past this screen.
                UserPreferences.getInstance().setResetBrandTheme(true);

                // The primary color is read after setBrand so the title and the back arrow are
                // recoloured at once on this screen.
                int colorId = ApplicationController.getInstance().getColorPrimary();
                titleField.setTextColor(colorId);
                ImageViewCompat.setImageTintList(leftButton, ColorStateList.valueOf(colorId));

                CountlyUtils.trackAnalyticsUserCustomData();
            }
        }
    }

}
