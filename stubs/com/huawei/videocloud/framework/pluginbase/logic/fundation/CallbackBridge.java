package com.huawei.videocloud.framework.pluginbase.logic.fundation;

import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

/**
 * Stand-in for the host framework's callback bridge: hands each answer on to postOnSuccess or
 * postOnFailed, on the caller's thread.
 */
public abstract class CallbackBridge implements IVideoHttpCallback {
    @Override
    public void onSuccess(ResultData resultData) {
        postOnSuccess(resultData);
    }

    @Override
    public void onFailed(ResultData resultData) {
        postOnFailed(resultData);
    }

    protected abstract void postOnSuccess(ResultData resultData);

    protected abstract void postOnFailed(ResultData resultData);
}
