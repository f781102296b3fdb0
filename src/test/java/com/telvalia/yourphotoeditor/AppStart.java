/*
 * Test helpers that start the app under Robolectric the way a user does: the launcher activity is
 * found through the package manager, then the start screen's tap is followed into MainActivity.
 * openEditor idles the main looper before it returns, so work posted during setup has run.
 */
package com.telvalia.yourphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, from the manifest's launcher intent. */
class AppStart {
    static StartActivity startApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (StartActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Opens the editor from the start screen's tap, as the app does. */
    static MainActivity openEditor() throws ClassNotFoundException {
        StartActivity start = startApp();
        start.findViewById(R.id.startimg).performClick();
        // Robolectric only records this intent and does not start it, so the next lines build
        // MainActivity from it by hand.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }
}
