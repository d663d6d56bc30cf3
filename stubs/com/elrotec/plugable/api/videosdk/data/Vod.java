package com.elrotec.plugable.api.videosdk.data;

/**
 * Stand-in for the video SDK's VOD: its id and how often it was visited.
 */
public class Vod {
    private final String id;
    private final int visittimes;

    public Vod(String id, int visittimes) {
        this.id = id;
        this.visittimes = visittimes;
    }

    public String getId() {
        return id;
    }

    public int getVisittimes() {
        return visittimes;
    }
}
