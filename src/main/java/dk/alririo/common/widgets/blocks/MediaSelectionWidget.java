/*
 * Shows a row of media thumbnails, each with a small delete button in its top-right corner, or a
 * single centred add-photo image when the list is empty and the placeholder is enabled. The public
 * setters and adders change mediaEntities, notify the Listener, then call refreshImageLayout,
 * which recreates the image/button pairs and requests layout. onLayout places each pair, and a
 * one-shot layout-change listener loads the image through Glide once the view has its final size.
 * Clicks are routed by view id and by the Integer position stored in each child's tag.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.MediaFormatEnum;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.activities.MultiImageViewerActivity;
import dk.alririo.common.widgets.DynamicImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * This view holds a selection of Images and alternatively an Empty layout containing a button
 * for selecting images
 */
public class MediaSelectionWidget extends ViewGroup implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Maximum number of images that can be selected
     */
    protected int maximumMultiImageSlots = 4;

    /**
     * Parallel lists indexed by media position: imageViews entry i shows mediaEntities entry i,
     * and imageEditButtonViews entry i is its delete button. In empty mode imageViews holds only
     * the placeholder, at index 0.
     */
    protected List<ImageView> imageViews = new ArrayList<>();
    protected List<View> imageEditButtonViews = new ArrayList<>();

    /**
     * Drawable that Glide shows when a load fails, read from the place_holder attribute.
     */
    protected int photoErrorResId;

    /**
     * Stays null when built in the layout editor, and then both setMediaImage overloads return
     * without loading anything.
     */
    protected RequestManager imageLoader;
    protected Listener listener;
    /**
     * Data attributes
     */
    protected final ArrayList<BIMedia> mediaEntities = new ArrayList<>();

    /**
     * Gap in pixels between cells and at both ends of the row, converted from 16dp in init.
     */
    private int padding;
    /**
     * Show empty placeholder even when media list is empty
     */
    protected boolean showEmptyLayout;

    /**
     * View attributes
     */
    protected int mediaBgColor;

    /**
     * Enable clip of the views
     */
    protected final Path path = new Path();
    /**
     * path and rect are rebuilt in onSizeChanged and used by dispatchDraw to clip children to the
     * widget's bounds.
     */
    protected final RectF rect = new RectF();

    public MediaSelectionWidget(Context context) {
        super(context);
        initAttributes(null, 0, Glide.with(context));
        init();
    }

    public MediaSelectionWidget(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // In the layout editor attributes and Glide are skipped, so imageLoader and padding keep
        // their defaults.
        if (isInEditMode()) {
            return;
        }
        initAttributes(attrs, 0, Glide.with(context));
        init();
    }

    public MediaSelectionWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }
        initAttributes(attrs, defStyle, Glide.with(context));
        init();
    }

    protected void initAttributes(AttributeSet attrs, int defStyle, RequestManager glide) {
        this.imageLoader = glide;
        // Values come from the XML attributes first, then from defStyle, with no default style
        // resource.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MultiImageView, defStyle, 0);
        try {
            photoErrorResId = a.getResourceId(
                    R.styleable.MultiImageView_place_holder,
                    R.drawable.ic_content_place_holder);

            mediaBgColor = a.getColor(R.styleable.MultiImageView_background_color, Color.WHITE);
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading a value
            // throws.
            a.recycle();
        }
    }

    protected void init() {
        padding = AppUtils.pxFromDp(getContext(), 16.0F);
    }

    /**
     * With the default of 4 slots, three held media return true and four return false.
     */
    public boolean hasEmptyImageSlots() {
        return mediaEntities.size() < maximumMultiImageSlots;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no media, the placeholder is placed only when showEmptyLayout is set; otherwise no
        // child is laid out.
        if (mediaEntities.isEmpty()) {
            if (showEmptyLayout) {
                layoutEmpty();
            }
        } else {
            layoutImages();
        }
    }

    protected void layoutEmpty() {
        // The placeholder is created once and inserted at index 0, so that layoutImage(0, ...)
        // finds it.
        if (this.imageViews.isEmpty()) {
            ImageView emptyImageView = getEmptyImageView();
            this.imageViews.add(emptyImageView);
            addView(emptyImageView, 0);
        }
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // delta is half of 48dp, so the placeholder becomes a 48dp square centred in the widget.
        int delta = AppUtils.pxFromDp(getContext(), 48.0F) / 2;
        layoutImage(0, centerX - delta, centerY - delta, centerX + delta, centerY + delta);
    }

    protected void layoutImages() {
        int width = getWidth();
        int height = getHeight();
        // The row is always split into four cells, matching onMeasure, whatever
        // maximumMultiImageSlots is, so fewer media leave empty space on the right.
        int numberOfElements = 4;

        int totalNumberOfPaddings = numberOfElements + 1;
        // Example: a width of 1080 px and a padding of 48 px give (1080 - 5 * 48) / 4 = 210 px per
        // cell.
        int imageWidth = (width - (totalNumberOfPaddings * padding)) / numberOfElements;

        // Only media positions that have an entry in imageViews are laid out; refreshImageLayout
        // builds them before layout is requested.
        for (int i = 0, size = Math.min(mediaEntities.size(), imageViews.size()); i < size; i++) {
            // Continuing the example, cell 1 starts at 2 * 48 + 1 * 210 = 306 and ends at 516, and
            // every cell spans the full height.
            int offsetX = (i + 1) * padding + i * imageWidth;
            int left = offsetX;
            int right = left + imageWidth;
            int top = 0;
            int bottom = height;
            layoutImage(i, left, top, right, bottom);
        }
    }


    /**
     * If the image view already has exactly these bounds, nothing is done. Otherwise a listener is
     * attached before layout so the image loads once the view has its new size, and the listener
     * removes itself after one call.
     */
    protected void layoutImage(final int i, final int l, final int t, final int r, final int b) {
        ImageView imageView = this.imageViews.get(i);
        // A null media marks the placeholder slot, which loads the add-photo drawable instead of a
        // thumbnail.
        final BIMedia media = mediaEntities.size() <= i ? null : this.mediaEntities.get(i);

        if (  imageView.getLeft() != l || imageView.getTop() != t || imageView.getRight() != r || imageView.getBottom() != b) {
            imageView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (media != null) {
                        setMediaImage(imageView, media);
                    } else {
                        setMediaImage(imageView, R.drawable.add_photo);
                    }
                    v.removeOnLayoutChangeListener(this);
                }
            });


        imageView.layout(l, t, r, b);


            // Only image cells have a button; the placeholder has none.
            if (this.imageEditButtonViews.size() > i) {
                View button = this.imageEditButtonViews.get(i);
                    int buttonHeight = AppUtils.pxFromDp(getContext(), 20);
                    int buttonWidth = AppUtils.pxFromDp(getContext(), 20);
                int overlapOwnSize = 4;
                int offset = AppUtils.pxFromDp(getContext(), overlapOwnSize);
                // The 20dp button sits inside the cell's top-right corner, inset 4dp from both the
                // top and the right edge.
                button.layout( r - buttonWidth - offset, t + offset, r - offset,t+buttonHeight+offset);
            }
        }
    }

    /**
     * Recreates the children from mediaEntities and schedules a new measure and layout pass.
     */
    protected void refreshImageLayout() {
        initializeImageViews(mediaEntities);
        requestLayout();
    }

    protected void initializeImageViews(@NonNull List<BIMedia> mediaEntities) {
        // Every child, including any placeholder, is dropped and recreated, so the positions in
        // the tags match the current list.
        imageViews.clear();
        imageEditButtonViews.clear();
        removeAllViews();
        // Media beyond maximumMultiImageSlots get no views; for example, 6 media with 4 slots
        // produce 4 pairs.
        int size = Math.min(maximumMultiImageSlots, mediaEntities.size());
        for (int i = 0; i < size; i++) {
            ImageView imageView = getImageViewForPosition(i);
            this.imageViews.add(imageView);

            View editButton = getImageDeleteButtonForPosition(i);
            this.imageEditButtonViews.add(editButton);

            addView(imageView);
            addView(editButton);

        }
    }

    protected View getImageDeleteButtonForPosition(int i) {

        OverlayIconBlock imgButton = new OverlayIconBlock(getContext());
        imgButton.setId(R.id.deleteButton);

        imgButton.setLayoutParams(generateDefaultLayoutParams());
        int padding = AppUtils.pxFromDp(getContext(),4);
        imgButton.setPadding(padding,padding,padding,padding);
        imgButton.setOnClickListener(this);
        // These two calls act on the widget itself, not on the button.
        setClickable(true);
        setFocusable(true);
        imgButton.setVisibility(View.VISIBLE);
        imgButton.setImageResource(R.drawable.ic_close);
        // The position stored here is what onClick uses to remove the matching media.
        imgButton.setTag(i);
        return imgButton;
    }

    /**
     * Each thumbnail is a DynamicImageView with 7dp corners, tagged with its position for onClick
     * and onLongClick.
     */
    protected ImageView getImageViewForPosition(int i) {
        DynamicImageView imageView = new DynamicImageView(getContext());
        imageView.setCornerRadius(AppUtils.pxFromDp(getContext(),7));

        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(generateDefaultLayoutParams());
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);
        imageView.setVisibility(VISIBLE);
        imageView.setBackgroundColor(mediaBgColor);
        imageView.setTag(i);
        return imageView;
    }


    protected ImageView getEmptyImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(R.id.emptyImageView);

        imageView.setLayoutParams(generateDefaultLayoutParams());
        imageView.setOnClickListener(this);
        imageView.setVisibility(VISIBLE);
        imageView.setBackgroundColor(mediaBgColor);
        // A String tag, so onClick resolves this view's position to null and routes the click by
        // its id.
        imageView.setTag("empty");
        imageView.setImageResource(R.drawable.add_photo);
        return imageView;
    }

    protected void setMediaImage(final ImageView imageView, @DrawableRes int resId) {

        if (imageLoader == null) {
            return;
        }

        // Loads the resource without any transformation.
        imageLoader
                .load(resId)
                .dontTransform()
                .error(photoErrorResId)
                .into(imageView);
    }


    protected void setMediaImage(final ImageView imageView, BIMedia mediaEntity) {

        if (imageLoader == null) {
            return;
        }

        // Picks the large-format thumbnail URL and centre-crops it to the view's current width and
        // height. This is why it is called from the layout-change listener, once those sizes are
        // known.
        String photoUrl = AppUtils.pickBestThumbnailForMedia(BIMedia.toDTO(mediaEntity), MediaFormatEnum.LARGE);
        imageLoader
                .load(photoUrl)
                .transform(new CropTransformation(imageView.getWidth(), imageView.getHeight(), CropTransformation.CropType.CENTER))
                .error(photoErrorResId)
                .into(imageView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken as given, and the height is set to one cell width. With 1080 px and a
        // 48 px padding the height is 210, so cells are square. It is 0 when there is no media and
        // no placeholder, which collapses the widget.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int numberOfElements = 4;
        int totalNumberOfPaddings = numberOfElements + 1;
        int imageWidth = (width - (totalNumberOfPaddings * padding)) / numberOfElements;
        int height = showEmptyLayout || !mediaEntities.isEmpty() ? imageWidth : 0;
        setMeasuredDimension(width, height);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The clip path is rebuilt on every size change, so it always covers the whole view.
        path.reset();
        rect.set(0, 0, w, h);
        path.addRect(rect, Path.Direction.CW);
        path.close();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and restoring around the clip confines it to drawing the children.
        int count = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void onClick(View v) {
        // The empty placeholder carries a String tag, not a position
        Integer i = v.getTag() instanceof Integer ? (Integer) v.getTag() : null;


        if (v.getId() == R.id.emptyImageView) {
            if (this.listener != null) {
                this.listener.onTakePictureButtonAction(v);
            }
        } else if(v.getId() == R.id.deleteButton) {
            if (i != null) {
                // The cast to int selects List.remove(int), which removes by index rather than by
                // object.
                this.mediaEntities.remove((int) i);
                if (this.listener != null) {
                    this.listener.onMediaEntitiesUpdated(this.mediaEntities);
                }
                refreshImageLayout();
            }
        } else if(v.getId() == R.id.editButton) {
            if (this.listener != null) {
                this.listener.onEditImageAction(i,v,getMediaEntities().get(i));
            }
        } else if (!this.mediaEntities.isEmpty()) {
            if (this.listener != null) {
                this.listener.onImageClick(i, v);
            }
        }
    }


    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            Integer i = (Integer) v.getTag();
            if (!this.mediaEntities.isEmpty()) {
                this.listener.onEditImageAction(i,v,getMediaEntities().get(i));

            }
        }
        return true;
    }

    /**
     * Passes the whole media list and the tapped index to the viewer. When the host is a
     * BaseActivity it uses that class's no-animation start.
     */
    protected void openImageDetails(int index) {
        Intent intent = new Intent(getContext(), MultiImageViewerActivity.class);
        intent.putParcelableArrayListExtra("MEDIA_LIST_DATA", this.mediaEntities);
        intent.putExtra("CURRENT_POS", index);
        Context context = getContext();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityWithAnimation(intent, BaseActivity.AnimationType.NONE);

        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Replaces the content with the given list, treating null as empty, then notifies the
     * listener, rebuilds the children, and hides the widget when it is empty.
     */
    public void setMedias(List<BIMedia> medias) {
        this.mediaEntities.clear();
        if (medias != null) {
            this.mediaEntities.addAll(medias);
        }
        if (this.listener != null) {
            this.listener.onMediaEntitiesUpdated(this.mediaEntities);
        }

        clearImageViews();
        refreshImageLayout();
        if (!this.mediaEntities.isEmpty()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Empties the list, notifies the listener, removes every child, then rebuilds.
     */
    public void clearMedias() {
        clearView();
        refreshImageLayout();
    }


    protected void clearView() {
        this.mediaEntities.clear();
        if (this.listener != null) {
            this.listener.onMediaEntitiesUpdated(this.mediaEntities);
        }

        clearImageViews();
    }

    /**
     * Appends until the slots are full. Example: with 4 slots and 3 held, offering 2 adds one, and
     * the listener receives onPartialMediaEntitiesAdded(1, 2) instead of onMediaEntitiesUpdated.
     */
    public void addMedias(List<BIMedia> medias) {
        int addedItemCount = 0;
        for (BIMedia media : medias) {
            if (!hasEmptyImageSlots()) {
                // Max images reached
                break;
            }
            this.mediaEntities.add(media);
            addedItemCount++;
        }


        if (mediaEntities.size() != imageViews.size()) {
            clearImageViews();
        }
        if (listener != null) {
            if (addedItemCount < medias.size()) {
                listener.onPartialMediaEntitiesAdded(addedItemCount, medias.size());
            } else {
                listener.onMediaEntitiesUpdated(this.mediaEntities);
            }

        }


        refreshImageLayout();
        if (!this.mediaEntities.isEmpty()) {
            setVisibility(VISIBLE);
        }
    }


    /**
     * Adds a single media when there is room; when full it returns without notifying anyone.
     */
    public void addMedia(BIMedia media) {


        if (!hasEmptyImageSlots()) {
            // Max images reached
            return;
        }
        if (mediaEntities.size() != imageViews.size()) {
            clearImageViews();
        }
            this.mediaEntities.add(media);


        if (this.listener != null) {
            this.listener.onMediaEntitiesUpdated(this.mediaEntities);
        }

        refreshImageLayout();
        if (!this.mediaEntities.isEmpty()) {
            setVisibility(VISIBLE);
        }
    }

    protected void clearImageViews() {
        removeAllViews();
        imageViews.clear();
        imageEditButtonViews.clear();

    }

    /**
     * Returns the live list, so changes made through it bypass the listener and the view rebuild.
     */
    public ArrayList<BIMedia> getMediaEntities() {
        return mediaEntities;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The new limit applies to later additions and rebuilds; media already held are not trimmed.
     */
    public void setMaximumMultiImageSlots(int maximumMultiImageSlots) {
        this.maximumMultiImageSlots = maximumMultiImageSlots;
    }

    /**
     * Read by onMeasure and onLayout; no new layout pass is requested here.
     */
    public void setShowEmptyLayout(boolean showEmptyLayout) {
        this.showEmptyLayout = showEmptyLayout;
    }

    public interface Listener {

        void onPartialMediaEntitiesAdded(int mediaCount, int attemptedAdd);

        void onImageClick(int position, View view);

        void onEditImageAction(int position, View view, BIMedia media);

        void onTakePictureButtonAction(View view);

        void onMediaEntitiesUpdated(ArrayList<BIMedia> mediaEntities);
    }
}
