/*
 * Shows a searchable phonebook list from PhonebookListViewModel and lets the user open a contact's
 * details or call the contact's first phone number. onCreate starts a sync, and the view lifecycle
 * binds the RecyclerView to the view model's shared contacts list. Each time the screen becomes
 * visible it re-attaches listeners and LiveData observers, opens the Realm and reloads with the
 * last query; the observers are removed again when it is hidden. A call is confirmed in a dialog
 * and then either placed directly, after SIM and CALL_PHONE permission checks, or handed to the
 * phone app, depending on a user preference.
 */
package dk.alririo.coop.sales.ui.phonebook.list;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.common.di.Injectable;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.phonebook.UIModel.PhonebookContact;
import dk.alririo.coop.sales.ui.phonebook.list.adapter.PhonebookAdapter;
import dk.alririo.coop.sales.ui.settings.CoopSettingsActivity;
import dk.alririo.coop.sales.utils.Utils;
import dk.alririo.common.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class PhonebookListFragment extends ViewModelFragment implements SimpleListItemClick, Injectable {
  public static final int CALL_PERMISSION_REQ = 101;
  private static String LAST_SEARCH_QUERY_KEY = "last_search_query";
  private PhonebookListViewModel viewModel;
  private RecyclerView phonebookRecyclerView;
  private PhonebookAdapter adapter;
  private BrandImageButton leftButton;
  private CusFontTextView titleField;
  private CusFontTextView emptyListView;
  private SwipeRefreshLayout newsDetailsSwipeToRefresh;
  private EditText searchView;
  /**
   * The preference is read once, when the fragment object is built, so a changed setting applies
   * only to fragment instances created afterwards.
   */
  private boolean callDirectlyFromApp = UserPreferences.getInstance().getPhonebookCallDirectlyFromApp();
  /**
   * Set only in onCreate and only when direct calling is on; otherwise it stays null and
   * isTelephonyEnabled returns false.
   */
  private TelephonyManager mTelephonyManager;
  /**
   * Holds the search-text subscription. initListeners clears it before subscribing again, so at
   * most one search stream is live, and onDestroy disposes it.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Last debounced search term. It is passed to loadData on every visibility change and sent as
   * the analytics search segment.
   */
  private String lastSearchQuery = "";
  @Inject
  public RealmProvider realmProvider;
  /**
   * Contact from the most recently tapped row. The dialog and call paths read it later, so
   * onItemClick must set it before any of them run.
   */
  private PhonebookContact phonebookContact;

  public static PhonebookListFragment newInstance() {
    PhonebookListFragment fragment = new PhonebookListFragment();
    // A retained instance keeps fields such as the adapter and lastSearchQuery across
    // configuration changes, which is why initUI reuses a non-null adapter.
    fragment.setRetainInstance(true);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ViewModelProviders.of(this) scopes the view model to this fragment, and the sync is started
    // as soon as the view model is obtained.
    viewModel = ViewModelProviders.of(this).get(PhonebookListViewModel.class);
    viewModel.syncPhonebook();
    if (callDirectlyFromApp) {
      mTelephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.phonebook_list_fragment, container, false);
    leftButton = view.findViewById(R.id.leftButton);
    titleField = view.findViewById(R.id.titleField);
    phonebookRecyclerView = view.findViewById(R.id.phonebookRecyclerView);
    newsDetailsSwipeToRefresh = view.findViewById(R.id.newsDetailsSwipeToRefresh);
    emptyListView = view.findViewById(R.id.emptyListView);
    searchView = view.findViewById(R.id.searchView);
    // The view model needs the injected provider before initRealm, which onFragmentBecomeVisible
    // calls later.
    viewModel.setRealmProvider(realmProvider);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initUI();
  }

  @Override
  public void onFragmentBecomeVisible() {
    super.onFragmentBecomeVisible();

    // Observers are attached before loadData, so the loading flag and the result that loadData
    // publishes reach the refresh indicator and the list.
    initListeners();
    initObservers();
    viewModel.initRealm();
    viewModel.loadData(lastSearchQuery);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Search subscriptions are replaced when listeners are re-attached and disposed on destroy,
    // not when the screen is hidden.
    compositeDisposable.dispose();
  }

  @Override
  public void onFragmentBecomeInvisible() {
    super.onFragmentBecomeInvisible();
    removeObservers();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(LAST_SEARCH_QUERY_KEY, lastSearchQuery);
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Without a saved bundle the query resets to empty, which isValidQuery accepts. If a bundle
    // exists but lacks the key, getString yields null, which loadData treats as invalid and
    // answers with an empty result.
    lastSearchQuery = savedInstanceState != null ? savedInstanceState.getString(LAST_SEARCH_QUERY_KEY) : "";
  }

  private void initUI() {
    titleField.setText(getActivity().getString(R.string.phonebook_screen_name));

    // The adapter wraps the view model's contacts list object itself, so notifyDataSetChanged is
    // enough to show new results.
    if (adapter == null) {
      adapter = new PhonebookAdapter(viewModel.getContacts(), this);
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    phonebookRecyclerView.setLayoutManager(layoutManager);
    phonebookRecyclerView.setHasFixedSize(false);
    phonebookRecyclerView.setItemAnimator(new DefaultItemAnimator());
    phonebookRecyclerView.setAdapter(adapter);
    phonebookRecyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.article_list_spacing)));

    newsDetailsSwipeToRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));

  }

  private void initObservers() {
    // Observers are bound to this fragment's lifecycle and are also removed explicitly in
    // removeObservers when the screen is hidden.
    viewModel.getDataIsLoading().observe(this, isLoading -> newsDetailsSwipeToRefresh.setRefreshing(isLoading));
    viewModel.getContactItems().observe(this, contactItems -> {
      switch (contactItems.getStatus()) {
        case SUCCESS:
          // Only SUCCESS updates the list, and null or empty data counts as empty. For example,
          // the query "a" produces Resource.success(null), so updateList(true) runs.
          updateList(!((contactItems.getData() != null) && (!contactItems.getData().isEmpty())));
          break;

      }
    });
  }

  private void removeObservers() {
    viewModel.getDataIsLoading().removeObservers(this);
    viewModel.getContactItems().removeObservers(this);
  }

  private void initListeners() {
    newsDetailsSwipeToRefresh.setOnRefreshListener(() -> viewModel.syncPhonebook());
    leftButton.setOnClickListener(v -> getActivityController().acceptOperation(28));
    // clear disposes the previous subscription but, unlike dispose, leaves the container usable
    // for the add below.
    compositeDisposable.clear();
    // skipInitialValue ignores the text already present when subscribing. debounce sends a term
    // only after 400 ms without typing, so typing "an" and pausing sends "an" once. debounce emits
    // on RxJava's computation scheduler, so observeOn brings each term back to the main thread for
    // LiveData setValue.
    compositeDisposable.add(
        RxTextView.textChanges(searchView)
            .skipInitialValue()
            .debounce(400, TimeUnit.MILLISECONDS)
            .map(CharSequence::toString)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(queryObserver));
  }

  private void updateList(boolean isEmpty) {
    adapter.notifyDataSetChanged();

    if (isEmpty) {
      // The message depends on query validity. A one-character query such as "a" is invalid and
      // gets the no_search string; an empty or longer query gets the other string.
      setEmptyListVisibility(true, viewModel.isValidQuery() ? R.string.empty_faq_list : R.string.no_search_faq_list);
    } else {
      setEmptyListVisibility(false);
    }
  }

  /**
   * Receives each debounced term, records it for state saving and analytics, then reloads the list
   * with it.
   */
  private Consumer<String> queryObserver = new Consumer<String>() {
    @Override
    public void accept(String searchTerm) {
      lastSearchQuery = searchTerm;
      viewModel.loadData(searchTerm);
    }
  };

  /**
   * The empty-message view and the list are always shown as opposites.
   */
  protected void setEmptyListVisibility(boolean value) {
    emptyListView.setVisibility(value ? View.VISIBLE : View.GONE);
    phonebookRecyclerView.setVisibility(value ? View.GONE : View.VISIBLE);
  }

  protected void setEmptyListVisibility(boolean value, int emptyMessage) {
    emptyListView.setText(emptyMessage);
    setEmptyListVisibility(value);
  }

  @Override
  public void onItemClick(int i, View view) {
    phonebookContact = adapter.getItem(i);

    switch (view.getId()) {
      // The info icon and the title both open the details screen, and the search is tracked for
      // analytics first.
      case R.id.infoImageView:
      case R.id.phonebookTitleTextView:
        trackAnalyticsSearchPerformed();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PHONEBOOK_DETAILS_KEY", phonebookContact);
        getActivityController().acceptOperation(CoopSettingsActivity.GO_TO_PHONEBOOK_DETAILS, bundle);
        break;
      case R.id.phonebookImageView:
        // Contacts without phone numbers get a toast, and no confirmation dialog is shown.
        if (phonebookContact.contactPhones == null || phonebookContact.contactPhones.size() == 0) {
          Toast.makeText(getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT).show();
          break;
        }
        confirmCall();
        break;
    }
  }

  private void confirmCall() {
    ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(
        getString(R.string.confirm_call_dialog_title),
        getString(R.string.confirm_call_dialog_message),
        getString(R.string.btn_title_yes),
        getString(R.string.btn_title_no));
    confirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
      @Override
      public void onPositive() {
        // The branch is chosen by the preference that was read when the fragment was constructed.
        if (callDirectlyFromApp) {
          checkTelephonyAndMakeCall();
        } else {
          openCallApp();
        }
      }

      @Override
      public void onNegative() {

      }
    });

    showDialog(confirmationDialog);
  }

  private void checkTelephonyAndMakeCall() {
    if (isTelephonyEnabled()) {
      checkCallPermissions();
    } else {
      Toast.makeText(getActivity(), R.string.telephony_not_enabled, Toast.LENGTH_LONG).show();
    }
  }

  private void openCallApp() {
    if (phonebookContact.contactPhones == null || phonebookContact.contactPhones.size() == 0) {
      Toast.makeText(getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT).show();
      return;
    }

    // Only the first number in contactPhones is dialled.
    AppUtils.openPhoneNumber(getActivity(), phonebookContact.contactPhones.get(0).phoneNumber);
  }

  private void checkCallPermissions() {
    // The permission request is asynchronous; performCall then runs from
    // onRequestPermissionsResult once the user grants it.
    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQ);
    } else {
      // Permission has already been granted
      performCall();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == CALL_PERMISSION_REQ) {
      // Only one permission is requested, so exactly one granted result is required. An empty
      // array, as from a cancelled request, counts as denied.
      if (grantResults.length == 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
        performCall();
      } else {
        Toast.makeText(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void performCall() {
    // The first number is formatted for the default country before being placed in a tel: URI.
    String phoneNo = Utils.formatForDefaultCountry(phonebookContact.contactPhones.get(0).phoneNumber);
    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo));
    // FLAG_ACTIVITY_NEW_TASK starts the dialer activity in its own task.
    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // resolveActivity returns null when no app handles ACTION_CALL; in that case a toast is shown
    // instead of starting the activity.
    if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
      startActivity(callIntent);
    } else {
      Toast.makeText(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT).show();
    }
  }

  private boolean isTelephonyEnabled() {
    // Direct calling requires a SIM in the READY state; a null manager also returns false.
    return (mTelephonyManager != null && mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY);
  }

  @Override
  public void onItemLongClick(int i, View view) {
  }

  @Override
  protected String getScreenName() {
    return getString(R.string.countly_phonebook_list_screen);
  }

  @Override
  protected boolean usePrimaryToolbarColor() {
    return true;
  }

  private void trackAnalyticsSearchPerformed() {
    // Tracking happens only after a search term has been typed. The term is sent as a segment
    // value keyed by a string resource.
    if (!StringUtils.isEmpty(lastSearchQuery)) {
      Map<String, String> segment = new HashMap();
      String eventName = getResources().getString(R.string.countly_phonebook_search_event);
      segment.put(getResources().getString(R.string.countly_search_event_segment), lastSearchQuery);

      ApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, null, segment);
    }
  }
}
