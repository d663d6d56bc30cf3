/*
 * Defines two steps of a register-then-login flow that share one RegisterContext. The register
 * step copies the caller's credentials into a low-level register request and sends it through the
 * video SDK service. On success it fires the event "c_event_reg_succ" to move to the next step. On
 * failure it writes an error code into the combo response and ends the flow. The login step sends
 * a password login through the combo service, copies the login result into the same register
 * response, and ends the flow either way. Both steps finish inside async callbacks, so the flow
 * advances only when the service answers.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import com.huawei.videocloud.framework.component.adjust.AdjustManager;
import com.huawei.videocloud.framework.component.adjust.data.AdjustEventTokenInfo;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.CallbackBridge;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.ComboTransferActionBase;
import com.elrotec.framework.foundation.Framework;
import com.elrotec.plugable.api.comboif.IComboIfService;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginResponse;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterResponse;
import com.elrotec.plugable.api.videosdk.IServiceVideoSDK;
import com.elrotec.plugable.api.videosdk.request.usermgr.register.TopRegisterRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.register.TopRegisterResponse;

public class RegisterAction
{

	/**
	 * Resolved by string key once, when the class is initialised, and shared by every action; a
	 * service of another type makes the cast throw ClassCastException at that point.
	 */
	static final IServiceVideoSDK SDK_SERVICE = (IServiceVideoSDK) Framework
			.getInstance().findService("videosdk.IServiceVideoSDK");

    /**
     * The login step calls back into the combo interface itself, so a register flow sends a nested
     * combo request rather than calling the SDK directly.
     */
    static final IComboIfService COMBO_SERVICE = (IComboIfService) Framework
            .getInstance().findService("comboif.IComboIfService");
    /**
     * 注册
     */
    static class TopRegisterAction extends
            ComboTransferActionBase<RegisterContext>
    {
        /**
         * Builds the low-level register request from the caller's RegisterRequest and sends it;
         * doAction returns at once, and the flow moves on only from the callback below.
         */
        @Override
        protected void doAction(String from, String to, String event,
                final RegisterContext registerContext )
        {
            TopRegisterRequest req = new TopRegisterRequest();
            RegisterRequest comboReq = registerContext.getComboRequest();
            // Auth code, auth key, password and mobile number are copied unchanged; the login step
            // later reuses the last three but not the auth code.
            req.setAuthCode(comboReq.getAuthCode());
            req.setAuthKey(comboReq.getAuthKey());
            req.setPassword(comboReq.getPassword());
            req.setMobileNumber(comboReq.getMobileNumber());

            // The register type is fixed to "1" for every request this step sends.
            req.setRegisterType("1");

            SDK_SERVICE.send(req, new CallbackBridge() {

                // The SDK response is not read here, so nothing from registration reaches the
                // combo response on this path.
                @Override
                protected void postOnSuccess(ResultData res) {
                    //注册成功后执行登录行为，调度用户即是登录
                    TopRegisterAction.this.toNext("c_event_reg_succ");
                }

                @Override
                protected void postOnFailed(ResultData res) {
                    // The cast allows a null payload, which the checks below handle.
                    TopRegisterResponse response = (TopRegisterResponse)res.getData();
                    RegisterResponse comboResponse = registerContext.getComboResponse();
                    // Any missing link in response, result or code gives REGISTER_CODE_FAILED.
                    // Only a code exactly equal to "10110159" gives REGISTER_CODE_EXIST_ERR, and
                    // any other code such as "1" also gives REGISTER_CODE_FAILED.
                    if(null == response)
                    {
                        comboResponse.setSvcRetCode(RegisterResponse.REGISTER_CODE_FAILED);
                    }
                    else
                    {
                        if(null == response.getResult())
                        {
                            comboResponse.setSvcRetCode(RegisterResponse.REGISTER_CODE_FAILED);
                        }
                        else
                        {
                            if(null == response.getResult().getCode())
                            {
                                comboResponse.setSvcRetCode(RegisterResponse.REGISTER_CODE_FAILED);
                            }
                            else
                            {
                                if ("10110159".equals(response.getResult().getCode()))
                                {
                                    comboResponse.setSvcRetCode(RegisterResponse.REGISTER_CODE_EXIST_ERR);
                                }
                                else
                                {
                                    comboResponse.setSvcRetCode(RegisterResponse.REGISTER_CODE_FAILED);
                                }
                            }
                        }
                    }

                    // The result status is copied only when a response exists, so a null payload
                    // leaves it at whatever the response held before.
                    if(null != response)
                    {
                        comboResponse.setResultStatus(response.getResultStatus());
                    }
                    // Ending here means the login step never runs after a failed registration.
                    TopRegisterAction.this.toEnd();
                }
            });

        }

    }

    /**
     * 登录
     */
    static class ComboLoginAction extends
            ComboTransferActionBase<RegisterContext>
    {

        /**
         * Logs in with the credentials just registered, so the caller gets a usable session from
         * one register call.
         */
        @Override
        protected void doAction(String from, String to, String event,
                final RegisterContext registerContext )
        {

            LoginRequest req = new LoginRequest();
            RegisterRequest comboReq = registerContext.getComboRequest();

            // Password login is chosen because the register request carries a password and no
            // login code.
            req.setLoginType(LoginRequest.LoginType.PasswordLogin);
            req.setAuthKey(comboReq.getAuthKey());
            req.setPassword(comboReq.getPassword());
            req.setMobileNumber(comboReq.getMobileNumber());

            // The tracking event is sent before the request, so it is counted whether or not the
            // login succeeds.
            AdjustManager.getInstance().trackEvent(AdjustEventTokenInfo.getInstance().getLoginByPassword());

            COMBO_SERVICE.send(req, new CallbackBridge() {

                @Override
                protected void postOnSuccess(ResultData data) {

                    // Success is taken to mean the payload is a LoginResponse; it is read without
                    // a null check.
                    LoginResponse res = (LoginResponse) data.getData();
                    RegisterResponse comboResponse = registerContext
                            .getComboResponse();

                    //注册登录需要设置response值
                    comboResponse.setResultStatus(res.getResultStatus());
                    // Fields are copied one by one, so a login field not listed here never reaches
                    // the register caller.
                    comboResponse.setUserToken(res.getUserToken());
                    comboResponse.setMobileNumber(res.getMobileNumber());
                    comboResponse.setUserId(res.getUserId());
                    comboResponse.setConfigurations(res.getConfigurations());
                    comboResponse.setNtpDomain(res.getNtpDomain());
                    comboResponse.setCaInfo(res.getCaInfo());
                    comboResponse.setCurrentTime(res.getCurrentTime());
                    comboResponse.setParameters(res.getParameters());
                    comboResponse.setTimezone(res.getTimezone());
                    comboResponse.setDstTime(res.getDstTime());
                    comboResponse.setSubnetId(res.getSubnetId());
                    comboResponse.setLoginOccasion(res.getLoginOccasion());
                    comboResponse.setDeviceId(res.getDeviceId());
                    comboResponse.setProfileId(res.getProfileId());
                    comboResponse.setLoginName(res.getLoginName());
                    comboResponse.setLockedNum(res.getLockedNum());
                    comboResponse.setWaitUnLockTime(res.getWaitUnLockTime());
                    comboResponse.setRemainLockedNum(res.getRemainLockedNum());
                    comboResponse.setPwdResetTime(res.getPwdResetTime());
                    comboResponse.setTriggers(res.getTriggers());
                    comboResponse.setPictureUrl(res.getPictureUrl());
                    comboResponse.setAvailableHLSOTTNum(res
                            .getAvailableHLSOTTNum());
                    comboResponse.setRrsAddr(res.getRrsAddr());
                    comboResponse.setLoginIP(res.getLoginIP());
                    comboResponse.setDeviceName(res.getDeviceName());
                    comboResponse.setAntiTamperURI(res.getAntiTamperURI());
                    comboResponse.setLocation(res.getLocation());
                    comboResponse.setSetPassword(res.isSetPassword());
                    comboResponse.setNewReigster(res.isNewReigster());
                    comboResponse.setEpgUrl(res.getEpgUrl());
                    comboResponse.setEpgHttpsUrl(res.getEpgHttpsUrl());
                    comboResponse.setTopSession(res.getTopSession());
                    comboResponse.setcSession(res.getcSession());
                    comboResponse.setjSession(res.getjSession());
                    // The flow ends only after the whole copy, so the caller's callback sees a
                    // fully filled response.
                    ComboLoginAction.this.toEnd();

                }

                @Override
                protected void postOnFailed(ResultData data) {
                    // The failure payload may be null, so only the result status is guarded.
                    LoginResponse res = (LoginResponse) data.getData();
                    RegisterResponse comboResponse = registerContext.getComboResponse();
                    // REGISTER_CODE_LOGIN_FAIL tells the caller that registration went through but
                    // the follow-up login did not, unlike the two codes set in the register step.
                    comboResponse.setSvcRetCode(RegisterResponse.REGISTER_CODE_LOGIN_FAIL);
                    if(null != res)
                    {
                        comboResponse.setResultStatus(res.getResultStatus());
                    }
                    // The flow ends after a login failure too; nothing here retries the login.
                    ComboLoginAction.this.toEnd();
                }

            });
        }
    }

}
