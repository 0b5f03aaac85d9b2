/*
 * Base view holder for article list rows. It looks up the shared row widgets, keeps the bound
 * model, and turns taps on the row and on the reactions bar into calls on optional listener
 * interfaces, each given the current model. Listeners are set through the three setter methods,
 * and any that are unset make their taps do nothing. bindView must run before taps arrive, or the
 * listeners receive a null model. Subclasses fill the widgets and implement unbindView.
 */
package dk.alririo.binewsstandard.ui.list2.adapters.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsInterface;
import dk.alririo.bireactionstandardutils.interfaces.LikesInterface;
import dk.alririo.bireactionstandardutils.interfaces.SharesInterface;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.widgets.blocks.EAuthorView;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.MediaComponent;
import dk.alririo.common.widgets.blocks.ReactionsComponent;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;

public abstract class BaseArticleListViewHolder<Model> extends RecyclerView.ViewHolder implements ReactionsComponent.ReactionsInterface {

    /**
     * Set only by bindView. Every callback forwards it, so it stays null until the first bind.
     */
    protected Model                 model;
    private   NewsInterface<Model>  newsInterface;
    private   LikesInterface<Model> likesInterface;
    private   SharesInterface<Model> sharesInterface;

    protected MediaComponent       mediaComponent;
    protected SourceDateComponent  sourceDateComponent;
    protected EAuthorView          authorView;
    protected ETitleView           newsTitleText;
    protected TextViewComponent    newsSubtitleText;
    protected ReactionsComponent   reactionsComponent;
    protected TextViewComponent    sharedBy;

    public BaseArticleListViewHolder(View itemView) {
        super(itemView);
        initView(itemView);

    }


    /**
     * The layout must contain newsSubtitleText, because it is styled right after the lookups.
     * Styling it here means each holder does it once, not on every rebind.
     */
    private void initView(View itemView) {
        mediaComponent = itemView.findViewById(R.id.mediaComponent);
        sourceDateComponent = itemView.findViewById(R.id.newsSourceComponent);
        authorView = itemView.findViewById(R.id.authorComponent);
        newsTitleText = itemView.findViewById(R.id.newsTitleText);
        newsSubtitleText = itemView.findViewById(R.id.newsSubtitleText);
        reactionsComponent = itemView.findViewById(R.id.reactionsComponent);
        sharedBy = itemView.findViewById(R.id.sharedBy);
        newsSubtitleText.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(newsSubtitleText, BIFont.Body_Regular);
    }

    /**
     * Passing true skips all lookups, so every widget field stays null until it is assigned
     * elsewhere.
     */
    public BaseArticleListViewHolder(View itemView, boolean init_later) {
        super(itemView);

        if (!init_later) {
            initView(itemView);
        }
    }

    /**
     * Stores the listener and attaches the shared click listener to the whole row.
     */
    public void setItemClickListener(NewsInterface<Model> newsInterface) {
        this.newsInterface = newsInterface;
        // Set click listener to the item
        itemView.setOnClickListener(onItemClickListener);
    }

    /**
     * One instance is reused for the row. It reads newsInterface at click time, so a listener set
     * after attachment still takes effect.
     */
    final View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (newsInterface != null) {
                newsInterface.newsItemClicked(model, v, "list");
            }
        }
    };

    @Override
    public void doDownVoteButtonAction(View v) {

    }

    @Override
    public void doLikeButtonAction(View v) {
        if (likesInterface != null) {
            likesInterface.doLikeButtonAction(model, v);
        }
    }

    @Override
    public void viewLikesTextAction(View v) {
        // The tapped view's tag must be a String or null, or the cast throws ClassCastException.
        // The tag is passed on as the event type.
        String eventType = (String) v.getTag();
        if (likesInterface != null) {
            likesInterface.viewLikesTextAction(model, eventType);
        }
    }

    @Override
    public void viewDownVotesTextAction(View v) {

    }

    /**
     * Comment taps reuse newsItemClicked with their own tag, so the receiver can tell them apart
     * from a plain "list" row tap.
     */
    @Override
    public void doCommentButtonAction(View v) {
        if (newsInterface != null) {
            newsInterface.newsItemClicked(model, v, "from_comments");
        }
    }

    @Override
    public void viewCommentsTextAction(View v) {
        if (newsInterface != null) {
            newsInterface.newsItemClicked(model, v, "from_comments_count");
        }
    }

    @Override
    public void doShareButtonAction(View v) {
        if (sharesInterface != null) {
            sharesInterface.doShareButtonAction(model, v);
        }
    }

    @Override
    public void viewSharesTextAction(View v) {
        // Always passes the fixed value "0" as the event type, not the view's tag.
        if (sharesInterface != null) {
            sharesInterface.viewSharesTextAction(model, "0");
        }
    }

    @Override
    public void doUpVoteButtonAction(View view) {

    }

    @Override
    public void viewUpVotesTextAction(View view) {

    }

    public void setLikesClickListener(LikesInterface<Model> likesInterface){
        this.likesInterface = likesInterface;
    }

    public void setSharesClickListener(SharesInterface<Model> sharesInterface){
        this.sharesInterface = sharesInterface;
    }

    /**
     * Subclasses that override this call super first, so model is set before they read it.
     */
    public void bindView(Model model) {
        this.model = model;
    }

    public abstract void unbindView();


}
