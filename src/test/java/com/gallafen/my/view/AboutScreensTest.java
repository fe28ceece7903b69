/*
 * Checks the about screens with Robolectric: the version text and title, the privacy asset loaded
 * for each locale, and the manual, where each question toggles its answer, opening one closes the
 * previous, and every tap records one analytics event.
 */
package com.gallafen.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallafen.my.R;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    @Test
    public void versionScreenShowsTheInstalledVersionInTheAppFormat() {
        AppVersionActivity activity = Robolectric.setupActivity(AppVersionActivity.class);
        assertEquals("App version: 1.0.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        assertEquals("Version", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The back control must finish the screen.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPageIsTheEnglishOneOutsideChinese() {
        IntroductionActivity activity = Robolectric.setupActivity(IntroductionActivity.class);
        // Robolectric's default locale is English, so the en asset loads.
        assertEquals("file:///android_asset/privacy-en.html", shadowOf((WebView) activity.findViewById(R.id.wv_faq)).getLastLoadedUrl());
        activity.findViewById(R.id.iv_faq_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The qualifier sets simplified Chinese for this test only.
     */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void privacyPageIsTheChineseOneInSimplifiedChinese() {
        IntroductionActivity activity = Robolectric.setupActivity(IntroductionActivity.class);
        assertEquals("file:///android_asset/privacy-hans.html", shadowOf((WebView) activity.findViewById(R.id.wv_faq)).getLastLoadedUrl());
    }

    @Test
    public void manualOpensOneAnswerAtATimeAndSendsAnEventPerTap() {
        AppManualActivity activity = Robolectric.setupActivity(AppManualActivity.class);
        // Baseline taken after setup, so events from creating the screen are not counted.
        int events = MobclickAgent.recordedEvents().size();
        View answer1 = activity.findViewById(R.id.tv11), answer3 = activity.findViewById(R.id.tv31);
        activity.findViewById(R.id.tv1).performClick();
        assertEquals(View.VISIBLE, answer1.getVisibility());
        // Opening question 3 closes answer 1; tapping tv3 again closes answer 3, for three taps
        // and three events.
        activity.findViewById(R.id.tv3).performClick();
        assertEquals(View.GONE, answer1.getVisibility());
        assertEquals(View.VISIBLE, answer3.getVisibility());
        activity.findViewById(R.id.tv3).performClick();
        assertEquals(View.GONE, answer3.getVisibility());
        assertEquals(events + 3, MobclickAgent.recordedEvents().size());
        assertEquals("APP_INSTRUCTIONS:" + activity.getString(R.string._3_android_9_0_wifi),
                MobclickAgent.recordedEvents().get(events + 2));

        // Question 2 opens the key description screen instead of an answer and still records the
        // fourth event.
        activity.findViewById(R.id.tv2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppKeyDescriptionActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the screen sees what the manual sent.
        AppKeyDescriptionActivity keys = Robolectric.buildActivity(AppKeyDescriptionActivity.class, next).setup().get();
        assertEquals(keys.getString(R.string.app_instructions), ((TextView) keys.findViewById(R.id.title)).getText().toString());
        assertEquals("APP_INSTRUCTIONS:" + activity.getString(R.string._2_app_button_function_operation_instructions),
                MobclickAgent.recordedEvents().get(events + 3));
    }
}
