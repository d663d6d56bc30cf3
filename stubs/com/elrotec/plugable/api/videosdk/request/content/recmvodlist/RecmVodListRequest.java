package com.elrotec.plugable.api.videosdk.request.content.recmvodlist;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

/**
 * Stand-in for the video SDK's request for recommended VODs: count -1 asks for all from the offset.
 */
public class RecmVodListRequest extends BaseVideoRequest {
    private int action;
    private int offset;
    private int count;

    public void setAction(int action) {
        this.action = action;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
