package com.elrotec.plugable.api.videosdk.request.usermgr.register;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

/**
 * Stand-in for the video SDK's registration request to the account server.
 */
public class TopRegisterRequest extends BaseVideoRequest {
    private String authCode;
    private String authKey;
    private String password;
    private String mobileNumber;
    private String registerType;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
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

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }
}
