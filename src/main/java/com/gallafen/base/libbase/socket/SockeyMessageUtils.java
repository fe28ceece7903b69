/*
 * Turns integer result and notification codes into app reactions: localized toasts, SocketEvent
 * posts on the default EventBus, ARouter navigation, and writes to the static
 * DeviceConnectStatusUtils.isSleep flag. Negative codes are error results, and nearly all of them
 * only show a toast. Positive codes are state notifications, most of which are forwarded as a
 * SocketEvent so subscribers can react. setAction is the single entry point and keeps no state of
 * its own, so repeated calls with the same code repeat the same toasts, posts and navigation.
 */
package com.gallafen.base.libbase.socket;

import android.content.Context;

import com.gallafen.base.R;
import com.gallafen.base.libbase.utils.DeviceConnectStatusUtils;
import com.gallafen.base.libbase.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Holds only constants and one static method, so callers use it without creating an instance.
 */
public class SockeyMessageUtils {
    /**
     * Codes 0 to -21 form one contiguous error range; in setAction, 0 does nothing and each of the
     * others shows a toast.
     */
    public static final int WIFIAPP_RET_OK = 0; // Success
    public static final int WIFIAPP_RET_NOFILE = -1; // No file exist
    public static final int WIFIAPP_RET_EXIF_ERR = -2; // EXIF read error
    public static final int WIFIAPP_RET_NOBUF = -3; // Out of buffer
    public static final int WIFIAPP_RET_FILE_LOCKED = -4; // File is locked
    public static final int WIFIAPP_RET_FILE_ERROR = -5; // Delete file error
    public static final int WIFIAPP_RET_DELETE_FAILED = -6; // delete failed
    public static final int WIFIAPP_RET_MOVIE_FULL = -7; // movie full
    public static final int WIFIAPP_RET_MOVIE_WR_ERROR = -8; // Write storage error while recording
    public static final int WIFIAPP_RET_MOVIE_SLOW = -9; // Slow card while recording
    public static final int WIFIAPP_RET_BATTERY_LOW = -10; // Battery low
    public static final int WIFIAPP_RET_STORAGE_FULL = -11; // Storage Full
    public static final int WIFIAPP_RET_FOLDER_FULL = -12; // Directory Full
    public static final int WIFIAPP_RET_FAIL = -13; // executes unsuccessfully
    public static final int WIFIAPP_RET_FW_WRITE_CHK_ERR = -14; // Write firmware checksum failed
    public static final int WIFIAPP_RET_FW_READ2_ERR = -15; // Read firmware from nand Failed
    public static final int WIFIAPP_RET_FW_WRITE_ERR = -16; // Write firmware to nand Error
    public static final int WIFIAPP_RET_FW_READ_CHK_ERR = -17; // Read firmware checksum Failed
    public static final int WIFIAPP_RET_FW_READ_ERR = -18; // Read firmware fail
    public static final int WIFIAPP_RET_FW_INVALID_STG = -19; // Invalid source/storage
    public static final int WIFIAPP_RET_FW_OFFSET = -20; // Firmware update error code offset
    public static final int WIFIAPP_RET_PAR_ERR = -21; // Command parameter error

    /**
     * -256 sits outside the -21..0 block, so any range check over error codes would have to treat
     * it separately; setAction still handles it with a toast.
     */
    public static final int WIFIAPP_RET_CMD_NOTFOUND = -256; //command not found

    /**
     * Positive codes double as SocketEvent.open values, so subscribers compare open against these
     * same constants; the gaps (9 to 26, 28, 30 to 33) have no constants here.
     */
    public static final int WIFIAPP_RET_RECORD_STARTED = 1; //record started
    public static final int WIFIAPP_RET_RECORD_STOPPED = 2; // stop recording
    public static final int WIFIAPP_RET_DISCONNECT = 3; // disconnect
    public static final int WIFIAPP_RET_MIC_ON = 4; // MIC on
    public static final int WIFIAPP_RET_MIC_OFF = 5; // MIC off
    public static final int WIFIAPP_RET_POWER_OFF = 6; // Power Off
    /**
     * setAction has no case for 7, so this code falls to default and produces no toast, event or
     * navigation.
     */
    public static final int WIFIAPP_RET_REMOVE_BY_USER = 7; // removed by user
    public static final int WIFIAPP_RET_SENSOR_STATUS_CHANGED = 8; // sensor status changed
    public static final int WIFIAPP_COMMAND_CLEAR = 27; // clear
    public static final int WIFIAPP_RET_DEVICE_STATUS_CHANGED = 29; //device status changed

