/*
 * A grid view that shows up to a configurable number of media Uris as rounded image cells, or a
 * centred add-photo button when there are none. The setMedias, setBIMedias, addMedia and
 * clearMedias methods update the shared mediaEntities list and call refreshImageLayout, which
 * rebuilds the child views. Measuring and layout then size the grid from imageCount. Each cell
 * loads its image through Glide only after its first layout with new bounds, so the cell already
 * has the size needed for cropping. Clicks go to the Listener first; if it does not consume them,
 * a full-screen viewer opens.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.MediaFormatEnum;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.activities.MultiImageViewerActivity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class MediaPreviewBlock extends ViewGroup implements View.OnClickListener, View.OnLongClickListener
{
    /**
     * Sentinel meaning no icon tint was set; setMediaImage(ImageView, int) skips tinting while
     * colorIcons holds it.
     */
    private static final int COLOR_UNSET = -1;

    /**
     * Gap between cells and corner radii, in dp, converted to pixels at each use; being static and
     * mutable, a change affects every instance on its next rebuild.
     */
    public static int IMAGE_SPACE = 1; //dp
    public static int CORNER_RADIUS = 17; //dp
    public static int SECONDARY_CORNER_RADIUS = 0; //dp
    /**
     * Kept in the same order as mediaEntities when filled by setBIMedias, so a cell position
     * indexes both lists.
     */
    protected final ArrayList<BIMedia> biMediaList = new ArrayList<>();
    protected final ArrayList<Uri> mediaEntities = new ArrayList<>();
    protected final Path path = new Path();
    protected final RectF rect = new RectF();
    /**
     * Child cells in display order; a cell's index here matches its Integer tag and its index in
     * mediaEntities.
     */
    protected List<ImageView> imageViews;
    /**
     * Number of cells in the grid, min(maximumMultiImageSlots, media count); 0 selects the empty
     * add-photo layout.
     */
    protected int imageCount;
    protected int mediaBgColor;
    protected Listener listener;
    protected int photoErrorResId;

    protected int maximumMultiImageSlots = 4;

    protected RequestManager imageLoader;
    protected boolean enabled = true;

    /**
     * Width divided by height for a single image; 0 means the cell's own wrapped height decides
     * the block height and the image loads uncropped.
     */
    protected double singleAspectRatio = 0.0D;

    private boolean showBottomLeftCornerRadius = true;
    private boolean showBottomRightCornerRadius = true;
    private int colorIcons = COLOR_UNSET;

    public MediaPreviewBlock(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
        init();
    }

    public MediaPreviewBlock(final Context context)
    {
        this(context, null);
    }

    public MediaPreviewBlock(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Reads the placeholder, background colour and enabled flag from XML; recycling in finally
     * releases the TypedArray even if a lookup throws.
     */
    protected void initAttributes(final AttributeSet attributeSet, final int defStyle)
    {
        final TypedArray a = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.MediaPreviewBlock, defStyle, 0);

        try
        {
            photoErrorResId = a.getResourceId(R.styleable.MediaPreviewBlock_place_holder, R.drawable.ic_content_place_holder);
            mediaBgColor = a.getColor(R.styleable.MediaPreviewBlock_background_color, 0);

            // When false, cells get no click or long-click listeners, so neither the viewer nor
            // the Listener is ever reached.
            enabled = a.getBoolean(R.styleable.MediaPreviewBlock_enabled, true);
        }
        finally
        {
            a.recycle();
        }
    }

    /**
     * In the layout editor, Glide is not created and the slot count keeps its default of 4, so
     * setMediaImage returns without loading anything.
     */
    protected void init()
    {
        if (!isInEditMode())
        {
            imageLoader = Glide.with(getContext());
            maximumMultiImageSlots = CommonStandardApplicationHandler.getInstance().getMaximumMultiImageSlotsCount();
        }

        imageViews = new ArrayList<>(maximumMultiImageSlots);
    }

    /**
     * Replaces the list and rebuilds the cells for the new slot count.
     */
    public void setMaximumMultiImageSlots(final int maximumSlots)
    {
        maximumMultiImageSlots = maximumSlots;
        imageViews = new ArrayList<>(maximumSlots);
        refreshImageLayout();
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b)
    {
        // Child views are not measured for layout; each cell is placed directly with explicit
        // pixel bounds.
        if (imageCount > 0)
        {
            layoutImages();
        }
        else
        {
            layoutEmpty();
        }
    }

    /**
     * Creates a new add-photo view on every pass, but only adds it when no cell exists. Later
     * passes lay out the existing view at index 0, centred and 48dp square.
     */
    protected void layoutEmpty()
    {
        final DynamicImageView imageView = new DynamicImageView(getContext());
        imageView.setCornerRadius(AppUtils.pxFromDp(getContext(), CORNER_RADIUS));
        imageView.setId(R.id.emptyImageView);
        imageView.setLayoutParams(generateDefaultLayoutParams());
        if (enabled)
        {
            imageView.setOnClickListener(this);
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundColor(mediaBgColor);
        imageView.setTag("empty");
        imageView.setImageResource(R.drawable.add_photo);
        // Also skips adding when refreshImageLayout left no cells, because it cleared imageViews
        // before this runs.
        if (imageViews.isEmpty())
        {
            imageViews.add(imageView);

            addView(imageView, 0);
        }

        final int centerWidth = getWidth() / 2;
        final int centerHeight = getHeight() / 2;
        final int mediaDimension = AppUtils.pxFromDp(getContext(), 48f);
        layoutImage(0, centerWidth - mediaDimension / 2, centerHeight - mediaDimension / 2, centerWidth + mediaDimension / 2, centerHeight + mediaDimension / 2);
    }

    protected void layoutImages()
    {
        final int width = getWidth();
        final int height = getHeight();
        final int halfWidth = width / 2;
        final int halfHeight = height / 2;
        // Example: width 1000px and a margin of 3px give two cells at 0–497 and 503–1000, leaving
        // a 6px gap between them.
        final int margin = AppUtils.pxFromDp(getContext(), IMAGE_SPACE);

        switch (imageCount)
        {
            case 1: //Full width and height
                layoutImage(0, 0, 0, width, height);
                break;
            case 2: //Split width, full height
                layoutImage(0, 0, 0, halfWidth - margin, height);
                layoutImage(1, halfWidth + margin, 0, width, height);
                break;
            case 3: //Full width image on top, two images split below
                layoutImage(0, 0, 0, width, halfHeight - margin);
                layoutImage(1, 0, halfHeight + margin, halfWidth - margin, height);
                layoutImage(2, halfWidth + margin, halfHeight + margin, width, height);
                break;
            case 4: //2x2 grid
                final int halfFullWidth = halfWidth - margin;
                final int halfFullHeight = halfHeight - margin;

                layoutImage(0, 0, 0, halfFullWidth, halfFullHeight);
                layoutImage(1, halfWidth + margin, 0, width, halfFullHeight);

                layoutImage(2, 0, halfHeight + margin, halfFullWidth, height);
                layoutImage(3, halfWidth + margin, halfHeight + margin, width, height);
                break;
        }
    }

    /**
     * A cell is laid out only when its bounds change. The one-shot listener then loads the media,
     * or the add-photo drawable when no Uri exists at that index, once the new size is applied,
     * because CropTransformation reads the view's width and height.
     */
    protected void layoutImage(int index, int l, int t, int r, int b)
    {
        final ImageView view = imageViews.get(index);
        final Uri media = mediaEntities.size() <= index ? null : mediaEntities.get(index);
        if (view.getLeft() != l || view.getTop() != t || view.getRight() != r || view.getBottom() != b)
        {
            view.addOnLayoutChangeListener(new OnLayoutChangeListener()
            {
                @Override
                public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom)
                {
                    if (media != null)
                    {
                        setMediaImage(view, media);
                    }
                    else
                    {
                        setMediaImage(view, R.drawable.add_photo);
                    }
                    // Removing the listener keeps a later resize from loading the image again.
                    v.removeOnLayoutChangeListener(this);
                }
            });

            view.layout(l, t, r, b);
        }
    }

    /**
     * This is the single path that rebuilds the cells from mediaEntities; requestLayout then
     * re-runs onMeasure and onLayout with the new imageCount.
     */
    public void refreshImageLayout()
    {
        initializeImageViews(mediaEntities);
        requestLayout();
    }

    protected void initializeImageViews(final List<Uri> medias)
    {
        imageViews.clear();
        removeAllViews();
        // Extra media beyond the slot limit stay in mediaEntities but get no cell; for example, 6
        // Uris with 4 slots give imageCount 4.
        imageCount = Math.min(maximumMultiImageSlots, medias.size());

        final int cornerSize = AppUtils.pxFromDp(getContext(), CORNER_RADIUS);
        final int secondaryCornerSize = AppUtils.pxFromDp(getContext(), SECONDARY_CORNER_RADIUS);

        // Every cell gets four radius arguments; the bottom-corner flags only ever switch the
        // third or fourth argument between cornerSize and 0.
        DynamicImageView imageView;
        for (int i = 0; i < imageCount; ++i)
        {
            imageView = getImageViewForPosition(i);

            //TODO Generalise
            switch (imageCount)
            {
                case 4:
                    if (i == 0)
                    {
                        imageView.setCornerRadius(cornerSize, secondaryCornerSize, secondaryCornerSize, secondaryCornerSize);
                    }
                    else if (i == 1)
                    {
                        imageView.setCornerRadius(secondaryCornerSize, cornerSize, secondaryCornerSize, secondaryCornerSize);
                    }
                    else if (i == 2)
                    {
                        imageView.setCornerRadius(secondaryCornerSize, secondaryCornerSize, showBottomLeftCornerRadius ? cornerSize : 0, secondaryCornerSize);
                    }
                    else
                    {
                        imageView.setCornerRadius(secondaryCornerSize, secondaryCornerSize, secondaryCornerSize, showBottomRightCornerRadius ? cornerSize : 0);
                    }
                    break;
                case 3:
                    if (i == 0)
                    {
                        imageView.setCornerRadius(cornerSize, cornerSize, secondaryCornerSize, secondaryCornerSize);
                    }
                    else if (i == 1)
                    {
                        imageView.setCornerRadius(secondaryCornerSize, secondaryCornerSize, showBottomLeftCornerRadius ? cornerSize : 0, secondaryCornerSize);
                    }
                    else
                    {
                        imageView.setCornerRadius(secondaryCornerSize, secondaryCornerSize, secondaryCornerSize, showBottomRightCornerRadius ? cornerSize : 0);
                    }
                    break;
                case 2:
                    if (i == 0)
                    {
                        imageView.setCornerRadius(cornerSize, secondaryCornerSize, showBottomLeftCornerRadius ? cornerSize : 0, secondaryCornerSize);
                    }
                    else
                    {
                        imageView.setCornerRadius(secondaryCornerSize, cornerSize, secondaryCornerSize, showBottomRightCornerRadius ? cornerSize : 0);
                    }
                    break;
                default:
                    imageView.setCornerRadius(cornerSize, cornerSize, showBottomLeftCornerRadius ? cornerSize : 0, showBottomRightCornerRadius ? cornerSize : 0);
                    break;
            }

            imageViews.add(imageView);
            addView(imageView);
        }
    }

    /**
     * A rebuild happens only when a flag actually changes, because it discards and recreates every
     * cell.
     */
    public void showBottomCornersRadius(final boolean bottomLeft, final boolean bottomRight)
    {
        if (showBottomLeftCornerRadius != bottomLeft || showBottomRightCornerRadius != bottomRight)
        {
            showBottomLeftCornerRadius = bottomLeft;
            showBottomRightCornerRadius = bottomRight;

            refreshImageLayout();
        }
    }

    /**
     * The Integer tag lets onClick and onLongClick map a tapped cell back to its index in
     * mediaEntities.
     */
    protected DynamicImageView getImageViewForPosition(final int position)
    {
        final DynamicImageView imageView = new DynamicImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(generateDefaultLayoutParams());
        if (enabled)
        {
            imageView.setOnClickListener(this);
            imageView.setOnLongClickListener(this);
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundColor(mediaBgColor);
        imageView.setTag(position);

        return imageView;
    }

    /**
     * Loads a drawable resource untransformed. The tint is applied after the request is issued,
     * and only when setColorIcons was called.
     */
    protected void setMediaImage(final ImageView view, final int resId)
    {
        if (imageLoader == null)
        {
            return;
        }
        final RequestBuilder<Drawable> builder = imageLoader.load(resId).dontTransform()
                .error(photoErrorResId);

        builder.into(view);
        if (colorIcons != COLOR_UNSET)
        {
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(colorIcons));
        }
    }

    /**
     * A single image with no fixed aspect ratio keeps its natural shape. Otherwise the image is
     * centre-cropped to the cell's current pixel size, which is why this runs only after the cell
     * has been laid out.
     */
    protected void setMediaImage(final ImageView view, final Uri media)
    {
        if (imageLoader == null)
        {
            return;
        }
        RequestBuilder<Drawable> builder;
        if (imageCount == 1 && singleAspectRatio == 0.0D)
        {
            builder = imageLoader.load(media.toString())
                    .dontTransform()
                    .placeholder(R.drawable.media_downloading)
                    .error(photoErrorResId);
        }
        else
        {
            builder = imageLoader.load(media.toString())
                    .placeholder(R.drawable.media_downloading)
                    .transform(new CropTransformation(view.getWidth(), view.getHeight(), CropTransformation.CropType.CENTER))
                    .error(photoErrorResId);
        }

        builder.into(view);
    }

    /**
     * Width always comes from the spec. Example for a width of 1000: two images give a height of
     * 500, one image with ratio 1.5 gives (int)(1000/1.5) = 666, and 0, 3 or 4 images give a
     * square of 1000.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        int measuredHeight;
        final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        switch (imageCount)
        {
            case 2:
                measuredHeight = measuredWidth / 2;
                break;
            case 1:
                if (singleAspectRatio == 0)
                {
                    final ImageView image = imageViews.get(0);
                    if (image != null)
                    {
                        // Lets the single cell's adjustViewBounds decide the height from the
                        // loaded image's proportions.
                        image.measure(widthMeasureSpec, ViewGroup.LayoutParams.WRAP_CONTENT);
                        measuredHeight = image.getMeasuredHeight();
                    }
                    else
                    {
                        measuredHeight = 0;
                    }
                }
                else
                {
                    measuredHeight = (int) (measuredWidth / singleAspectRatio);
                }
                break;
            default:
                measuredHeight = measuredWidth;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Rebuilds the clip path to the new full bounds so that dispatchDraw clips the children to
     * this view.
     */
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        path.reset();
        rect.set(0, 0, w, h);
        path.addRect(rect, Path.Direction.CW);
        path.close();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas)
    {
        // Saving and restoring around the clip limits it to the children's drawing only.
        final int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void onClick(final View v)
    {
        // The add-photo view carries emptyImageView as its id, while image cells have an Integer
        // tag. This check keeps the cast below from being applied to the "empty" String tag.
        if (v.getId() == R.id.emptyImageView)
        {
            if (listener != null)
            {
                listener.onTakePictureButtonAction(v);
            }
        }
        else if (!mediaEntities.isEmpty())
        {
            final Integer position = (Integer) v.getTag();
            // The Listener consumes the click by returning true; a missing Listener or false opens
            // the built-in viewer.
            if (listener == null || !listener.onImageClick(position, v))
            {
                openImageDetails(position);
            }
        }
    }

    @Override
    public boolean onLongClick(final View v)
    {
        if (listener != null)
        {
            final Integer position = (Integer) v.getTag();
            if (!mediaEntities.isEmpty())
            {
                listener.onLongClick(position, v, getMediaEntities().get(position));
            }
        }

        // Always returns true, so a long press never also fires a click, even without a Listener.
        return true;
    }

    protected void openImageDetails(final int position)
    {
        Intent mediaViewIntent = new Intent(getContext(), MultiImageViewerActivity.class);
        // BIMedia items are passed when setBIMedias supplied them; otherwise the raw Uri list is
        // sent. CURRENT_POS selects the tapped item in either case.
        if (biMediaList.isEmpty())
            mediaViewIntent.putParcelableArrayListExtra("URI_LIST_DATA", mediaEntities);
        else
            mediaViewIntent.putParcelableArrayListExtra("MEDIA_LIST_DATA", biMediaList);
        mediaViewIntent.putExtra("CURRENT_POS", position);
        Context context = getContext();
        if(context instanceof BaseActivity)
            ((BaseActivity)context).startActivityWithAnimation(mediaViewIntent, BaseActivity.AnimationType.NONE);
        else
            context.startActivity(mediaViewIntent);
    }

    /**
     * Only a change in count or in any Uri path triggers a rebuild. Setting the same Uris again
     * leaves existing cells and loaded images in place, and Uris that differ outside their path
     * count as unchanged.
     */
    public void setMedias(final List<Uri> medias)
    {
        //enables diffing
        final ArrayList<Uri> oldMedias = new ArrayList<>(mediaEntities);

        mediaEntities.clear();
        if (medias != null)
        {
            mediaEntities.addAll(medias);
        }

        //Check if pictures has been changed
        if (oldMedias.size() != mediaEntities.size())
        {
            refreshImageLayout();
        }
        else
        {
            boolean pictureUpdated = false;
            for (int i = 0; i < mediaEntities.size(); ++i)
            {
                if (!mediaEntities.get(i).getPath().equals(oldMedias.get(i).getPath()))
                {
                    pictureUpdated = true;
                }
            }

            if (pictureUpdated)
            {
                refreshImageLayout();
            }
        }

        // The block collapses entirely with GONE when it has no media, so the add-photo layout is
        // visible only after clearMedias or addMedia, which leave visibility as it is.
        if (!mediaEntities.isEmpty())
        {
            setVisibility(VISIBLE);
        }
        else
        {
            setVisibility(GONE);
        }
    }

    /**
     * Each BIMedia is turned into the Uri of its best LARGE thumbnail, and the original is kept in
     * biMediaList at the same index.
     */
    public void setBIMedias(final List<BIMedia> medias)
    {
        biMediaList.clear();
        List<Uri> mediaList = new ArrayList<>();
        if (medias != null)
        {
            String path;
            for (BIMedia media : medias)
            {
                path = AppUtils.pickBestThumbnailForMedia(BIMedia.toDTO(media), MediaFormatEnum.LARGE);
                mediaList.add(Uri.parse(path));
                biMediaList.add(media);
            }
        }

        setMedias(mediaList);
    }

    /**
     * Clears the media, then rebuilds with imageCount 0, so the next layout shows the add-photo
     * button.
     */
    public void clearMedias()
    {
        clearView();
        refreshImageLayout();
    }

    protected void clearView()
    {
        mediaEntities.clear();
        clearImageViews();
    }

    public void addMedia(final Uri media)
    {
        mediaEntities.add(media);
        refreshImageLayout();

        if (!mediaEntities.isEmpty())
        {
            setVisibility(VISIBLE);
        }
    }

    protected void clearImageViews()
    {
        removeAllViews();
        imageViews.clear();
        imageCount = 0;
    }

    public interface Listener
    {
        boolean onImageClick(final int position, final View v);

        boolean onLongClick(final int position, final View v, final Uri media);

        boolean onTakePictureButtonAction(final View v);
    }

    /**
     * Shows a bold toast about the remaining slots and returns that count, which is zero or
     * negative when full. With 4 slots: 3 media return 1 with the remaining toast, 0 media return
     * 4 with the no-image toast, and 2 media return 2 with "2 of 4 picked". With 1 slot and no
     * media, 1 is returned and no toast is shown.
     */
    public int validateRemainingSlots()
    {
        final int remainingSlots = maximumMultiImageSlots - mediaEntities.size();

        String message = null;
        if (remainingSlots <= 0)
        {
            message = getResources().getString(R.string.contentCreatorImageMaximumToast);
        }
        else if (remainingSlots == 1)
        {
            if (maximumMultiImageSlots > 1)
            {
                message = getResources().getString(R.string.contentCreatorImageRemainingToast, maximumMultiImageSlots);
            }
        }
        else if (mediaEntities.size() == 0)
        {
            message = getResources().getString(R.string.contentCreatorImageNoImageSelected);
        }
        else
        {
            message = getResources().getString(R.string.imagePickerInfoTextNumberOfImagesPicked, mediaEntities.size(), maximumMultiImageSlots);
        }

        if (message != null)
        {
            Toast.makeText(getContext(), Html.fromHtml("<b>" + message + "</b>"), Toast.LENGTH_LONG).show();
        }

        return remainingSlots;
    }

    /**
     * Returns the internal list itself, so a caller's direct edits skip refreshImageLayout and the
     * cells are not rebuilt.
     */
    public ArrayList<Uri> getMediaEntities()
    {
        return mediaEntities;
    }

    /**
     * Affects only resource images loaded afterwards, such as the add-photo icon; Uri images are
     * never tinted.
     */
    public void setColorIcons(int colorIcons){this.colorIcons = colorIcons;}

    public void setListener(final Listener listener)
    {
        this.listener = listener;
    }

    /**
     * Does not request a layout, so it takes effect at the next measure and image load.
     */
    public void setSingleMediaAspectRatio(final double imageAspectRatio)
    {
        singleAspectRatio = imageAspectRatio;
    }
}
