/*
 * Reports a size as File.length() of the file field, which must be assigned before getSize is
 * called.
 */
package app.filesize;

import app.common.SizeSource;

import java.io.File;

public final class FileLengthProvider extends SizeSource {
    public File file;

    @Override
    public final long getSize() {
        return file.length();
    }
}
