/*
 * A content provider that answers every query with a MatrixCursor of image rows built from the
 * static paths array. Both query forms go through the Bundle version. That version returns an
 * empty cursor for any SQL limit not ending in " offset 0", so paged callers see one full first
 * page and nothing after it. The write operations store nothing and return null or 0.
 */
package com.ixrotra.camera30.ui.mime;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.io.File;

/**
 * The device's media store for tests: one image row per path, newest first, for the app's own
 * query and for PictureSelector's paged one (its later pages are empty).
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Static, so tests set it before the app queries and every provider instance sees the same
     * list. When it is empty, every query returns no rows.
     */
    public static String[] paths = {};

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
        // Column names follow the MediaStore image columns the callers read.
        MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "width", "height",
                "duration", "_size", "bucket_display_name", "_display_name", "bucket_id", "date_added", "orientation"});
        // A null Bundle means no limit, so the full list is returned.
        String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        // A limit of "20 offset 0" returns the rows, while "20 offset 20" returns none. A limit
        // with no offset clause, such as "20", also returns none.
        if (limit != null && !limit.endsWith(" offset 0")) {
            return rows;
        }
        for (int i = 0; i < paths.length; i++) {
            // Ids start at 1, and date_added drops by one per index, so paths[0] is the newest
            // row. Size, dimensions and orientation are fixed values.
            rows.addRow(new Object[]{i + 1, paths[i], "image/jpeg", 8, 8, 0, 0,
                    "Pictures", new File(paths[i]).getName(), 1, 1700000000 - i, 0});
        }
        return rows;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Ignores selection, selection args and sort order, and delegates with a null Bundle, so
        // this form always returns every row.
        return query(uri, projection, null, null);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Inserts, deletes and updates are accepted but stored nowhere.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
