// Stand-in for the Unity engine's UnityPlayer, which Unity brings in a game: only the member this plug-in reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
    /**
     * Nothing here assigns it, unlike Unity's player, which sets it when created.
     */
    public static Activity currentActivity;
}
