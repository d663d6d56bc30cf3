package com.elrotec.plugable.videosdk;

import com.elrotec.framework.utils.StringUtil;
import com.elrotec.plugable.api.videosdk.IServiceVideoSDK;
import com.elrotec.plugable.api.videosdk.data.CAInfo;
import com.elrotec.plugable.api.videosdk.data.Configuration;
import com.elrotec.plugable.api.videosdk.data.MultiProfile;
import com.elrotec.plugable.api.videosdk.data.Playready;
import com.elrotec.plugable.api.videosdk.data.Result;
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
import com.elrotec.plugable.api.videosdk.request.usermgr.register.TopRegisterRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.register.TopRegisterResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.ModifyProfileRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.ModifyProfileResponse;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Stand-in for the video SDK: the operator's account, EDS and EPG servers, held in memory. Each
 * request is answered at once through the callback, computed from the request and the accounts,
 * SMS codes and content below; no network call is made. The example and the tests seed the
 * content and issue SMS codes through the public methods at the end.
 */
public class ServiceVideoSDKStandIn implements IServiceVideoSDK {
    private static final String EPG_HTTP_URL = "http://localhost:33200";
    private static final String EPG_HTTPS_URL = "https://localhost:33207";
    private static final String LANGUAGE_INDEX = "property_key_epg_language_index";
    private static final int MAX_FAILURES = 3;

    private static final String CODE_SUCCESS = "0";
    private static final String CODE_NUMBER_EXISTS = "10110159";
    private static final String CODE_SMS_WRONG = "10030173";
    private static final String CODE_NUMBER_UNKNOWN = "23010916";
    private static final String CODE_PASSWORD_WRONG = "23013001";
    private static final String CODE_ACCOUNT_LOCKED = "23013013";
    private static final String CODE_TOKEN_UNKNOWN = "10030180";
    private static final String RETCODE_AUTH_FAILED = "33619970";
    private static final String RETCODE_AUTH_LIMIT = "33619984";

    private static class Account {
        String number;
        String password;
        String userId;
        String epgLoginName;
        String epgPassword;
        String userToken;
        boolean newRegister = true;
        int passwordFailures;
        MultiProfile profile;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> authFailures = new HashMap<>();
    private final Map<String, String> properties = new HashMap<>();
    private List<Configuration> configurations = new ArrayList<>();
    private final Map<Integer, String> languages = new LinkedHashMap<>();
    private final Map<String, Vod> vods = new LinkedHashMap<>();
    private String licenceUrl;

    @Override
    public synchronized void send(BaseVideoRequest request, IVideoHttpCallback callback) {
        if (request instanceof TopRegisterRequest) {
            topRegister((TopRegisterRequest) request, callback);
        } else if (request instanceof TopLoginRequest) {
            topLogin((TopLoginRequest) request, callback);
        } else if (request instanceof EDSLoginRequest) {
            EDSLoginResponse response = new EDSLoginResponse();
            response.setHeader("location", EPG_HTTP_URL + "/EPG/");
            answer(callback, response, true);
        } else if (request instanceof EPGLoginRequest) {
            EPGLoginResponse response = new EPGLoginResponse();
            response.setEpgurl(EPG_HTTP_URL);
            response.setEpghttpsurl(EPG_HTTPS_URL);
            response.setEnctytoken(newToken());
            response.setEncryptiontype("0002");
            answer(callback, response, true);
        } else if (request instanceof AuthenticateRequest) {
            authenticate((AuthenticateRequest) request, callback);
        } else if (request instanceof GetLanguageRequest) {
            GetLanguageResponse response = new GetLanguageResponse();
            response.setId(languages.keySet().stream().map(String::valueOf).collect(Collectors.joining(",")));
            response.setName(String.join(",", languages.values()));
            answer(callback, response, true);
        } else if (request instanceof ModifyProfileRequest) {
            modifyProfile((ModifyProfileRequest) request, callback);
        } else if (request instanceof RecmVodListRequest) {
            recmVodList((RecmVodListRequest) request, callback);
        }
    }

    @Override
    public synchronized Map<String, Integer> getLanguageMapping() {
        String index = properties.get(LANGUAGE_INDEX);
        if (index == null) {
            return null;
        }
        String[] idsAndNames = index.split("\\|", -1);
        String[] ids = idsAndNames[0].split(",");
        String[] names = idsAndNames[1].split(",");
        Map<String, Integer> mapping = new HashMap<>();
        for (int i = 0; i < Math.min(ids.length, names.length); i++) {
            if (!ids[i].isEmpty()) {
                mapping.put(names[i], Integer.valueOf(ids[i]));
            }
        }
        return mapping;
    }

    @Override
    public synchronized void addProperty(String key, String value) {
        properties.put(key, value);
    }

    private void topRegister(TopRegisterRequest request, IVideoHttpCallback callback) {
        TopRegisterResponse response = new TopRegisterResponse();
        String number = request.getMobileNumber();
        String code = CODE_SUCCESS;
        if (accounts.containsKey(number)) {
            code = CODE_NUMBER_EXISTS;
        } else if (!takeSmsCode(number, request.getAuthCode())) {
            code = CODE_SMS_WRONG;
        } else {
            Account account = new Account();
            account.number = number;
            account.password = request.getPassword();
            account.userId = String.valueOf(100000 + accounts.size());
            account.epgLoginName = "epg" + account.userId;
            account.epgPassword = newToken();
            account.profile = new MultiProfile(account.userId + "-0", "default", 0);
            accounts.put(number, account);
        }
        response.setResult(new Result(code));
        answer(callback, response, CODE_SUCCESS.equals(code));
    }

