package com.elrotec.plugable.api.videosdk.request.usermgr.auth;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.elrotec.plugable.api.videosdk.data.CAInfo;
import com.elrotec.plugable.api.videosdk.data.Configuration;
import com.elrotec.plugable.api.videosdk.data.MultiProfile;

import java.util.List;

/**
 * Stand-in for the video SDK's authentication answer of the EPG server.
 */
public class AuthenticateResponse extends BaseVideoResponse {
    private String retcode;
    private CAInfo ca;
    private String authToken;
    private List<Configuration> configurations;
    private List<MultiProfile> profiles;
    private String timezone;
    private String loginName;
    private String usergroup;
    private String ntpdomain;
    private String currenttime;
    private String parameters;
    private String dstTime;
    private String subnetId;
    private String loginOccasion;
    private String deviceId;
    private String profileId;
    private String lockedNum;
    private String waitUnLockTime;
    private String remainLockedNum;
    private String pwdResetTime;
    private String triggers;
    private String pictureUrl;
    private String availableHLSOTTNum;
    private String rrsAddr;
    private String loginIP;
    private String deviceName;
    private String antiTamperURI;
    private String location;

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public CAInfo getCa() {
        return ca;
    }

    public void setCa(CAInfo ca) {
        this.ca = ca;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public List<Configuration> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(List<Configuration> configurations) {
        this.configurations = configurations;
    }

    public List<MultiProfile> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<MultiProfile> profiles) {
        this.profiles = profiles;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUsergroup() {
        return usergroup;
    }

    public void setUsergroup(String usergroup) {
        this.usergroup = usergroup;
    }

    public String getNtpdomain() {
        return ntpdomain;
    }

    public String getCurrenttime() {
        return currenttime;
    }

    public String getParameters() {
        return parameters;
    }

    public String getDstTime() {
        return dstTime;
    }

    public String getSubnetId() {
        return subnetId;
    }

    public String getLoginOccasion() {
        return loginOccasion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getLockedNum() {
        return lockedNum;
    }

    public String getWaitUnLockTime() {
        return waitUnLockTime;
    }

    public String getRemainLockedNum() {
        return remainLockedNum;
    }

    public String getPwdResetTime() {
        return pwdResetTime;
    }

    public String getTriggers() {
        return triggers;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getAvailableHLSOTTNum() {
        return availableHLSOTTNum;
    }

    public String getRrsAddr() {
        return rrsAddr;
    }

    public String getLoginIP() {
        return loginIP;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAntiTamperURI() {
        return antiTamperURI;
    }

    public String getLocation() {
        return location;
    }
}