    public static final int WIFIAPP_RET_PERFORM_ZOOM = 34; //zoom
    public static final int WIFIAPP_RET_DEVICE_SLEEP_OPEN = 35; // sleep open
    public static final int WIFIAPP_RET_DEVICE_SLEEP_CLOSE = 36; // sleep close
    public static final int WIFIAPP_RET_DEVICE_FROZEN_OPEN = 37;//frozen open
    public static final int WIFIAPP_RET_DEVICE_FROZEN_CLOSE = 38;//frozen close
    public static final int WIFIAPP_RET_EMR_REC_START = 39;//EMR record start
    public static final int WIFIAPP_RET_CROSS_COLOUR_CHANGE = 40;//cross colour change
    public static final int WIFIAPP_RET_BATTERY_VALUE_CHANGE = 41; //battery value change


    /**
     * Dispatches on the exact code value, and each case ends in break, so only one reaction runs
     * per call; context must be non-null for every case that builds a toast string, which covers
     * all the error codes.
     */
    public static void setAction(Context context, int action) {
        switch (action) {
            // Success needs no feedback, so 0 is listed only to keep it out of default.
            case WIFIAPP_RET_OK: // Success
                // nothing
                break;

            case WIFIAPP_RET_NOFILE: // No file exist
                ToastUtil.show(context, context.getString(R.string.no_file));
                break;

            case WIFIAPP_RET_EXIF_ERR: // EXIF read error
                ToastUtil.show(context, context.getString(R.string.file_exif_error));
                break;

            case WIFIAPP_RET_NOBUF: // Out of buffer
                ToastUtil.show(context, context.getString(R.string.no_buffer));
                break;

            case WIFIAPP_RET_FILE_LOCKED: // File is locked
                ToastUtil.show(context, context.getString(R.string.file_is_read_only));
                break;

            case WIFIAPP_RET_FILE_ERROR: // Delete file error
                ToastUtil.show(context, context.getString(R.string.file_delete_error));
                break;

            case WIFIAPP_RET_DELETE_FAILED: // delete failed
                ToastUtil.show(context, context.getString(R.string.delete_fail));
                break;

            // After the toast, subscribers get a RECORD_STOPPED event, so a full card is treated
            // as the end of recording even though no separate stop code arrived.
            case WIFIAPP_RET_MOVIE_FULL: // movie full
                ToastUtil.show(context, context.getString(R.string.storage_full_while_recording));
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_RECORD_STOPPED));
                break;

            case WIFIAPP_RET_MOVIE_WR_ERROR: // Write storage error while recording
                ToastUtil.show(context, context.getString(R.string.write_storage_error_while_recording));
                break;

            case WIFIAPP_RET_MOVIE_SLOW: // Slow card while recording
                ToastUtil.show(context, context.getString(R.string.slow_card_while_recording));
                break;

            // The low-battery dialog route is opened first and the toast follows, so both appear
            // for one code.
            case WIFIAPP_RET_BATTERY_LOW: // Battery low
                ARouter.getInstance().build("/device/LowBattyDialog").navigation();
                ToastUtil.show(context, context.getString(R.string.battery_low));
                break;

            case WIFIAPP_RET_STORAGE_FULL: // Storage Full
                ToastUtil.show(context, context.getString(R.string.storage_full));
                break;

            case WIFIAPP_RET_FOLDER_FULL: // Directory Full
                ToastUtil.show(context, context.getString(R.string.folder_full));
                break;

            case WIFIAPP_RET_FAIL: // executes unsuccessfully
                ToastUtil.show(context, context.getString(R.string.execute_error));
                break;

            case WIFIAPP_RET_FW_WRITE_CHK_ERR: // Write firmware checksum failed
                ToastUtil.show(context, context.getString(R.string.write_fw_checksum_failed));
                break;

            case WIFIAPP_RET_FW_READ2_ERR: // Read firmware from nand Failed
                ToastUtil.show(context, context.getString(R.string.read_fw_from_nand_failed));
                break;

            case WIFIAPP_RET_FW_WRITE_ERR: // Write firmware to nand Error
                ToastUtil.show(context, context.getString(R.string.write_fw_to_nand_error));
                break;

            case WIFIAPP_RET_FW_READ_CHK_ERR: // Read firmware checksum Failed
                ToastUtil.show(context, context.getString(R.string.read_fw_checksum_failed));
                break;

            case WIFIAPP_RET_FW_READ_ERR: // Read firmware fail
                ToastUtil.show(context, context.getString(R.string.fw_doesnot_exist_or_read_error));
                break;

            case WIFIAPP_RET_FW_INVALID_STG: // Invalid source/storage
                ToastUtil.show(context, context.getString(R.string.invalid_source_storage));
                break;

            // -20 gets its own toast like the other firmware errors; nothing here combines it with
            // other codes.
            case WIFIAPP_RET_FW_OFFSET: // Firmware update error code offset
                ToastUtil.show(context, context.getString(R.string.firmware_update_error_code_offset));
                break;

