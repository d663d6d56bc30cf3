package com.elrotec.plugable.api.videosdk.request.usermgr.login;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

/**
 * Stand-in for the video SDK's EDS answer; the EPG address is its header "location".
 */
public class EDSLoginResponse extends BaseVideoResponse {
}
