/*
 * Base fragment for a reorderable list. It inflates a RecyclerView with a no-data placeholder,
 * wires a subclass-supplied DraggableListAdapter to an ItemTouchHelper, and reloads items each
 * time the fragment becomes visible. Subclasses implement loadItems and pass the results to
 * onItemsLoaded, which refills the shared dataItems list and refreshes the adapter. The checkmark
 * toolbar button calls updateSortOrder and the close button finishes the activity.
 */
package dk.alririo.common.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicommon.R;
import dk.alririo.common.views.adapters.DraggableListAdapter;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.common.widgets.recyclerview.helper.OnStartDragListener;
import dk.alririo.common.widgets.recyclerview.helper.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public abstract class BaseDraggableListFragment<D> extends BaseFragment implements OnStartDragListener {

    @SuppressWarnings("WeakerAccess")
    private DraggableListAdapter listAdapter;
    View noDataScreen;
    protected TextView no_data_description;
    protected View topLine;
    protected RecyclerView recyclerView;
    /**
     * One list instance for the fragment's lifetime, handed to getListAdapter and refilled in
     * place by onItemsLoaded.
     */
    protected final List<D> dataItems = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Read on every getMovementFlags call, so setEnabledSwipe takes effect without rebuilding the
     * touch helper.
     */
    private boolean enabledSwipe = false;


    protected void adjustRecyclerView() {
        // Runs once per created view, before initList; overrides may replace this spacing
        // decoration or add others.
        recyclerView.addItemDecoration(new SpaceItemDecoration(50));
    }

    @SuppressWarnings("WeakerAccess")
    public BaseDraggableListFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the container adds the returned view itself.
        View view = inflater.inflate(R.layout.draggable_list_fragment, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        topLine = view.findViewById(R.id.topLine);
        noDataScreen = view.findViewById(R.id.noDataScreen);
        no_data_description = view.findViewById(R.id.no_data_description);

        adjustRecyclerView();

        // Runs for every new view, restored or not, so the new RecyclerView gets its adapter,
        // layout manager and touch helper.
        initList();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // toolbarComponent must be non-null by this point, since the listener is set on it
        // directly.
        initListeners();
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_close);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_checkmark_24dp);
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                requireActivity().finish();
            }

            @Override
            public void firstRightButtonAction() {
                updateSortOrder();
            }

            @Override
            public void secondRightButtonAction() {}
        });
    }

    abstract protected void updateSortOrder();

    @Override
    public void onFragmentBecomeVisible() {
        super.onFragmentBecomeVisible();
        // Items reload every time the fragment becomes visible, not only on first display.
        loadItems();
    }

    @Override
    public void onFragmentBecomeInvisible() {
        super.onFragmentBecomeInvisible();
        if (listAdapter != null) {
            // listAdapter stays null until a view has been created, hence the check.
            listAdapter.onPause();
        }
    }

    private void initList() {
        listAdapter = getListAdapter(dataItems);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(layoutManager);

        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(listAdapter) {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // initList always installs a LinearLayoutManager, so this grid branch applies only
                // if a subclass swaps in a GridLayoutManager. Grid layouts drag in all four
                // directions and never swipe. Linear layouts drag vertically and swipe sideways
                // only when enabledSwipe is true.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = enabledSwipe ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }
        };
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    abstract protected void loadItems();

    abstract protected DraggableListAdapter getListAdapter(List<D> dataItems);

    @SuppressWarnings("SpellCheckingInspection")
    protected void onItemsLoaded(List<D> items) {

        // Results that arrive after the fragment is destroyed are dropped, since its views may no
        // longer exist.
        if (isDestroyed()) return;

        if (items.isEmpty()) {
            // INVISIBLE rather than GONE keeps the hidden view's layout space.
            noDataScreen.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            noDataScreen.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            // Refilled in place, so the same list instance given to getListAdapter sees the new
            // items.
            dataItems.clear();
            dataItems.addAll(items);

            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }

        // The loading indicator is hidden for both empty and non-empty results.
        hideLoadingListData();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Uses the helper created in initList, so this must not be called before a view exists.
        mItemTouchHelper.startDrag(viewHolder);
    }

    // operation code for showing the content-area loading indicator
    protected void showLoadingListData() {
        getActivityController().acceptOperation(31);
    }

    // operation code for hiding the content-area loading indicator
    protected void hideLoadingListData() {
        getActivityController().acceptOperation(32);
    }

    @SuppressWarnings("unused")
    public void setEnabledSwipe(boolean enabledSwipe) {
        this.enabledSwipe = enabledSwipe;
    }
}
