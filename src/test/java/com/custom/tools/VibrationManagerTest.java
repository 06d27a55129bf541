/*
 * Checks VibrationManager.playVibration against Robolectric's shadow vibrator. A valid one-shot
 * runs for its duration, while an out-of-range amplitude, a zero duration or a device without a
 * vibrator leaves it idle, and before API 26 looping requests are dropped. Each test gets a fresh
 * activity through UnityPlayer.currentActivity and a shadow of that activity's vibrator service.
 */
package com.custom.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VibrationManagerTest
{
    private ShadowVibrator vibrator;

    @Before
    public void setUp()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The shadow below comes from this same activity, so the assertions watch the service the
        // manager is handed.
        UnityPlayer.currentActivity = activity;
        vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void vibratesForTheGivenMilliseconds()
    {
        VibrationManager.playVibration(300, 128, false);
        assertTrue(vibrator.isVibrating());
        assertEquals(300, vibrator.getMilliseconds());
    }

    @Test
    public void refusedRequestsAndMissingVibratorDoNothing()
    {
        // Amplitudes 0 and 256 sit just outside 1..255, and a 0 ms duration is refused too, so
        // none of the three may start vibration.
        VibrationManager.playVibration(300, 0, false);
        VibrationManager.playVibration(300, 256, false);
        VibrationManager.playVibration(0, 128, false);
        assertFalse(vibrator.isVibrating());
        // This is the same request that succeeds in the first test, so only the missing vibrator
        // keeps it idle.
        vibrator.setHasVibrator(false);
        VibrationManager.playVibration(300, 128, false);
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void beforeOLoopsAreSkippedAndOneShotsPlay()
    {
        // Pretends the device runs API 25, one below Android O (26), so the looping request must
        // be skipped while the one-shot still plays.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        VibrationManager.playVibration(200, 128, true);
        assertFalse(vibrator.isVibrating());
        VibrationManager.playVibration(200, 128, false);
        assertTrue(vibrator.isVibrating());
        assertEquals(200, vibrator.getMilliseconds());
    }
}
