package com.elrotec.plugable.api.videosdk.request.usermgr.login;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

/**
 * Stand-in for the video SDK's request to the EDS server, which answers with the EPG address.
 */
public class EDSLoginRequest extends BaseVideoRequest {
    private String userID;

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
