package f8;

import com.gallafen.base.libbase.mvp.IView;

/**
 * View of the Bluetooth firmware update screen: receives the newest firmware version name and the
 * file name to download for it, or two nulls when the server could not be asked.
 */
public interface OtaView extends IView {

    /**
     * cur and pre are both null on failure; check before using either.
     */
    void onVersionResult(String cur, String pre);
}
