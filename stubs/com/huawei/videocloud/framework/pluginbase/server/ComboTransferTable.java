package com.huawei.videocloud.framework.pluginbase.server;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the host framework's flow table: which actions run, in order, for each event.
 */
public class ComboTransferTable<C> {
    public interface Step<C> {
        ComboTransferActionBase<C> create();
    }

    private final Map<String, List<Step<C>>> steps = new HashMap<>();

    @SafeVarargs
    public final ComboTransferTable<C> on(String event, Step<C>... actions) {
        steps.put(event, Arrays.asList(actions));
        return this;
    }

    List<Step<C>> stepsFor(String event) {
        return steps.getOrDefault(event, Collections.emptyList());
    }

    public void start(ComboTransferActionBase<C> first, C context, Consumer<C> onEnd) {
        first.run(this, context, onEnd, "", "");
    }
}
