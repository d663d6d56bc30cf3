package com.elrotec.plugable.api.videosdk.request.usermgr.login;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

/**
 * Stand-in for the video SDK's EPG login answer: the EPG URLs and the encryption token.
 */
public class EPGLoginResponse extends BaseVideoResponse {
    private String epgurl;
    private String epghttpsurl;
    private String enctytoken;
    private String encryptiontype;

    public String getEpgurl() {
        return epgurl;
    }

    public void setEpgurl(String epgurl) {
        this.epgurl = epgurl;
    }

    public String getEpghttpsurl() {
        return epghttpsurl;
    }

    public void setEpghttpsurl(String epghttpsurl) {
        this.epghttpsurl = epghttpsurl;
    }

    public String getEnctytoken() {
        return enctytoken;
    }

    public void setEnctytoken(String enctytoken) {
        this.enctytoken = enctytoken;
    }

    public String getEncryptiontype() {
        return encryptiontype;
    }

    public void setEncryptiontype(String encryptiontype) {
        this.encryptiontype = encryptiontype;
    }
}
