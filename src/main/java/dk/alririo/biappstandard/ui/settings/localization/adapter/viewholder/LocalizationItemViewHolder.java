package dk.alririo.biappstandard.ui.settings.localization.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.ui.settings.localization.LocalizationItemModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;

/**
 * Holder for Localization item
 */
public class LocalizationItemViewHolder extends BaseViewHolder<LocalizationItemModel> {

    /**
     * Only title and imageView are written by bindView; checkIcon is looked up here and not
     * touched in this class.
     */
    public TextView title;
    public ImageView imageView;
    public ImageView checkIcon;

    /**
     * Instantiates a new Localization item view holder.
     *
     * @param view the view
     */
    public LocalizationItemViewHolder(View view){
        super(view);

        title = (TextView) view.findViewById(R.id.textView);
        imageView = (ImageView) view.findViewById(R.id.imageView);
        checkIcon = (ImageView) view.findViewById(R.id.checkIcon);

        initClickListener();
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initialisers.
     */
    protected void initClickListener() {
        // The whole row is clickable, and this holder is its listener.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(LocalizationItemModel item) {
        title.setText(item.getName());
        // A resource id of 0 or below means no image. GONE rather than INVISIBLE lets the title
        // take the space, and the else branch resets rows that are reused.
        if(item.getImageResource() > 0){
            imageView.setImageResource(item.getImageResource());
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }
}
