/*
 * Footer row for an article list: it shows a spinner with a loading message or, when nothing more
 * is left, only a no-more-articles message.
 */
package dk.alririo.binewsstandard.ui.list2.adapters.viewHolders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import dk.alririo.binewsstandard.R;

public class LoadingMoreViewHolder extends BaseArticleListViewHolder<Boolean> {

    protected ProgressBar progressBar;
    protected TextView textMessage;

    public LoadingMoreViewHolder(View view) {
        super(view, true);
        progressBar = view.findViewById(R.id.loadingMoreIndicator);
        textMessage = view.findViewById(R.id.loadingMoreTextView);
    }

    @Override
    public void bindView(Boolean showProgress) {

        // GONE rather than INVISIBLE lets the row shrink to just the message when false.
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        textMessage.setText(showProgress ? R.string.loading_more_articles : R.string.no_more_articles);
    }

    @Override
    public void unbindView() {

    }


}
