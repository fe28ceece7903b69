package util;

import java.nio.ByteBuffer;

/**
 * Bytes of the scope's frames: AE A7 &lt;cmd&gt; payload BC BE AE. 16-bit fields go big-endian, written by the callers
 * as intToBytes(v)[1], intToBytes(v)[0]. The measurement frame 0x53 carries two big-endian IEEE floats,
 * distance (m) at bytes 3-6 and angle (degrees) at bytes 7-10; the hold-over answer is sent back as 0x53 too.
 */
public class ByteUtil {
    public static final int CMD_MEASURE = 0x53;

    /** Little-endian: [0] is the low byte. */
    public static byte[] intToBytes(int value) {
        // 300 (0x012C) gives {0x2C, 0x01, 0, 0}; frame() writes [1] then [0] to send it
        // big-endian.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** "AEA753..." */
    public static String toHexString(byte[] bytes) {
        // null gives an empty string instead of throwing.
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    /** "AE A7 53 ..." */
    public static String formatBytes(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(sb.length() == 0 ? "" : " ").append(String.format("%02X", b));
        return sb.toString();
    }

    /** The command byte of a frame, e.g. "0x53". */
    public static String readCommandName(byte[] frame) {
        // Throws for frames shorter than 3 bytes.
        return String.format("0x%02X", frame[2]);
    }

    /** Distance of a 0x53 frame. */
    public static float readFirstFloat(byte[] frame) {
        // ByteBuffer reads big-endian by default. This throws if the frame is shorter than 7
        // bytes; readSecondFloat needs 11.
        return ByteBuffer.wrap(frame, 3, 4).getFloat();
    }

    /** Angle of a 0x53 frame. */
    public static float readSecondFloat(byte[] frame) {
        return ByteBuffer.wrap(frame, 7, 4).getFloat();
    }

    /** Hold-over (mil x 100): AE A7 53 vH vL BC BE AE. */
    public static byte[] buildTableCommand(int value) {
        return frame(CMD_MEASURE, value);
    }

    /** Both hold-overs (mil x 100) for the dual-table models: AE A7 53 v1H v1L v2H v2L BC BE AE. */
    public static byte[] buildDualTableCommand(int value1, int value2) {
        return frame(CMD_MEASURE, value1, value2);
    }

    private static byte[] frame(int cmd, int... values) {
        // 3 header bytes, 2 per value, 3 trailer bytes: one value gives 8 bytes, two give 10.
        byte[] data = new byte[6 + values.length * 2];
        data[0] = (byte) 0xAE;
        data[1] = (byte) 0xA7;
        data[2] = (byte) cmd;
        for (int i = 0; i < values.length; i++) {
            byte[] b = intToBytes(values[i]);
            // Only the low 16 bits go out: 1.50 mil = 150 is sent as 00 96, and -150 as FF 6A.
            // Values above 65535 wrap.
            data[3 + i * 2] = b[1];
            data[4 + i * 2] = b[0];
        }
        data[data.length - 3] = (byte) 0xBC;
        data[data.length - 2] = (byte) 0xBE;
        data[data.length - 1] = (byte) 0xAE;
        return data;
    }
}
