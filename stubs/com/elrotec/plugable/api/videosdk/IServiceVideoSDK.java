package com.elrotec.plugable.api.videosdk;

import com.elrotec.framework.foundation.ExposedService;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.huawei.videocloud.framework.pluginbase.service.IVideoBaseService;

import java.util.Map;

/**
 * Stand-in for the video SDK's service interface; the class that it names is the in-memory
 * stand-in of the operator's servers.
 */
@ExposedService(impl = "com.elrotec.plugable.videosdk.ServiceVideoSDKStandIn")
public interface IServiceVideoSDK extends IVideoBaseService {
    void send(BaseVideoRequest request, IVideoHttpCallback callback);

    /** Language name to id, built from the property "property_key_epg_language_index"; null while that is absent. */
    Map<String, Integer> getLanguageMapping();

    void addProperty(String key, String value);
}
