/*
 * Drives the "My" tab under Robolectric: setup gets the fragment from the router, attaches it to a
 * bare FragmentActivity and drains the main looper. Each test then clicks one row and checks what
 * follows, which is the started activity, the firmware prompt when no device is connected, or the
 * contact popup with its clipboard copy and toasts. The checks read shared Robolectric state (next
 * started activity, latest dialog, latest toast), so they depend on the order of clicks within a
 * test.
 */
package app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallafen.base.libbase.utils.DeviceConnectStatusUtils;
import com.gallafen.my.R;
import com.gallafen.my.view.AppManualActivity;
import com.gallafen.my.view.AppVersionActivity;
import com.gallafen.my.view.BottomPopView;
import com.gallafen.my.view.IntroductionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    private FragmentActivity host;
    private MyFragment tab;

    /** The "My" tab as the app reaches it: through the router by its route, shown in an activity. */
    @Before
    public void openTabThroughTheRouter() {
        // The type check proves the route resolves to this fragment; without it a missing route
        // would surface later as a null or a ClassCastException.
        Object routed = ARouter.getInstance().build("/my/MyFragment").navigation();
        assertTrue(routed instanceof MyFragment);
        tab = (MyFragment) routed;
        host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so getView() is non-null right away; the
        // idle below runs work posted to the main looper before any click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the oldest queued start intent, so each call must follow exactly one click that starts
     * an activity; if none was started this throws a NullPointerException.
     */
    private String started() {
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        tab.getView().findViewById(R.id.app_version).performClick();
        assertEquals(AppVersionActivity.class.getName(), started());
        tab.getView().findViewById(R.id.explain).performClick();
        assertEquals(AppManualActivity.class.getName(), started());
        tab.getView().findViewById(R.id.privacy).performClick();
        assertEquals(IntroductionActivity.class.getName(), started());
    }

    @Test
    public void firmwareRowAsksToJoinTheDeviceWifiWhenNoDeviceIsConnected() {
        // A static flag shared by the whole process; setting it to false selects the no-device
        // branch, and it stays false for later tests.
        DeviceConnectStatusUtils.isConnectDevice = false;
        tab.getView().findViewById(R.id.ota).performClick();
        // Returns the most recently created dialog, so the click just above must be what opened
        // it.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("固件更新", ((TextView) prompt.findViewById(R.id.tips)).getText().toString());
        prompt.findViewById(R.id.cancel).performClick();
        assertFalse(prompt.isShowing());
    }

    private BottomPopView openContact() {
        tab.getView().findViewById(R.id.contact).performClick();
        View decor = host.getWindow().getDecorView();
        // Takes the last child of the decor view as the popup, so the popup must be the view added
        // most recently; any other view added after it breaks the cast.
        BottomPopView popup = (BottomPopView) ((android.view.ViewGroup) decor).getChildAt(((android.view.ViewGroup) decor).getChildCount() - 1);
        assertTrue(popup.isShow());
        return popup;
    }

    @Test
    public void contactPopupCopiesAddressesRemindsAndCloses() {
        BottomPopView popup = openContact();
        // performLongClick returns true only if a long-click listener consumed the event.
        assertTrue(popup.findViewById(R.id.email_us).performLongClick());
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(host.getString(R.string.copy_succeeded), ShadowToast.getTextOfLatestToast());
        // Copying leaves the popup open, whereas the email row below closes it.
        assertTrue(popup.isShow());

        popup.findViewById(R.id.email).performClick();
        assertEquals(host.getString(R.string.email_send_remind), ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShow());

        // Reopened because the email click closed it; this time the cancel row closes it.
        popup = openContact();
        popup.findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShow());
    }
}
