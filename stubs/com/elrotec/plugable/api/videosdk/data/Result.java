package com.elrotec.plugable.api.videosdk.data;

/**
 * Stand-in for the video SDK's result of an account server call: its result code.
 */
public class Result {
    private final String code;

    public Result(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
