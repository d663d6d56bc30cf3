package com.elrotec.example;

import com.elrotec.framework.foundation.Framework;
import com.elrotec.plugable.api.comboif.Configurations.CmCategoryEngine;
import com.elrotec.plugable.api.comboif.IComboIfService;
import com.elrotec.plugable.api.comboif.request.base.BaseLoginResponse;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.api.videosdk.data.Configuration;
import com.elrotec.plugable.api.videosdk.data.NamedParameter;
import com.elrotec.plugable.api.videosdk.data.Vod;
import com.elrotec.plugable.videosdk.ServiceVideoSDKStandIn;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

import java.util.Collections;

/**
 * The host's part: finds the combo service, seeds the video SDK stand-in, registers a number and
 * signs in with its password, printing each answer.
 */
public class ComboIfExample {
    public static void main(String[] args) {
        ServiceVideoSDKStandIn sdk = (ServiceVideoSDKStandIn) Framework.getInstance().findService("videosdk.IServiceVideoSDK");
        sdk.addLanguage(1, "en");
        sdk.addLanguage(2, "fr");
        sdk.addVod(new Vod("vod-1", 3));
        // Type 0 is the configuration kind that CmCategoryEngineTest shows sign-in loading into
        // CmCategoryEngine. The value is a JSON array with one tab entry, which is what the last
        // line counts.
        sdk.setConfigurations(Collections.singletonList(new Configuration(0, Collections.singletonList(new NamedParameter(
                CmCategoryEngine.KEY_TAB_CATEGORY, "[{\"tab\":\"home\",\"categoryname\":\"Movies\",\"categoryid\":\"c1\"}]")))));

        IComboIfService combo = (IComboIfService) Framework.getInstance().findService("comboif.IComboIfService");

        RegisterRequest register = new RegisterRequest();
        register.setMobileNumber("5550100");
        register.setPassword("secret");
        register.setAuthCode(sdk.issueSmsCode("5550100"));
        combo.send(register, new Printer("register"));

        LoginRequest login = new LoginRequest();
        // With PasswordLogin the number and password below are the credentials given. authCode,
        // authKey and userToken are never set, so they stay null.
        login.setLoginType(LoginRequest.LoginType.PasswordLogin);
        login.setMobileNumber("5550100");
        login.setPassword("secret");
        login.setLang("fr");
        combo.send(login, new Printer("sign in"));
        // Runs after both send calls have returned and reports what the engine holds at that
        // moment.
        System.out.println("tab categories loaded: " + CmCategoryEngine.getInstance().getTabCategories().size());
    }

    /**
     * Labels each outcome with the job name given at construction. Both callbacks cast the
     * ResultData payload to BaseLoginResponse before printing.
     */
    private static class Printer implements IVideoHttpCallback {
        private final String job;

        Printer(String job) {
            this.job = job;
        }

        @Override
        public void onSuccess(ResultData resultData) {
            print("succeeded", (BaseLoginResponse) resultData.getData());
        }

        @Override
        public void onFailed(ResultData resultData) {
            print("failed", (BaseLoginResponse) resultData.getData());
        }

        /**
         * Fields the flow never set print as null, and isNewReigster prints false when it was
         * never set.
         */
        private void print(String outcome, BaseLoginResponse response) {
            System.out.println(job + " " + outcome + ": code " + response.getSvcRetCode()
                    + ", user " + response.getUserId() + ", new " + response.isNewReigster()
                    + ", EPG login " + response.getLoginName() + " at " + response.getEpgUrl());
        }
    }
}
