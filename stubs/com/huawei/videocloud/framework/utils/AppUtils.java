package com.huawei.videocloud.framework.utils;

import java.util.Locale;

/**
 * Stand-in for the host's app helpers.
 */
public class AppUtils {
    public static String getSystemDefaultLangage() {
        return Locale.getDefault().getLanguage();
    }
}
