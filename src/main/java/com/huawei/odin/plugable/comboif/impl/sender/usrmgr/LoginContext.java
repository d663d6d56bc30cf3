/*
 * Holds the state one login flow carries between its steps. It binds the login request, its
 * response and the caller's callback through the base context, and adds working values a step can
 * set and a later step can read: a redirect address, login credentials, token, encryption type and
 * profile. Each field starts null, and only its setter changes it.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import com.huawei.videocloud.framework.pluginbase.server.ComboContextBase;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginResponse;
import com.elrotec.plugable.api.videosdk.data.MultiProfile;

public class LoginContext extends
		ComboContextBase<LoginContext, LoginRequest, LoginResponse>
{

	/**
	 * Null until a step stores a redirect address; readers must allow for null.
	 */
	private String epgRedirectUrl;

    private String loginName;//登录码

    private String hvsPassword;//登录码对应的密码

	private String encryptToken;

    private String encryptionType;

    private MultiProfile profile;

	/**
	 * The request, response and callback go only to the base context; the extra fields all start
	 * null.
	 */
	public LoginContext(LoginRequest request, LoginResponse response,
			IVideoHttpCallback callback)
	{
		super(request, response, callback);
	}

	public String getEpgRedirectUrl() {
		return this.epgRedirectUrl;
	}

	public void setEpgRedirectUrl(String epgRedirectUrl) {
		this.epgRedirectUrl = epgRedirectUrl;
	}

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getHvsPassword() {
        return hvsPassword;
    }

    public void setHvsPassword(String hvsPassword) {
        this.hvsPassword = hvsPassword;
    }

    public String getEncryptToken() {
		return this.encryptToken;
	}

	public void setEncryptToken(String encryptToken) {
		this.encryptToken = encryptToken;
	}

    /**
     * The accessor names spell the type with a lowercase 't', so any code that binds by property
     * name must use that casing, not the field name.
     */
    public String getEncryptiontype() {
        return encryptionType;
    }

    public void setEncryptiontype(String encryptiontype) {
        this.encryptionType = encryptiontype;
    }
    /**
     * The profile is stored by reference, so changes to the object are seen by anyone who reads it
     * back.
     */
    public MultiProfile getProfile() {
        return profile;
    }
    public void setProfile(MultiProfile profile) {
        this.profile = profile;
    }
}
