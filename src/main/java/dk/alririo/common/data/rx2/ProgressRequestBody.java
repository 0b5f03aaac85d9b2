/*
 * Wraps an OkHttp request body so that progress can be reported while it is uploaded. Content type
 * and length come from the wrapped body. When the body is written, its bytes pass through a
 * private counting stream on their way to the sink's stream. After every write call, that stream
 * reports the total length and the running byte count to the listener.
 */
package dk.alririo.common.data.rx2;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * This is helper class that allows checking progress of upload of request.
 */

public class ProgressRequestBody extends RequestBody {

    private RequestBody requestBody;
    private ProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() {
        // If the wrapped body throws while its length is read, -1 is returned instead. The same
        // value reaches the listener as contentSize, because writeTo passes contentLength() to the
        // counting stream.
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
        }
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The wrapped body writes into an Okio buffer, which sits on the counting stream, which in
        // turn writes to the real sink's stream.
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(new ProgressOutputStream(sink.outputStream(), contentLength(), progressListener)));
        requestBody.writeTo(bufferedSink);
        // Without this flush, bytes still held in the Okio buffer would not reach the sink, and
        // their progress would not be reported, before writeTo returns.
        bufferedSink.flush();
    }

    public interface ProgressListener {
        void onProgress(long contentSize, long bytesWritten);
    }

    /**
     * Forwards every write to the wrapped stream and then adds the number of bytes to a running
     * total. It is created anew for each writeTo call, so the count starts at zero on each upload
     * attempt.
     */
    private static class ProgressOutputStream extends OutputStream {

        private OutputStream outputStream;
        private long contentLength;
        private long bytesWritten;
        private ProgressListener progressListener;

        public ProgressOutputStream(OutputStream outputStream, long contentLength, ProgressListener progressListener) {
            this.outputStream = outputStream;
            this.contentLength = contentLength;
            this.progressListener = progressListener;
        }

        @Override
        public void write(int oneByte) throws IOException {
            outputStream.write(oneByte);
            bytesWritten++;
            updateProgress();
        }

        @Override
        public void write(byte[] buffer) throws IOException {
            outputStream.write(buffer);
            bytesWritten += buffer.length;
            updateProgress();
        }

        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
            outputStream.write(buffer, offset, length);
            // Only the length is counted, not the size of the whole array; for example, offset 10
            // and length 100 on a 4096-byte buffer adds 100.
            bytesWritten += length;
            updateProgress();
        }

        @Override
        public void close() throws IOException {
            outputStream.close();
        }

        @Override
        public void flush() throws IOException {
            outputStream.flush();
        }

        private void updateProgress() {
            // A null listener is allowed: bytes are still counted, but nothing is reported.
            if (progressListener != null) {
                progressListener.onProgress(contentLength, bytesWritten);
            }
        }
    }

}
