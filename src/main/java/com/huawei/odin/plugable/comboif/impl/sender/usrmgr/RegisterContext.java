/*
 * Binds RegisterRequest and RegisterResponse to ComboContextBase, with itself as the self type, so
 * the register flow's actions get a typed request, response and callback. The constructor only
 * passes all three up.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import com.huawei.videocloud.framework.pluginbase.server.ComboContextBase;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterResponse;

/**
 * Per-registration state carried through the combo register flow.
 */
public class RegisterContext extends
		ComboContextBase<RegisterContext, RegisterRequest, RegisterResponse>
{
	public RegisterContext(RegisterRequest request, RegisterResponse response,
			IVideoHttpCallback callback)
	{
		super(request, response, callback);
	}
}
