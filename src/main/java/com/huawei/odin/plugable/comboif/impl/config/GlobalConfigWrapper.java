package com.huawei.odin.plugable.comboif.impl.config;

import com.huawei.videocloud.framework.temp.ConfigCenterWrapper;

import java.util.Map;

/**
 * Reads the host's configuration and stores what sign-in learns, each value under its own key of
 * the configuration center, where the rest of the app reads it.
 */
public class GlobalConfigWrapper {
	/**
	 * Keys under which values are stored in the configuration center. Other code reading a value
	 * must use the same key.
	 */
	public static final String KEY_VISIT_TIMES_WEEKLY = "cfg_visit_times_weekly";
	public static final String KEY_RECOMMEND_TOP = "cfg_recommend_top";
	public static final String KEY_USER_GROUP = "cfg_user_group";
	public static final String KEY_HOT_VOD_LIST = "cfg_hot_vod_list";
	public static final String KEY_JSESSION = "cfg_jsession";
	public static final String KEY_CSESSION = "cfg_csession";
	public static final String KEY_TOP_SESSION_ID = "cfg_top_session_id";
	public static final String KEY_EPG_LOGIN_URL = "cfg_epg_login_url";
	public static final String KEY_HVS_HTTP_URL = "cfg_hvs_http_url";
	public static final String KEY_HVS_HTTPS_URL = "cfg_hvs_https_url";
	public static final String KEY_PLAY_READY_SERVER = "cfg_play_ready_server";
	public static final String KEY_AUTHORIZATION_TOKEN = "cfg_authorization_token";

	private static final GlobalConfigWrapper INSTANCE = new GlobalConfigWrapper();

	/**
	 * The configuration center instance is fetched once, when this singleton is built.
	 */
	private final ConfigCenterWrapper configCenter = ConfigCenterWrapper.getInstance();

	public static GlobalConfigWrapper getInstance() {
		return INSTANCE;
	}

	/** Visits a week above which a recommended VOD is hot; 0 when not configured. */
	public int getVisitTimesWeekly() {
		return getInt(KEY_VISIT_TIMES_WEEKLY);
	}

	/** How many recommended VODs to fetch, -1 for all; 0 when not configured. */
	public int getRecommendTop() {
		return getInt(KEY_RECOMMEND_TOP);
	}

	/** Mobile number (or "guest") to user group. */
	@SuppressWarnings("unchecked")
	public Map<String, String> getUserGroup() {
		// Returns null when the key is unset. A non-Map value throws ClassCastException here.
		// Because generics are erased, non-String entries pass this cast and fail only where an
		// entry is used as a String.
		return (Map<String, String>) configCenter.get(KEY_USER_GROUP);
	}

	public void setHotVodList(String hotVodList) {
		configCenter.set(KEY_HOT_VOD_LIST, hotVodList);
	}

	public void setJSession(String jSession) {
		configCenter.set(KEY_JSESSION, jSession);
	}

	public void setCSession(String cSession) {
		configCenter.set(KEY_CSESSION, cSession);
	}

	public void setTopSessionId(String topSessionId) {
		configCenter.set(KEY_TOP_SESSION_ID, topSessionId);
	}

	public void setEpgLoginUrl(String epgLoginUrl) {
		configCenter.set(KEY_EPG_LOGIN_URL, epgLoginUrl);
	}

	public void setHvsHttpUrl(String hvsHttpUrl) {
		configCenter.set(KEY_HVS_HTTP_URL, hvsHttpUrl);
	}

	public void setHvsHttpsUrl(String hvsHttpsUrl) {
		configCenter.set(KEY_HVS_HTTPS_URL, hvsHttpsUrl);
	}

	public void setPlayReadyServer(String playReadyServer) {
		configCenter.set(KEY_PLAY_READY_SERVER, playReadyServer);
	}

	public void setAuthorizationToken(String authorizationToken) {
		configCenter.set(KEY_AUTHORIZATION_TOKEN, authorizationToken);
	}

	private int getInt(String key) {
		Object value = configCenter.get(key);
		// An unset key gives 0. Any other value is parsed from its toString: "12" gives 12 and
		// "-1" gives -1. Text such as "3.0", or a number outside int range, throws
		// NumberFormatException.
		return value == null ? 0 : Integer.parseInt(value.toString());
	}
}
