/*
 * Builds and writes BLE byte commands for a ballistic table upload: connect, name, table chunks of
 * up to ten rows, an end marker and exit. Chunk packets start with AE A7 and a command byte, carry
 * a two-byte chunk index and a row count, and end with BC BE AE. startSendTable or
 * startSendDualTable stores the lists in the static fields, resets sendIndex and sends chunk 0.
 * Each later chunk needs another sendTableChunk or sendDualTableChunk call with the next index,
 * and an index past the last row sends the end marker instead.
 */
package ble.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import model.BallisticRow;
import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import util.ByteUtil;

import java.util.List;

/**
 * Description :上传弹道表、设置名称、连接设备、退出连接
 */

public class BallisticTableSender {
    /**
     * Same list object that was passed to a start method, not a copy.
     */
    public static List<BallisticRow> primaryEntries;
    /**
     * Pairs row by row with primaryEntries; only startSendDualTable sets it.
     */
    public static List<BallisticRow> secondaryEntries;


    /**
     * Builds a command-0x45 packet with two drop values per row, taken from the same position in
     * entries and entries2. Length is count * 10 + 9 (header 3, index 2, count 1, rows, trailer
     * 3), so ten rows give 109 bytes. The loop runs over entries.size(), so entries must not hold
     * more than count rows and entries2 must be at least as long as entries.
     */
    public static byte[] buildDualTablePacket(int count, List<BallisticRow> entries, List<BallisticRow> entries2, final int index) {
        int dataLenth = count * 10;
        int packageLenth = dataLenth + 3 + 1 + 2 + 3;
        byte[] data = new byte[packageLenth];
        data[0] = (byte) 0xAE;
        data[1] = (byte) 0xA7;
        data[2] = (byte) 0x45;
        // Elements 1 and 0 of ByteUtil.intToBytes fill the two index bytes in that order; every
        // two-byte field in these packets uses the same order.
        byte[] indexBytes= ByteUtil.intToBytes(index);
        data[3] = indexBytes[1];
        data[4] = indexBytes[0];
        data[5] = (byte) count;

        for (int i = 0; i < entries.size(); i++) {
            BallisticRow entry = entries.get(i);
            BallisticRow entry2 = entries2.get(i);
            // Distance is divided by 100, multiplied by 2.54 and rounded: 3937 gives 39.37 * 2.54
            // = 99.99..., sent as 100.
            byte[] distanceByte = ByteUtil.intToBytes((int) Math.round((entry.distance / 100f) * 2.54));
            data[6 + i * 10 + 0] = distanceByte[1];
            data[6 + i * 10 + 1] = distanceByte[0];

            // Scaled by 100 and truncated toward zero: 1.5 becomes 150 and -0.25 becomes -25.
            int coefficient = (int) (entry.dropMil * 100);
            int coefficient2 = (int) (entry2.dropMil * 100);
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
        Log.i("nameinput", ByteUtil.toHexString(data));
        return data;
    }

    /**
     * Single-value form with command 0x44 and six-byte rows (distance, drop, two zero bytes), so
     * ten rows give 69 bytes; entries must not hold more than count rows.
     */
    public static byte[] buildTablePacket(int count, List<BallisticRow> entries, final int index) {
        int dataLenth = count * 6;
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
            BallisticRow entry = entries.get(i);
            int distance = (int) Math.round((entry.distance / 100f) * 2.54);
            byte[] distanceByte = ByteUtil.intToBytes(distance);
            data[6 + i * 6 + 0] = distanceByte[1];
            data[6 + i * 6 + 1] = distanceByte[0];

            int tempCoe = (int) (entry.dropMil * 100);
            byte[] coefficientByte = ByteUtil.intToBytes(tempCoe);
            Log.i("getTableDataByteNum",distance+"  "+entry.dropMil);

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
     * 发送连接设备的数据指令
     */
    public static void sendConnectCommand() {
        // Fixed connect command with command byte 0x0A and no payload.
        byte[] data = {(byte) 0xAE, (byte) 0xA7, 0x0A, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE};

        Log.i("sendConnectData","onWriteSuccess");
        DebugLogger.log("测试循环", "上传数据，发送连接数据："+ ByteUtil.toHexString(data));
        // The result arrives through the callback; a failure is logged and not retried.
        Ble.getInstance().write(data,  new BleWriteCallback<BleDevice>() {

            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                Log.i("sendConnectData","onWriteSuccess");
            }

            @Override
            public void onWriteFailed(BleDevice bleDevice, int errorType) {
                super.onWriteFailed(bleDevice, errorType);
                Log.i("sendConnectData","onWriteFailed");
            }
        });
    }

    /**
     * Chunk position shared by the single and dual paths; each chunk send overwrites it with its
     * argument, and the write callbacks never change it.
     */
    public static int sendIndex=0;

    /**
     * Sends rows from sendIndex*10 onward, at most ten. The chunk total is size / 10 rounded up,
     * and --countAll turns it into the last chunk's index. With 25 rows, countAll is 3 and then 2:
     * indexes 0 and 1 send ten rows, index 2 sends rows 20 to 24, and index 3 gives 30 >= 25 and
     * sends the end marker. An empty list sends the end marker at index 0.
     */
    public static void sendTableChunk(List<BallisticRow> entries, int sendIndex) {
        BallisticTableSender.sendIndex = sendIndex;

        // >= so that an index of size/10 (size a multiple of ten) sends the end marker, not an empty chunk.
        boolean isLast = BallisticTableSender.sendIndex * 10 >= entries.size();
        if (isLast) {
            sendTableEnd();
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
        int count;
        // The last chunk holds size % 10 rows, or ten when the size is a multiple of ten.
        if (BallisticTableSender.sendIndex < --countAll) {
            count = 10;
        } else {
            count = entries.size() % 10 == 0 ? 10 : entries.size() % 10;
        }
        List<BallisticRow> subList = entries.subList(BallisticTableSender.sendIndex * 10, (BallisticTableSender.sendIndex) * 10 + count);

        byte[] data = buildTablePacket(count, subList, BallisticTableSender.sendIndex);
        DebugLogger.log("测试循环", "上传数据："+ ByteUtil.toHexString(data));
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
     * 发送退出连接设备的数据指令
     */
    public static void sendExitCommand() {
        // Exit command: AE A7, command 0x51, then BC BE 22, with no payload.
        byte[] data = {(byte) 0xAE, (byte) 0xA7, 0x51, (byte) 0xBC, (byte) 0xBE, 0x22};
        Ble.getInstance().write(data,  new BleWriteCallback<BleDevice>() {

            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                Log.i("sendConnectData","onWriteSuccess");
            }

            @Override
            public void onWriteFailed(BleDevice bleDevice, int errorType) {
                super.onWriteFailed(bleDevice, errorType);
                Log.i("sendConnectData","onWriteFailed");
            }
        });
    }


    /**
     * 发送弹道表数据结束标记
     */
    public static void sendTableEnd(){
        // Same bytes as CustomTableSender.sendEndMarker: AE A7, command 0x04, BC BE AE.
        byte[] data = {(byte) 0xAE, (byte) 0xA7, 0x04, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE};
        DebugLogger.log("测试循环", "发送弹道表结束指令："+ ByteUtil.toHexString(data));
        Ble.getInstance().write(data,  new BleWriteCallback<BleDevice>() {

            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                Log.i("onWriteFailed","onWriteSuccess");
            }

            @Override
            public void onWriteFailed(BleDevice bleDevice, int errorType) {
                super.onWriteFailed(bleDevice, errorType);
                Log.i("onWriteFailed","onWriteFailed");
            }
        });
    }





    /**
     * Dual form of sendTableChunk: the chunk size and the end check use entries alone, and the
     * same range is cut from entries2, so an entries2 shorter than that range makes subList throw.
     * With 12 rows, index 0 sends rows 0 to 9, index 1 sends rows 10 and 11, and index 2 sends the
     * end marker.
     */
    public static void sendDualTableChunk(List<BallisticRow> entries, List<BallisticRow> entries2, int sendIndex) {
        BallisticTableSender.sendIndex = sendIndex;

        boolean isLast = BallisticTableSender.sendIndex * 10 >= entries.size();
        if (isLast) {
            sendTableEnd();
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
        int count;
        if (BallisticTableSender.sendIndex < --countAll) {
            count = 10;
        } else {
            if (entries.size() % 10==0)
            {
                count=10;
            }else
            {
                count = entries.size() % 10;
            }
        }
        if (entries.size() == sendIndex*10 ) {
                count = 0;
        }
        List<BallisticRow> subList = entries.subList(BallisticTableSender.sendIndex * 10, (BallisticTableSender.sendIndex) * 10 + count);

        List<BallisticRow> subList2 = entries2.subList(BallisticTableSender.sendIndex * 10, (BallisticTableSender.sendIndex) * 10 + count);

        byte[] data = buildDualTablePacket(count, subList, subList2, BallisticTableSender.sendIndex);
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
     * 发送弹道表名称
     * @param name 弹道表名称 最多支持16个字节
     */
    public static void sendNameCommand(String  name) {
        // Bytes come from the platform default charset. Over 16 bytes the method returns without
        // sending anything, and a null name throws NullPointerException.
        byte[] strByte = name.getBytes();
        if(strByte.length>16)
        {
            return;
        }
        byte[] data;
        data=new byte[6+strByte.length];
        // Layout: AE A7 05, the name bytes from position 3, then AE BE BC in the last three
        // positions. The length is at least 6, so the head and tail checks never claim the same
        // position. "AB" gives AE A7 05 41 42 AE BE BC, and an empty name gives AE A7 05 AE BE BC.
        for(int i=0;i<data.length;i++)
        {
            if(i==0)
            {
                data[i]=(byte) 0xAE;
            }else if(i==1)
            {
                data[i]=(byte) 0xA7;
            }else if(i==2)
            {
                data[i]=0x05;
            }else if(i==data.length-1)
            {
                data[i]= (byte) 0xBC;
            }else if(i==data.length-2)
            {
                data[i]= (byte) 0xBE;
            }else if(i==data.length-3)
            {
                data[i]=(byte) 0xAE;
            }else
            {
                // i - 3 maps positions 3 to length - 4 onto strByte from its first byte to its
                // last.
                data[i]=strByte[i-3];
            }
        }
        String hex = ByteUtil.toHexString(data);
        Log.i("nameinput",hex);
        DebugLogger.log("测试循环", "发送弹道表名称指令："+ ByteUtil.toHexString(data));
        Ble.getInstance().write(data,  new BleWriteCallback<BleDevice>() {
            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                Log.i("name input","onWriteSuccess");

            }

            @Override
            public void onWriteFailed(BleDevice bleDevice, int errorType) {
                super.onWriteFailed(bleDevice, errorType);
                Log.i("name input","onWriteFailed");
            }
        });
    }

    /**
     * Starts a single-list upload at chunk 0.
     */
    public static void startSendTable(List<BallisticRow> entries) {
        primaryEntries = entries;
        sendIndex = 0;
        sendTableChunk(primaryEntries, sendIndex);
    }

    /**
     * Starts a dual upload at chunk 0 with both lists stored.
     */
    public static void startSendDualTable(List<BallisticRow> entries, List<BallisticRow> entries2) {
        secondaryEntries = entries2;
        primaryEntries = entries;
        sendIndex = 0;
        sendDualTableChunk(primaryEntries, secondaryEntries, sendIndex);
    }



}
