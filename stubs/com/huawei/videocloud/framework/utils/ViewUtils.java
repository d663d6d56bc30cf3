package com.huawei.videocloud.framework.utils;

/**
 * Stand-in for the host's view helpers: remembers whether the app is on its first launch.
 */
public class ViewUtils {
    private static boolean firstTimeEnterApp = true;

    public static boolean getIsFirstTimeEnterApp() {
        return firstTimeEnterApp;
    }

    public static void saveIsFirstTimeEnterApp(boolean isFirstTime) {
        firstTimeEnterApp = isFirstTime;
    }
}
