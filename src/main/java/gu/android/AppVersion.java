/*
 * Holds version values in public static fields that are not final.
 */
package gu.android;

public final class AppVersion {
    public static int versionCode = 112;
    public static long time = 1737622095504L;
    public static String versionName = "1.1.2";
}
