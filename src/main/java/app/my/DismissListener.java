/*
 * Click handler tied to one prompt dialog; every click just dismisses that dialog. MyFragment
 * attaches it to the Wi-Fi prompt's cancel button.
 */
package app.my;

import android.view.View;

import app.wifi.WifiPromptDialog;

class DismissListener implements View.OnClickListener {
    private final WifiPromptDialog dialog;
    private final MyFragment fragment;

    DismissListener(MyFragment fragment, WifiPromptDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
