/*
 * Follows the start-up path: the manifest's launcher must be SplashActivity, the application must
 * exist and ARouter's interceptor route must resolve. With StartApp's permissions granted and 2 s
 * of looper time, the splash must start GplActivity, whose fragment is set after setup.
 */
package com.gallafen.devgpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallafen.base.libbase.BaseApplication;
import com.gallafen.dev.SplashActivity;
import com.gallafen.gpl.view.GplActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void launcherLeadsToMainScreenAfterTheSplashTimer() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), launcher);
        assertNotNull(BaseApplication.getApplication());
        // ARouter's own tables are loaded, so its start finds the interceptor service (no "no route matched" toast).
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation());

        // The same list StartApp grants, so the splash runs as it does after the user allows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartApp.PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the clock 2 s so the splash timer fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Taken from the splash activity's shadow, so it is the start made by the splash.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GplActivity.class.getName(), next.getComponent().getClassName());
        GplActivity main = Robolectric.buildActivity(GplActivity.class, next).setup().get();
        // setup runs the activity's lifecycle, which must leave the fragment field set.
        assertNotNull(main.fragment);
    }
}
