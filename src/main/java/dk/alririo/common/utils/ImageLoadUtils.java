package dk.alririo.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;

import java.io.File;

/**
 * Static Glide helpers. Most return silently for a null ImageView and log instead of throwing, so
 * callers never see load errors as exceptions.
 */
public class ImageLoadUtils {

    private static final String CONTENT = "content://";
    public static final String BASE_64_IMAGE_PREFIX = "data:image/png;base64,";

    public static void loadImageToImageViewNoCrop(final ImageView imageView,
                                                  final String imagePath) {
        // Delegates with -1 as the placeholder id.
        loadImageToImageViewNoCrop(imageView, imagePath, -1);
    }

    public static void loadImageToImageView(RequestOptions requestOptions, final ImageView imageView, Object imagePath, RequestListener<Drawable> loadCompleted) {
        if (imageView != null) {
            Context context = imageView.getContext();

            try {
                if(imagePath instanceof String && !((String) imagePath).startsWith("http")) {
                    if (((String) imagePath).startsWith(CONTENT)) {
                        //If the image path starts with CONTENT, the image should be put through Uri parser
                        Glide.with(context).applyDefaultRequestOptions(requestOptions).load(Uri.parse((String) imagePath)).listener(loadCompleted).into(imageView);
                    } else {
                        //Check if the image path is a file path, then the loading should be done from the file
                        File file = new File((String) imagePath);
                        if (file.exists()) {
                            // Video files are handed to Glide as the path string, not as a File.
                            if (AppUtils.isVideoFile((String) imagePath)) {
                                Glide.with(context).applyDefaultRequestOptions(requestOptions).load(imagePath).listener(loadCompleted).into(imageView);
                            } else {
                                //The file is loaded directly
                                Glide.with(imageView.getContext())
                                        .applyDefaultRequestOptions(requestOptions)
                                        .load(file)
                                        .listener(loadCompleted)
                                        .into(imageView);
                            }
                            // Without this return the cleaned-path load below would also run and
                            // replace the file load.
                            return;
                        }
                        //Not file, therefore the path is cleaned!
                        String clean = AppUtils.cleanPath((String) imagePath);
                        Glide.with(imageView.getContext())
                                .applyDefaultRequestOptions(requestOptions)
                                .load(clean)
                                .listener(loadCompleted)
                                .into(imageView);
                    }
                } else {
                    Glide.with(imageView.getContext())
                            .applyDefaultRequestOptions(requestOptions)
                            .load(imagePath)
                            .listener(loadCompleted)
                            .into(imageView);
                }
            } catch (Exception e){
                // Only exceptions thrown while building the request land here. Load failures go to
                // the listener.
                LogsHandler.logException(e);
            }
        }
    }

    public static void loadImageToImageViewNoCrop(final ImageView imageView, final String imagePath, int placeholderResourceId) {
        // The cast selects the Object overload. Without it the call would resolve to this same
        // String overload and recurse.
        loadImageToImageViewNoCrop(imageView, (Object) imagePath, placeholderResourceId);
    }

    public static void loadImageToImageViewNoCrop(final ImageView imageView, final Integer imageResourceId, int placeholderResourceId) {
        // The cast selects the Object overload instead of recursing into this one.
        loadImageToImageViewNoCrop(imageView, (Object) imageResourceId, placeholderResourceId);
    }

    /**
     * This method loads an image to an ImageView without cropping it; the image is scaled to fit
     * inside the view.
     *
     * @param imageView the imageView to load an image into
     * @param imagePath the image to load into the imageView
     * @param placeholderResourceId Drawable to use as placeholder (unless 0) and on error
     */
    public static void loadImageToImageViewNoCrop(final ImageView imageView, final Object imagePath, int placeholderResourceId) {
        if (imageView == null) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions();
        // The placeholder is set only for a nonzero id, but the error drawable is always set to
        // the given id.
        if (placeholderResourceId != 0) {
            requestOptions = requestOptions.placeholder(placeholderResourceId);
        }
        // In Glide, dontAnimate also disables animated decoders, so a GIF shows as a still frame.
        // centerInside scales the image down to fit without cropping.
        requestOptions = requestOptions.error(placeholderResourceId).dontAnimate().centerInside();

        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(requestOptions)
                .load(imagePath)
                .into(imageView);
    }

    public static void loadImageToImageView(ImageView imageView, Object imagePath) {
        loadImageToImageView(imageView, imagePath, -1);
    }

    public static void loadImageToImageViewSignaturePerWeek(ImageView imageView, Object imagePath, int placeholderResourceId) {
        loadImageToImageView(imageView,imagePath,placeholderResourceId);
    }

    public static void loadImageToImageViewRoundCorners(final ImageView imageView, final Object imagePath, int placeholderResourceId) {
        if (imageView == null) {
            return;
        }

        Context context = imageView.getContext();

        //Create the options for the rounded corners
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderResourceId)
                .fallback(placeholderResourceId)
                .error(placeholderResourceId)
                .centerCrop()
                .dontAnimate()
                .transform(new RoundedCorners(16));

