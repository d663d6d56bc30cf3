package com.elrotec.plugable.api.videosdk.data;

/**
 * Stand-in for the video SDK's conditional access block.
 */
public class CAInfo {
    private final Playready playready;

    public CAInfo(Playready playready) {
        this.playready = playready;
    }

    public Playready getPlayready() {
        return playready;
    }
}
