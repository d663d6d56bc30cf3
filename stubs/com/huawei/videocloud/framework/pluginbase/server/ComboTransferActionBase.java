package com.huawei.videocloud.framework.pluginbase.server;

import java.util.function.Consumer;

/**
 * Stand-in for the host framework's step of a combo flow. toNext runs the actions that the flow's
 * {@link ComboTransferTable} lists for an event; toEnd hands the context to whoever started the
 * flow.
 */
public abstract class ComboTransferActionBase<C> {
    protected final String tag = getClass().getSimpleName();

    private ComboTransferTable<C> table;
    private C context;
    private Consumer<C> onEnd;

    protected abstract void doAction(String from, String to, String event, C context);

    void run(ComboTransferTable<C> table, C context, Consumer<C> onEnd, String from, String event) {
        this.table = table;
        this.context = context;
        this.onEnd = onEnd;
        doAction(from, tag, event, context);
    }

    protected void toNext(String event) {
        for (ComboTransferTable.Step<C> next : table.stepsFor(event)) {
            next.create().run(table, context, onEnd, tag, event);
        }
    }

    protected void toEnd() {
        onEnd.accept(context);
    }
}
