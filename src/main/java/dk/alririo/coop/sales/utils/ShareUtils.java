package dk.alririo.coop.sales.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screenshots for sharing an article with colleagues.
 */
public class ShareUtils {

    /** The app's FileProvider (same authority as the error-report files, ReportUtils). */
    public static final String FILE_PROVIDER_AUTHORITY = "dk.alririo.coop.salesplaystore.fileprovider";

    private ShareUtils() {
    }

    /**
     * Draws the view into a PNG in the cache folder and returns its content Uri. Throws when the
     * view has no size yet or the file can't be written.
     */
    public static Uri getShareUri(View view) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Context context = view.getContext();
        File folder = new File(context.getCacheDir(), "share");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Could not create " + folder);
        }
        File file = new File(folder, "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }
}
