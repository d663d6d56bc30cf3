/*
 * Holds sign-in state in one process-wide instance that every getInstance caller shares. The
 * fields are plain, with no locking, so the last setter call wins. isSetPassword is kept as a
 * String, unlike the boolean setPassword in BaseLoginResponse. loginContext has a setter but no
 * getter here.
 */
package com.huawei.odin.plugable.comboif.impl.config;

import com.elrotec.plugable.api.videosdk.request.content.recmvodlist.RecmVodListResponse;
import com.huawei.odin.plugable.comboif.impl.sender.usrmgr.LoginContext;

/**
 * What sign-in keeps in memory for later sign-ins: the EPG credentials, the set-password flag and
 * the last recommended VOD list.
 */
public class ComboConfig {
	private static final ComboConfig INSTANCE = new ComboConfig();

	private LoginContext loginContext;
	private String epgLoginName;
	private String epgPassword;
	private String isSetPassword;
	/**
	 * Keeps the whole RecmVodListResponse object, not a copy of its list.
	 */
	private RecmVodListResponse recmVodList;

	public static ComboConfig getInstance() {
		return INSTANCE;
	}

	public void setLoginContext(LoginContext loginContext) {
		this.loginContext = loginContext;
	}

	public String getEpgLoginName() {
		return epgLoginName;
	}

	public void setEpgLoginName(String epgLoginName) {
		this.epgLoginName = epgLoginName;
	}

	public String getEpgPassword() {
		return epgPassword;
	}

	public void setEpgPassword(String epgPassword) {
		this.epgPassword = epgPassword;
	}

	public String getIsSetPassword() {
		return isSetPassword;
	}

	public void setIsSetPassword(String isSetPassword) {
		this.isSetPassword = isSetPassword;
	}

	public RecmVodListResponse getRecmVodList() {
		return recmVodList;
	}

	public void setRecmVodList(RecmVodListResponse recmVodList) {
		this.recmVodList = recmVodList;
	}
}
