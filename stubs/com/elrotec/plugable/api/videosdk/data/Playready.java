package com.elrotec.plugable.api.videosdk.data;

/**
 * Stand-in for the video SDK's PlayReady settings: the licence server's URL.
 */
public class Playready {
    private final String laUrl;

    public Playready(String laUrl) {
        this.laUrl = laUrl;
    }

    public String getLAUrl() {
        return laUrl;
    }
}