    private void topLogin(TopLoginRequest request, IVideoHttpCallback callback) {
        TopLoginResponse response = new TopLoginResponse();
        String type = request.getSignupType();
        Account account;
        String code = CODE_SUCCESS;
        if ("0".equals(type) || "4".equals(type)) {
            account = findAccount(request.getUserToken(), true);
            if (account == null) {
                code = CODE_TOKEN_UNKNOWN;
            }
        } else {
            account = accounts.get(request.getMobileNumber());
            if (account == null) {
                code = CODE_NUMBER_UNKNOWN;
            } else if ("1".equals(type)) {
                code = takeSmsCode(account.number, request.getAuthCode()) ? CODE_SUCCESS : CODE_SMS_WRONG;
            } else {
                code = checkPassword(account, request.getPassword());
            }
        }
        response.setResult(new Result(code));
        if (CODE_SUCCESS.equals(code)) {
            account.userToken = newToken();
            response.setUserToken(account.userToken);
            response.setSessionId(newToken());
            response.setUserId(account.userId);
            response.setLoginName(account.epgLoginName);
            response.setPassword(account.epgPassword);
            response.setMobileNumber(account.number);
            response.setIsNewReigster(account.newRegister ? "1" : "0");
            response.setIsSetPassword(StringUtil.isEmpty(account.password) ? "0" : "1");
            account.newRegister = false;
        }
        answer(callback, response, CODE_SUCCESS.equals(code));
    }

    private String checkPassword(Account account, String password) {
        if (account.passwordFailures >= MAX_FAILURES) {
            return CODE_ACCOUNT_LOCKED;
        }
        if (account.password.equals(password)) {
            account.passwordFailures = 0;
            return CODE_SUCCESS;
        }
        account.passwordFailures++;
        return account.passwordFailures >= MAX_FAILURES ? CODE_ACCOUNT_LOCKED : CODE_PASSWORD_WRONG;
    }

    private void authenticate(AuthenticateRequest request, IVideoHttpCallback callback) {
        AuthenticateResponse response = new AuthenticateResponse();
        String loginName = request.getUserid();
        Account account = null;
        // User type 3 is a guest; any other type signs in with an account's EPG name and password.
        if (request.getUserType() != 3) {
            int failures = authFailures.getOrDefault(loginName, 0);
            account = findAccount(loginName, false);
            if (failures >= MAX_FAILURES || account == null || !account.epgPassword.equals(request.getPassword())) {
                authFailures.put(loginName, ++failures);
                response.setRetcode(failures >= MAX_FAILURES ? RETCODE_AUTH_LIMIT : RETCODE_AUTH_FAILED);
                answer(callback, response, false);
                return;
            }
            authFailures.remove(loginName);
        }
        response.setHeader("set-cookie", "JSESSIONID=" + newToken() + ";CSESSIONID=" + newToken());
        response.setAuthToken(newToken());
        response.setConfigurations(configurations);
        List<MultiProfile> profiles = new ArrayList<>();
        if (account != null) {
            profiles.add(new MultiProfile(account.profile.getId(), account.profile.getName(), account.profile.getLang()));
        }
        response.setProfiles(profiles);
        if (licenceUrl != null) {
            response.setCa(new CAInfo(new Playready(licenceUrl)));
        }
        response.setUsergroup(request.getUserGroup());
        response.setTimezone(request.getTimezone());
        response.setLoginName(loginName);
        response.setRetcode(CODE_SUCCESS);
        answer(callback, response, true);
    }

    private void modifyProfile(ModifyProfileRequest request, IVideoHttpCallback callback) {
        for (Account account : accounts.values()) {
            if (account.profile.getId().equals(request.getId())) {
                account.profile.setLang(request.getLang());
                answer(callback, new ModifyProfileResponse(), true);
                return;
            }
        }
        answer(callback, new ModifyProfileResponse(), false);
    }

    private void recmVodList(RecmVodListRequest request, IVideoHttpCallback callback) {
        List<Vod> all = new ArrayList<>(vods.values());
        int from = Math.min(request.getOffset(), all.size());
        int to = request.getCount() == -1 ? all.size() : Math.min(all.size(), from + request.getCount());
        RecmVodListResponse response = new RecmVodListResponse();
        response.setVodlist(all.subList(from, to));
        answer(callback, response, true);
    }

    private Account findAccount(String key, boolean byToken) {
        for (Account account : accounts.values()) {
            String value = byToken ? account.userToken : account.epgLoginName;
            if (value != null && value.equals(key)) {
                return account;
            }
        }
        return null;
    }

    /** An issued SMS code is good for one use. */
    private boolean takeSmsCode(String number, String code) {
        return smsCodes.remove(number, code);
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void answer(IVideoHttpCallback callback, BaseVideoResponse response, boolean success) {
        if (success) {
            response.setResultStatus(BaseVideoResponse.HttpStatus.Success);
            callback.onSuccess(new ResultData(response));
        } else {
            response.setResultStatus(BaseVideoResponse.HttpStatus.Failed);
            callback.onFailed(new ResultData(response));
        }
    }

    /** Issues an SMS code for a number, as the account server does when it texts one. */
    public synchronized String issueSmsCode(String number) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(number, code);
        return code;
    }

    /** Sets the configurations that each authentication carries; null sends none. */
    public synchronized void setConfigurations(List<Configuration> configurations) {
        this.configurations = configurations;
    }

    public synchronized void addLanguage(int id, String name) {
        languages.put(id, name);
    }

    public synchronized void addVod(Vod vod) {
        vods.put(vod.getId(), vod);
    }

    public synchronized void setLicenceUrl(String licenceUrl) {
        this.licenceUrl = licenceUrl;
    }
}
