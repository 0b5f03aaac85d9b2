/*
 * Full-screen pager of zoomable images, with an optional download of the current image to public
 * storage. onCreate builds the image URI list either from parcelable media (using each item's best
 * thumbnail) or from a ready URI list, and opens the pager at the requested position. The download
 * path goes from the button to the permission check to downloadImage. When permission must be
 * requested first, the pending position is stored, and onRequestPermissionsResult resumes the
 * download with it. Downloads run on the IO scheduler and post a notification that opens the saved
 * file.
 */
package dk.alririo.common.views.activities;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.igreenwood.loupe.Loupe;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.BaseFCMMessageReceiverService;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.service.SyncMediaManager;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.BaseViewPagerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MultiImageViewerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra with a list of image URIs. It is read only when MEDIA_LIST_DATA is absent.
     */
    public static final String URI_LIST_DATA = "URI_LIST_DATA";
    public static final String MEDIA_LIST_DATA = "MEDIA_LIST_DATA";
    public static final String CURRENT_POS = "CURRENT_POS";
    /**
     * Request code that onRequestPermissionsResult matches to find the storage permission answer.
     */
    private static final int STORAGE_PERMISSION_REQ = 100;

    private ViewPager viewPager;
    private View progressBar;
    private List<Uri> imagePaths;
    private int initialPosition;

    protected ImageView downloadButton;

    /**
     * Page whose download waits for a permission result; -1 means none has been chosen yet.
     */
    private int imagePositionToDownload = -1;

    //****************************************************************************
    // BaseActivity Methods
    //****************************************************************************

    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Parallel to imagePaths when built from media extras, so the same index gives an image and
     * its media. It is empty when the activity was opened with plain URIs.
     */
    private List<BIMedia> mediaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multi_image_viewer_layout);
        viewPager = findViewById(R.id.viewpager);
        progressBar = findViewById(R.id.progressBar);

        View closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);

        downloadButton = findViewById(R.id.downloadButton);
        downloadButton.setOnClickListener(this);

        if (CommonStandardApplicationHandler.getInstance().allowImageDownload()) {
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.GONE);
        }

        if (getIntent().hasExtra(MEDIA_LIST_DATA)) {
            mediaList = getIntent().getParcelableArrayListExtra(MEDIA_LIST_DATA);
            imagePaths = new ArrayList<>();
            for (BIMedia mediaData : mediaList) {
                // The media list must be present in the intent here, because the loop reads it
                // without a null check.
                String mediaUrl = AppUtils.pickBestThumbnailForMedia(BIMedia.toDTO(mediaData), null);
                Uri uri = Uri.parse(mediaUrl);
                imagePaths.add(uri);
            }
        } else {
            imagePaths = getIntent().getParcelableArrayListExtra(URI_LIST_DATA);
            this.mediaList = new ArrayList<>();
        }
        // Defaults to the first page when no position is given.
        initialPosition = getIntent().getIntExtra(CURRENT_POS, 0);
        ImageAdapter imageAdapter = new ImageAdapter(this);
        viewPager.setAdapter(imageAdapter);
        // The adapter is attached before its data is set and before the pager is moved. The
        // requested position therefore applies to a populated adapter.
        imageAdapter.setData(imagePaths);
        viewPager.setCurrentItem(initialPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private class ImageAdapter extends BaseViewPagerAdapter<Uri> {

        public ImageAdapter(@NonNull Context context) {
            super(context, null);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Each page inflates its own layout, starts its image load, and is added to the
            // container before being returned as the page key.
            View imageLayout = inflater.inflate(R.layout.item_image, container, false);
            loadImage((ImageView) imageLayout.findViewById(R.id.imageItem), (FrameLayout) imageLayout.findViewById(R.id.container), position);

            container.addView(imageLayout);
            return imageLayout;
        }

        private void loadImage(ImageView image, ViewGroup root, int position) {
            Uri imagePath = data.get(position);

            RequestOptions requestOptions = new RequestOptions().dontAnimate();
            Glide.with(image.getContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(imagePath.toString())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The cast holds because into(ImageView) makes Glide wrap the view in
                            // a DrawableImageViewTarget when it loads drawables.
                            ImageView view = ((DrawableImageViewTarget) target).getView();
                            // Loupe attaches zoom and drag to the loaded image. Of its callbacks,
                            // only the dismiss gesture acts: it closes the activity.
                            Loupe loupe = new Loupe(view, root);
                            loupe.setOnViewTranslateListener(new Loupe.OnViewTranslateListener() {
                                @Override
                                public void onStart(ImageView imageView) {

                                }

                                @Override
                                public void onViewTranslate(ImageView imageView, float amount) {
                                }

                                @Override
                                public void onRestore(ImageView imageView) {
                                }

                                @Override
                                public void onDismiss(ImageView imageView) {
                                    finish();
                                }
                            });

                            // Only the page that was opened first resumes a postponed enter
                            // transition, once its image is ready.
                            if (position == initialPosition) {
                                startPostponedEnterTransition();
                            }

                            // Returning false lets Glide still put the drawable into the
                            // ImageView.
                            return false;
                        }
                    })
                    .into(image);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeButton) {
            finish();
        } else if (id == R.id.downloadButton) {
            int currentItem = viewPager.getCurrentItem();
            tryDownloadImage(currentItem);
        }
    }

    /**
     * The position is saved before the check, because when permission must be requested the
     * download continues later from onRequestPermissionsResult.
     */
    protected void tryDownloadImage(int position) {
        imagePositionToDownload = position;

        boolean granted = checkAndRequestStoragePermission();
        if (granted) {
            downloadImage(position);
        }
    }

    /**
     * Returns early for -1, the value used when no position was recorded.
     */
    private void downloadImage(int order) {
        if (order == -1) {
            return;
        }

        BIMedia mediaData = null;
        // With plain URI input, mediaList is empty, so a null media item goes to the download.
        if (!mediaList.isEmpty()) {
            mediaData = mediaList.get(order);
        }

        // The lambda needs an effectively final copy of the media item.
        BIMedia finalMediaData = mediaData;
        disposables.add(
                Single.fromCallable(() -> {
                            String imageUri = imagePaths.get(order).toString();
                            return SyncMediaManager.downloadMediaToPublicFolder(this, imageUri, BIMedia.toDTO(finalMediaData));
                        }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> showLoadingListData())
                        .subscribe(
                                (Uri destinationUri) -> {
                                    Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
                                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // From Android Q only the URI is set; older versions also get
                                    // an explicit image/jpg type.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        notificationIntent.setData(destinationUri);
                                    } else {
                                        notificationIntent.setDataAndType(destinationUri, "image/jpg");
                                    }
                                    int flag = PendingIntent.FLAG_UPDATE_CURRENT;
                                    // From Android 12 a PendingIntent must declare its mutability,
                                    // so the immutable flag is added there.
                                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        flag = flag | PendingIntent.FLAG_IMMUTABLE;
                                    }
                                    // Request code 100 is reused, so with FLAG_UPDATE_CURRENT a
                                    // later download updates the existing PendingIntent instead of
                                    // creating another.
                                    PendingIntent action = PendingIntent.getActivity(this, 100, notificationIntent, flag);
                                    NotificationData notification = new NotificationData(getString(R.string.file_downloaded_successful), action);
                                    BaseFCMMessageReceiverService.postNotification(BaseApplicationController.getInstance(), 0, notification);
                                    hideLoadingListData();
                                },
                                e -> hideLoadingListData()
                        )
        );
    }

    private void showLoadingListData() {
        if(progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if(progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns true when the download may start now. From Android Q no runtime permission is
     * requested. Below Q, if either storage permission is missing, both are requested together and
     * false is returned; the answer arrives in onRequestPermissionsResult.
     */
    protected boolean checkAndRequestStoragePermission() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (permissions.isEmpty()) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), STORAGE_PERMISSION_REQ);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any denied permission, or an empty result from a cancelled request, shows the warning
        // toast and drops the pending download.
        if (requestCode == STORAGE_PERMISSION_REQ) {
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, R.string.camera_permission_warning, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Resumes with the position stored by tryDownloadImage.
                downloadImage(imagePositionToDownload);
            } else {
                Toast.makeText(this, R.string.camera_permission_warning, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
