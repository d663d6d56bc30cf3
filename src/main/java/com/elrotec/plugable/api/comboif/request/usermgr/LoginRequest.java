/*
 * Carries sign-in parameters as a BaseVideoRequest: a LoginType and optional credential fields,
 * each with a plain getter and setter. Fields the caller does not set stay null. ComboIfService
 * matches this class with instanceof and starts the sign-in flow for it.
 */
package com.elrotec.plugable.api.comboif.request.usermgr;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

/**
 * 登录认证请求: the login type chooses which of the other fields the sign-in uses.
 */
public class LoginRequest extends BaseVideoRequest {
    /**
     * UsrmgrFlows has an event named after each of the first five types, plus c_event_epg_relogin
     * for EPGReLogin; which event a request raises is decided by the flow's first action.
     */
    public enum LoginType {
        GuestLogin, SmsLogin, PasswordLogin, TokenLogin, SilenceLogin, EPGReLogin
    }

    private LoginType loginType;
    private String authCode; // 短信验证码
    private String authKey;
    private String password;
    private String mobileNumber;
    private String userToken;
    private String lang;

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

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

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
