/*
 * Carries the registration fields, each with a plain getter and setter; ComboIfService matches
 * this class with instanceof and starts the register flow for it.
 */
package com.elrotec.plugable.api.comboif.request.usermgr;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

/**
 * 注册请求: the mobile number, its SMS code and the password to register with.
 */
public class RegisterRequest extends BaseVideoRequest {
    private String authCode;
    /**
     * The example never sets this, so it stays null there.
     */
    private String authKey;
    private String password;
    private String mobileNumber;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