            case WIFIAPP_RET_PAR_ERR: // Command parameter error
                ToastUtil.show(context, context.getString(R.string.command_parameter_error));
                break;

            case WIFIAPP_RET_CMD_NOTFOUND: //command not found
                ToastUtil.show(context, context.getString(R.string.command_not_found));
                break;

            // The cases from here to EMR_REC_START forward the received code unchanged as open,
            // with no toast, so any visible reaction comes from the subscribers.
            case WIFIAPP_COMMAND_CLEAR: // clear
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_COMMAND_CLEAR));
                break;

            case WIFIAPP_RET_SENSOR_STATUS_CHANGED: // sensor status changed
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_SENSOR_STATUS_CHANGED));
                break;

            case WIFIAPP_RET_DEVICE_STATUS_CHANGED:
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_DEVICE_STATUS_CHANGED));
                break;
            case WIFIAPP_RET_PERFORM_ZOOM:
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_PERFORM_ZOOM));
                break;

            // The event is posted before isSleep is cleared, so subscribers that EventBus calls
            // synchronously on the posting thread still read isSleep as true.
            case WIFIAPP_RET_DEVICE_SLEEP_CLOSE:
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_DEVICE_SLEEP_CLOSE));
                DeviceConnectStatusUtils.isSleep = false;
                ToastUtil.show(context, context.getString(R.string.waked_up));
                break;

            // Post, toast, flag, then navigate: synchronous subscribers see isSleep still false,
            // while the main route opened last already sees it set to true.
            case WIFIAPP_RET_DEVICE_SLEEP_OPEN:
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_DEVICE_SLEEP_OPEN));
                ToastUtil.show(context, context.getString(R.string.hibernated));
                DeviceConnectStatusUtils.isSleep = true;
                ARouter.getInstance().build("/device/MainActivity").navigation();
                break;

            // Freeze and unfreeze show their toast before posting, the reverse of the sleep cases;
            // neither one touches isSleep.
            case WIFIAPP_RET_DEVICE_FROZEN_OPEN:
                ToastUtil.show(context, context.getString(R.string.frozen));
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_DEVICE_FROZEN_OPEN));
                break;

            case WIFIAPP_RET_DEVICE_FROZEN_CLOSE:
                ToastUtil.show(context, context.getString(R.string.unfreeze));
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_DEVICE_FROZEN_CLOSE));
                break;

            case WIFIAPP_RET_CROSS_COLOUR_CHANGE:
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_CROSS_COLOUR_CHANGE));
                break;

            case WIFIAPP_RET_BATTERY_VALUE_CHANGE:
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_BATTERY_VALUE_CHANGE));
                break;

            // Record start and emergency record start are posted under their own codes, so
            // subscribers can tell the two apart.
            case WIFIAPP_RET_RECORD_STARTED: //record started
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_RECORD_STARTED));
                break;
            case WIFIAPP_RET_EMR_REC_START:
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_EMR_REC_START));
                break;
            // Forwards open = 3 (WIFIAPP_RET_DISCONNECT) rather than the received 2; the
            // disconnect case itself posts 12, so a subscriber that sees open 3 is reacting to
            // this stop notification.
            case WIFIAPP_RET_RECORD_STOPPED: // stop recording
                EventBus.getDefault().post(new SocketEvent(WIFIAPP_RET_DISCONNECT));
                break;

            // Posts open = 12, the same value the power-off case posts, so subscribers cannot tell
            // these two codes apart from the event alone.
            case WIFIAPP_RET_DISCONNECT: // disconnect
                ToastUtil.show(context, context.getString(R.string.wifi_would_be_disconnect));
                EventBus.getDefault().post(new SocketEvent(12));
                // Navigation to the main route is skipped while
                // DeviceConnectStatusUtils.isLocalFile is true, so the current screen stays open
                // in that state.
                if (!DeviceConnectStatusUtils.isLocalFile) {
                    ARouter.getInstance().build("/device/MainActivity").navigation();
                }
                break;

            // Microphone on and off only show a toast; nothing else in the app is notified through
            // EventBus.
            case WIFIAPP_RET_MIC_ON: // MIC on
                ToastUtil.show(context, context.getString(R.string.microphone_on));
                break;

            case WIFIAPP_RET_MIC_OFF: // MIC off
                ToastUtil.show(context, context.getString(R.string.microphone_off));
                break;

            // Unlike disconnect, power off shows no toast and always opens the main route,
            // whatever the isLocalFile flag says.
            case WIFIAPP_RET_POWER_OFF: // Power Off
                EventBus.getDefault().post(new SocketEvent(12));
                ARouter.getInstance().build("/device/MainActivity").navigation();
                break;
            // Any code without a case, such as 7 or a value outside the defined constants, is
            // ignored without feedback.
            default:
                break;
        }
    }
}
