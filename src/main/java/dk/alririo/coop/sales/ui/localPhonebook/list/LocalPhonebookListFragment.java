/*
 * Shows a searchable list of local phonebook contacts backed by LocalPhonebookListViewModel, and
 * lets the user open a contact's details, call a contact, or select several contacts and send them
 * one SMS. onCreate starts a sync, and onCreateView binds the views, then wires listeners and
 * observers. The view model's load event drives the refresh spinner, the list content and the
 * empty-list text. Search text is debounced and passed to the view model, which filters and
 * republishes through that same event. Calls go through a confirmation dialog, then either open
 * the dialer or, when the direct-call preference is on, check the SIM and the CALL_PHONE
 * permission before calling.
 */
package dk.alririo.coop.sales.ui.localPhonebook.list;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.common.di.Injectable;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.LocalContactDTO;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.localPhonebook.list.adapter.LocalPhonebookAdapter;
import dk.alririo.coop.sales.ui.settings.CoopSettingsActivity;
import dk.alririo.coop.sales.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class LocalPhonebookListFragment extends BaseFragment implements SimpleListItemClick, Injectable {
    /**
     * Request code matched in onRequestPermissionsResult so that a call interrupted by the
     * CALL_PHONE prompt can continue once it is granted.
     */
    public static final int CALL_PERMISSION_REQ = 101;
    private LocalPhonebookListViewModel viewModel;
    private CusFontTextView titleField;
    private BrandImageButton leftButton;
    private BrandImageButton actionButton1;
    private BrandImageButton actionButton2;
    private RecyclerView phonebookRecyclerView;
    private SwipeRefreshLayout newsDetailsSwipeToRefresh;
    private LocalPhonebookAdapter adapter;
    private CusFontTextView emptyListView;
    private EditText searchView;
    private CompositeDisposable compositeDisposable;
    /**
     * Read once when the instance is constructed, so this instance does not see later changes to
     * the preference; it decides both whether onCreate fetches a TelephonyManager and which path
     * the confirmation dialog's positive button takes.
     */
    private boolean callDirectlyFromApp = UserPreferences.getInstance().getPhonebookCallDirectlyFromApp();
    /**
     * Contact from the most recent item click; openDetailsPage, openCallApp and performCall all
     * read it, so onItemClick must set it before any of them runs.
     */
    private LocalContactDTO phonebookContact;
    /**
     * Set only when callDirectlyFromApp is true and null otherwise, which isTelephonyEnabled
     * treats as telephony not available.
     */
    private TelephonyManager mTelephonyManager;

    public static LocalPhonebookListFragment newInstance() {
        LocalPhonebookListFragment fragment = new LocalPhonebookListFragment();
        // A retained instance keeps its fields, including the adapter, across configuration
        // changes, so initUI reuses the existing adapter instead of creating a new one.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(LocalPhonebookListViewModel.class);
        // Runs once per fragment instance, so recreating the view does not fetch again; only
        // pull-to-refresh starts another sync.
        viewModel.syncLocalContacts();
        if (callDirectlyFromApp)
            mTelephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.local_phonebook_list_fragment, container, false);
        leftButton = view.findViewById(R.id.leftButton);
        actionButton1 = view.findViewById(R.id.actionButton1);
        actionButton2 = view.findViewById(R.id.actionButton2);
        titleField = view.findViewById(R.id.titleField);
        phonebookRecyclerView = view.findViewById(R.id.phonebookRecyclerView);
        newsDetailsSwipeToRefresh = view.findViewById(R.id.newsDetailsSwipeToRefresh);
        emptyListView = view.findViewById(R.id.emptyListView);
        searchView = view.findViewById(R.id.searchView);
        // A fresh container is needed for each view because onDestroyView disposes the old one,
        // and a disposed CompositeDisposable immediately disposes anything added to it later,
        // which would kill the new search subscription.
        compositeDisposable = new CompositeDisposable();

        // Order matters: initUI creates the adapter that initObservers observes, and initListeners
        // adds its search subscription to the container created just above.
        initUI();
        initListeners();
        initObservers();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
        // Ends the search-text subscription together with the view, so no query is emitted from a
        // destroyed EditText.
        compositeDisposable.dispose();
    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }

    private void initUI() {
        titleField.setText(getActivity().getString(R.string.local_phonebook_screen_name));
        // Resets the buttons to single-selection each time the view is built; on the first pass
        // this runs before the adapter exists, which is why exitMultiSelectionMode checks for
        // null.
        exitMultiSelectionMode();
        // The adapter starts with no data and is filled by the first SUCCESS resource.
        if (adapter == null)
            adapter = new LocalPhonebookAdapter(null, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        phonebookRecyclerView.setLayoutManager(layoutManager);
        phonebookRecyclerView.setHasFixedSize(false);
        phonebookRecyclerView.setItemAnimator(new DefaultItemAnimator());
        phonebookRecyclerView.setAdapter(adapter);
        newsDetailsSwipeToRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
    }

    private void initObservers() {
        // LOADING shows the spinner, SUCCESS renders the list (a null list counts as empty), and
        // ERROR stops the spinner, shows a toast and hands operation 28 to the activity
        // controller.
        viewModel.getLocalContactsLoadedEvent().observe(this, resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    updateList(resource.getData());
                    break;
                case ERROR:
                    newsDetailsSwipeToRefresh.setRefreshing(false);
                    showToast(getContext(), R.string.not_available, Toast.LENGTH_LONG);
                    getActivityController().acceptOperation(28);
                    break;
                case LOADING:
                    newsDetailsSwipeToRefresh.setRefreshing(true);
                    break;
            }
        });
        // The selection count gates actionButton1 only in multi-selection mode; outside that mode
        // the button enters the mode and stays enabled.
        adapter.getNumberOfSelectedItems().observe(getViewLifecycleOwner(), integer -> {
            if (adapter.isSupportMultiSelection())
                actionButton1.setEnabled(integer > 0);
        });
    }


    private void updateList(List<LocalContactDTO> list) {
        int resId;
        newsDetailsSwipeToRefresh.setRefreshing(false);
        adapter.setData(list);

        // For a null or empty list the text depends on the query. An empty query or one of two or
        // more characters gives empty_faq_list, while a one-character query such as "a" gives
        // no_search_faq_list, because the view model publishes a null list for it.
        if (list != null && !list.isEmpty()) {
            setEmptyListVisibility(false);
        } else {
            resId = viewModel.isValidQuery() ? R.string.empty_faq_list : R.string.no_search_faq_list;
            setEmptyListVisibility(true, resId);
        }
    }

    protected void setEmptyListVisibility(boolean show) {
        emptyListView.setVisibility(show ? View.VISIBLE : View.GONE);
        phonebookRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * The text is set before the visibility changes, so the empty view never appears with stale
     * text.
     */
    protected void setEmptyListVisibility(boolean show, int resId) {
        emptyListView.setText(resId);
        setEmptyListVisibility(show);
    }

    private void removeObservers() {
        viewModel.getLocalContactsLoadedEvent().removeObservers(this);
        adapter.getNumberOfSelectedItems().removeObservers(this);
    }

    private void initListeners() {
        // Re-fetches the full list; the view model applies any active search query again once the
        // fetch succeeds.
        newsDetailsSwipeToRefresh.setOnRefreshListener(() -> {
            viewModel.syncLocalContacts();
        });
        leftButton.setOnClickListener(view -> {
            getActivityController().acceptOperation(28);
        });

        // The button has two roles: outside multi-selection it enters the mode, and inside it
        // sends an SMS to the selected contacts.
        actionButton1.setOnClickListener(view -> {
            if (adapter.isSupportMultiSelection()) {
                sentMultiSms();
            } else {
                enterMultiSelectionMode();
            }
        });

        actionButton2.setOnClickListener(view -> {
            exitMultiSelectionMode();
        });

        actionButton2.setOnClickListener(view -> {
            exitMultiSelectionMode();
        });

        // skipInitialValue ignores the text already present when subscribing, and a 400 ms
        // debounce turns a quick burst of typing such as "anna" into one query. Debounce emits on
        // a background scheduler by default, so observeOn(mainThread) is required because the
        // query consumer sets LiveData values.
        compositeDisposable.add(RxTextView.textChanges(searchView)
                .skipInitialValue()
                .debounce(400L, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.getQueryObserver()));
    }

    /**
     * Restores single-selection: SMS icon, button enabled and cancel button hidden.
     */
    private void exitMultiSelectionMode() {
        actionButton1.setImageResource(R.drawable.ic_sms_multiple);
        actionButton1.setEnabled(true);
        actionButton2.setVisibility(View.GONE);
        if (adapter != null)
            adapter.setSupportMultiSelection(false);
    }

    /**
     * Shows the save icon and the cancel button; actionButton1 is enabled only if the adapter
     * already holds a selection.
     */
    private void enterMultiSelectionMode() {
        actionButton1.setImageResource(R.drawable.ic_save);
        actionButton2.setVisibility(View.VISIBLE);
        if (adapter != null)
            adapter.setSupportMultiSelection(true);
        actionButton1.setEnabled(adapter.getNumberOfSelectedItems().getValue() > 0);
    }

    /**
     * Used on long click: the mode is switched on first and only then is the pressed row selected.
     */
    private void enterMultiselectionModelWithPreselection(int position) {
        enterMultiSelectionMode();
        adapter.selectItem(position);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Stored before the switch so that the dialog callbacks and the call methods, which run
        // later, act on this contact.
        phonebookContact = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.infoImageView:
            case R.id.phonebookTitleTextView: {
                // In multi-selection mode, tapping the title or the info icon selects the row
                // through the adapter instead of opening the details page.
                if (adapter.isSupportMultiSelection()) {
                    adapter.selectItem(position);
                } else {
                    openDetailsPage();
                }
            }
            break;

            case R.id.phonebookImageView: {
                // The phone icon asks for confirmation only when there is a number to call; an
                // empty number gives a toast instead.
                if (TextUtils.isEmpty(phonebookContact.getPhoneNumber()))
                    Toast.makeText(getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT).show();
                else
                    confirmCall();
            }
            break;
        }
    }

    @Override
    public void onItemLongClick(int position, View view) {
        enterMultiselectionModelWithPreselection(position);
    }

    private void sentMultiSms() {
        StringBuilder receivers = new StringBuilder();
        // Selection is keyed by each contact's hash code
        LongSparseArray<Boolean> selected = adapter.getSelectedPositions();
        // The loop goes over the view model's full list, not the filtered one, so a selected
        // contact that the current search hides is still included. Each match is formatted and
        // followed by ";", so two selected numbers give "smsto:" plus the first number, ";", the
        // second number and ";".
        List<LocalContactDTO> currentData = viewModel.getCurrentData();
        for (LocalContactDTO element : currentData) {
            if (selected.get(element.hashCode(), false) && !TextUtils.isEmpty(element.getPhoneNumber())) {
                receivers.append(Utils.formatForDefaultCountry(element.getPhoneNumber()));
                receivers.append(";");
            }
        }

        // If no selected contact has a phone number, no intent is sent.
        if (receivers.length() == 0) {
            showToast(getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT);
            return;
        }

        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        smsIntent.setData(Uri.parse("smsto:" + receivers.toString()));

        // Checking resolveActivity first avoids an ActivityNotFoundException when no app handles
        // SMS.
        if (smsIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(smsIntent);
        } else {
            showToast(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Records the search that led to this contact, then passes the contact and the view model's
     * static text to the details screen.
     */
    private void openDetailsPage() {
        trackAnalyticsSearchPerformed();
        Bundle bundle = new Bundle();
        bundle.putParcelable("LOCAL_CONTACT_DATA_KEY", phonebookContact);
        bundle.putString("LOCAL_CONTACT_TEXT_KEY", viewModel.getStaticText());
        getActivityController().acceptOperation(CoopSettingsActivity.GO_TO_LOCAL_PHONEBOOK_DETAILS, bundle);
    }


    /**
     * The positive button picks the direct-call or the dialer path from callDirectlyFromApp; the
     * negative button does nothing.
     */
    private void confirmCall() {
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.confirm_call_dialog_title),
                getString(R.string.confirm_call_dialog_message), getString(R.string.btn_title_yes), getString(R.string.btn_title_no));
        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                if (callDirectlyFromApp)
                    checkTelephonyAndMakeCall();
                else
                    openCallApp();
            }

            @Override
            public void onNegative() {
            }
        });
        showDialog(dialog);
    }

    /**
     * A direct call needs a TelephonyManager and a ready SIM; otherwise a toast explains that
     * telephony is not enabled.
     */
    private void checkTelephonyAndMakeCall() {
        if (isTelephonyEnabled())
            checkCallPermissions();
        else
            Toast.makeText(getActivity(), R.string.telephony_not_enabled, Toast.LENGTH_LONG).show();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so this path needs no call
     * permission.
     */
    private void openCallApp() {
        String dialNo = phonebookContact.getPhoneNumber();
        dialNo = Utils.formatForDefaultCountry(dialNo);

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + dialNo));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With the permission already granted the call starts at once; otherwise the request's result
     * continues in onRequestPermissionsResult.
     */
    private void checkCallPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQ);
        } else {
            performCall();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_PERMISSION_REQ) {
            // Calls only when exactly one result comes back and it is a grant; a denial or an
            // empty result, as when the prompt is cancelled, shows a toast.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                performCall();
            } else {
                Toast.makeText(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * ACTION_CALL places the call without the dialer, which is why it is reached only after the
     * CALL_PHONE check.
     */
    private void performCall() {
        String dialNo = phonebookContact.getPhoneNumber();
        dialNo = Utils.formatForDefaultCountry(dialNo);
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dialNo));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * False when the manager was never fetched because the preference was off at creation, or when
     * the SIM is in any state other than ready.
     */
    private boolean isTelephonyEnabled() {
        return mTelephonyManager != null
                && mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.countly_local_phonebook_list_screen);
    }

    /**
     * Sends an event only when a search is active, using the last query as the segmentation value.
     */
    private void trackAnalyticsSearchPerformed() {
        if (!StringUtils.isEmpty(viewModel.getLastSearchQuery())) {
            Map<String, String> segmentations = new HashMap<>();
            String eventName = getResources().getString(R.string.countly_local_phonebook_search_event);
            segmentations.put(getResources().getString(R.string.countly_search_event_segment), viewModel.getLastSearchQuery());
            ApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, null, segmentations);
        }
    }
}
