/*
 * Serves a generated 64x48 PNG from the local camera server, registers a progress listener for its
 * exact URL, loads it through ImageHelper and pumps the main looper until the ImageView holds a
 * drawable. It then checks that progress was reported and that the last value is the whole.
 */
package com.gallafen.base.libbase.glide.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gallafen.base.libbase.utils.ImageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import server.CameraServer;

@RunWith(RobolectricTestRunner.class)
public class ProgressGlideTest {

    @Test
    public void networkImageLoadReportsItsProgressUpToTheWhole() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        CameraServer camera = CameraServer.start();
        camera.putFile("/CARDV/PHOTO/THUMB_0001.PNG", png.toByteArray());
        String url = camera.address() + "CARDV/PHOTO/THUMB_0001.PNG";
        List<Float> progress = Collections.synchronizedList(new ArrayList<>());
        // The listener is keyed by the URL string, so it must be the same string passed to
        // loadImage and must be added before the load starts.
        ProgressInterceptor.addListener(url, progress::add);

        // Proves the generated GlideRequests type is what Glide.with returns.
        assertTrue(Glide.with(RuntimeEnvironment.getApplication()) instanceof GlideRequests);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(64, 48));
        ImageHelper.loadImage(view, url);
        // Results reach the view through the main looper, so it is idled every 5 ms until a
        // drawable appears or 10 s pass.
        for (long end = System.currentTimeMillis() + 10_000; view.getDrawable() == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        ProgressInterceptor.removeListener(url);

        assertNotNull(view.getDrawable());
        assertEquals(48, view.getDrawable().getIntrinsicHeight());
        assertTrue(progress.size() >= 1);
        // The final reported fraction must be exactly 1, meaning the whole body was read.
        assertEquals(1f, progress.get(progress.size() - 1), 0f);
    }
}
