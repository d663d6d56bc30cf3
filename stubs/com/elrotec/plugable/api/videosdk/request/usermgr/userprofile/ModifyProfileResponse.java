package com.elrotec.plugable.api.videosdk.request.usermgr.userprofile;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

/**
 * Stand-in for the video SDK's answer to a profile change.
 */
public class ModifyProfileResponse extends BaseVideoResponse {
}
