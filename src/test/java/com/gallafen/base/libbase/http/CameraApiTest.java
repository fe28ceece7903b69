/*
 * Calls ApiService against the local camera server through the app's Retrofit client. The call
 * helper subscribes with IOMain and a NetObserver, then pumps the main looper until a reply or
 * error arrives. The test sets the movie EV, reads it back through the status query, lists one
 * stored photo and checks the reply to a battery command.
 */
package com.gallafen.base.libbase.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gallafen.base.libbase.bean.Device;
import com.gallafen.base.libbase.bean.Function;
import com.gallafen.base.libbase.bean.FunctionStatus;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CameraServer;

@RunWith(RobolectricTestRunner.class)
public class CameraApiTest {
    /**
     * CUSTOM is passed as the first argument of every command; the other two are command numbers.
     */
    private static final int CUSTOM = 1, MOVIE_EV = 2005, BATTERY = 3019;

    /** Runs one call as the app does (IOMain, NetObserver) and waits on the main looper for its reply. */
    private static <T> T call(Observable<T> request) throws Exception {
        // A one-element array lets the anonymous observer store its result, which a captured local
        // cannot receive.
        Object[] done = new Object[1];
        request.compose(RetrofitClient.<T>IOMain()).subscribe(new NetObserver<T>("CameraApiTest") {
            @Override
            public void onSuccess(T t) {
                done[0] = t;
            }

            @Override
            public void onFailure(Throwable e) {
                done[0] = e;
            }
        });
        // IOMain delivers on the main thread, so without idling the looper neither callback would
        // run; the wait is capped at 10 s.
        for (long end = System.currentTimeMillis() + 10_000; done[0] == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A failure is rethrown wrapped, so the test report shows the network or parse error
        // itself.
        if (done[0] instanceof Throwable) throw new AssertionError((Throwable) done[0]);
        // Still null here only when the 10 s ran out.
        assertNotNull("no reply", done[0]);
        @SuppressWarnings("unchecked") T reply = (T) done[0];
        return reply;
    }

    @Test
    public void commandsAreAnsweredFromTheCamerasStateAndParsed() throws Exception {
        CameraServer camera = CameraServer.start();
        camera.clear();
        camera.putFile("/CARDV/PHOTO/2024_0101_120000_001.JPG", new byte[1234]);
        ApiService api = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);

        // The reply echoes the command number and carries status 0.
        Function set = call(api.movieEv(CUSTOM, MOVIE_EV, 3));
        assertEquals(MOVIE_EV, set.cmd);
        assertEquals(0, set.status);

        // The value 3 set above comes back here, so the server keeps state between calls.
        FunctionStatus status = call(api.queryCurrentStatus(CUSTOM, CameraServer.QUERY_CURRENT_STATUS));
        assertEquals(MOVIE_EV, (int) status.CmdList.get(0).Cmd);
        assertEquals(3, (int) status.statusList.get(0).Status);

        Device files = call(api.getFileList(CUSTOM, CameraServer.FILE_LIST));
        assertEquals("2024_0101_120000_001.JPG", files.getList().get(0).getEntries().get(0).name);
        // The size arrives as text, the byte count of the 1234-byte file.
        assertEquals("1234", files.getList().get(0).getEntries().get(0).size);

        // The battery command is answered with the not-found return code as a normal reply, so it
        // reaches onSuccess rather than onFailure.
        assertEquals(com.gallafen.base.libbase.socket.SockeyMessageUtils.WIFIAPP_RET_CMD_NOTFOUND, call(api.getBatteryLevel(CUSTOM, BATTERY)).status);
    }
}
