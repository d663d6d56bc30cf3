package com.huawei.videocloud.framework.pluginbase.server;

/**
 * Stand-in for the host framework's state of one combo flow: the caller's request, the response
 * that the flow fills and the callback that is answered when the flow ends.
 */
public class ComboContextBase<C extends ComboContextBase<C, Req, Resp>, Req extends BaseVideoRequest, Resp extends BaseVideoResponse> {
    private final Req comboRequest;
    private final Resp comboResponse;
    private final IVideoHttpCallback callback;

    public ComboContextBase(Req request, Resp response, IVideoHttpCallback callback) {
        this.comboRequest = request;
        this.comboResponse = response;
        this.callback = callback;
    }

    public Req getComboRequest() {
        return comboRequest;
    }

    public Resp getComboResponse() {
        return comboResponse;
    }

    public IVideoHttpCallback getCallback() {
        return callback;
    }
}
