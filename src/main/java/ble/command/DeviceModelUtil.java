package ble.command;

public class DeviceModelUtil
{
    /**
     * 判断是否是TNC225R型号
     * @param modelName 设备型号
     * @return 型号名称包含TNC225R时返回true
     */
    public static boolean isTnc225r(String modelName) {
        // Throws NullPointerException if modelName is null.
        return modelName.contains("TNC225R");
    }

}
