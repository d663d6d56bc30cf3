/*
 * Declares the entry point other modules use to send a video request and receive its outcome
 * asynchronously through a callback.
 */
package com.elrotec.plugable.api.comboif;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.huawei.videocloud.framework.pluginbase.service.IVideoBaseService;
import com.elrotec.framework.foundation.ExposedService;

@ExposedService(impl = "com.huawei.odin.plugable.comboif.impl.ComboIfService")
public interface IComboIfService extends IVideoBaseService
{
	/**
	 * Nothing is returned; the outcome arrives only through the callback passed with the request.
	 */
	public void send(BaseVideoRequest request, IVideoHttpCallback callback);
}
