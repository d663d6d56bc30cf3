package com.huawei.videocloud.framework.pluginbase.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host framework's base of every response: a result status and the response
 * headers.
 */
public class BaseVideoResponse {
    public enum HttpStatus {
        Success, Failed, IllegalInputParam
    }

    private HttpStatus resultStatus;
    private final Map<String, String> headers = new HashMap<>();

    public HttpStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(HttpStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }
}
