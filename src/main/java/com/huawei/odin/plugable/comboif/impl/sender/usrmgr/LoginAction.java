/*
 * Drives a multi-step login: each nested action sends one request through the shared video SDK
 * service and reacts in a CallbackBridge, either storing results and calling toNext with a named
 * event or recording a failure code and status and calling toEnd. All actions share one
 * LoginContext, whose LoginResponse collects the outcome, and write lasting values into the
 * ComboConfig and GlobalConfigWrapper singletons. Later steps read what earlier ones stored. The
 * TOP login supplies the name and password, the EDS login the redirect URL, and the EPG login the
 * encryption token and EPG URLs that authentication uses. Authentication fills the profile that
 * the language steps read. The static helpers map failure codes, derive the time zone, build the
 * hot VOD list and look up named parameters.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import android.text.TextUtils;

import com.huawei.odin.plugable.comboif.impl.config.ComboConfig;
import com.huawei.odin.plugable.comboif.impl.config.GlobalConfigWrapper;
import com.huawei.videocloud.framework.component.googleAnalytics.AnalyticsManager;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.CallbackBridge;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.huawei.videocloud.framework.pluginbase.server.ComboTransferActionBase;
import com.huawei.videocloud.framework.temp.ConfigCenterWrapper;
import com.huawei.videocloud.framework.utils.AppUtils;
import com.huawei.videocloud.framework.utils.ViewUtils;
import com.elrotec.framework.foundation.Framework;
import com.elrotec.framework.plugable.Logger;
import com.elrotec.framework.utils.StringUtil;
import com.elrotec.plugable.api.comboif.Configurations.CmCategoryEngine;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginResponse;
import com.elrotec.plugable.api.videosdk.IServiceVideoSDK;
import com.elrotec.plugable.api.videosdk.data.CAInfo;
import com.elrotec.plugable.api.videosdk.data.Configuration;
import com.elrotec.plugable.api.videosdk.data.MultiProfile;
import com.elrotec.plugable.api.videosdk.data.NamedParameter;
import com.elrotec.plugable.api.videosdk.data.Playready;
import com.elrotec.plugable.api.videosdk.data.Vod;
import com.elrotec.plugable.api.videosdk.request.content.recmvodlist.RecmVodListRequest;
import com.elrotec.plugable.api.videosdk.request.content.recmvodlist.RecmVodListResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.auth.AuthenticateRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.auth.AuthenticateResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EDSLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EDSLoginResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EPGLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EPGLoginResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.TopLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.TopLoginResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.ModifyProfileRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.ModifyProfileResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

class LoginAction {
	/**
	 * Looked up once, when the class loads, from the framework by service name; every action sends
	 * its request through it. EpgRecmVodListAction is the one action that checks it for null
	 * before use.
	 */
	static final IServiceVideoSDK SDK_SERVICE = (IServiceVideoSDK) Framework.getInstance().findService("videosdk.IServiceVideoSDK");

	/**
	 * Prefers the default zone's ID and falls back to its display name only when the ID is empty.
	 * The result is sent as the timezone of the authentication request.
	 */
	static String getTimeZone() {
		String defaultTimeZone;
		TimeZone tz = TimeZone.getDefault();
		String tzs = tz.getID();
		if (StringUtil.isEmpty(tzs)) {
			defaultTimeZone = tz.getDisplayName();
		} else {
			defaultTimeZone = tzs;
		}
		return defaultTimeZone;
	}

	/**
	 * Starts from the generic failed code and overrides it only when the TOP result code equals
	 * one of three literals, each mapped to its own named constant. A response with a null result
	 * keeps the generic code but still copies its result status. A null response leaves only the
	 * generic code.
	 */
	private static void doLoginTopPostFailed(final LoginContext loginContext, ResultData resultData) {
		TopLoginResponse response = (TopLoginResponse) resultData.getData();
		LoginResponse loginResponse = loginContext.getComboResponse();
		loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_FAILED);
		if(response != null){
			if(response.getResult() != null){
				if("10030173".equals(response.getResult().getCode())){
					loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_SMS_ERR);
				}else if ("23010916".equals(response.getResult().getCode())){
					loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_ACCOUNT_ERR);
				}else if ("23013013".equals(response.getResult().getCode())) {
					loginResponse.setSvcRetCode(LoginResponse.LOGIN_ACCOUNT_LOCKED);
				}
			}
			loginResponse.setResultStatus(response.getResultStatus());
		}
	}
	
	/**
	 * Builds a comma-separated list of VOD ids whose visit count is strictly above the weekly
	 * threshold. For example, a threshold of 10 with ids a, b, c having 12, 10 and 30 visits gives
	 * "a,c". A threshold of zero or less stores an empty list without reading the input. Callers
	 * pass a non-null list.
	 */
	private static void cacheHotVods(List<Vod> recmVodlist) {
		GlobalConfigWrapper globalConfigWrapper = GlobalConfigWrapper.getInstance();
		int threshold = globalConfigWrapper.getVisitTimesWeekly();
		String ids = "";
		if (threshold <= 0) {
			globalConfigWrapper.setHotVodList(ids);
		}else{
			for (Vod vod : recmVodlist) {
				if (vod.getVisittimes() > threshold) {
					// The first match is stored without a leading comma, so the list never starts
					// with one.
					if (TextUtils.isEmpty(ids)) {
						ids = vod.getId();
					} else {
						ids += "," + vod.getId();
					}
				}
			}
			globalConfigWrapper.setHotVodList(ids);
		}
	}
    /**
     * Return the single value associated with the given key. 
     * @param key
     *            the key to lookup
     * @return the single value associated with the given key, or {@code null} if none.
     */
    public static String  getNamedParameterValue( List<NamedParameter> parameters,String key) {
        // The first parameter whose key matches wins. A null or empty list, or a null or empty
        // key, skips the search and returns null. Parameters with a null key never match, because
        // key.equals(null) is false.
        String retStr = null;
        if(parameters!=null && !parameters.isEmpty() && key!=null && !"".equals(key)) {
        	for(NamedParameter parameter: parameters) {
        		if(key.equals(parameter.getKey())) {
        			retStr = parameter.getValue();
        			break;
        		}
        	}
        }
        return retStr;
    }
	/**
	 * Brings the language stored on the server profile in line with the language the client uses.
	 * Every path ends the flow, either here or in the request callback.
	 */
	static class EpgModProfileAction extends ComboTransferActionBase<LoginContext> {

		@Override
		protected void doAction(final String fromState, final String toState, final String event, final LoginContext loginContext) {
			final LoginRequest  loginRequest = loginContext.getComboRequest();			
			Map<String, Integer> langMap = LoginAction.SDK_SERVICE.getLanguageMapping();
			final MultiProfile profile = loginContext.getProfile();

			// Both the language mapping from EpgGetLangAction and the profile set by EpgAuthAction
			// from the first returned profile are required. Without either of them, no update is
			// attempted.
			boolean needUpdateLang = langMap != null && profile != null;

			if (needUpdateLang) {
				String loginRequestLang = loginRequest.getLang();
				String epgReqLang;
				// On the first app launch, and only when the system language is in the configured
				// range, the system language wins over the request's language. It is saved under
				// cfg_app_system_lang, and the first-launch flag is cleared so that later logins
				// use the request's language.
				if (systemDefaultLangIsExistInLanguageRange() && ViewUtils.getIsFirstTimeEnterApp())
				{
					epgReqLang = AppUtils.getSystemDefaultLangage();
					ConfigCenterWrapper.getInstance().set("cfg_app_system_lang", epgReqLang);
					ViewUtils.saveIsFirstTimeEnterApp(false);
				} else
				{
					epgReqLang = loginRequestLang;
				}
				Integer envLangId = langMap.get(epgReqLang);

				// The flag is reused here and is now true only when the language maps to an id
				// that differs from the profile's. For example, if "en" maps to 2 and the profile
				// already has 2, no request is sent.
				needUpdateLang = envLangId != null && envLangId.intValue() != profile.getLang();

				if (needUpdateLang) {
					ModifyProfileRequest modifyProfileRequest = new ModifyProfileRequest();
					modifyProfileRequest.setLang(envLangId);
					modifyProfileRequest.setId(profile.getId());
					modifyProfileRequest.setName(profile.getName());
					CallbackBridge cb = new CallbackBridge() {

						@Override
						protected void postOnSuccess(ResultData resultData) {
							final ModifyProfileResponse modifyProfileResponse = (ModifyProfileResponse) resultData.getData();
							LoginResponse loginResponse = loginContext.getComboResponse();
							loginResponse.setResultStatus(modifyProfileResponse.getResultStatus());
							// The modify result only copies its status; the flow ends the same way
							// on success and on failure.
							toEnd();
						}

						@Override
						protected void postOnFailed(ResultData resultData) {
							toEnd();
						}
					};
					LoginAction.SDK_SERVICE.send(modifyProfileRequest, cb);
				}
			}
			// Covers both the case with no mapping or profile and the case with no language
			// change, so the flow ends exactly once. When a request was sent, its callback ends
			// the flow instead.
			if (!needUpdateLang) {
				toEnd();
			}
		}

		/**
		 * Splits the cfg_top_language_range setting on ';', drops empty pieces and tests for an
		 * exact match. For example, "en;fr;" gives [en, fr], so "en" is true and "en-US" is false.
		 * A missing or empty setting gives false.
		 */
		private Boolean systemDefaultLangIsExistInLanguageRange() {
			final String systemDefaultLang = AppUtils.getSystemDefaultLangage();
			String langStr;
			ArrayList<String> langlist = new ArrayList<String>();
			langStr = (String) ConfigCenterWrapper.getInstance().get("cfg_top_language_range");
			if (!TextUtils.isEmpty(langStr)) {
				String[] langs = langStr.split(";");
				for (String lang : langs) {
					if (!TextUtils.isEmpty(lang)) {
						langlist.add(lang);
					}
				}
				if (langlist.contains(systemDefaultLang)) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Skips the network call when the SDK already holds a language mapping, and fires the same
	 * success event in both cases.
	 */
	static class EpgGetLangAction extends ComboTransferActionBase<LoginContext> {
		@Override
		protected void doAction(String fromState, final String toState, final String event, final LoginContext loginContext) {

			Map<String, Integer> langMap = LoginAction.SDK_SERVICE.getLanguageMapping();
			if (langMap != null) {
				toNext("c_event_epg_get_lang_succ");
			} else {
				GetLanguageRequest getLanguageRequest = new GetLanguageRequest();
				CallbackBridge cb = new CallbackBridge() {
					@Override
					protected void postOnSuccess(ResultData resultData) {
						GetLanguageResponse getLanguageResponse = (GetLanguageResponse) resultData.getData();
						// The ids and names are joined with a single '|' into one property value.
						// A null from either getter becomes the text "null" in that slot through
						// string concatenation.
						String ids = getLanguageResponse.getId();
						String names = getLanguageResponse.getName();
						LoginAction.SDK_SERVICE.addProperty("property_key_epg_language_index", (ids + "|" + names)); //缓存其公共参数
						toNext("c_event_epg_get_lang_succ");
					}

					@Override
					protected void postOnFailed(ResultData resultData) {
						// A failure copies the status of the language response into the login
						// response and ends the flow.
						GetLanguageResponse getLanguageResponse = (GetLanguageResponse) resultData.getData();
						LoginResponse loginResponse = loginContext.getComboResponse();
						loginResponse.setResultStatus(getLanguageResponse.getResultStatus());
						toEnd();
					}
				};
				LoginAction.SDK_SERVICE.send(getLanguageRequest, cb);
			}
		}
	}


	/**
	 * Fetches the recommended VOD list, caches the response in ComboConfig and rebuilds the hot
	 * VOD id list from it.
	 */
	static class EpgRecmVodListAction extends ComboTransferActionBase<LoginContext>{
		@Override
		protected void doAction(String fromState, String toState, final String event, LoginContext loginContext) {
			Logger.d(tag,"start EpgRecmVodListAction");
			if ( LoginAction.SDK_SERVICE == null ) {
				Logger.i(tag, "EpgRecmVodListAction, no SDK_SERVICE.");
				return;
			}
			GlobalConfigWrapper globalConfigWrapper = GlobalConfigWrapper.getInstance();
			
			// A recommend count of 0, or anything below -1, clears the hot list and sends no
			// request. The value -1 and positive values go through, and the value is passed
			// unchanged as the request count.
			if(0 == globalConfigWrapper.getRecommendTop() || globalConfigWrapper.getRecommendTop() < -1) {
				Logger.i(tag, "EpgRecmVodListAction, getRecommendTop = 0 or < -1.");
				globalConfigWrapper.setHotVodList("");
				return;
			}
			// This check matches the one in cacheHotVods. With no positive threshold no VOD could
			// qualify, so the request is skipped and the list cleared.
			if (globalConfigWrapper.getVisitTimesWeekly() <= 0) {
				Logger.i(tag, "EpgRecmVodListAction, getVisitTimesWeekly <= 0.");
				globalConfigWrapper.setHotVodList("");
				return;
			}
			
			RecmVodListRequest recmVodListRequest = new RecmVodListRequest();
 			// The request always starts at offset 0; its size comes from the recommend setting.
 			recmVodListRequest.setAction(5);
			recmVodListRequest.setOffset(0);
			Logger.i(tag, "EpgRecmVodListAction, RecommendTop = " + globalConfigWrapper.getRecommendTop());
			recmVodListRequest.setCount(globalConfigWrapper.getRecommendTop());
			requestVodList(recmVodListRequest);
		}
		private void requestVodList(RecmVodListRequest recmVodListRequest) {
			CallbackBridge callback = new CallbackBridge() {
				@Override
				protected void postOnSuccess(ResultData resultData) {
					// When the success callback carries no data, the previously cached response is
					// reused to rebuild the hot list. If nothing was cached, the hot list is left
					// as it was.
					if (resultData == null ){
						Logger.i( tag, "postOnSuccess, EpgRecmVodListAction resultData is null");
						Logger.i( tag, "postOnSuccess, EpgRecmVodListAction from server failed.");
						RecmVodListResponse rsp = ComboConfig.getInstance().getRecmVodList();
						if (rsp == null || rsp.getVodlist() == null) {
							return;
						}
						List<Vod> vodlist = rsp.getVodlist();
						ComboConfig.getInstance().setRecmVodList(rsp);
						LoginAction.cacheHotVods(vodlist);
						return;
					}
					Logger.i( tag, "postOnSuccess, EpgRecmVodListAction");
					RecmVodListResponse response = (RecmVodListResponse) resultData.getData();
					// The same fallback to the cached response applies when the response or its
					// VOD list is null.
					if (response == null || response.getVodlist() == null){
						Logger.i( tag, "postOnSuccess, EpgRecmVodListAction from server failed.");
						RecmVodListResponse rsp = ComboConfig.getInstance().getRecmVodList();
						if (rsp == null || rsp.getVodlist() == null) {
							return;
						}
						List<Vod> vodlist = rsp.getVodlist();
						ComboConfig.getInstance().setRecmVodList(rsp);
						LoginAction.cacheHotVods(vodlist);
						return;
					}
					Logger.i(tag, "postOnSuccess, EpgRecmVodListAction from server success.");
					// A fresh list replaces the cached response before the hot list is rebuilt
					// from it.
					List<Vod> vodlist = response.getVodlist();
					ComboConfig.getInstance().setRecmVodList(response);
					LoginAction.cacheHotVods(vodlist);
				}
				
				@Override
				protected void postOnFailed(ResultData resultData) {
					Logger.i( tag, "postOnFailed, EpgRecmVodListAction from server failed.");
					if (resultData == null){
						Logger.i( tag, "postOnFailed, EpgRecmVodListAction resultData is null");
					}else {
						Logger.i( tag, "postOnFailed, EpgRecmVodListAction BaseVideoResponse = ");
					}
					// A failed request also rebuilds the hot list from the cached response,
					// checked against the current threshold.
					RecmVodListResponse rsp = ComboConfig.getInstance().getRecmVodList();
					if (rsp == null || rsp.getVodlist() == null) {
						return;
					}
					List<Vod> vodlist = rsp.getVodlist();
					ComboConfig.getInstance().setRecmVodList(rsp);
					LoginAction.cacheHotVods(vodlist);
				}
			};
			LoginAction.SDK_SERVICE.send(recmVodListRequest, callback);
		}

	}

	static class EpgAuthAction extends ComboTransferActionBase<LoginContext> {
		@Override
		protected void doAction(String fromState, String toState, final String event, final LoginContext loginContext) {

			final ComboConfig comboConfig = ComboConfig.getInstance();
			// The context is published to ComboConfig before the authentication request is sent.
			comboConfig.setLoginContext(loginContext);
			
			AuthenticateRequest authRequest = new AuthenticateRequest();
			authRequest.setUserid(loginContext.getLoginName());
			// The user type is 3 when there is no login name and 1 otherwise.
			int userType = (StringUtil.isEmpty(loginContext.getLoginName())) ? 3 : 1;
			authRequest.setUserType(userType);
			authRequest.setAuthType(0);
			authRequest.setTimezone(LoginAction.getTimeZone());
			authRequest.setAutoLogin(1);
			// The encryption token and type come from EpgLoginAction. The password comes from the
			// TOP login or from the relogin preparation step.
			authRequest.setEncryptToken(loginContext.getEncryptToken());
			authRequest.setEncryptType(loginContext.getEncryptiontype());
			authRequest.setPassword(loginContext.getHvsPassword());

			LoginResponse loginResponse = loginContext.getComboResponse();
			String mobileNum = loginResponse.getMobileNumber();
			Map<String, String> userGroup = GlobalConfigWrapper.getInstance().getUserGroup();
			// The user group is looked up by the mobile number stored by the TOP login, with
			// "guest" as the key when that number is empty. A key missing from the map sends a
			// null group.
			if (null != userGroup && !userGroup.isEmpty()) {
				if (TextUtils.isEmpty(mobileNum))
				{
					mobileNum = "guest";
				}
				Logger.i(tag, "user group is " + userGroup.get(mobileNum));
				authRequest.setUserGroup(userGroup.get(mobileNum));				
			}

			CallbackBridge cb = new CallbackBridge() {

				@Override
				protected void postOnSuccess(ResultData resultData) {
					doPostOnSuccess(loginContext, resultData);
				}

				@Override
				protected void postOnFailed(ResultData resultData) {
					// Session cookies are captured even when authentication fails, but only into
					// the global config.
					AuthenticateResponse authResponse = (AuthenticateResponse)resultData.getData();
					
					
					final String cookie = authResponse.getHeader("set-cookie");
					if (!TextUtils.isEmpty(cookie)) {
						// Set-Cookie is split on ';', and each piece containing JSESSIONID= or
						// CSESSIONID= is stored whole, name included. For example,
						// "JSESSIONID=abc; Path=/" stores "JSESSIONID=abc". A later matching piece
						// overwrites an earlier one.
						String[] cookieArray = cookie.split("\\;");
						
						for (String c : cookieArray) {
							if (c.contains("JSESSIONID=")) {
								GlobalConfigWrapper.getInstance().setJSession(c);
							} else if (c.contains("CSESSIONID=")) {
								GlobalConfigWrapper.getInstance().setCSession(c);
							}
						}
					}  					
					LoginResponse loginResponse = loginContext.getComboResponse();
					// The numeric return code is compared as a string. One specific value maps to
					// LOGIN_COUNT_LIMIT, and every other code maps to the generic failure.
					if ("33619984".equals(String.valueOf(authResponse.getRetcode())))
					{
						loginResponse.setSvcRetCode(LoginResponse.LOGIN_COUNT_LIMIT);
					} 
					else
					{
						loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_FAILED);
					}
					loginResponse.setResultStatus(authResponse.getResultStatus());
					toEnd();
				}
			};
			LoginAction.SDK_SERVICE.send(authRequest, cb);
		}

		/**
		 * Copies the authentication results into the global config, the category engine, the
		 * context and the login response, then continues with the auth success event.
		 */
		private void doPostOnSuccess(LoginContext loginContext,
				ResultData resultData) {
			LoginResponse loginResponse = loginContext.getComboResponse();

			AuthenticateResponse authResponse = (AuthenticateResponse)resultData.getData();

			final String cookie = authResponse.getHeader("set-cookie");
			if (!TextUtils.isEmpty(cookie)) {
				String[] cookieArray = cookie.split("\\;");

				for (String c : cookieArray) {
					if (c.contains("JSESSIONID=")) {
						GlobalConfigWrapper.getInstance().setJSession(c);
						loginResponse.setjSession(c);
					} else if (c.contains("CSESSIONID=")) {
						GlobalConfigWrapper.getInstance().setCSession(c);
						loginResponse.setcSession(c);
					}
				}
			}  

			// The license server defaults to the PlayReady LA URL from the CA info. An EPG HTTPS
			// URL X gives the fallback X/EPG/acquireLicense. A null LA URL stays null, because
			// only the empty string triggers the fallback.
			String playReadyServer = "";
			CAInfo caInfo = authResponse.getCa();
			if(caInfo!=null) {
				Playready playready = caInfo.getPlayready();
				if(playready!=null) {
					playReadyServer = playready.getLAUrl();
				}
			}
			if("".equals(playReadyServer)) {				
				playReadyServer = loginResponse.getEpgHttpsUrl() + "/EPG/acquireLicense";
			}
			Logger.d(tag,"EpgAuthAction | playReadyServer:"+playReadyServer);
			final GlobalConfigWrapper globalConfigWrapper = GlobalConfigWrapper.getInstance();
			globalConfigWrapper.setPlayReadyServer(playReadyServer);
			
			// Appending "" turns the token into a string, so a null token is stored as "null".
			globalConfigWrapper.setAuthorizationToken(authResponse.getAuthToken()+"");
			
			loginResponse.setConfigurations(authResponse.getConfigurations());

			// An auth response without configurations leaves the category engine as it was.
			List<Configuration> configs = authResponse.getConfigurations() != null ? authResponse.getConfigurations() : new ArrayList<Configuration>();
			// Each configuration with type 0 loads its extension info into the category engine, in
			// list order.
			for(Configuration c: configs) {
				if(c.getCfgType()==0) {
					CmCategoryEngine.getInstance().loadRawData(c.getExtensionInfo());
				}
			}

			List<MultiProfile> profiles = authResponse.getProfiles();
			// Only the first profile goes into the context, where EpgModProfileAction reads it;
			// the whole list goes into the response. An empty or null list leaves both untouched.
			if (profiles != null && profiles.size() > 0) {
				loginContext.setProfile(profiles.get(0));
				loginResponse.setProfiles(profiles);
			}
			// The remaining authentication fields are copied into the login response one to one.
			loginResponse.setNtpDomain(authResponse.getNtpdomain());
			loginResponse.setCaInfo(authResponse.getCa());
			loginResponse.setCurrentTime(authResponse.getCurrenttime());
			loginResponse.setParameters(authResponse.getParameters());
			loginResponse.setTimezone(authResponse.getTimezone());
			loginResponse.setDstTime(authResponse.getDstTime());
			loginResponse.setSubnetId(authResponse.getSubnetId());
			loginResponse.setLoginOccasion(authResponse.getLoginOccasion());
			loginResponse.setDeviceId(authResponse.getDeviceId());
			loginResponse.setProfileId(authResponse.getProfileId());
			loginResponse.setLoginName(authResponse.getLoginName());
			loginResponse.setLockedNum(authResponse.getLockedNum());
			loginResponse.setWaitUnLockTime(authResponse.getWaitUnLockTime());
			loginResponse.setRemainLockedNum(authResponse.getRemainLockedNum());
			loginResponse.setPwdResetTime(authResponse.getPwdResetTime());
			loginResponse.setTriggers(authResponse.getTriggers());
			loginResponse.setPictureUrl(authResponse.getPictureUrl());
			loginResponse.setAvailableHLSOTTNum(authResponse.getAvailableHLSOTTNum());
			loginResponse.setRrsAddr(authResponse.getRrsAddr());
			loginResponse.setLoginIP(authResponse.getLoginIP());
			loginResponse.setDeviceName(authResponse.getDeviceName());
			loginResponse.setAntiTamperURI(authResponse.getAntiTamperURI());
			loginResponse.setLocation(authResponse.getLocation());
			loginResponse.setUsergroup(authResponse.getUsergroup());
			toNext("c_event_epg_auth_succ");	
		}
	}
	
	/**
	 * Restores the login name and password that TopLoginAction cached in ComboConfig. This lets
	 * authentication run again without a new TOP login.
	 */
	static class EpgReLoginPrepareAction extends ComboTransferActionBase<LoginContext> {
		
		@Override
		protected void doAction(String fromState, String toState, final String event, final LoginContext loginContext) {
			final ComboConfig comboConfig = ComboConfig.getInstance();
			loginContext.setLoginName(comboConfig.getEpgLoginName());
			loginContext.setHvsPassword(comboConfig.getEpgPassword());
			toNext("c_event_epg_relogin_prepare_succ");
		}
	}
	
	/**
	 * Obtains the encryption type and token that EpgAuthAction sends, and the EPG URLs. The HTTPS
	 * URL later serves as the base for the license server fallback.
	 */
	static class EpgLoginAction extends ComboTransferActionBase<LoginContext> {

		@Override
		protected void doAction(String fromState, String toState, String event, final LoginContext loginContext) {
			
			EPGLoginRequest epgLoginRequest = new EPGLoginRequest();
			epgLoginRequest.setUserID(loginContext.getLoginName());
			
			CallbackBridge cb = new CallbackBridge() {
				@Override
				protected void postOnSuccess(ResultData resultData) {
					EPGLoginResponse epgLoginResponse = (EPGLoginResponse) resultData.getData();
					loginContext.setEncryptiontype(epgLoginResponse.getEncryptiontype());
					loginContext.setEncryptToken(epgLoginResponse.getEnctytoken());
					GlobalConfigWrapper.getInstance().setHvsHttpUrl(epgLoginResponse.getEpgurl());
					GlobalConfigWrapper.getInstance().setHvsHttpsUrl(epgLoginResponse.getEpghttpsurl());
					
					LoginResponse loginResponse = loginContext
							.getComboResponse();
					loginResponse.setEpgUrl(epgLoginResponse.getEpgurl());
					loginResponse.setEpgHttpsUrl(epgLoginResponse.getEpghttpsurl());
					
					toNext("c_event_epg_login_succ");
				}

				@Override
				protected void postOnFailed(ResultData resultData) {
					EPGLoginResponse epgLoginResponse = (EPGLoginResponse) resultData.getData();					
					LoginResponse loginResponse = loginContext
							.getComboResponse();
					// A failure records the generic failed code and the EPG response's status,
					// then ends the flow.
					loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_FAILED);
					loginResponse.setResultStatus(epgLoginResponse.getResultStatus());	
					toEnd();
				}
			};
			LoginAction.SDK_SERVICE.send(epgLoginRequest, cb);
		}
	}
	
	/**
	 * A redirect URL already in the context skips the EDS request. Otherwise, the Location header
	 * of the EDS reply becomes the redirect URL, stored both globally and in the context.
	 */
	static class EdsLoginAction extends ComboTransferActionBase<LoginContext> {

		@Override
		protected void doAction(String fromState, String toState, String event, final LoginContext loginContext) {					
			if (!StringUtil.isEmpty(loginContext.getEpgRedirectUrl())) {
				toNext("c_event_eds_login_succ");
			} else {
				EDSLoginRequest edsLoginRequest = new EDSLoginRequest();
				edsLoginRequest.setUserID(loginContext.getLoginName());
				
				CallbackBridge cb = new CallbackBridge() {
					@Override
					protected void postOnSuccess(ResultData resultData) {
						EDSLoginResponse edsLoginResponse = (EDSLoginResponse) resultData.getData();
						final String redirectURL = edsLoginResponse
								.getHeader("location");
						GlobalConfigWrapper.getInstance().setEpgLoginUrl(redirectURL);	
						
					    loginContext.setEpgRedirectUrl(redirectURL);
						
						toNext("c_event_eds_login_succ");
					}

					@Override
					protected void postOnFailed(ResultData resultData) {
						EDSLoginResponse edsLoginResponse = (EDSLoginResponse) resultData.getData();					
						LoginResponse loginResponse = loginContext
								.getComboResponse();
						loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_FAILED);
						loginResponse.setResultStatus(edsLoginResponse.getResultStatus());	
						toEnd();
					}
				};
				LoginAction.SDK_SERVICE.send(edsLoginRequest, cb);
			}
		}
	}
	
	/**
	 * Copies the client credentials into the TOP request and derives the signup type from the
	 * login type. Silence gives "0", SMS gives "1", password gives "3" and token gives "4"; any
	 * other type leaves it unset.
	 */
	static class TopLoginAction extends ComboTransferActionBase<LoginContext> {

		@Override
		protected void doAction(String fromState, String toState, String event, final LoginContext loginContext) {
			TopLoginRequest topLoginRequest = new TopLoginRequest();
			LoginRequest loginRequest = loginContext.getComboRequest();
			topLoginRequest.setAuthCode(loginRequest.getAuthCode());
			topLoginRequest.setAuthKey(loginRequest.getAuthKey());
			topLoginRequest.setPassword(loginRequest.getPassword());
			topLoginRequest.setMobileNumber(loginRequest.getMobileNumber());
			topLoginRequest.setUserToken(loginRequest.getUserToken());
			
			if (loginRequest.getLoginType() == LoginRequest.LoginType.SilenceLogin)
			{
				topLoginRequest.setSignupType("0");
			} else if (loginRequest.getLoginType() == LoginRequest.LoginType.SmsLogin)
			{
				topLoginRequest.setSignupType("1");
			} else if (loginRequest.getLoginType() == LoginRequest.LoginType.PasswordLogin)
			{
				topLoginRequest.setSignupType("3");
			} else if (loginRequest.getLoginType() == LoginRequest.LoginType.TokenLogin)
			{
				topLoginRequest.setSignupType("4");
			}
			
			CallbackBridge cb = new CallbackBridge() {

				@Override
				protected void postOnSuccess(ResultData resultData) {
					LoginResponse loginResponse = loginContext.getComboResponse();
					TopLoginResponse topLoginResponse = (TopLoginResponse) resultData.getData();
					
					// The name and password are kept in the context for this flow and in
					// ComboConfig for a later EpgReLoginPrepareAction.
					loginContext.setHvsPassword(topLoginResponse.getPassword());
					loginContext.setLoginName(topLoginResponse.getLoginName());
					ComboConfig.getInstance().setEpgLoginName(topLoginResponse.getLoginName());
					ComboConfig.getInstance().setEpgPassword(topLoginResponse.getPassword());
					
					GlobalConfigWrapper.getInstance().setTopSessionId(topLoginResponse.getSessionId());
					loginResponse.setTopSession(topLoginResponse.getSessionId());
					loginResponse.setMobileNumber(topLoginResponse.getMobileNumber());
					loginResponse.setLoginName(topLoginResponse.getLoginName());	
					// Only the exact string "1" marks a new registration; anything else, null
					// included, is false.
					if ("1".equals(topLoginResponse.getIsNewReigster())) {
						loginResponse.setNewReigster(true);
					} else {
						loginResponse.setNewReigster(false);
					}
					
					String setPasswordString = topLoginResponse.getIsSetPassword();
					// fall back to the cached flag when the response does not carry it
					if (StringUtil.isEmpty(setPasswordString)) {
						setPasswordString = ComboConfig.getInstance().getIsSetPassword();
					} else {
						ComboConfig.getInstance().setIsSetPassword(setPasswordString);
					}
					// Only "1" sets the flag. For example, an empty value in the response with a
					// cached "1" still gives true.
					if ("1".equals(setPasswordString)) {
						loginResponse.setSetPassword(true);
					} else {
						loginResponse.setSetPassword(false);
					}
					
					loginResponse.setUserId(topLoginResponse.getUserId());
					loginResponse.setUserToken(topLoginResponse.getUserToken());
					
					// The user id and login name are also handed to the analytics manager.
					AnalyticsManager.getInstance().setUserId(topLoginResponse.getUserId());
					AnalyticsManager.getInstance().setmLoginName(topLoginResponse.getLoginName());
					toNext("c_event_top_login_succ");
				}

				@Override
				protected void postOnFailed(ResultData resultData) {	
					// The failure code is mapped before the flow ends, so the response already
					// holds it at the end.
					doLoginTopPostFailed(loginContext, resultData);					
					toEnd();
				}
			};
			LoginAction.SDK_SERVICE.send(topLoginRequest, cb);
		}
	}
	
	/**
	 * Maps each known login type to its own event. Any other type records an invalid-input code
	 * and IllegalInputParam, then ends the flow.
	 */
	static class SelectModeAction extends ComboTransferActionBase<LoginContext> {

		@Override
		protected void doAction(String fromState, String toState, String event, final LoginContext loginContext) {
			LoginRequest loginRequest = loginContext.getComboRequest();
			switch (loginRequest.getLoginType()) {
			case GuestLogin:
				toNext("c_event_guest_login");
				break;
			case SmsLogin:
				toNext("c_event_sms_login");
				break;
			case PasswordLogin:
				toNext("c_event_password_login");
				break;
			case TokenLogin:
				toNext("c_event_token_login");
				break;
			case SilenceLogin:
				toNext("c_event_silence_login");
				break;
			case EPGReLogin:
				toNext("c_event_epg_relogin");
				break;
			default:
				Logger.w(tag, "Unknown login type: " + loginRequest.getLoginType());
				LoginResponse loginResponse = loginContext.getComboResponse();
				loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_INVALID_IN);
				loginResponse.setResultStatus(BaseVideoResponse.HttpStatus.IllegalInputParam);
				toEnd();
				break;
			}
		}
	}
	
	/**
	 * Sends no request and fires the EPG login success event, so the flow continues as it would
	 * after a successful EPG login.
	 */
	static class AuthAfterReplaceDeviceAction extends ComboTransferActionBase<LoginContext> {

		@Override
		protected void doAction(final String fromState, final String toState, final String event, final LoginContext loginContext) {
			toNext("c_event_epg_login_succ");
		}

	}

}
