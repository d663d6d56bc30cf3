package com.huawei.videocloud.framework.pluginbase.server;

import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;

/**
 * Stand-in for the host framework's answer to a request: success or failure, each with its data.
 */
public interface IVideoHttpCallback {
    void onSuccess(ResultData resultData);

    void onFailed(ResultData resultData);
}
