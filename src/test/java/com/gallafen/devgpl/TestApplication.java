package com.gallafen.devgpl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gallafen.base.libbase.BaseApplication;
import com.gallafen.base.libbase.task.ThreadManager;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The app as every test runs it (robolectric.properties names it): after each test the pool's work (table runs and
 * the like) ends and what it posted reaches the main thread. A post still queued when a test ends is dropped with the
 * main looper, and EventBus then holds back every later main-thread event, in this test class and all that follow.
 */
public class TestApplication extends BaseApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ExecutorService pool = ThreadManager.getThreadPool();
        pool.shutdown(); // getThreadPool() starts a new pool when it is next asked
        try {
            pool.awaitTermination(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
