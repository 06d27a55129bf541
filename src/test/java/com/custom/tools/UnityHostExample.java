/*
 * Runs VibrationManager.playVibration inside a Robolectric activity the way a Unity host would,
 * then prints whether the shadowed vibrator ended up running and for how long.
 */
package com.custom.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

/** Does Unity's part: sets the current activity, then calls the plug-in as the game does. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
    @Test
    public void playVibration()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        // Each argument comes from a JVM system property, so -Dms=250 -Damplitude=90 -Dloop=true
        // changes a run; with none set it plays 400 ms at amplitude 200, and loop stays false
        // unless the property reads "true".
        VibrationManager.playVibration(Long.getLong("ms", 400), Integer.getInteger("amplitude", 200),
                Boolean.getBoolean("loop"));
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        System.out.println(vibrator.isVibrating()
                ? "vibrating for " + vibrator.getMilliseconds() + " ms" : "not vibrating");
    }
}
