/*
 * Shows one image full screen in a PhotoView, from a string passed in the launching intent under
 * IMAGE_RESOURCE_KEY. A PNG base64 data URI has its prefix stripped and is decoded as base64,
 * while any other value goes to the no-crop image loader. The close button finishes the activity.
 */
package dk.alririo.common.views.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import dk.alririo.bicommon.R;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.BaseActivity;

public class ImageViewerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Callers put the image string, either a PNG data URI or a value for the regular loader, under
     * this key in the launching intent.
     */
    public static String IMAGE_RESOURCE_KEY = "image_resource";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_viewer_layout);

        PhotoView photoView = findViewById(R.id.imageView);
        View closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);

        String imageResource = getIntent().getStringExtra(IMAGE_RESOURCE_KEY);
        // A null extra fails this check and is passed to the no-crop loader as null. A value like
        // "data:image/png;base64,<payload>" takes this branch and keeps only <payload>.
        if(imageResource != null && imageResource.startsWith("data:image/png;base64,")) {
            // String.replace removes every occurrence of the prefix, not just the leading one.
            imageResource = imageResource.replace("data:image/png;base64,", "");
            ImageLoadUtils.loadBase64ImageToImage(photoView, imageResource);
        } else {
            ImageLoadUtils.loadImageToImageViewNoCrop(photoView, imageResource);
        }
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        // The only click handled is the close button.
        int id = view.getId();
        if(id == R.id.closeButton) {
            finish();
        }
    }
}
