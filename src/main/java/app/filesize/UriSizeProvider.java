/*
 * Reports the size of a content Uri by asking the ContentResolver for the OpenableColumns.SIZE
 * column and reading it from the first row. Both uri and context must be assigned before getSize
 * is called.
 */
package app.filesize;

import app.common.SizeSource;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

public final class UriSizeProvider extends SizeSource {
    public Uri uri;
    public Context context;

    @Override
    public final long getSize() {
        final ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{
                    OpenableColumns.SIZE
            }, null, null, null);
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    return cursor.getLong(0);
                }
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Zero is returned when the query throws (a null cursor included), when there are no rows,
        // or when the size column is null.
        return 0;
    }
}
