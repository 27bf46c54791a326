/*
 * Gathers identifier strings for ad placements and test devices as public static fields; they are
 * not final, so any code can reassign one and every later reader sees the new value.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills;

/**
 * Declared final, so it cannot be subclassed.
 */
public final class CommonUtilities {

    public static String TestDeviceID = "YOUR_ADMOB_TEST_DEVICE_ID";
    public static String TestDeviceFB = "YOUR_FB_TEST_DEVICE_ID";

    public static String AM_BANNER_ON_HOME = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String AM_RECTANGLE = "YOUR_ADMOB_RECTANGLE_UNIT_ID";

    public static String BG_BANNER_ON_HOME = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String BG_Intertitial_KEY = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String BG_Native_KEY = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String BG_Native_Banner = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";


    public static String StartAppKey = "YOUR_STARTAPP_APP_ID";


}
