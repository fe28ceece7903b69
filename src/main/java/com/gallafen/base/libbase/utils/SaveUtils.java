/*
 * Publishes local image and video files to the device's shared media collection through
 * MediaStore, and lists the videos already indexed there. saveVideoToAlbum reads the current Wi‑Fi
 * name and the full video list, refuses a file whose name is already indexed, copies the file into
 * DCIM on releases below R, inserts a MediaStore row, streams the bytes into it on Q and later,
 * then broadcasts a media-scan intent. saveListVideoToAlbum runs that for each entry on a
 * background thread, polling the static isCancel flag between files. The insert*ToMediaStore
 * methods only register an existing path with metadata and copy no bytes.
 */
package com.gallafen.base.libbase.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.gallafen.base.libbase.bean.DeviceAllList;
import com.gallafen.base.libbase.bean.DeviceEntry;
import com.gallafen.base.libbase.listener.SaveLisener;
import com.gallafen.base.libbase.task.ThreadPoolUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Des:保存图片、视频到系统相册
 */
public class SaveUtils {
    private static final String TAG = "SaveImagevideoUtils";
    /**
     * Shared by all callers; saveListVideoToAlbum checks it before each file, so setting it true
     * stops a batch before the next file and its listener is then never called. No method here
     * sets it back to false.
     */
    public static boolean isCancel = false;

    public SaveUtils() {
    }

    /**
     * 文件是否存在
     *
     * @param filePath
     * @return
     */
    private static boolean checkFile(String filePath) {
        // A missing file is logged and reported as false so callers can return before touching
        // MediaStore.
        File file = new File(filePath);
        boolean exist = file.exists();
        if (!exist) {
            Log.e(TAG, "文件不存在 path = " + filePath);
        }
        return exist;
    }

