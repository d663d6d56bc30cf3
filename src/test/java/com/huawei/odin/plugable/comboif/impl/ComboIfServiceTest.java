package com.huawei.odin.plugable.comboif.impl;

import static com.huawei.odin.plugable.comboif.impl.ComboTestSupport.LANG_EN;
import static com.huawei.odin.plugable.comboif.impl.ComboTestSupport.LANG_FR;
import static com.huawei.odin.plugable.comboif.impl.ComboTestSupport.login;
import static com.huawei.odin.plugable.comboif.impl.ComboTestSupport.register;
import static com.huawei.odin.plugable.comboif.impl.ComboTestSupport.sdk;
import static com.huawei.odin.plugable.comboif.impl.ComboTestSupport.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest.LoginType;
import com.elrotec.plugable.api.videosdk.data.Vod;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageRequest;
import com.elrotec.plugable.videosdk.ServiceVideoSDKStandIn;
import com.huawei.odin.plugable.comboif.impl.ComboTestSupport.Answer;
import com.huawei.odin.plugable.comboif.impl.config.ComboConfig;
import com.huawei.odin.plugable.comboif.impl.config.GlobalConfigWrapper;
import com.huawei.videocloud.framework.temp.ConfigCenterWrapper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComboIfServiceTest {
    private final ServiceVideoSDKStandIn sdk = sdk();
    /**
     * Singleton, so keys set by one test stay visible to the tests that run after it unless they
     * are set back.
     */
    private final ConfigCenterWrapper config = ConfigCenterWrapper.getInstance();

    private Answer registered(String number) {
        Answer answer = register(number, "pw-" + number, sdk.issueSmsCode(number));
        assertEquals("000", answer.response.getSvcRetCode());
        return answer;
    }

    @Test
    public void registerSignsInWithItsPassword() {
        Answer answer = registered("5551000");

        assertTrue(answer.succeeded);
        assertNotNull(answer.response.getUserId());
        assertNotNull(answer.response.getUserToken());
        // A registration answers as a newly registered user who already has a password set.
        assertTrue(answer.response.isNewReigster());
        assertTrue(answer.response.isSetPassword());
        assertEquals("http://localhost:33200", answer.response.getEpgUrl());
    }

    @Test
    public void registerFailures() {
        registered("5551100");
        // A second registration of a number that is already known fails with "110", even with a
        // valid code.
        Answer known = register("5551100", "other", sdk.issueSmsCode("5551100"));
        assertFalse(known.succeeded);
        assertEquals("110", known.response.getSvcRetCode());

        sdk.issueSmsCode("5551101");
        // A code was issued, but a different one is sent, which gives "111".
        Answer wrongCode = register("5551101", "pw", "not-the-code");
        assertFalse(wrongCode.succeeded);
        assertEquals("111", wrongCode.response.getSvcRetCode());
    }

    @Test
    public void passwordSignInStoresSessionsUrlsAndHotVodsAndSetsTheRequestedLanguage() {
        registered("5552000");
        // Visit threshold 5: of the VODs below, "cold" has exactly 5 visits and is left out, while
        // "warm" (6) and "hot" (40) are kept, joined by commas in the order they were added.
        config.set(GlobalConfigWrapper.KEY_VISIT_TIMES_WEEKLY, "5");
        config.set(GlobalConfigWrapper.KEY_RECOMMEND_TOP, "-1");
        sdk.addVod(new Vod("cold", 5));
        sdk.addVod(new Vod("warm", 6));
        sdk.addVod(new Vod("hot", 40));

        Answer answer = send(login(LoginType.PasswordLogin, "5552000", "pw-5552000"));

        assertTrue(answer.succeeded);
        assertEquals("000", answer.response.getSvcRetCode());
        assertFalse(answer.response.isNewReigster());
        assertEquals("warm,hot", config.get(GlobalConfigWrapper.KEY_HOT_VOD_LIST));
        assertEquals(answer.response.getjSession(), config.get(GlobalConfigWrapper.KEY_JSESSION));
        assertTrue(answer.response.getjSession().startsWith("JSESSIONID="));
        assertTrue(answer.response.getcSession().startsWith("CSESSIONID="));
        assertEquals(answer.response.getTopSession(), config.get(GlobalConfigWrapper.KEY_TOP_SESSION_ID));
        assertEquals("http://localhost:33200/EPG/", config.get(GlobalConfigWrapper.KEY_EPG_LOGIN_URL));
        assertEquals("https://localhost:33207", config.get(GlobalConfigWrapper.KEY_HVS_HTTPS_URL));
        // No licence URL is seeded, so the EPG's own licence server is used.
        assertEquals("https://localhost:33207/EPG/acquireLicense", config.get(GlobalConfigWrapper.KEY_PLAY_READY_SERVER));
        // The first sign-in's profile still shows language 0, because profiles come as they were
        // before the sign-in applied the requested "fr".
        assertEquals(0, answer.response.getProfiles().get(0).getLang());

        Answer again = send(login(LoginType.PasswordLogin, "5552000", "pw-5552000"));
        // The second sign-in sees the "fr" id that the first one set.
        assertEquals(LANG_FR, again.response.getProfiles().get(0).getLang());
    }

    @Test
    public void onFirstLaunchTheSystemLanguageInRangeWinsOnce() {
        registered("5552100");
        // The range is a semicolon-separated list of language names.
        config.set("cfg_top_language_range", "de;en");

        // The first launch asks for "fr", but the system language "en" is in range and wins.
        send(login(LoginType.PasswordLogin, "5552100", "pw-5552100"));
        assertEquals("en", config.get("cfg_app_system_lang"));
        // Profiles come as they were before the sign-in's own change: this one asks for "fr" again.
        assertEquals(LANG_EN, send(login(LoginType.PasswordLogin, "5552100", "pw-5552100")).response.getProfiles().get(0).getLang());
        // The system language wins only on the first launch, so the second sign-in's request for
        // "fr" shows up here.
        assertEquals(LANG_FR, send(login(LoginType.PasswordLogin, "5552100", "pw-5552100")).response.getProfiles().get(0).getLang());
        // Set back so that later tests get no language range.
        config.set("cfg_top_language_range", null);
    }

    @Test
    public void signInErrorsComeBackThroughOnFailed() {
        registered("5553000");
        // The number was never registered, which gives "110".
        Answer unknown = send(login(LoginType.PasswordLogin, "5553999", "pw"));
        assertFalse(unknown.succeeded);
        assertEquals("110", unknown.response.getSvcRetCode());

        sdk.issueSmsCode("5553000");
        LoginRequest sms = login(LoginType.SmsLogin, "5553000", null);
        // A wrong SMS code on sign-in gives "119", not the "111" that registration gives.
        sms.setAuthCode("not-the-code");
        assertEquals("119", send(sms).response.getSvcRetCode());

        assertEquals("111", send(login(LoginType.PasswordLogin, "5553000", "wrong")).response.getSvcRetCode());
        assertEquals("111", send(login(LoginType.PasswordLogin, "5553000", "wrong")).response.getSvcRetCode());
        // After two wrong passwords, the third attempt answers with the lock code instead of
        // "111".
        Answer locked = send(login(LoginType.PasswordLogin, "5553000", "wrong"));
        assertFalse(locked.succeeded);
        assertEquals("23013013", locked.response.getSvcRetCode());

        // This is not a login request, so its reply is not a login response; response stays null
        // and the code is read from combo.
        Answer notALogin = send(new GetLanguageRequest());
        assertFalse(notALogin.succeeded);
        assertEquals("001", notALogin.combo.getSvcRetCode());
    }

    @Test
    public void smsSignInUsesTheIssuedCodeOnce() {
        registered("5554000");
        LoginRequest sms = login(LoginType.SmsLogin, "5554000", null);
        sms.setAuthCode(sdk.issueSmsCode("5554000"));

        assertEquals("000", send(sms).response.getSvcRetCode());
        // Sending the same request again reuses the code, which the first sign-in already used up.
        assertEquals("119", send(sms).response.getSvcRetCode());
    }

    @Test
    public void guestSignInNeedsNoAccountAndTakesTheGuestGroupAndSeededLicenceServer() {
        // Maps the "guest" login to the group name that the answer must carry.
        config.set(GlobalConfigWrapper.KEY_USER_GROUP, Collections.singletonMap("guest", "visitors"));
        sdk.setLicenceUrl("https://localhost:33207/licence");
        // This server sends no configurations list.
        sdk.setConfigurations(null);
        Answer answer = send(login(LoginType.GuestLogin, null, null));
        // The shared state is set back right after sending and before any assertion, so a failed
        // assertion cannot leave it set for other tests.
        config.set(GlobalConfigWrapper.KEY_USER_GROUP, null);
        sdk.setLicenceUrl(null);
        sdk.setConfigurations(Collections.emptyList());

        assertTrue(answer.succeeded);
        assertNull(answer.response.getUserId());
        // A guest has no account, so no user id and no profiles.
        assertNull(answer.response.getProfiles());
        assertNotNull(answer.response.getjSession());
        assertEquals("visitors", answer.response.getUsergroup());
        // The seeded licence URL is used in place of the EPG-derived one that the password sign-in
        // test expects.
        assertEquals("https://localhost:33207/licence", config.get(GlobalConfigWrapper.KEY_PLAY_READY_SERVER));
    }

    @Test
    public void tokenAndSilenceSignInTakeTheLastUserToken() {
        String first = registered("5555000").response.getUserToken();
        LoginRequest token = login(LoginType.TokenLogin, null, null);
        token.setUserToken(first);
        Answer byToken = send(token);
        assertEquals("000", byToken.response.getSvcRetCode());
        assertEquals("5555000", byToken.response.getMobileNumber());
        // The token sign-in resolves the account by token and issues a fresh token.
        assertNotEquals(first, byToken.response.getUserToken());

        LoginRequest silence = login(LoginType.SilenceLogin, null, null);
        silence.setUserToken(byToken.response.getUserToken());
        assertEquals("000", send(silence).response.getSvcRetCode());
        // Each sign-in gives a new token, and the one before it is no longer known.
        assertEquals("111", send(token).response.getSvcRetCode());
    }

    @Test
    public void epgReLoginUsesTheCachedCredentials() {
        Answer signedIn = registered("5556000");
        // No number or password is given; the credentials cached by the registration's sign-in are
        // used.
        Answer relogin = send(login(LoginType.EPGReLogin, null, null));
        assertTrue(relogin.succeeded);
        assertEquals(signedIn.response.getLoginName(), relogin.response.getLoginName());
        // The re-login does not go through the account server, so no top session is returned.
        assertNull(relogin.response.getTopSession());

        // Replaces the cached EPG password so that each re-login now fails.
        ComboConfig.getInstance().setEpgPassword("stale");
        assertEquals("111", send(login(LoginType.EPGReLogin, null, null)).response.getSvcRetCode());
        assertEquals("111", send(login(LoginType.EPGReLogin, null, null)).response.getSvcRetCode());
        // As with password sign-in, the third failure in a row gives a distinct code instead of
        // "111".
        assertEquals("33619984", send(login(LoginType.EPGReLogin, null, null)).response.getSvcRetCode());
    }
}
