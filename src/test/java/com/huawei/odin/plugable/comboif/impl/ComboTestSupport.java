package com.huawei.odin.plugable.comboif.impl;

import com.elrotec.framework.foundation.Framework;
import com.elrotec.plugable.api.comboif.IComboIfService;
import com.elrotec.plugable.api.comboif.request.base.BaseComboResponse;
import com.elrotec.plugable.api.comboif.request.base.BaseLoginResponse;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.videosdk.ServiceVideoSDKStandIn;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

/**
 * Joins the combo service and the video SDK stand-in as the host does; the stand-in keeps its
 * state for the whole run, so each test uses numbers of its own.
 */
public final class ComboTestSupport {
    public static final int LANG_EN = 1;
    public static final int LANG_FR = 2;

    public static final class Answer implements IVideoHttpCallback {
        /**
         * A Boolean rather than a boolean, so it stays null until one of the callbacks has run.
         */
        public Boolean succeeded;
        public BaseComboResponse combo;
        /**
         * Set only when the reply is a login response; otherwise it stays null and only combo
         * holds the reply.
         */
        public BaseLoginResponse response;

        @Override
        public void onSuccess(ResultData resultData) {
            take(true, resultData);
        }

        @Override
        public void onFailed(ResultData resultData) {
            take(false, resultData);
        }

        private void take(boolean success, ResultData resultData) {
            succeeded = success;
            // The cast assumes that every reply's data is a BaseComboResponse; any other type
            // makes it throw ClassCastException.
            combo = (BaseComboResponse) resultData.getData();
            if (combo instanceof BaseLoginResponse) {
                response = (BaseLoginResponse) combo;
            }
        }
    }

    public static ServiceVideoSDKStandIn sdk() {
        ServiceVideoSDKStandIn sdk = (ServiceVideoSDKStandIn) Framework.getInstance().findService("videosdk.IServiceVideoSDK");
        sdk.addLanguage(LANG_EN, "en");
        sdk.addLanguage(LANG_FR, "fr");
        return sdk;
    }

    public static Answer send(BaseVideoRequest request) {
        Answer answer = new Answer();
        ((IComboIfService) Framework.getInstance().findService("comboif.IComboIfService")).send(request, answer);
        return answer;
    }

    public static Answer register(String number, String password, String smsCode) {
        RegisterRequest request = new RegisterRequest();
        request.setMobileNumber(number);
        request.setPassword(password);
        request.setAuthCode(smsCode);
        return send(request);
    }

    public static LoginRequest login(LoginRequest.LoginType type, String number, String password) {
        LoginRequest request = new LoginRequest();
        request.setLoginType(type);
        request.setMobileNumber(number);
        request.setPassword(password);
        // Every sign-in built here asks for French, and the language tests rely on this.
        request.setLang("fr");
        return request;
    }
}
