/*
 * Shows a single-choice list of items supplied by a subclass, under a toolbar whose back arrow
 * sends operation 28 to the activity controller. onCreateView inflates the layout and wires the
 * toolbar. It then reads the items once through getSelectionListItemModels and hands them, with
 * this fragment as click listener, to a SelectionListAdapter capped at one selection. Subclasses
 * decide what a click means in onItemClick; long clicks are ignored.
 */
package dk.alririo.common.views.selectionList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicommon.R;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.views.selectionList.adapter.SelectionListAdapter;
import dk.alririo.common.views.selectionList.adapter.viewholder.SelectionListItemModel;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.List;

/**
 * List used in context of selection items
 *
 */
public abstract class SelectionListFragment<D extends SelectionListItemModel>
        extends BaseFragment implements SimpleListItemClick {

    /**
     * Null until onCreateView has run; each recreation of the view replaces it with a new adapter.
     */
    protected SelectionListAdapter<D> listAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.selection_list_layout, container, false);
        toolbarComponent = root.findViewById(R.id.toolbar);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON,
                R.drawable.ic_arrow_back);

        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // Operation 28: navigate back
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });


        // Items are read once per view creation, so later changes in the subclass's source are not
        // shown unless the adapter is updated.
        List<D> data = getSelectionListItemModels();

        listAdapter = new SelectionListAdapter<>(this, data);
        recyclerView.setAdapter(listAdapter);
        // 1 dp is converted to pixels for the device density before it is given to the spacing
        // decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0,
                AppUtils.pxFromDp(requireContext(), 1), true, true));

        return root;

    }

    public abstract List<D> getSelectionListItemModels();

    @Override
    public abstract void onItemClick(int position, View view);

    @Override
    public void onItemLongClick(int id, View view) {

    }
}
