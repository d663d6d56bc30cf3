package com.elrotec.plugable.api.videosdk.request.usermgr.userprofile;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

/**
 * Stand-in for the video SDK's languages answer: ids and names, each comma-separated, in the same order.
 */
public class GetLanguageResponse extends BaseVideoResponse {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
