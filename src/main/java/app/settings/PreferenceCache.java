/*
 * Persists app settings in the default MMKV store in two ways: generic lists, written as one JSON
 * string per element under key plus index with the count under key plus "size", and single
 * Parcelable beans, each under its class's simple name. saveList and loadList share that key
 * layout, so a list written by one is read back by the other.
 */
package app.settings;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.google.gson.Gson;
import com.gallafen.gpl.bean.MeasureUnitBean;
import com.gallafen.gpl.bean.TableHeaderBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 对象sp工具类
 */
public class PreferenceCache {

    /**
     * Shared default MMKV instance used by the bean accessors; loadList and saveList fetch the
     * same default instance on each call.
     */
    public static final MMKV store = MMKV.defaultMMKV();

    /**
     * sp中存储泛型的list集合，取出
     *
     * @param key
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> loadList(String key, T t) {
        MMKV mmkv = MMKV.defaultMMKV();
        ArrayList<T> list = new ArrayList<T>();
        //循环获取每个对象并添加到list中
        int length = mmkv.getInt(key + "size", 0);
        // Only indices below the stored count are read, so slots left past it by an earlier,
        // longer save are ignored; a missing count reads as 0 and gives an empty list.
        for (int i = 0; i < length; i++) {
            if (mmkv.getString(key + i, null) != null) {
                try {
                    Gson gson = new Gson();
                    // t is used only for its runtime class, so it must be non-null; an element
                    // whose JSON fails to parse is printed and skipped, and the rest still load.
                    T t1 = (T) gson.fromJson(mmkv.getString(key + i, null), t.getClass());
                    list.add(t1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * 存储泛型list
     *
     * @param list
     * @param <T>
     * @return
     */
    public static <T> Boolean saveList(List<T> list, String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A null or empty list clears the key: the count goes to 0 and each element slot below the
        // old count is removed.
        if (list == null || list.size() == 0) {
            // 如果为空，删除原有的缓存对象
            int size = mmkv.getInt(key + "size", 0);
            mmkv.putInt(key + "size", 0);
            for (int i = 0; i < size; i++) {
                if (mmkv.getString(key + i, null) != null) {
                    mmkv.remove(key + i);
                }
            }
        } else {
            // 先将list的长度存入
            mmkv.putInt(key + "size", list.size());
            Gson gson = new Gson();
            //存储对象
            if (list.size() > 3) {
                // When there are more than 3 items, the last (oldest) one is dropped from the caller's own
                // list. A list that cannot be modified throws at this point.
                list.remove(list.size() - 1);
                mmkv.putInt(key + "size", list.size());
            }
            // Slots are rewritten from index 0 up to the possibly trimmed size, e.g. a list of 4
            // is cut to 3, so the count is 3 and slots 0 to 2 hold its JSON; the method returns
            // MMKV's commit result.
            for (int i = 0; i < list.size(); i++) {
                // 删除原有的
                mmkv.remove(key + i);
                mmkv.remove(gson.toJson(list.get(i)));
                mmkv.putString(key + i, gson.toJson(list.get(i)));
            }
        }
        return mmkv.commit();
    }

    public static void saveBleDevice(BleDevice device) {
        // Each bean type has a single slot keyed by its simple class name, so a save replaces the
        // previous bean and the matching load reads it back with decodeParcelable.
        store.encode(BleDevice.class.getSimpleName(), device);
    }

    public static BleDevice loadBleDevice() {
        return store.decodeParcelable(BleDevice.class.getSimpleName(), BleDevice.class);
    }

    public static void saveMeasureUnit(MeasureUnitBean unitBean) {
        store.encode(MeasureUnitBean.class.getSimpleName(), unitBean);
    }

    public static MeasureUnitBean loadMeasureUnit() {
        return store.decodeParcelable(MeasureUnitBean.class.getSimpleName(), MeasureUnitBean.class);
    }
    public static void saveTableHeader(TableHeaderBean headerBean) {
        store.encode(TableHeaderBean.class.getSimpleName(), headerBean);
    }

    public static TableHeaderBean loadTableHeader() {
        return store.decodeParcelable(TableHeaderBean.class.getSimpleName(), TableHeaderBean.class);
    }
}
