package com.huawei.videocloud.framework.component.adjust;

import com.elrotec.framework.plugable.Logger;

/**
 * Stand-in for the host's attribution service: logs each event that it is given.
 */
public class AdjustManager {
    private static final AdjustManager INSTANCE = new AdjustManager();

    public static AdjustManager getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventToken) {
        Logger.i("AdjustManager", "trackEvent " + eventToken);
    }
}
