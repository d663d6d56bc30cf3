/*
 * Dispatches each request by its runtime class. A LoginRequest or RegisterRequest is wrapped in a
 * new context with a fresh response and the caller's callback, then handed to the matching
 * UsrmgrFlows flow with answer as the end hook. Any other request, null included, fails at once
 * through onFailed before send returns. answer turns the service code left on the response into
 * the callback choice.
 */
package com.huawei.odin.plugable.comboif.impl;

import com.elrotec.plugable.api.comboif.IComboIfService;
import com.elrotec.plugable.api.comboif.request.base.BaseComboResponse;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginResponse;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterResponse;
import com.huawei.odin.plugable.comboif.impl.sender.usrmgr.LoginContext;
import com.huawei.odin.plugable.comboif.impl.sender.usrmgr.RegisterContext;
import com.huawei.odin.plugable.comboif.impl.sender.usrmgr.UsrmgrFlows;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.huawei.videocloud.framework.pluginbase.server.ComboContextBase;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

/**
 * The combo service that the host creates: runs the flow that a request names, and answers the
 * caller when it ends.
 */
public class ComboIfService implements IComboIfService {

	@Override
	public void send(BaseVideoRequest request, IVideoHttpCallback callback) {
		if (request instanceof LoginRequest) {
			UsrmgrFlows.login(new LoginContext((LoginRequest) request, new LoginResponse(), callback),
					ComboIfService::answer);
		} else if (request instanceof RegisterRequest) {
			UsrmgrFlows.register(new RegisterContext((RegisterRequest) request, new RegisterResponse(), callback),
					ComboIfService::answer);
		} else {
			// Neither instanceof matches, so no flow runs. The refusal carries
			// LOGIN_CODE_INVALID_IN and the IllegalInputParam status, and goes straight to
			// onFailed on the calling thread.
			BaseComboResponse response = new BaseComboResponse();
			response.setSvcRetCode(LoginResponse.LOGIN_CODE_INVALID_IN);
			response.setResultStatus(BaseVideoResponse.HttpStatus.IllegalInputParam);
			callback.onFailed(new ResultData(response));
		}
	}

	/**
	 * A flow that set no service code succeeded.
	 */
	private static void answer(ComboContextBase<?, ?, ? extends BaseComboResponse> context) {
		BaseComboResponse response = context.getComboResponse();
		// The outcome depends on whether a code is present, not on its value. A null code means no
		// action recorded one; any code an action set sends the response to onFailed unchanged.
		if (response.getSvcRetCode() == null) {
			// Sets the code before calling back, so onSuccess always sees a code; the example
			// prints it.
			response.setSvcRetCode(BaseComboResponse.SERVICE_CODE_SUCCESS);
			context.getCallback().onSuccess(new ResultData(response));
		} else {
			context.getCallback().onFailed(new ResultData(response));
		}
	}
}
