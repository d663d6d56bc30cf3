package com.elrotec.plugable.api.videosdk.data;

import java.util.List;

/**
 * Stand-in for the video SDK's configuration: its type and its extension parameters.
 */
public class Configuration {
    private final int cfgType;
    private final List<NamedParameter> extensionInfo;

    public Configuration(int cfgType, List<NamedParameter> extensionInfo) {
        this.cfgType = cfgType;
        this.extensionInfo = extensionInfo;
    }

    public int getCfgType() {
        return cfgType;
    }

    public List<NamedParameter> getExtensionInfo() {
        return extensionInfo;
    }
}
