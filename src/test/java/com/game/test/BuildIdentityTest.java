/*
 * Checks that gu.android.AppVersion mirrors the generated BuildConfig version code and name, and
 * that the TT_PANGOLIN permission is namespaced under the application ID.
 */
package com.game.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gu.android.AppVersion;

import org.junit.Test;

public class BuildIdentityTest
{
    @Test
    public void appVersionAndPermissionFollowBuildConfig()
    {
        assertEquals(BuildConfig.VERSION_CODE, AppVersion.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, AppVersion.versionName);
        assertTrue(Manifest.permission.TT_PANGOLIN.startsWith(BuildConfig.APPLICATION_ID + "."));
    }
}
