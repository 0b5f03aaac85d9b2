package dk.alririo.common.views.listUtils;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.ui.ViewModelFragment;

/**
 * Runs an extra list inside a list screen: attach binds it to the screen's fragment, getAdapter
 * gives the rows to show, getLoadingData tells its loading state.
 */
public interface ListViewManager extends LifecycleObserver {

    void attach(ViewModelFragment parentFragment);

    void detach();

    void refreshData();

    RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getAdapter();

    MutableLiveData<Resource> getLoadingData();

    ViewModel getViewModel();

    void setScreenName(String screenName);
}
