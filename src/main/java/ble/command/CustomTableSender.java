/*
 * Uploads a custom table over BLE in chunks of up to ten entries, using the same framing as
 * BallisticTableSender: AE A7, a command byte (0x44 single, 0x45 dual), chunk index, row count,
 * rows, then BC BE AE. startSendSingle or startSendDual copies the entries into pendingEntries,
 * resets sendIndex and sends chunk 0. Each later chunk needs another sendDataChunk or
 * sendDualValueChunk call with the next index, and an index past the data sends the end marker.
 * Drop values arrive as text and are converted to hundredths.
 */
package ble.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import entity.CumstomTableListEntry;
import util.ByteUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CustomTableSender
{

    /**
     * Upload buffer refilled by each start method; it holds the same entry objects but is a
     * separate list, so adding to or removing from the caller's list after the start call leaves
     * it unchanged.
     */
    public static List<CumstomTableListEntry> pendingEntries = new ArrayList<>();

    /**
     * Converts decimal text to an int in hundredths and accepts a comma as the decimal separator.
     * The float is turned back into its shortest decimal text before BigDecimal shifts the point,
     * so "2,05" gives 2.05 and then 205. intValue drops any third decimal, so "1.239" gives 123.
     * Non-numeric text throws NumberFormatException.
     */
    private static int toHundredths(String value) {
        float parsed = Float.parseFloat(value.replace(",", "."));
        return new BigDecimal(Float.toString(parsed)).movePointRight(2).intValue();
    }

    /**
     * Builds a command-0x44 packet with six bytes per row: the distance cast to int with no unit
     * conversion (unlike BallisticTableSender), the drop in hundredths, and two zero bytes. Length
     * is count * 6 + 9, and entries must not hold more rows than count.
     */
    public static byte[] buildSingleValuePacket(int count,List<CumstomTableListEntry> entries, final int index) {
        int dataLenth = count * 6;
        // 包头3字节 + 序号2字节 + 条数1字节 + 包尾3字节
        int packageLenth = dataLenth + 3 + 1 + 2 + 3;
        byte[] data = new byte[packageLenth];
        data[0] = (byte) 0xAE;
        data[1] = (byte) 0xA7;
        data[2] = (byte) 0x44;
        byte[] indexBytes= ByteUtil.intToBytes(index);
        data[3] = indexBytes[1];
        data[4] = indexBytes[0];
        data[5] = (byte) count;

        for (int i = 0; i < entries.size(); i++) {
            CumstomTableListEntry entry = entries.get(i);
            int dataIndex = (int) entry.distance;
            Log.i("CumstomTableListEntry",dataIndex+"");
            byte[] indexByte = ByteUtil.intToBytes(dataIndex);
            data[6 + i * 6 + 0] = indexByte[1];
            data[6 + i * 6 + 1] = indexByte[0];

            int coefficient = toHundredths(entry.dropMRAD);
            byte[] coefficientByte = ByteUtil.intToBytes((coefficient));
            data[6 + i * 6 + 2] = coefficientByte[1];
            data[6 + i * 6 + 3] = coefficientByte[0];

            data[6 + i * 6 + 4] = 0x00;
            data[6 + i * 6 + 5] = 0x00;
        }

        data[packageLenth - 3] = (byte) 0xBC;
        data[packageLenth - 2] = (byte) 0xBE;
        data[packageLenth - 1] = (byte) 0xAE;
        return data;
    }

    /**
     * Dual variant with command 0x45 and ten bytes per row: the distance, then dropMRAD and
     * hotDropMRAD of the same entry in hundredths, then four zero bytes. Ten rows give 109 bytes.
     */
    public static byte[] buildDualValuePacket(int count,List<CumstomTableListEntry> entries, final int index) {
        int dataLenth = count * 10;
        int packageLenth = dataLenth + 3 + 1 + 2 + 3;
        byte[] data = new byte[packageLenth];
        data[0] = (byte) 0xAE;
        data[1] = (byte) 0xA7;
        data[2] = (byte) 0x45;
        byte[] indexBytes= ByteUtil.intToBytes(index);
        data[3] = indexBytes[1];
        data[4] = indexBytes[0];
        data[5] = (byte) count;

        for (int i = 0; i < entries.size(); i++) {
            CumstomTableListEntry entry = entries.get(i);
            int dataIndex = (int) entry.distance;
            int coefficient = toHundredths(entry.dropMRAD);
            int coefficient2 = toHundredths(entry.hotDropMRAD);
            Log.i("CumstomTableListEntry",dataIndex+"  "+coefficient+"   "+coefficient2);
            byte[] indexByte = ByteUtil.intToBytes(dataIndex);
            data[6 + i * 10 + 0] = indexByte[1];
            data[6 + i * 10 + 1] = indexByte[0];


            byte[] coefficientByte = ByteUtil.intToBytes((coefficient));
            byte[] coefficientByte2 = ByteUtil.intToBytes((coefficient2));
            data[6 + i * 10 + 2] = coefficientByte[1];
            data[6 + i * 10 + 3] = coefficientByte[0];
            data[6 + i * 10 + 4] = coefficientByte2[1];
            data[6 + i * 10 + 5] = coefficientByte2[0];

            data[6 + i * 10 + 6] = 0x00;
            data[6 + i * 10 + 7] = 0x00;
            data[6 + i * 10 + 8] = 0x00;
            data[6 + i * 10 + 9] = 0x00;
        }

        data[packageLenth - 3] = (byte) 0xBC;
        data[packageLenth - 2] = (byte) 0xBE;
        data[packageLenth - 1] = (byte) 0xAE;
        return data;
    }


    /**
     * Current chunk index, overwritten by each chunk send and reset to 0 by the start methods;
     * nothing in this class increments it.
     */
    public static int sendIndex=0;

    /**
     * Sends entries from sendIndex*10 onward, ten per chunk except the last, which holds size % 10
     * entries, or ten when size is a multiple of ten. With 23 entries, indexes 0 and 1 send ten
     * each, index 2 sends entries 20 to 22, and index 3 sends the end marker.
     */
    public static void sendDataChunk(List<CumstomTableListEntry> entries, int sendIndex) {
        CustomTableSender.sendIndex = sendIndex;
        Log.i("sendData","sendData: "+CustomTableSender.sendIndex+"   "+entries.size());
        // >= as in sendDualValueChunk: 20 entries at index 2 send the end marker, not a chunk with count 0.
        boolean isLast = CustomTableSender.sendIndex * 10 >= entries.size();
        if (isLast) {

            Log.i("sendData","sendData: 结束标记"+CustomTableSender.sendIndex+"   "+entries.size());

            sendEndMarker();
            return;
        }
        int countAll;
        if(entries.size()%10==0)
        {
            countAll= entries.size()/10 ;
        }else
        {
            countAll= entries.size()/10 +1;
        }

        Log.i("sendData","sendData: "+CustomTableSender.sendIndex+"   "+entries.size()+"  "+countAll);
        int count;
        if (CustomTableSender.sendIndex < --countAll) {
            count = 10;
        } else {
            if (entries.size() % 10==0)
            {
                count=10;
            }else
            {
                count = entries.size() % 10 ;
            }
        }
        if (entries.size() == sendIndex*10 ) {
            count = 0;
        }

        List<CumstomTableListEntry> subList = entries.subList(CustomTableSender.sendIndex * 10, (CustomTableSender.sendIndex) * 10 + count);

        byte[] data = buildSingleValuePacket(count,subList, CustomTableSender.sendIndex);
        Log.i("sendData 传输字符",ByteUtil.toHexString(data));
        DebugLogger.log("测试循环", "上传数据data："+ ByteUtil.toHexString(data));
        Ble.getInstance().write(data,  new BleWriteCallback<BleDevice>() {

            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
            }

            @Override
            public void onWriteFailed(BleDevice bleDevice, int errorType) {
                super.onWriteFailed(bleDevice, errorType);

                Log.i("onWriteFailed","onWriteFailed");
            }
        });
    }

    /**
     * Same six bytes as BallisticTableSender.sendTableEnd; write failures go to the library
     * callback and are not logged.
     */
    public static void sendEndMarker() {
        byte[] data = {(byte) 0xAE, (byte) 0xA7, 0x04, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE};
        Ble.getInstance().write(data,  new BleWriteCallback<BleDevice>() {

            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {

            }

            @Override
            public void onWriteFailed(BleDevice bleDevice, int errorType) {
                super.onWriteFailed(bleDevice, errorType);
            }
        });
    }


    /**
     * Same chunking as sendDataChunk, but each packet comes from buildDualValuePacket and so
     * carries both drop values per entry.
     */
    public static void sendDualValueChunk(List<CumstomTableListEntry> entries, int sendIndex) {
        CustomTableSender.sendIndex = sendIndex;
        Log.i("sendData","sendData: "+CustomTableSender.sendIndex+"   "+entries.size());
        boolean isLast = CustomTableSender.sendIndex * 10 >= entries.size();
        if (isLast) {

            Log.i("sendData","sendData: 结束标记"+CustomTableSender.sendIndex+"   "+entries.size());

            sendEndMarker();
            return;
        }
        int countAll;
        if(entries.size()%10==0)
        {
            countAll= entries.size()/10 ;
        }else
        {
            countAll= entries.size()/10 +1;
        }

        Log.i("sendData","sendData: "+CustomTableSender.sendIndex+"   "+entries.size()+"  "+countAll);
        int count;
        if (CustomTableSender.sendIndex < --countAll) {
            count = 10;
        } else {
            if (entries.size() % 10==0)
            {
                count=10;
            }else
            {
                count = entries.size() % 10 ;
            }
        }
        if (entries.size() == sendIndex*10 ) {
            count = 0;
        }

        List<CumstomTableListEntry> subList = entries.subList(CustomTableSender.sendIndex * 10, (CustomTableSender.sendIndex) * 10 + count);

        byte[] data = buildDualValuePacket(count,subList, CustomTableSender.sendIndex);

        Log.i("sendData 传输字符",ByteUtil.toHexString(data));
        Ble.getInstance().write(data,  new BleWriteCallback<BleDevice>() {

            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
            }

            @Override
            public void onWriteFailed(BleDevice bleDevice, int errorType) {
                super.onWriteFailed(bleDevice, errorType);

                Log.i("onWriteFailed","onWriteFailed");
            }
        });
    }

    /**
     * Clears pendingEntries before copying, so passing pendingEntries itself empties it and sends
     * only the end marker.
     */
    public static void startSendSingle(List<CumstomTableListEntry> data) {
        pendingEntries.clear();
        pendingEntries.addAll(data);
        sendIndex = 0;
        sendDataChunk(pendingEntries, sendIndex);
    }

    /**
     * Same start sequence as startSendSingle, followed by the dual chunk send.
     */
    public static void startSendDual(List<CumstomTableListEntry> data) {
        pendingEntries.clear();
        pendingEntries.addAll(data);
        sendIndex = 0;
        sendDualValueChunk(pendingEntries, sendIndex);
    }


}
