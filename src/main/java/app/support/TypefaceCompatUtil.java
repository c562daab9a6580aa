/*
 * Moves font data to places the typeface code can load from: it copies a stream or raw resource
 * into a file, claims a fresh temp file in the cache directory, and memory-maps a file opened
 * through a content URI. Streams and descriptors opened here are closed on every path. An
 * IOException leads to a false or null result instead of a throw.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Functional low-level helper for processing typefaces.
 */
public abstract class TypefaceCompatUtil {
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Lifts the disk-write check for this thread and keeps the old policy. Each exit below
        // restores it, including the rethrow of an unexpected Throwable.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            try {
                // append=false truncates any existing content, so the file ends up holding exactly
                // the stream's bytes.
                fileOutputStream = new FileOutputStream(file, false);
                byte[] buffer = new byte[1024];
                while (true) {
                    // -1 marks end of stream, and only readLen bytes of the buffer are valid, so a
                    // 2500-byte stream is written as 1024, 1024 and 452.
                    int readLen = inputStream.read(buffer);
                    if (readLen == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, readLen);
                }
                // The input stream is left open; its caller owns it.
                closeQuietly(fileOutputStream);
                StrictMode.setThreadPolicy(threadPolicy);
                return true;
            } catch (IOException e) {
                android.util.Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
                closeQuietly(fileOutputStream);
                StrictMode.setThreadPolicy(threadPolicy);
                return false;
            }
        } catch (Throwable th) {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(threadPolicy);
            throw th;
        }
    }

    public static boolean copyRawResourceToFile(File tempFile, Resources resources, int fontResourceId) {
        InputStream inputStreamOpenRawResource = null;
        try {
            // openRawResource throws Resources.NotFoundException for an unknown id. That exception
            // propagates, and the finally block then passes null to closeQuietly, which skips it.
            inputStreamOpenRawResource = resources.openRawResource(fontResourceId);
            return copyStreamToFile(tempFile, inputStreamOpenRawResource);
        } finally {
            closeQuietly(inputStreamOpenRawResource);
        }
    }

    /**
     * Tries to find a temporary location for storing font files. Should be accessible and writable.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Putting the process and thread ids in the name keeps callers in different processes or
        // threads on different names, such as ".font1234-1240-7". The leading dot hides the file
        // from plain directory listings.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile is atomic and returns false if the name is taken, so the loop
                // claims the first free index. An IOException on one name just moves to the next,
                // and 100 misses give null.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Closes the given closeable, ignoring any IOException.
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is accepted so callers can pass a reference that was never opened.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException exception) {
            }
        }
    }

    /**
     * Opens font file as a ByteBuffer.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ParcelFileDescriptor fontFileParcelFileDescriptor;
        try {
            ContentResolver resolver = context.getContentResolver();
            // Opens read-only with no cancellation signal. A null descriptor means nothing was
            // opened, and the method returns null.
            fontFileParcelFileDescriptor = resolver.openFileDescriptor(uri, "r", null);
            if (fontFileParcelFileDescriptor != null) {
                MappedByteBuffer mappedByteBufferMap;
                try {
                    FileInputStream stream = new FileInputStream(fontFileParcelFileDescriptor.getFileDescriptor());
                    try {
                        FileChannel fileChannel = stream.getChannel();
                        long length = fileChannel.size();
                        // Maps the whole file, from 0 to its current size, read-only. A
                        // FileChannel mapping stays valid after the stream and descriptor are
                        // closed below.
                        mappedByteBufferMap = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, length);
                    } catch (Throwable th) {
                        try {
                            // The stream is closed on failure, and any error from closing is
                            // attached as suppressed, so the first exception is the one that
                            // surfaces.
                            stream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    stream.close();
                } catch (Throwable th3) {
                    try {
                        // The descriptor is closed on any failure from the inner block. An
                        // IOException then ends as null at the outer catch, while other throwables
                        // propagate.
                        fontFileParcelFileDescriptor.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                fontFileParcelFileDescriptor.close();
                return mappedByteBufferMap;
            }
            if (fontFileParcelFileDescriptor != null) {
                fontFileParcelFileDescriptor.close();
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
