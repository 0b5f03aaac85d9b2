/*
 * Base row holder that sends clicks on its views to a RecallListClickListener, passing the row's
 * adapter position and a source tag; subclasses supply the binding for their model type.
 */
package dk.alririo.coop.sales.ui.successFactors.list.adapters.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.successFactors.list.RecallListClickListener;

public abstract class BaseSuccessFactorsListViewHolder<Model> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private RecallListClickListener listener;

    public BaseSuccessFactorsListViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindView(Model data);

    public void setItemClickListener(RecallListClickListener listener){
        // Also makes the whole row a click target; subclasses can register more views with this
        // same handler.
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            // A click on the navigateToPortalContainer view reports "listCatalog"; any other view
            // reports "list".
            String source = v.getId() == R.id.navigateToPortalContainer ? "listCatalog" : "list";
            listener.itemClicked(getAdapterPosition(), source);
        }
    }
}
