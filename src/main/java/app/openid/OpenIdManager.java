package app.openid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;

/**
 * Reads the OAID (open anonymous device id) from the vendor providers that publish it: Xiaomi's
 * IdProvider class, or the Vivo, Meizu and Nubia content providers. Results are cached for a day.
 */
public class OpenIdManager {
    private static final OpenIdManager INSTANCE = new OpenIdManager();
    private static final String[][] PROVIDERS = {
            {"com.vivo.vms.IdProvider", "content://com.vivo.vms.IdProvider/IdentifierId/OAID"},
            {"com.meizu.flyme.openidsdk", "content://com.meizu.flyme.openidsdk/"},
            {"cn.nubia.identity", "content://cn.nubia.identity/identity"}};
    public final IdCache oaidCache = new IdCache("oaid");
    private final OpenIdInfo info = new OpenIdInfo();

    public static OpenIdManager getInstance() {
        return INSTANCE;
    }

    /** Whether this device has an OAID source; refresh re-checks instead of using the first answer. */
    public synchronized boolean isSupported(Context context, boolean refresh) {
        if (refresh || !info.hasSupportedFlag()) {
            info.setSupported(xiaomiMethod() != null || provider(context) != null);
        }
        return info.isSupported();
    }

    /** The id from the cache while it is valid, else read again (null when unsupported). */
    public synchronized String getId(Context context, IdCache cache) {
        if (cache.isValid()) {
            return cache.id;
        }
        ValueData data = read(context);
        cache.setStatus(data.code);
        cache.setId(data.value);
        // Only a read that produced an id gets an expiry; failed reads store 0.
        cache.setExpireTime(data.value != null ? data.expiresAt : 0);
        return data.value;
    }

    private ValueData read(Context context) {
        try {
            Method m = xiaomiMethod();
            if (m != null) {
                // Xiaomi's class wins whenever it loads. getOAID is an instance method, so a new
                // instance is made on every read.
                Object id = m.invoke(m.getDeclaringClass().newInstance(), context);
                // Status 0 means an id was returned and -1 means none; -2 below marks a thrown
                // exception.
                return new ValueData(id == null ? null : id.toString(), id == null ? -1 : 0);
            }
            String[] p = provider(context);
            if (p != null) {
                Uri uri = Uri.parse(p[1]);
                // Only the Meizu provider takes the key as a selection argument.
                String[] args = p[0].startsWith("com.meizu") ? new String[]{"oaid"} : null;
                try (Cursor c = context.getContentResolver().query(uri, null, null, args, null)) {
                    if (c != null && c.moveToFirst()) {
                        int col = c.getColumnIndex("value");
                        // Without a "value" column, the first column is read.
                        return new ValueData(c.getString(col < 0 ? 0 : col), 0);
                    }
                }
            }
        } catch (Exception e) {
            return new ValueData(null, -2);
        }
        // This is reached when no source exists or the cursor is empty, giving status -1.
        return new ValueData(null, -1);
    }

    private static Method xiaomiMethod() {
        try {
            return Class.forName("com.android.id.impl.IdProviderImpl").getMethod("getOAID", Context.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static String[] provider(Context context) {
        // Order matters: the first installed provider in PROVIDERS is used.
        for (String[] p : PROVIDERS) {
            if (context.getPackageManager().resolveContentProvider(p[0], 0) != null) {
                return p;
            }
        }
        return null;
    }
}
