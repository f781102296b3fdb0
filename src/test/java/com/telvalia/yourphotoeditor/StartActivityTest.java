/*
 * Robolectric tests of the start screen: its image, caption and banner, how the image and the
 * caption open the editor, and leaving by pressing back twice. The ad stubs never fill an ad. So
 * the Facebook interstitial's error is what assertOpensEditorAndAsksFacebookAd looks for in the
 * log, and AdMob's isLoaded stays false.
 */
package com.telvalia.yourphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static void assertOpensEditorAndAsksFacebookAd(StartActivity start) {
        // The editor is started at once, and idling then delivers the onError that the stubbed
        // Facebook interstitial posts, whose message the app logs under the tag "tag".
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("tag").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad failed to load: No fill")));
    }

    @Test
    public void startScreenOpens() throws Exception {
        StartActivity start = AppStart.startApp();
        assertNotNull(((ImageView) start.findViewById(R.id.startimg)).getDrawable());
        assertEquals("Start editing", ((TextView) start.findViewById(R.id.txtstart)).getText().toString());
        assertTrue(start.findViewById(R.id.adview) instanceof AdView);
    }

    @Test
    public void imageOpensEditor() throws Exception {
        StartActivity start = AppStart.startApp();
        start.findViewById(R.id.startimg).performClick();
        assertOpensEditorAndAsksFacebookAd(start);
    }

    @Test
    public void textOpensEditorWhenNoAdMobAdIsLoaded() throws Exception {
        StartActivity start = AppStart.startApp();
        // The AdMob stub's isLoaded always returns false, so the caption takes the path for when
        // no AdMob ad is loaded.
        start.findViewById(R.id.txtstart).performClick();
        assertOpensEditorAndAsksFacebookAd(start);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        StartActivity start = AppStart.startApp();
        start.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());

        // 2001 ms is past the two-second window, so the next press counts as a first press again
        // and only shows the toast, while the third press, at the same clock, exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        // Clearing the earlier toast makes the next check see a new one.
        ShadowToast.reset();
        start.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        assertTrue(start.isFinishing());
    }
}
