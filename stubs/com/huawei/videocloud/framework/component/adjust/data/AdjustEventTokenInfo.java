package com.huawei.videocloud.framework.component.adjust.data;

/**
 * Stand-in for the host's table of attribution event tokens.
 */
public class AdjustEventTokenInfo {
    private static final AdjustEventTokenInfo INSTANCE = new AdjustEventTokenInfo();

    public static AdjustEventTokenInfo getInstance() {
        return INSTANCE;
    }

    public String getLoginByPassword() {
        return "login_by_password";
    }
}
