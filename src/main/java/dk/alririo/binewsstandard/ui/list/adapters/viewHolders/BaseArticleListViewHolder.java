/*
 * Base holder for article list rows in a RecyclerView. The constructor looks up the shared row
 * views by id. bindView stores the row's model. A click on the item view passes the stored model
 * to a NewsInterface listener with the tag "list". Subclasses extend bindView to fill the views
 * and implement unbindView to detach whatever they attached while binding. Clicks reach the
 * listener only after setItemClickListener has supplied one.
 */
package dk.alririo.binewsstandard.ui.list.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsInterface;
import dk.alririo.common.widgets.CircularImageView;
import dk.alririo.common.widgets.CusFontButton;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.DynamicImageView;

@Deprecated
public abstract class BaseArticleListViewHolder<Model> extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Each of these stays null when the inflated layout has no view with that id, or when the
     * lookup was skipped through the two-argument constructor.
     */
    protected DynamicImageView newsThumbnail;
    protected View categoryBottomSeparator;
    protected View newsBottomTint;
    protected CircularImageView userIcon;
    protected ImageView videoPlayButton;
    protected Barrier barrier;
    protected ImageView categoryIcon;
    protected ConstraintLayout rootConstraintLayout, categoryConstraintLayout;
    protected View newsBottomSeparator;
    protected ImageView likesCountImage;
    protected ImageView commentsCountImage;
    protected CusFontButton extraImagesCountLabel;
    protected CusFontTextView categoryNameText, userNameText, newsTitleText, newsDateText, likesCountText, commentsCountText;


    /**
     * Null until bindView runs; onClick sends the current value.
     */
    protected Model model;

    private NewsInterface<Model> listener;

    /**
     * Always looks up the shared views, so the row layout should contain them for subclasses that
     * use them.
     */
    public BaseArticleListViewHolder(View view) {
        super(view);
        initView(view);
    }

    private void initView(View view) {
        newsThumbnail = view.findViewById(R.id.newsThumbnail);
        videoPlayButton = view.findViewById(R.id.videoPlayButton);
        extraImagesCountLabel = view.findViewById(R.id.extraImagesCountLabel);
        categoryIcon = view.findViewById(R.id.categoryIcon);
        categoryNameText = view.findViewById(R.id.categoryNameText);
        newsDateText = view.findViewById(R.id.newsDateText);
        categoryConstraintLayout = view.findViewById(R.id.categoryConstraintLayout);
        categoryBottomSeparator = view.findViewById(R.id.categoryBottomSeparator);
        userIcon = view.findViewById(R.id.userIcon);
        userNameText = view.findViewById(R.id.userNameText);
        newsTitleText = view.findViewById(R.id.newsTitleText);
        newsBottomSeparator = view.findViewById(R.id.newsBottomSeparator);
        barrier = view.findViewById(R.id.barrier);
        newsBottomTint = view.findViewById(R.id.newsBottomTint);
        commentsCountImage = view.findViewById(R.id.commentsCountImage);
        commentsCountText = view.findViewById(R.id.commentsCountText);
        likesCountImage = view.findViewById(R.id.likesCountImage);
        likesCountText = view.findViewById(R.id.likesCountText);
        rootConstraintLayout = view.findViewById(R.id.rootConstraintLayout);
    }

    /**
     * With skipViewInit true, none of the shared fields are looked up and all stay null, so a
     * subclass must find its own views.
     */
    public BaseArticleListViewHolder(View view, boolean skipViewInit) {
        super(view);
        if(!skipViewInit){
            initView(view);
        }

    }

    /**
     * Takes a raw NewsInterface, so the model type is not checked here. Registering this holder as
     * the item's click handler means a later call replaces the listener.
     */
    public void setItemClickListener(NewsInterface listener) {
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    /**
     * Only records the model; filling the views is left to subclasses.
     */
    public void bindView(Model model) {
        this.model = model;
    }

    /**
     * When a view is removed from the recyclerview, this must be called to unbind for example realm listeners
     */
    public abstract void unbindView();


    @Override
    public void onClick(View view) {
        // Clicks that arrive before a listener is set are ignored.
        if (listener != null) {
            listener.newsItemClicked(model, view, "list");
        }
    }
}
