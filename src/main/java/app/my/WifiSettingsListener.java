/*
 * Confirm-button handler for the Wi-Fi prompt that opens the system Wi-Fi settings screen through
 * the fragment and then dismisses the dialog.
 */
package app.my;

import android.content.Intent;
import android.view.View;

import app.wifi.WifiPromptDialog;

class WifiSettingsListener implements View.OnClickListener {
    private final WifiPromptDialog dialog;
    private final MyFragment fragment;

    WifiSettingsListener(MyFragment fragment, WifiPromptDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        // NEW_TASK starts the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
        dialog.dismiss();
    }
}
