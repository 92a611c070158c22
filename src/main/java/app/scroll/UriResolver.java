/*
 * Carries a flag and an untyped payload used as shared scroll state, and converts content uris to
 * file uris. The conversion asks the content resolver for the "_data" column and builds a file uri
 * from the first row's value. Any other scheme, an empty or null value, no rows, or a query
 * failing with IllegalStateException returns the input uri as given.
 */
package app.scroll;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public final class UriResolver {
    public boolean enabled;
    public Object payload;

    /** Maps a content uri to a file uri through its "_data" column; otherwise returns the uri unchanged. */
    public static Uri toFileUri(Context context, Uri uri) {
        Cursor query = null;
        if ("content".equals(uri.getScheme())) {
            String path = "";
            try {
                query = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (query != null) {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                    if (query.moveToFirst()) {
                        path = query.getString(columnIndexOrThrow);
                    }
                }
            } catch (IllegalStateException unused) {
                // falls back to the original uri
            } catch (Throwable error) {
                // Any other error closes the cursor before it is rethrown, and the normal and
                // IllegalStateException paths close it below.
                if (query != null) {
                    query.close();
                }
                throw error;
            }
            if (query != null) {
                query.close();
            }
            // A path left empty or returned as null keeps the original uri.
            boolean empty = TextUtils.isEmpty(path);
            if (!empty) {
                return Uri.fromFile(new File(path));
            }
        }
        return uri;
    }
}
