/*
 * Footer row holder that shows either a spinner with a loading message or, once nothing more can
 * load, only a no-more-articles message.
 */
package dk.alririo.coop.sales.ui.recalls.list.adapters.viewHolders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import dk.alririo.coop.sales.R;

public class LoadingMoreRecallsViewHolder extends BaseRecallListViewHolder<Boolean> {

    private ProgressBar progressBar;
    private TextView textMessage;

    public LoadingMoreRecallsViewHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.loadingMoreIndicator);
        textMessage = itemView.findViewById(R.id.loadingMoreTextView);
    }

    @Override
    public void bindView(Boolean canLoadMore) {
        // GONE removes the spinner from the layout instead of leaving an empty gap beside the
        // message.
        progressBar.setVisibility(canLoadMore ? View.VISIBLE : View.GONE);
        textMessage.setText(canLoadMore ? R.string.loading_more_articles : R.string.no_more_articles);
    }
}