        try {
            if(imagePath instanceof String && !((String) imagePath).startsWith("http")) {
                if (((String) imagePath).startsWith(CONTENT)) {
                    //If the image path starts with CONTENT, the image should be put through Uri parser
                    Glide.with(context).applyDefaultRequestOptions(requestOptions).load(Uri.parse((String) imagePath)).into(imageView);
                } else {
                    //Check if the image path is a file path, then the loading should be done from the file
                    File file = new File((String) imagePath);
                    if (file.exists()) {
                        if (AppUtils.isVideoFile((String) imagePath)) {
                            Glide.with(context).applyDefaultRequestOptions(requestOptions).load(imagePath).into(imageView);
                        } else {
                            //The file is loaded directly
                            Glide.with(imageView.getContext())
                                    .applyDefaultRequestOptions(requestOptions)
                                    .load(file)
                                    .into(imageView);
                        }
                        return;
                    }
                    //The path is neither (starting with) Uri parsable or a local file, therefore it must be
                    //cleaned
                    //Not file, therefore the path is cleaned!
                    String clean = AppUtils.cleanPath((String) imagePath);
                    Glide.with(imageView.getContext())
                            .applyDefaultRequestOptions(requestOptions)
                            .load(clean)
                            .into(imageView);
                }
            } else {
                Glide.with(imageView.getContext())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(imagePath)
                        .into(imageView);
            }
        } catch (Exception e){
            LogsHandler.logException(e);
        }

    }

    /**
     * Loads an image URL into an image using Glide
     *
     *
     * @param imageView Target ImageView
     * @param imagePath URL or internal path to the image that should be shown
     * @param placeholderResourceId Drawable to use as placeholder while Glide is fetching the resource
     *
     */
    public static void loadImageToImageView(ImageView imageView, Object imagePath, int placeholderResourceId) {
        if (imageView == null) {
            return;
        }

        Context context = imageView.getContext();

        // Placeholder shows while loading, fallback shows for a null model, and error shows on
        // failure. All three use the same id.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderResourceId)
                .fallback(placeholderResourceId)
                .error(placeholderResourceId)
                .centerCrop()
                .dontAnimate();

        try {
            if(imagePath instanceof String && !((String) imagePath).startsWith("http")) {
                if (((String) imagePath).startsWith(CONTENT)) {
                    //If the image path starts with CONTENT, the image should be put through Uri parser
                    Glide.with(context).applyDefaultRequestOptions(requestOptions).load(Uri.parse((String) imagePath)).into(imageView);
                } else {
                    //Check if the image path is a file path, then the loading should be done from the file
                    File file = new File((String) imagePath);
                    if (file.exists()) {
                        if (AppUtils.isVideoFile((String) imagePath)) {
                            Glide.with(context).applyDefaultRequestOptions(requestOptions).load(imagePath).into(imageView);
                        } else {
                            //The file is loaded directly
                            Glide.with(imageView.getContext())
                                    .applyDefaultRequestOptions(requestOptions)
                                    .load(file)
                                    .into(imageView);
                        }
                        return;
                    }
                    //The path is neither (starting with) Uri parsable or a local file, therefore it must be
                    //cleaned
                    //Not file, therefore the path is cleaned!
                    String clean = AppUtils.cleanPath((String) imagePath);
                    Glide.with(imageView.getContext())
                            .applyDefaultRequestOptions(requestOptions)
                            .load(clean)
                            .into(imageView);
                }
            } else {
                Glide.with(imageView.getContext())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(imagePath)
                        .into(imageView);
            }
        } catch (Exception e){
            LogsHandler.logException(e);
        }

    }

    /**
     * Loads a local animated resource into an image using Glide
     *
     *
     * @param imageView Target ImageView
     * @param imageResourceId Resource Drawable that contains the animation
     * @param placeholderResourceId Drawable to use as placeholder while Glide is fetching the resource
     *
     */
    public static void loadAnimatedLocalResource(ImageView imageView, int imageResourceId, int placeholderResourceId) {
        if (imageView == null) {
            return;
        }

        // dontAnimate must stay off here. It would disable animated decoders and the resource
        // would show as a still frame. With no crop transform set, the ImageView's own scale type
        // governs.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderResourceId)
                .fallback(placeholderResourceId)
                .error(placeholderResourceId);

        try {
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(imageResourceId)
                    .into(imageView);
        }
        catch (Exception e) {
        LogsHandler.logException(e);
        }
    }

    /**
     * Loads an Object into an ImageView using Glide
     * Glide loads object from resource Id, Url, path on file system or a Drawable.
     *
     * @param imageView target ImageView
     * @param imagePath resource Id, Url, Path on file system or Drawable
     * @param phTxtId Drawable to use as placeholder, fallback and error
     */
    public static void loadImageToImageViewHideImageIfError(final ImageView imageView, final Object imagePath, int phTxtId, RequestListener<Drawable> loadCompleted) {
        if (imageView == null) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(phTxtId)
                .fallback(phTxtId)
                .error(phTxtId)
                .centerCrop()
                .dontAnimate();

        // Same options as loadImageToImageView, plus the caller's listener.
        loadImageToImageViewHideImageIfError(imageView, imagePath, requestOptions, loadCompleted);
    }

    /**
     * Uses the caller's options as they are. The same path dispatch as loadImageToImageView
     * applies, with the listener attached on every branch.
     */
    public static void loadImageToImageViewHideImageIfError(final ImageView imageView, final Object imagePath, RequestOptions requestOptions, RequestListener<Drawable> loadCompleted) {
        if (imageView == null) {
            return;
        }

        Context context = imageView.getContext();

        try {
            if(imagePath instanceof String && !((String) imagePath).startsWith("http")) {
                if (((String) imagePath).startsWith(CONTENT)) {
                    //If the image path starts with CONTENT, the image should be put through Uri parser
                    Glide.with(context).applyDefaultRequestOptions(requestOptions).load(Uri.parse((String) imagePath)).listener(loadCompleted).into(imageView);
                } else {
                    //Check if the image path is a file path, then the loading should be done from the file
                    File file = new File((String) imagePath);
                    if (file.exists()) {
                        if (AppUtils.isVideoFile((String) imagePath)) {
                            Glide.with(context).applyDefaultRequestOptions(requestOptions).load(imagePath).listener(loadCompleted).into(imageView);
                        } else {
                            //The file is loaded directly
                            Glide.with(imageView.getContext())
                                    .applyDefaultRequestOptions(requestOptions)
                                    .load(file)
                                    .listener(loadCompleted)
                                    .into(imageView);
                        }
                        return;
                    }
                    //The path is neither (starting with) Uri parsable or a local file, therefore it must be
                    //cleaned
                    //Not file, therefore the path is cleaned!
                    String clean = AppUtils.cleanPath((String) imagePath);
                    Glide.with(imageView.getContext())
                            .applyDefaultRequestOptions(requestOptions)
                            .load(clean)
                            .listener(loadCompleted)
                            .into(imageView);
                }
            } else {
                Glide.with(imageView.getContext())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(imagePath)
                        .listener(loadCompleted)
                        .into(imageView);
            }
        } catch (Exception e){
            LogsHandler.logException(e);
        }

    }

    public static void loadVideoToImageView(ImageView imageView, Object videoPath) {
        loadVideoToImageView(imageView, videoPath, -1);
    }

    public static void loadVideoToImageView(ImageView imageView, Object videoPath, int placeholderResourceId) {
        if (imageView == null) { return; }

        Context context = imageView.getContext();

        //Create the options for the video thumbnail
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderResourceId)
                .error(placeholderResourceId)
                .centerCrop()
                .dontAnimate();

        try {
            if(videoPath instanceof String && !((String) videoPath).startsWith("http")) {
                File file = new File((String) videoPath);
                if (file.exists()) {
                    //The file is loaded directly
                    Glide.with(context).applyDefaultRequestOptions(requestOptions).load(videoPath).into(imageView);
                    return;
                }
                //Not a local file, therefore the path is cleaned!
                String clean = AppUtils.cleanPath((String) videoPath);
                Glide.with(imageView.getContext())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(clean)
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(videoPath)
                        .into(imageView);
            }
        } catch (Exception e){
            LogsHandler.logException(e);
        }
    }

    public static File downloadImage(Context context, String imageLink) {
        // SIZE_ORIGINAL decodes at the source's full resolution. The method blocks the calling
        // thread until the request finishes and returns null if the load or file conversion fails.
        FutureTarget<Bitmap> fileFutureTarget = Glide.with(context)
                .asBitmap()
                .load(imageLink)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        File imageFile = null;
        try {
            // Polls until the request completes, so get() returns at once.
            while (!fileFutureTarget.isDone()) {
            }
            Bitmap image = fileFutureTarget.get();
            imageFile = FileUtils.getFileFromBitmap(context, image);
        } catch (Exception e) {
            LogsHandler.logException(e);
        }
        return imageFile;
    }

    public static void showProfileImageFallToInitials(ImageView imageHolder, TextView textHolder, String userName, String imagePath){
        // Initials are set first so they show while loading and after a failure. They are cleared
        // only once an image is ready.
        textHolder.setText(AppUtils.getInitials(userName));
        loadImageToImageViewHideImageIfError(imageHolder, imagePath, R.drawable.profile_dummy_bg, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide apply the error drawable as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                textHolder.setText("");
                // Returning false lets Glide still set the loaded drawable on the view.
                return false;
            }
        });
    }

    /**
     * The input must be Base64 text accepted by Base64.DEFAULT. A null view returns early. Decode
     * or load failures are logged and leave the view unchanged.
     */
    public static void loadBase64ImageToImage(ImageView imageHolder, String imageBase64) {

        try {

            if (imageHolder == null) {
                return;
            }
            Glide
                    .with(imageHolder.getContext())
                    .asBitmap()
                    .load(Base64.decode(imageBase64, Base64.DEFAULT))
                    .into(imageHolder);
        } catch (Exception e){
            LogsHandler.logException(e);
        }

    }
}
