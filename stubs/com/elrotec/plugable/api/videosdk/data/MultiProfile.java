package com.elrotec.plugable.api.videosdk.data;

/**
 * Stand-in for the video SDK's user profile: its id, name and language id.
 */
public class MultiProfile {
    private final String id;
    private final String name;
    private int lang;

    public MultiProfile(String id, String name, int lang) {
        this.id = id;
        this.name = name;
        this.lang = lang;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }
}
