package com.elrotec.plugable.api.videosdk.data;

/**
 * Stand-in for the video SDK's key/value pair.
 */
public class NamedParameter {
    private final String key;
    private final String value;

    public NamedParameter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
