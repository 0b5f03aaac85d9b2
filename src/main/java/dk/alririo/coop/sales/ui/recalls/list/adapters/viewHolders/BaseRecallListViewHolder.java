/*
 * Base for the recall list rows: each subclass binds one model type. setItemClickListener routes
 * taps on the whole row to the listener, passing the holder's adapter position and the "list" tag.
 */
package dk.alririo.coop.sales.ui.recalls.list.adapters.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.coop.sales.ui.recalls.list.RecallListClickListener;

public abstract class BaseRecallListViewHolder<Model> extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private RecallListClickListener listener;

    public BaseRecallListViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindView(Model model);

    public void setItemClickListener(RecallListClickListener listener){
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(listener != null) {
            // The position can be RecyclerView.NO_POSITION (-1) if the row was removed before the
            // tap was handled; it is passed on unchanged.
            listener.itemClicked(getAdapterPosition(), "list");
        }
    }
}
