package com.elrotec.plugable.api.videosdk.request.usermgr.userprofile;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

/**
 * Stand-in for the video SDK's request for the EPG's languages.
 */
public class GetLanguageRequest extends BaseVideoRequest {
}
