package com.elrotec.framework.foundation;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host framework's service registry. A key such as "comboif.IComboIfService"
 * names the interface com.elrotec.plugable.api.comboif.IComboIfService; the class that its
 * {@link ExposedService} names is created once and kept.
 */
public class Framework {
    private static final String API_PACKAGE = "com.elrotec.plugable.api.";
    private static final Framework INSTANCE = new Framework();

    private final Map<String, Object> services = new HashMap<>();

    public static Framework getInstance() {
        return INSTANCE;
    }

    public synchronized Object findService(String key) {
        Object service = services.get(key);
        if (service == null) {
            try {
                Class<?> api = Class.forName(API_PACKAGE + key);
                String impl = api.getAnnotation(ExposedService.class).impl();
                service = Class.forName(impl).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no service for " + key, e);
            }
            services.put(key, service);
        }
        return service;
    }
}
