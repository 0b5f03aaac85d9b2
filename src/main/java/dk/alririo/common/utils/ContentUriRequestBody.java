package dk.alririo.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Request body that streams a content: uri through the content resolver, so the file is never
 * copied. close releases a stream left open by an interrupted upload.
 */
public class ContentUriRequestBody extends RequestBody implements Closeable {

    private final Context context;
    private final Uri uri;
    private InputStream inputStream;

    public ContentUriRequestBody(Context context, Uri uri) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.uri = uri;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        String type = context.getContentResolver().getType(uri);
        return type != null ? MediaType.parse(type) : null;
    }

    @Override
    public long contentLength() {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException ignored) {
            // The size is unknown, so the body is sent without a length.
        }
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        close();
        inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new IOException("Cannot open " + uri);
        }
        try (Source source = Okio.source(inputStream)) {
            sink.writeAll(source);
        } finally {
            inputStream = null;
        }
    }

    @Override
    public void close() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a stream that fails to close.
            }
            inputStream = null;
        }
    }
}
