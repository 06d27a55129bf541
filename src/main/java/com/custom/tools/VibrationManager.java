/*
 * Triggers device vibration through one static entry point, playVibration, which forwards to a
 * single instance created on first use. That instance fetches the Vibrator system service from the
 * Unity player's current activity and caches it, so an activity must be available on the first
 * call. On API 26 and up it plays a one-shot effect with the given duration and amplitude. Older
 * devices get a duration-only vibration.
 */
package com.custom.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

public class VibrationManager
{
    private static final String TAG = "VibrationManager";
    
    private static VibrationManager _instance = null;
    
    private Vibrator _vibrator = null;
    
    private static VibrationManager getInstance()
    {
        if (_instance == null)
        {
            _instance = new VibrationManager();
        }
        
        return _instance;
    }
    
    private Vibrator getVibrator()
    {
        if (_vibrator == null)
        {
            // The service is cached after the first non-null lookup; a null result means the
            // lookup runs again on the next call.
            _vibrator = (Vibrator) getCurrentActivity().getSystemService(Context.VIBRATOR_SERVICE);
        }
        
        return _vibrator;
    }
    
    private void vibrate(long millseconds, int amplitude, boolean isLoop)
    {
        Vibrator vib = getVibrator();
        if (vib != null)
        {
            if (vib.hasVibrator())
            {
                // Any exception from building or playing the effect, such as one from an
                // out-of-range amplitude, is caught and dropped, so callers never see an error.
                try
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    {
                        // isLoop is ignored here, so the effect always plays once.
                        VibrationEffect effect = getVibrationEffect(millseconds, amplitude);
                        if (effect != null)
                        {
                            vib.vibrate(effect);
                        }
                    }
                    else
                    {
                        // Pre-O devices have no amplitude control; looping requests are skipped there
                        if (isLoop == false)
                        {
                            vib.vibrate(millseconds);
                        }
                    }
                }
                catch (Exception e)
                {
                }
            }
        }
    }
    
    private VibrationEffect getVibrationEffect(long millseconds, int amplitude)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            return VibrationEffect.createOneShot(millseconds, amplitude);
        }
        else
        {
            return null;
        }
    }
    
    private Activity getCurrentActivity()
    {
        return UnityPlayer.currentActivity;
    }
    
    public static void playVibration(long millseconds, int amplitude, boolean isLoop)
    {
        getInstance().vibrate(millseconds, amplitude, isLoop);
    }
}
