package com.elrotec.plugable.api.videosdk.request.usermgr.userprofile;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

/**
 * Stand-in for the video SDK's request that changes a profile.
 */
public class ModifyProfileRequest extends BaseVideoRequest {
    private String id;
    private String name;
    private int lang;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }
}
