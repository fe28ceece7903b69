/*
 * Exposes static entry points for checking support and reading the OAID, both delegating to the
 * OpenIdManager singleton.
 */
package app.openid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class OpenIdHelper {

    public static final boolean isSupported() {
        Context context = null;
        // Reads the application context through reflection on ActivityThread.currentApplication,
        // so no context needs to be passed in; the Method is looked up once and kept in the static
        // field below.
        try {
            if (currentApplicationMethod == null) {
                currentApplicationMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                currentApplicationMethod.setAccessible(true);
            }
            context = (Context) currentApplicationMethod.invoke(null);

        } catch (Exception e) {
            Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
        }

        // If the reflective lookup fails or yields null, support is reported as false rather than
        // throwing.
        if (null == context) {
            return false;
        }

        OpenIdManager helper = OpenIdManager.getInstance();
        return helper.isSupported(context, false);
    }

    public static String getOaid(Context context) {
        OpenIdManager helper = OpenIdManager.getInstance();
        // The application context is passed on, and the lookup uses the manager's oaidCache.
        String oaid = helper.getId(context.getApplicationContext(), helper.oaidCache);
        return oaid;
    }

    public static Method currentApplicationMethod;
}
