// Stand-in for the system's media provider (authority "media", behind MediaStore), which a JVM run does not have:
// rows per collection (content://media/<volume>/<images|video|audio|file>/media) in an in-memory SQLite table, each
// row's bytes in a file under the app's files dir. Register it for authority "media" to use it.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.Set;

public class MediaProvider extends ContentProvider {
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, title TEXT, mime_type TEXT,"
            + " relative_path TEXT, _data TEXT, _size INTEGER, date_taken INTEGER, date_modified INTEGER, date_added INTEGER,"
            + " orientation INTEGER, width INTEGER, height INTEGER, duration INTEGER";
    private SQLiteDatabase db;
    private final Set<String> tables = new HashSet<>();

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        return true;
    }

    private String table(Uri uri) {
        // The volume segment is never read, so internal and external URIs of one collection share
        // a table, where the system provider keeps each volume apart.
        String t = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "file";
        if (tables.add(t)) db.execSQL("CREATE TABLE IF NOT EXISTS " + t + " (" + COLUMNS + ")");
        return t;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String t = table(uri);
        for (String key : values.keySet()) {
            try (Cursor c = db.rawQuery("SELECT name FROM pragma_table_info(?) WHERE name = ?", new String[]{t, key})) {
                // Any key that is not yet a column becomes a new column here, where the system
                // provider does not accept columns it does not know.
                if (c.getCount() == 0) db.execSQL("ALTER TABLE " + t + " ADD COLUMN " + key);
            }
        }
        // Nothing fills in _data, _size or date_added here, which the system provider sets itself
        // on insert.
        long id = db.insert(t, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String t = table(uri);
        if (isItem(uri)) {
            selection = "_id=" + ContentUris.parseId(uri) + (selection == null ? "" : " AND (" + selection + ")");
        }
        return db.query(t, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        if (isItem(uri)) selection = "_id=" + ContentUris.parseId(uri) + (selection == null ? "" : " AND (" + selection + ")");
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        if (isItem(uri)) selection = "_id=" + ContentUris.parseId(uri) + (selection == null ? "" : " AND (" + selection + ")");
        return db.delete(table(uri), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        // Collection URIs give null here, where the system provider reports a directory MIME type
        // such as vnd.android.cursor.dir/image.
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return isItem(uri) && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The bytes of one row (content://media/external/images/media/7), kept in files/media/images/7. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!isItem(uri)) throw new FileNotFoundException(uri.toString());
        // relative_path and _display_name play no part in where the bytes go, unlike the system
        // provider's files on shared storage.
        File file = new File(getContext().getFilesDir(), "media/" + table(uri) + "/" + ContentUris.parseId(uri));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }
}
