package com.huawei.videocloud.framework.temp;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's configuration center: an in-memory key/value store.
 */
public class ConfigCenterWrapper {
    private static final ConfigCenterWrapper INSTANCE = new ConfigCenterWrapper();

    private final Map<String, Object> values = new HashMap<>();

    public static ConfigCenterWrapper getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void set(String key, Object value) {
        values.put(key, value);
    }
}