    /**
     * Copies only when the device runs Q or later and the app also targets API 29 or higher;
     * otherwise the inserted row has just its DATA path. deleteOnExit marks the local file for
     * removal when the VM exits, not immediately.
     */
    private static void copyFileAfterQ(Context context, ContentResolver contentResolver, File localFile, Uri uri) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= 29) {
            OutputStream outputStream = contentResolver.openOutputStream(uri, "w");
            Files.copy(localFile.toPath(), outputStream);
            outputStream.close();
            localFile.deleteOnExit();
        }
    }

    /**
     * Returns the path produced by CopyUtils, which saveVideoToAlbum then registers in place of
     * the original file.
     */
    public static String copyUtilsToLowQ(String wifiname, String filepath, String fpath) {
        return CopyUtils.copyFileToDCIM(wifiname, filepath, fpath);
    }

    /**
     * 获取保存图片的内容数据
     *
     * @param imageFile
     * @param time      时间戳
     * @return
     */
    public static ContentValues getImageContentValues(File imageFile, long time) {
        ContentValues values = new ContentValues();

        // The relative path is only set on R and later and places images under DCIM/Camera; the
        // Video constant names the same MediaColumns column as the Images one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Camera");
        }

        final String fileName = imageFile.getName();

        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        // The MIME type is fixed here whatever the extension, unlike insertImageToMediaStore,
        // which derives it with getPhotoMimeType.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, time);
        // DATE_TAKEN is kept in milliseconds but DATE_MODIFIED and DATE_ADDED in seconds, hence
        // the division; e.g. 1700000000123 becomes 1700000000.
        values.put(MediaStore.Images.Media.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Images.Media.DATE_ADDED, time / 1000);

        values.put(MediaStore.Images.Media.ORIENTATION, 0);
        values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.SIZE, imageFile.length());
        return values;
    }

    /**
     * 获取图片的 mimeType
     *
     * @param path
     * @return
     */
    private static String getPhotoMimeType(String path) {
        // Only the lowercased ending is tested, so "A.PNG" gives image/png; an unknown or missing
        // extension falls back to image/jpeg.
        path = path.toLowerCase();
        if (path.endsWith("jpg") || path.endsWith("jpeg")) {
            return "image/jpeg";
        } else if (path.endsWith("png")) {
            return "image/png";
        } else if (path.endsWith("gif")) {
            return "image/gif";
        } else {
            return "image/jpeg";
        }
    }

    private static long getTimeWrap(long time) {
        // A zero or negative timestamp means "not given" and is replaced by the current time in
        // milliseconds.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        return time;
    }

    /**
     * @param imageFile
     * @param time      时间戳
     * @return
     */
    public static ContentValues getVideoContentValues(String wifiname, File imageFile, long time) {
        ContentValues values = new ContentValues();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later each video is filed under a fixed DCIM subfolder plus one named after
            // wifiname, so files from different networks land in separate folders.
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Arken" + File.separator + wifiname);
        }

        final String fileName = imageFile.getName();

        values.put(MediaStore.Video.Media.TITLE, fileName);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        // Always video/mp4 here, whatever the file's extension.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Video.Media.DATE_ADDED, time / 1000);

        values.put(MediaStore.Video.Media.DATA, imageFile.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, imageFile.length());
        return values;
    }

    /**
     * 获取视频的 mimeType
     *
     * @param path
     * @return
     */
    private static String getVideoMimeType(String path) {
        path = path.toLowerCase();
        if (path.endsWith("mp4") || path.endsWith("mpeg4")) {
            return "video/mp4";
        } else if (path.endsWith("3gp")) {
            return "video/3gp";
        } else {
            return "video/mp4";
        }
    }

    /**
     * Queries every external video ordered by DATA path and wraps each row in its own
     * DeviceAllList holding exactly one DeviceEntry. The result is empty when the query gives no
     * cursor, and null when any exception is thrown, for instance when _ID is missing and
     * getColumnIndexOrThrow fails.
     */
    public static List<DeviceAllList> getVideoToTWOPI(Context context) {
        try {
            Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, MediaStore.Video.Media.DATA);
            List<DeviceAllList> deviceAllLists = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    //文件名，路径，修改日期，时长（毫秒）,大小（字节）
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    //文件名
                    String _Display_Name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    //路径
                    String relativePath = "";
                    // RELATIVE_PATH is read only when the cursor exposes that column; otherwise
                    // the entry's path stays empty.
                    if (cursor.getColumnIndex(MediaStore.Video.Media.RELATIVE_PATH) != -1) {
                        relativePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RELATIVE_PATH));
                    }
                    //时长（毫秒）
                    String duration = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    //大小（字节）
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    //修改日期
                    String data_modfied = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                    String data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    //获取到媒体对应的uri
                    Uri  contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                    DeviceAllList deviceAllList = new DeviceAllList();
                    List<DeviceEntry> deviceEntries = new ArrayList<>();
                    DeviceEntry deviceEntry = new DeviceEntry();
                    deviceEntry.fpath = data;
                    deviceEntry.name = _Display_Name;
                    deviceEntry.size = String.valueOf(size);
                    // DATE_MODIFIED is in seconds, so it is scaled to milliseconds, e.g.
                    // 1700000000 becomes 1700000000000. A row without it gets no time.
                    deviceEntry.time = data_modfied == null ? "" : DateUtils.getTime(Long.parseLong(data_modfied) * 1000, "yyyy/MM/dd HH:mm:ss");
                    deviceEntry.uri = contentUri;
                    deviceEntry.path = relativePath;
                    deviceEntries.add(0, deviceEntry);
                    deviceAllList.entries = deviceEntries;
                    deviceAllLists.add(deviceAllList);
                }
                cursor.close();
            }
            return deviceAllLists;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化不同保存数据的公共的内容
     *
     * @param path 媒体文件的路径
     * @param time 拍照或拍摄时间戳
     * @return
     */
    private static ContentValues initCommonContentValues(String path, long time) {
        ContentValues values = new ContentValues();

        File file = new File(path);
        // Callers pass a time that is already wrapped, so a positive value passes through
        // unchanged.
        long timeWrap = getTimeWrap(time);
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeWrap / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, timeWrap / 1000);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());

        return values;
    }

    /**
     * 保存图片
     *
     * @param context
     * @param path
     * @param time    时间戳
     */
    public static void insertImageToMediaStore(Context context, String path, long time) {
        // Width and height of 0 mean unknown, so the full overload leaves those columns out.
        insertImageToMediaStore(context, path, time, 0, 0);
    }

    /**
     * 保存视频
     *
     * @param context
     * @param path
     * @param time
     */
    public static void insertVideoToMediaStore(Context context, String path, long time, long duration) {
        // Width and height of 0 are passed as unknown and are not written; duration is written
        // only when positive.
        insertVideoToMediaStore(context, path, time, 0, 0, duration);
    }

    private static boolean isSystemDcim(String path) {
        return path.toLowerCase().contains("dcim") || path.toLowerCase().contains("camera");
    }

    /**
     * 刷新dcim
     *
     * @param context
     * @param path
     */
    public static void notifyScanDcim(Context context, String path) {
        // Delegates to scanFile, which skips paths that do not exist.
        scanFile(context, path);
    }

    /**
     * Returns true once insert, copy and broadcast complete without throwing; any exception is
     * printed and yields false. The file's existence is not checked first, unlike the
     * insert*ToMediaStore methods.
     */
    public static boolean saveImgToAlbum(Context context, String imageFile) {
        Log.d(TAG, "saveImgToAlbum() imageFile = [" + imageFile + "]");
        try {
            ContentResolver contentResolver = context.getContentResolver();
            File localFile = new File(imageFile);
            ContentValues values = getImageContentValues(localFile, System.currentTimeMillis());
            //external ，在图库app保存
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            copyFileAfterQ(context, contentResolver, localFile, insert);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insert);
            context.sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveListVideoToAlbum(Context context, List<DeviceEntry> fpath, SaveLisener saveLisener) {
        // A new single-thread pool is made per call, so this returns at once and the listener runs
        // on that worker thread, with an empty string, after the last file.
        ThreadPoolUtils threadPoolUtils = new ThreadPoolUtils(ThreadPoolUtils.Type.SingleThread, 1);
        threadPoolUtils.execute(() -> {
            for (DeviceEntry path : fpath) {
                if (isCancel) {
                    return;
                }
                // The boolean result is ignored, so skipped or failed files still let the batch
                // reach the listener.
                saveVideoToAlbum(context, path.fpath);
            }
            saveLisener.callBack("");
        });
    }

    public static boolean saveVideoToAlbum(Context context, String videoFile) {
        Log.d(TAG, "saveVideoToAlbum() videoFile = [" + videoFile + "]");
        // Quote characters are stripped so the SSID can be used as a folder name.
        String wifiName = WifiUtils.getWifiName(context).toString();
        wifiName = wifiName.replace("\"", "");
        // The full listing is taken so the loop below can reject a name already indexed; if it
        // returns null, the loop throws, the catch prints it and the method returns false.
        List<DeviceAllList> allLists = getVideoToTWOPI(context);
        try {
            ContentResolver contentResolver = context.getContentResolver();
            File localFile = new File(videoFile);
            for (DeviceAllList allList : allLists) {
                List<DeviceEntry> entries = allList.entries;
                for (DeviceEntry entry : entries) {
                    // Matching is by file name alone, so any indexed video with the same name, in
                    // any folder, stops the save and returns false.
                    if (entry.name.equals(localFile.getName())) {
                        return false;
                    }
                }
            }

            // Below R no relative path can be set, so the file is first copied into DCIM and the
            // copy's path is the one registered.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                videoFile = copyUtilsToLowQ(String.valueOf(wifiName), videoFile, localFile.getName());
                localFile = new File(videoFile);
            }

            ContentValues values = getVideoContentValues(String.valueOf(wifiName), localFile, System.currentTimeMillis());
            //external ，在图库app保存
            Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            copyFileAfterQ(context, contentResolver, localFile, insert);
            // The scan broadcast carries the new content uri so the gallery picks up the row.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insert);
            context.sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 作用：扫描文件到 媒体库
     *
     * @param context
     * @param filePath
     */
    public static void scanFile(Context context, String filePath) {
        // Nothing is broadcast for a path that does not exist; otherwise a file uri is sent to the
        // media scanner.
        if (!checkFile(filePath)) {
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }

    /**
     * 保存图片
     *
     * @param context
     * @param path
     * @param time    时间戳
     * @param width   图片宽
     * @param height  图片高
     */
    public static void insertImageToMediaStore(Context context, String path, long time, int width, int height) {
        // Registers the file at its current path without copying any bytes; the resolver's
        // returned uri is not passed back to the caller.
        if (!checkFile(path)) {
            return;
        }
        long timeWrap = getTimeWrap(time);
        ContentValues values = initCommonContentValues(path, timeWrap);

        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timeWrap);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);

        // Dimensions are written only when positive, so 0 leaves the columns unset.
        if (width > 0) {
            values.put(MediaStore.Images.ImageColumns.WIDTH, width);
        }
        if (height > 0) {
            values.put(MediaStore.Images.ImageColumns.HEIGHT, height);
        }
        // The MIME type follows the extension, e.g. "x.gif" gives image/gif.
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, getPhotoMimeType(path));

        Context applicationContext = context.getApplicationContext();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * @param context
     * @param path
     * @param time     时间戳
     * @param width    视频帧宽
     * @param height   视频帧高
     * @param duration 视频时长
     */
    public static void insertVideoToMediaStore(Context context, String path, long time, int width, int height, long duration) {
        // Same flow as the image variant; duration, width and height are each written only when
        // positive, and the MIME type comes from the extension, e.g. "a.3gp" gives video/3gp.
        if (!checkFile(path)) {
            return;
        }
        long timeWrap = getTimeWrap(time);
        ContentValues values = initCommonContentValues(path, timeWrap);
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, timeWrap);
        if (duration > 0) {
            values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        }
        if (width > 0) {
            values.put(MediaStore.Video.VideoColumns.WIDTH, width);
        }
        if (height > 0) {
            values.put(MediaStore.Video.VideoColumns.HEIGHT, height);
        }
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, getVideoMimeType(path));
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
