/*
 * Checks SaveUtils against a MediaProvider registered under the MediaStore authority inside
 * Robolectric. Each test writes files to the cache directory, calls one SaveUtils method, then
 * queries the provider's image or video table to see which rows exist and what they hold. The
 * provider is set up again in every test, so counts such as 1 or 2 cover only that test's inserts.
 */
package com.gallafen.base.libbase.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SaveUtilsTest {

    @Test
    public void savedImageIsFoundInTheGalleryWithItsDetails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        File shot = new File(context.getCacheDir(), "SNAP_0001.PNG");
        // 321 zero bytes, so the SIZE column must read 321; the content itself doesn't matter
        // here.
        Files.write(shot.toPath(), new byte[321]);

        // Width 640 and height 0: the row keeps the width and leaves HEIGHT null, so a zero height
        // stores no value.
        SaveUtils.insertImageToMediaStore(context, shot.getPath(), 1_700_000_000_000L, 640, 0);
        // A path with no file behind it must add no row; the count of 1 below holds only if this
        // call inserts nothing.
        SaveUtils.insertImageToMediaStore(context, new File(context.getCacheDir(), "missing.jpg").getPath(), 0);

        try (Cursor row = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, row.getCount());
            assertTrue(row.moveToFirst());
            assertEquals("SNAP_0001.PNG", row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)));
            // The MIME type comes out as image/png even though the name ends in upper-case ".PNG".
            assertEquals("image/png", row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
            assertEquals(shot.getAbsolutePath(), row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
            assertEquals(321, row.getLong(row.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
            assertEquals(1_700_000_000_000L, row.getLong(row.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)));
            assertEquals(640, row.getInt(row.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)));
            assertTrue(row.isNull(row.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)));
        }
    }

    @Test
    public void twoPicturesSavedOneAfterTheOtherAreBothInTheGallery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        for (int i = 1; i <= 2; i++) {
            File shot = new File(context.getCacheDir(), "PIC_" + i + ".jpg");
            Files.write(shot.toPath(), new byte[]{1, 2, (byte) i});
            assertTrue(SaveUtils.saveImgToAlbum(context, shot.getPath()));
        }
        // Sorting by _id returns rows in insertion order, so i matches PIC_1 and then PIC_2.
        try (Cursor row = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "_id")) {
            assertEquals(2, row.getCount());
            for (int i = 1; row.moveToNext(); i++) {
                assertEquals("PIC_" + i + ".jpg", row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)));
                assertEquals("DCIM/Camera", row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH)));
                // Column 0 is read as the row id to build the item's content URI.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0));
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    // Reading through the provider yields the file's bytes, whose third byte is 1
                    // or 2, so each row has its own copy and neither save overwrote the other.
                    assertArrayEquals(new byte[]{1, 2, (byte) i}, in.readAllBytes());
                }
            }
        }
    }

    @Test
    public void aVideoIsSavedBesideAnOlderOneWithNoDateAndOnlyOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // An older video row with only a display name and no date, inserted directly, so the save
        // must sit beside it.
        ContentValues old = new ContentValues();
        old.put(MediaStore.Video.Media.DISPLAY_NAME, "OLD.mp4");
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, old);
        File clip = new File(context.getCacheDir(), "CLIP_0001.mp4");
        Files.write(clip.toPath(), new byte[]{4, 5, 6});
        assertTrue(SaveUtils.saveVideoToAlbum(context, clip.getPath()));
        // Saving the same clip again returns false, and the count of 2 (the old row plus one)
        // shows it added no row.
        assertFalse(SaveUtils.saveVideoToAlbum(context, clip.getPath()));
        try (Cursor row = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "_id")) {
            assertEquals(2, row.getCount());
        }
    }
}
