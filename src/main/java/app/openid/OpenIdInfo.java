/*
 * Holds an id and a support flag whose null state means the flag has not been determined yet.
 */
package app.openid;

import android.text.TextUtils;

public class OpenIdInfo {

    public String id;
    public Boolean supported;

    public OpenIdInfo() {
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    /**
     * 是否获取supported
     *
     * @return true已经获取
     */
    public boolean hasSupportedFlag() {
        return supported != null;
    }

    /**
     * 是否一致
     *
     * @param id devId
     * @return true一致
     */
    public boolean matchesId(String id) {
        // An empty argument never matches, even if the stored id is also empty or null.
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        return TextUtils.equals(this.id, id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSupported() {
        // An undetermined flag reads as not supported; use hasSupportedFlag to tell it apart from
        // a real false.
        return supported != null ? supported : false;
    }
}
