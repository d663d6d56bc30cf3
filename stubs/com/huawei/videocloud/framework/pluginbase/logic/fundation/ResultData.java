package com.huawei.videocloud.framework.pluginbase.logic.fundation;

/**
 * Stand-in for the host framework's wrapper of what a request answers with.
 */
public class ResultData {
    private final Object data;

    public ResultData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
