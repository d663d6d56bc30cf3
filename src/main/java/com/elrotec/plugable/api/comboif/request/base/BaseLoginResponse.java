/*
 * Holds the fields a sign-in answers with, on top of BaseComboResponse: identity, session ids, EPG
 * addresses, lock and device details, and the configuration and profile lists. Each field has a
 * plain getter and setter with no checks or conversion. A null argument is stored as given, and
 * lists are kept by reference. Every field is a String except the two lists, caInfo, setPassword
 * and newReigster. The two booleans read false until set.
 */
package com.elrotec.plugable.api.comboif.request.base;

import com.elrotec.plugable.api.videosdk.data.CAInfo;
import com.elrotec.plugable.api.videosdk.data.Configuration;
import com.elrotec.plugable.api.videosdk.data.MultiProfile;

import java.util.List;

/**
 * What a sign-in answers with; a registration answers with the same fields, copied from the
 * sign-in that follows it.
 */
public class BaseLoginResponse extends BaseComboResponse {
    /**
     * userToken and mobileNumber have the same names as fields on LoginRequest, but nothing in
     * this class links the two.
     */
    private String userToken;
    private String mobileNumber;
    private String userId;
    private String loginName;
    /**
     * Stored and returned as the same list object, so changes made through getConfigurations()
     * show in this response.
     */
    private List<Configuration> configurations;
    /**
     * Kept by reference like configurations; null until a setter is called.
     */
    private List<MultiProfile> profiles;
    /**
     * The only single object field; it is held as given with no copy made here.
     */
    private CAInfo caInfo;
    /**
     * From here on, the String fields take any text, including empty or null; nothing parses or
     * checks their format.
     */
    private String ntpDomain;
    private String currentTime;
    private String parameters;
    private String timezone;
    private String dstTime;
    private String subnetId;
    private String loginOccasion;
    private String deviceId;
    private String profileId;
    /**
     * lockedNum, waitUnLockTime and remainLockedNum are Strings, so any caller that compares them
     * as numbers must parse them first.
     */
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
    private String usergroup;
    /**
     * The accessors are isSetPassword and setSetPassword; the doubled "set" comes from the field
     * name.
     */
    private boolean setPassword;
    /**
     * The name is spelled this way in the field and in both accessors, isNewReigster and
     * setNewReigster, which the example calls; a search for the usual spelling will miss them.
     */
    private boolean newReigster;
    /**
     * Both EPG addresses are kept side by side; the example prints only epgUrl, next to loginName.
     */
    private String epgUrl;
    private String epgHttpsUrl;
    /**
     * The accessors keep the lower-case first letter of cSession and jSession, giving getcSession
     * and getjSession, so a search for getCSession or getJSession finds nothing.
     */
    private String topSession;
    private String cSession;
    private String jSession;

    /**
     * Like every getter here, returns the stored value, or null if the setter was never called.
     */
    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * Returns the stored list itself; null until setConfigurations is called.
     */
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

    public CAInfo getCaInfo() {
        return caInfo;
    }

    public void setCaInfo(CAInfo caInfo) {
        this.caInfo = caInfo;
    }

    public String getNtpDomain() {
        return ntpDomain;
    }

    public void setNtpDomain(String ntpDomain) {
        this.ntpDomain = ntpDomain;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getDstTime() {
        return dstTime;
    }

    public void setDstTime(String dstTime) {
        this.dstTime = dstTime;
    }

    public String getSubnetId() {
        return subnetId;
    }

    public void setSubnetId(String subnetId) {
        this.subnetId = subnetId;
    }

    public String getLoginOccasion() {
        return loginOccasion;
    }

    public void setLoginOccasion(String loginOccasion) {
        this.loginOccasion = loginOccasion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getLockedNum() {
        return lockedNum;
    }

    public void setLockedNum(String lockedNum) {
        this.lockedNum = lockedNum;
    }

    public String getWaitUnLockTime() {
        return waitUnLockTime;
    }

    public void setWaitUnLockTime(String waitUnLockTime) {
        this.waitUnLockTime = waitUnLockTime;
    }

    public String getRemainLockedNum() {
        return remainLockedNum;
    }

    public void setRemainLockedNum(String remainLockedNum) {
        this.remainLockedNum = remainLockedNum;
    }

    public String getPwdResetTime() {
        return pwdResetTime;
    }

    public void setPwdResetTime(String pwdResetTime) {
        this.pwdResetTime = pwdResetTime;
    }

    public String getTriggers() {
        return triggers;
    }

    public void setTriggers(String triggers) {
        this.triggers = triggers;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getAvailableHLSOTTNum() {
        return availableHLSOTTNum;
    }

    public void setAvailableHLSOTTNum(String availableHLSOTTNum) {
        this.availableHLSOTTNum = availableHLSOTTNum;
    }

    public String getRrsAddr() {
        return rrsAddr;
    }

    public void setRrsAddr(String rrsAddr) {
        this.rrsAddr = rrsAddr;
    }

    public String getLoginIP() {
        return loginIP;
    }

    public void setLoginIP(String loginIP) {
        this.loginIP = loginIP;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAntiTamperURI() {
        return antiTamperURI;
    }

    public void setAntiTamperURI(String antiTamperURI) {
        this.antiTamperURI = antiTamperURI;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUsergroup() {
        return usergroup;
    }

    public void setUsergroup(String usergroup) {
        this.usergroup = usergroup;
    }

    public boolean isSetPassword() {
        return setPassword;
    }

    public void setSetPassword(boolean setPassword) {
        this.setPassword = setPassword;
    }

    public boolean isNewReigster() {
        return newReigster;
    }

    public void setNewReigster(boolean newReigster) {
        this.newReigster = newReigster;
    }

    public String getEpgUrl() {
        return epgUrl;
    }

    public void setEpgUrl(String epgUrl) {
        this.epgUrl = epgUrl;
    }

    public String getEpgHttpsUrl() {
        return epgHttpsUrl;
    }

    public void setEpgHttpsUrl(String epgHttpsUrl) {
        this.epgHttpsUrl = epgHttpsUrl;
    }

    public String getTopSession() {
        return topSession;
    }

    public void setTopSession(String topSession) {
        this.topSession = topSession;
    }

    public String getcSession() {
        return cSession;
    }

    public void setcSession(String cSession) {
        this.cSession = cSession;
    }

    public String getjSession() {
        return jSession;
    }

    public void setjSession(String jSession) {
        this.jSession = jSession;
    }
}
