package com.huawei.videocloud.framework.component.googleAnalytics;

import com.elrotec.framework.plugable.Logger;

/**
 * Stand-in for the host's analytics service: logs the user that it is given.
 */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        Logger.i("AnalyticsManager", "setUserId " + userId);
    }

    public void setmLoginName(String loginName) {
        Logger.i("AnalyticsManager", "setmLoginName " + loginName);
    }
}
