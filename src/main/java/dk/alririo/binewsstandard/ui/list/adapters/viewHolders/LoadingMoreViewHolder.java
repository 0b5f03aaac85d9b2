/*
 * Footer row of the article list. While loading it shows a spinner with a loading message. When
 * loading is false it hides the spinner and shows a no-more-articles message.
 */
package dk.alririo.binewsstandard.ui.list.adapters.viewHolders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import dk.alririo.binewsstandard.R;

@Deprecated
public class LoadingMoreViewHolder extends BaseArticleListViewHolder<Boolean> {

    protected TextView textMessage;
    protected ProgressBar progressBar;

    public LoadingMoreViewHolder(View itemView) {
        // Skips the shared view lookups; this holder finds just its own two views.
        super(itemView, true);
        progressBar = itemView.findViewById(R.id.loadingMoreIndicator);
        textMessage = itemView.findViewById(R.id.loadingMoreTextView);
    }


    @Override
    public void bindView(Boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        textMessage.setText(isLoading ? R.string.loading_more_articles : R.string.no_more_articles);
    }

    /**
     * Nothing is attached while binding, so there is nothing to detach.
     */
    @Override
    public void unbindView() {
    }
}
