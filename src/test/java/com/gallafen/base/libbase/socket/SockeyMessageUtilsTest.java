/*
 * Passes return codes to SockeyMessageUtils.setAction and checks three effects: the toast each
 * shows, which codes are reposted as SocketEvent on EventBus (this test instance is the
 * subscriber), and how the two sleep codes set DeviceConnectStatusUtils.isSleep.
 */
package com.gallafen.base.libbase.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gallafen.base.R;
import com.gallafen.base.libbase.utils.DeviceConnectStatusUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SockeyMessageUtilsTest {
    /**
     * Filled during setAction itself, since EventBus delivers on the posting thread by default.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onSocketEvent(SocketEvent event) {
        events.add(event.open);
    }

    @Test
    public void returnCodesBecomeToastsEventsAndTheSleepFlag() {
        Context context = RuntimeEnvironment.getApplication();
        // Unregistered in finally so a failed assertion does not leave this instance on the
        // default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            SockeyMessageUtils.setAction(context, SockeyMessageUtils.WIFIAPP_RET_MOVIE_FULL);
            assertEquals(context.getString(R.string.storage_full_while_recording), ShadowToast.getTextOfLatestToast());
            // The movie-full code posts a record-stopped event, not its own code.
            assertEquals(List.of(SockeyMessageUtils.WIFIAPP_RET_RECORD_STOPPED), events);

            SockeyMessageUtils.setAction(context, SockeyMessageUtils.WIFIAPP_RET_CMD_NOTFOUND);
            assertEquals(context.getString(R.string.command_not_found), ShadowToast.getTextOfLatestToast());
            // The not-found code only shows a toast; the event count stays at one.
            assertEquals(1, events.size());

            // The flag is static and shared, so it is reset before testing that the sleep code
            // sets it.
            DeviceConnectStatusUtils.isSleep = false;
            SockeyMessageUtils.setAction(context, SockeyMessageUtils.WIFIAPP_RET_DEVICE_SLEEP_OPEN);
            // showedToast searches every toast shown so far, not only the latest.
            assertTrue(ShadowToast.showedToast(context.getString(R.string.hibernated)));
            assertTrue(DeviceConnectStatusUtils.isSleep);
            SockeyMessageUtils.setAction(context, SockeyMessageUtils.WIFIAPP_RET_DEVICE_SLEEP_CLOSE);
            assertFalse(DeviceConnectStatusUtils.isSleep);
            // Both sleep codes post their own value, after the earlier record-stopped event.
            assertEquals(List.of(SockeyMessageUtils.WIFIAPP_RET_RECORD_STOPPED, SockeyMessageUtils.WIFIAPP_RET_DEVICE_SLEEP_OPEN,
                    SockeyMessageUtils.WIFIAPP_RET_DEVICE_SLEEP_CLOSE), events);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
