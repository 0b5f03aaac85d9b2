package dk.alririo.bmp.bicore.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtilities {
    private static final int BUFFER_SIZE = 8 * 1024;

    private IOUtilities() {
    }

    /**
     * Copies the rest of the input stream to the output stream; neither is closed.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }
}
