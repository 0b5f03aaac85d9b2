/*
 * A card view that shows up to a configured number of images in a fixed grid, or a centered "add
 * photo" placeholder when it holds none. Callers supply media as Uris or as BIMedia (turned into
 * thumbnail Uris) through setMedias, setBIMedias or addMedia. Each of these removes the child
 * views, builds one ImageView and one edit button per shown slot, and requests layout. onMeasure
 * picks the height, onLayout places children in slot rectangles, and each image is loaded with
 * Glide only after its view gets new bounds, so a crop can use the real size. mediaEntities,
 * imageViews and imageEditButtonViews are kept index-aligned by slot; clicks go to a Listener if
 * set, otherwise to a full-screen viewer activity.
 */
package dk.alririo.common.widgets.imageGrid;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.MediaFormatEnum;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.activities.MultiImageViewerActivity;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.OverlayIconBlock;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * View for multiple images.
 */
public class MultiImageView extends BaseCard implements View.OnClickListener,
        View.OnLongClickListener {

    /**
     * Sentinel meaning no icon tint was set; setMediaImage skips tinting while colorIcons holds
     * it.
     */
    private static final int COLOR_UNSET = -1;

    /**
     * Starts at 4 and is replaced in initAttributes from the application handler; layoutImages
     * only has arrangements for counts of one to four.
     */
    protected int maximumMultiImageSlots = 4;
    /**
     * Number of slots actually shown: the smaller of the slot limit and the media count,
     * recomputed by clearImageViews and initializeImageViews.
     */
    protected int imageCount;
    /**
     * Image children by slot index; in the empty state it holds only the placeholder at index 0.
     */
    protected List<ImageView> imageViews;
    /**
     * Edit buttons parallel to imageViews; empty in the empty state, so layoutImage places no
     * button there.
     */
    protected List<View> imageEditButtonViews;

    protected int photoErrorResId;
    protected int mediaBgColor;

    /**
     * Filled by setBIMedias index-aligned with mediaEntities; onMeasure reads its stored aspect
     * ratio and openImageDetails prefers it over the Uris.
     */
    protected final ArrayList<BIMedia> biMediaList = new ArrayList<>();
    protected final ArrayList<Uri> mediaEntities = new ArrayList<>();

    protected Listener listener;

    /**
     * Clip outline rebuilt to the view bounds in onSizeChanged and applied to children in
     * dispatchDraw.
     */
    protected final Path path = new Path();
    protected final RectF rect = new RectF();

    /**
     * 0 means no fixed ratio: a single image is measured from its own content and loaded
     * uncropped; otherwise height is width divided by this ratio.
     */
    protected double singleAspectRatio = 0D;
    protected boolean editModeEnabled = false;

    protected RequestManager imageLoader;
    /**
     * Attached to Uri loads. If the target view still has height 0 when the image arrives, a
     * relayout is posted so onMeasure can size the card from the drawable; returning false lets
     * Glide still set the drawable.
     */
    private final RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {

        @Override
        public boolean onResourceReady(Drawable resource, Object model,
                                       Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (((DrawableImageViewTarget) target).getView().getHeight() == 0) {
                uiHandler.post(() -> requestLayout());
            }
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model,
                                    Target<Drawable> target, boolean isFirstResource) {
            return false;
        }
    };
    /**
     * Created in the constructor on the constructing thread's looper; posting defers requestLayout
     * out of the Glide callback.
     */
    private final Handler uiHandler;
    //icons tinting
    private int colorIcons = COLOR_UNSET;

    public MultiImageView(final Context context) {
        this(context, null);
    }

    public MultiImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Lists are allocated with the default capacity before attributes are read. In the layout
     * preview, initAttributes is skipped, so imageLoader stays null and both setMediaImage
     * overloads return early.
     */
    public MultiImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.imageViews = new ArrayList<>(this.maximumMultiImageSlots);
        this.imageEditButtonViews = new ArrayList<>(this.maximumMultiImageSlots);
        this.border = 0;
        setCornerRadius(0);
        if (!isInEditMode()) {
            initAttributes(attrs, defStyleAttr, Glide.with(context));
        }
        // Assigned last; requestListener reads it only when a load completes.
        this.uiHandler = new Handler();
    }

    /**
     * Reads the error drawable and background colour from the MultiImageView styleable, defaulting
     * to ic_content_place_holder and white, then overrides the slot limit with the
     * application-wide count.
     */
    protected void initAttributes(@Nullable final AttributeSet attrs, final int defStyleAttr, final RequestManager imageLoader) {
        this.imageLoader = imageLoader;

        final TypedArray a =
                getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MultiImageView, defStyleAttr, 0);
        try {
            this.photoErrorResId =
                    a.getResourceId(
                            R.styleable.MultiImageView_place_holder,
                            R.drawable.ic_content_place_holder);

            this.mediaBgColor =
                    a.getColor(
                            R.styleable.MultiImageView_background_color,
                            Color.WHITE);
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            a.recycle();
        }

        this.maximumMultiImageSlots = CommonStandardApplicationHandler.getInstance().getMaximumMultiImageSlotsCount();
    }

    public void setMaximumMultiImageSlots(int maximumMultiImageSlots) {
        // The lists are replaced with empty ones, then the views are rebuilt for the new slot
        // count.
        this.maximumMultiImageSlots = maximumMultiImageSlots;
        this.imageViews = new ArrayList<>(this.maximumMultiImageSlots);
        this.imageEditButtonViews = new ArrayList<>(this.maximumMultiImageSlots);
        // Besides removing children, this recomputes imageCount against the new limit before the
        // views are rebuilt.
        clearImageViews();
        refreshImageLayout();
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // The passed bounds are ignored; placement uses getWidth and getHeight.
        if (this.imageCount > 0) {
            layoutImages();
        } else {
            layoutEmpty();
        }
    }

    protected void layoutEmpty() {
        // The placeholder is created only once per empty state; later layouts reuse it because the
        // list is no longer empty.
        if (this.imageViews.isEmpty()) {
            final ImageView emptyImageView = new ImageView(getContext());
            emptyImageView.setId(R.id.emptyImageView);
            emptyImageView.setLayoutParams(generateDefaultLayoutParams());
            emptyImageView.setOnClickListener(this);
            emptyImageView.setVisibility(View.VISIBLE);
            emptyImageView.setBackgroundColor(this.mediaBgColor);
            emptyImageView.setTag("empty");
            emptyImageView.setImageResource(R.drawable.add_photo);
            this.imageViews.add(emptyImageView);
            addView(emptyImageView, 0);
        }

        // Example: 48dp at density 2 is 96px, so in a 400x300 view the placeholder spans (152,102)
        // to (248,198).
        final int centerX = getWidth() / 2;
        final int centerY = getHeight() / 2;
        final int emptyViewSize = AppUtils.pxFromDp(getContext(), 48);
        final int halfEmptyViewSize = emptyViewSize / 2;
        layoutImage(0, centerX - halfEmptyViewSize, centerY - halfEmptyViewSize, centerX + halfEmptyViewSize, centerY + halfEmptyViewSize);
    }

    protected void layoutImages() {
        final int width = getWidth();
        final int height = getHeight();

        final int widthHalf = width / 2;
        final int heightHalf = height / 2;
        // gap between rows; columns get half of it on each side
        final int gutter = 4;
        final int halfGutter = gutter / 2;

        switch (this.imageCount) {
            case 0:
                // emptyView replaced the functionality of this case.
                break;
            case 1:
                layoutImage(0, 0, 0, width, height);
                break;
            case 2:
                // Example width 400: left cell spans 0 to 198, right cell 202 to 400.
                layoutImage(0, 0, 0, widthHalf - halfGutter, height);
                layoutImage(1, widthHalf + halfGutter, 0, width, height);
                break;
            case 3:
                // Example 400x400: the top image spans the full width from 0 to 196; the bottom
                // row starts at 200 and splits into 0 to 198 and 202 to 400.
                layoutImage(0, 0, 0, width, heightHalf - gutter);
                layoutImage(1, 0, heightHalf, widthHalf - halfGutter, height);
                layoutImage(2, widthHalf + halfGutter, heightHalf, width, height);
                break;
            case 4:
                /*
                 * |-----------|
                 * |     1     |
                 * |---|---|---|
                 * | 2 | 3 | 4 |
                 * |-----------|
                 */
                final int twoThirdHeight = height / 3 * 2;
                // Integer division comes first: height 400 gives 133*2 = 266, width 400 gives
                // thirds at 133 and 266. The bottom cells then span 0 to 131, 135 to 264 and 268
                // to 400, and the top cell ends at 262.
                final int oneThird = width / 3;
                final int twoThird = oneThird * 2;

                layoutImage(0, 0, 0, width, twoThirdHeight - gutter);
                layoutImage(1, 0, twoThirdHeight, oneThird - halfGutter, height);
                layoutImage(2, oneThird + halfGutter, twoThirdHeight, twoThird - halfGutter, height);
                layoutImage(3, twoThird + halfGutter, twoThirdHeight, width, height);
                break;
        }
    }

    protected void layoutImage(final int i, final int left, final int top, final int right, final int bottom) {

        // In the empty state index 0 is the placeholder and mediaEntities is empty, so media is
        // null and add_photo is loaded.
        final ImageView image = this.imageViews.get(i);
        final Uri media = this.mediaEntities.size() <= i ? null : this.mediaEntities.get(i);

        //handle the situation when it is already layout (load images only if necessary)
        if (image.getLeft() == left && image.getTop() == top && image.getRight() == right && image.getBottom() == bottom) {
            return;
        }

        // One-shot listener: it fires when image.layout below changes the bounds, loads with the
        // final size (the crop needs it), then removes itself.
        image.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom,
                                       final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {

                if (media != null) {
                    setMediaImage(image, media);
                } else {
                    setMediaImage(image, R.drawable.add_photo);
                }
                v.removeOnLayoutChangeListener(this);
            }
        });

        image.layout(left, top, right, bottom);

        if (this.imageEditButtonViews.size() > i) {
            final View editButton = this.imageEditButtonViews.get(i);
            final int editButtonWidth = AppUtils.pxFromDp(getContext(), 56);
            final int editButtonHeight = AppUtils.pxFromDp(getContext(), 56);
            final int margin = AppUtils.pxFromDp(getContext(), 16);

            // The button is 56dp square, inset 16dp from the cell's top-right corner; at density 1
            // with right 400 and top 0 it spans (328,16) to (384,72).
            editButton.layout(right - editButtonWidth - margin, top + margin, right - margin, top + editButtonHeight + margin);
        }
    }

    /**
     * Updates the image count, recreates the image views and requests a new layout.
     */
    protected void refreshImageLayout() {
        // initializeImageViews appends to the lists and adds children, so every caller first
        // clears the views.
        initializeImageViews(this.mediaEntities);
        requestLayout();
    }

    protected void initializeImageViews(final List<Uri> list) {
        // Example: limit 4 with six Uris gives imageCount 4; the last two are stored but not
        // shown.
        this.imageCount = Math.min(this.maximumMultiImageSlots, list.size());
        for (int i = 0; i < this.imageCount; i++) {

            final ImageView imageView = getImageViewForPosition(i);
            this.imageViews.add(imageView);

            final View editButton = getImageEditButtonForPosition(i);
            this.imageEditButtonViews.add(editButton);

            // The image is added before its edit button, so the button is drawn on top.
            addView(imageView);
            addView(editButton);
        }
    }

    protected View getImageEditButtonForPosition(final int position) {
        final OverlayIconBlock editButton = new OverlayIconBlock(getContext());
        // All edit buttons share this id; onClick tells them from images by id and tells slots
        // apart by tag.
        editButton.setId(R.id.editButton);
        editButton.setLayoutParams(generateDefaultLayoutParams());

        final int paddingInPx = AppUtils.pxFromDp(getContext(), 16);
        editButton.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);

        editButton.setOnClickListener(this);
        // These calls make the card itself clickable and focusable, not the button.
        setClickable(true);
        setFocusable(true);
        // Visibility is fixed when the button is built, so a later change of editModeEnabled only
        // shows on buttons created at the next rebuild.
        final int visibility = this.editModeEnabled ? View.VISIBLE : View.GONE;
        editButton.setVisibility(visibility);
        editButton.setImageResource(R.drawable.ic_options_overlay);
        // Integer slot index, read by onClick as the index into mediaEntities.
        editButton.setTag(position);
        return editButton;
    }

    protected ImageView getImageViewForPosition(final int position) {
        final ImageView imageView = new ImageView(getContext());
        // Lets the image's wrap-content measurement in onMeasure follow the drawable's aspect
        // ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(generateDefaultLayoutParams());
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundColor(this.mediaBgColor);
        // Integer slot tag; the placeholder carries the String "empty" instead, which onClick
        // relies on.
        imageView.setTag(position);
        return imageView;
    }

    /**
     * Loads the drawable resource into the image view and applies the icon tint if one is set.
     */
    protected void setMediaImage(final ImageView imageView, final int drawableId) {
        if (this.imageLoader == null) {
            return;
        }

        // Drawable resources are shown untransformed, without the request listener.
        this.imageLoader
                .load(drawableId)
                .dontTransform()
                .placeholder(R.drawable.ic_content_place_holder)
                .error(this.photoErrorResId)
                .into(imageView);

        // The tint is only applied here, never cleared, and Uri loads are not tinted.
        if (this.colorIcons != COLOR_UNSET) {
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(this.colorIcons));
        }
    }

    /**
     * Loads the image at the given uri into the image view.
     */
    protected void setMediaImage(final ImageView imageView, final Uri uri) {

        if (this.imageLoader == null) {
            return;
        }

        /* a single image without a fixed aspect ratio is loaded uncropped;
         * otherwise the image is center-cropped to the size of the view.
         */

        if (this.imageCount == 1 && this.singleAspectRatio == 0D) {
            this.imageLoader
                    .load(uri.toString())
                    .dontTransform()
                    .placeholder(R.drawable.ic_content_place_holder)
                    .error(this.photoErrorResId)
                    .addListener(this.requestListener)
                    .into(imageView);
        } else {
            this.imageLoader
                    .load(uri.toString())
                    .transform(new CropTransformation(imageView.getWidth(), imageView.getHeight(), CropTransformation.CropType.CENTER))
                    .placeholder(R.drawable.ic_content_place_holder)
                    .error(this.photoErrorResId)
                    .addListener(this.requestListener)
                    .into(imageView);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // With no images height stays 0.
        int height = 0;
        // Width is the spec size whatever its mode.
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);

        if (this.imageCount == 1 && this.singleAspectRatio == 0D) {
            final ImageView imageView = this.imageViews.get(0);
            if (imageView != null) {
                imageView.measure(widthMeasureSpec, LayoutParams.WRAP_CONTENT);
                // The single image's own measured height is tried first.
                height = imageView.getMeasuredHeight();

                //check view has already measured?
                if (height == 0 && this.biMediaList.size() > 0 && this.biMediaList.get(0).getImageAspectRatio() != 0) {
                    height = (int) (width / this.biMediaList.get(0).getImageAspectRatio());
                }

                // Fallback from the loaded drawable: an 800x600 drawable gives ratio 1.333, so
                // width 1080 gives height 810.
                if (height == 0 && imageView.getDrawable() != null) {
                    //drawable has seriously not yet been loaded
                    //try getting image size from it
                    final float aspectRatio = (1.0f * imageView.getDrawable().getIntrinsicWidth() /
                            imageView.getDrawable().getIntrinsicHeight());
                    height = (int) (width / aspectRatio);
                }
            }
        } else if (this.imageCount == 1) {
            // Example: width 1080 with ratio 16/9 gives height 607.
            height = (int) (width / this.singleAspectRatio);
        } else if (this.imageCount > 1) {
            height = width; //forcing square for multiple images
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rebuilt on every size change so the clip always matches the current bounds.
        this.path.reset();
        this.rect.set(0, 0, w, h);
        this.path.addRect(this.rect, Path.Direction.CW);
        this.path.close();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Saving and restoring limits the clip to the children drawn in between.
        final int state = canvas.save();
        canvas.clipPath(this.path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(state);
    }

    @Override
    public void onClick(final View view) {
        // the empty placeholder view carries a String tag
        final Integer tag = view.getTag() instanceof Integer ? (Integer) view.getTag() : null;

        // Without a listener, any view with an Integer tag opens the viewer at that slot; the
        // String-tagged placeholder does nothing.
        if (this.listener == null) {
            //legacy image viewing behaviour
            if (tag != null) {
                openImageDetails(tag);
            }
            return;
        }

        // The placeholder id is checked first, then the edit button id; any other view is treated
        // as an image click, sent only when media exist.
        if (view.getId() == R.id.emptyImageView) {
            this.listener.onTakePictureButtonAction(view);
        } else if (view.getId() == R.id.editButton) {
            // The tag is the slot index, used directly as the index into mediaEntities.
            this.listener.onEditImageAction(tag, view, getMediaEntities().get(tag));
        } else {
            if (!this.mediaEntities.isEmpty()) {
                this.listener.onImageClick(tag, view);
            }
        }
    }

    @Override
    public boolean onLongClick(final View view) {
        if (this.listener != null) {
            // Only image views register this handler, and each carries an Integer tag.
            final Integer tag = (Integer) view.getTag();

            if (!this.mediaEntities.isEmpty()) {
                this.listener.onEditImageAction(tag, view, getMediaEntities().get(tag));
            }
        }

        // Returning true consumes the long press even without a listener, so no click follows it.
        return true;
    }

    protected void openImageDetails(final int position) {
        final Intent intent = new Intent(getContext(), MultiImageViewerActivity.class);
        // The viewer receives the BIMedia list when one was set, otherwise the Uris, plus the
        // tapped slot as CURRENT_POS.
        if (this.biMediaList.isEmpty()) {
            intent.putParcelableArrayListExtra("URI_LIST_DATA", this.mediaEntities);
        } else {
            intent.putParcelableArrayListExtra("MEDIA_LIST_DATA", this.biMediaList);
        }
        intent.putExtra("CURRENT_POS", position);
        final Context context = getContext();
        // A BaseActivity starts the viewer through its own method with no animation; other
        // contexts use a plain startActivity.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityWithAnimation(intent, BaseActivity.AnimationType.NONE);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Copies the given list; null is treated as empty.
     */
    public void setMedias(final List<Uri> mediaList) {
        this.mediaEntities.clear();
        if (mediaList != null) {
            this.mediaEntities.addAll(mediaList);
        }

        clearImageViews();
        refreshImageLayout();

        // An empty list hides the whole card, so the placeholder is not visible after this call.
        if (!this.mediaEntities.isEmpty()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Each BIMedia becomes the URL of its best LARGE thumbnail; biMediaList and the Uri list grow
     * together, so indices match.
     */
    public void setBIMedias(final List<BIMedia> mediaList) {

        this.biMediaList.clear();

        final List<Uri> uriList = new ArrayList<>();

        if (mediaList != null) {
            for (final BIMedia media : mediaList) {

                final String selectedMediaURL = AppUtils.pickBestThumbnailForMedia(BIMedia.toDTO(media), MediaFormatEnum.LARGE);
                uriList.add(Uri.parse(selectedMediaURL));
                this.biMediaList.add(media);
            }
        }

        setMedias(uriList);
    }

    /**
     * Unlike setMedias, visibility is left unchanged, so the empty placeholder can show.
     */
    public void clearMedias() {
        clearView();
        refreshImageLayout();
    }

    protected void clearView() {
        this.mediaEntities.clear();
        clearImageViews();
    }

    /**
     * Appends one Uri; beyond the slot limit it is stored but not shown.
     */
    public void addMedia(final Uri mediaToAdd) {
        // Existing views are cleared before the full set is recreated.
        if (!this.imageViews.isEmpty()) {
            clearImageViews();
        }

        // Add media
        this.mediaEntities.add(mediaToAdd);
        refreshImageLayout();

        if (!this.mediaEntities.isEmpty()) {
            setVisibility(View.VISIBLE);
        }
    }


    /**
     * removeAllViews drops images, buttons and the placeholder; imageCount is recomputed so
     * onLayout picks the grid or the empty state.
     */
    protected void clearImageViews() {
        removeAllViews();
        this.imageViews.clear();
        this.imageEditButtonViews.clear();
        this.imageCount = Math.min(this.maximumMultiImageSlots, this.mediaEntities.size());
    }

    /**
     * @return number of remaining slots for images
     */
    public int validateRemainingSlots() {
        // Examples with limit 4: 4 chosen leaves 0 and shows the maximum toast; 3 leaves 1 and
        // shows the remaining toast; 0 shows the none-selected toast; 2 shows "2 of 4". With limit
        // 1 and nothing chosen, no toast appears.
        final int maxSlots = this.maximumMultiImageSlots;
        String toastText = null;
        final int imagesChosenCount = this.mediaEntities.size();
        final int remainingSlots = maxSlots - imagesChosenCount;
        if (remainingSlots <= 0) {
            toastText = getResources().getString(R.string.contentCreatorImageMaximumToast);
        } else if (remainingSlots == 1) {
            if (this.maximumMultiImageSlots > 1) {
                toastText = getResources().getString(R.string.contentCreatorImageRemainingToast, this.maximumMultiImageSlots);
            }
        } else if (imagesChosenCount == 0) {
            toastText = getResources().getString(R.string.contentCreatorImageNoImageSelected);
        } else {
            toastText = getResources().getString(R.string.imagePickerInfoTextNumberOfImagesPicked, imagesChosenCount, maxSlots);
        }
        if (toastText != null) {
            // The text is wrapped in bold tags and parsed as HTML.
            final Toast toast = Toast.makeText(getContext(), Html.fromHtml("<b>" + toastText + "</b>"), Toast.LENGTH_LONG);
            toast.show();
        }

        // Negative when more media are stored than there are slots.
        return remainingSlots;
    }

    public void setSingleMediaAspectRatio(final Double singleMediaAspectRatio) {
        // Null is stored as 0, meaning no fixed ratio; it only takes effect at the next measure
        // and load.
        this.singleAspectRatio = (singleMediaAspectRatio == null ? 0 : singleMediaAspectRatio);
    }

    public ArrayList<Uri> getMediaEntities() {
        // Returns the live list, not a copy; changes made through it are not laid out until a
        // refresh.
        return this.mediaEntities;
    }

    public boolean isEditModeEnabled() {
        return this.editModeEnabled;
    }

    /**
     * Only affects drawable-resource loads made after this call.
     */
    public void setColorIcons(final int colorIcons) {
        this.colorIcons = colorIcons;
    }

    /**
     * Only affects edit buttons built at the next rebuild.
     */
    public void setEditModeEnabled(final boolean editModeEnabled) {
        this.editModeEnabled = editModeEnabled;
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the listener path of onClick and onLongClick; every index is a slot index into
     * getMediaEntities.
     */
    public interface Listener {

        void onImageClick(int index, View view);

        void onTakePictureButtonAction(View view);

        void onEditImageAction(int index, View view, Uri uri);
    }

}
