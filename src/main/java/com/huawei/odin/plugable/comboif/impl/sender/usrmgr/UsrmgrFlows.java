/*
 * Declares the sign-in and register flows as static tables. Each on(...) maps an event name to one
 * or more action factories. start runs a first action on a caller-made context and gives the end
 * hook to the table.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import com.huawei.videocloud.framework.pluginbase.server.ComboTransferTable;

import java.util.function.Consumer;

/**
 * The sign-in and register flows: which actions run for each event. A flow ends when an action
 * calls toEnd, and its context is then handed to onEnd.
 */
public final class UsrmgrFlows {
	/**
	 * Read as a chain, the password path is: TopLoginAction, then EdsLoginAction on
	 * top_login_succ, EpgLoginAction on eds_login_succ, then EpgAuthAction. Guest sign-in enters
	 * at EdsLoginAction. EPG relogin first runs EpgReLoginPrepareAction and joins at
	 * EdsLoginAction.
	 */
	private static final ComboTransferTable<LoginContext> LOGIN = new ComboTransferTable<LoginContext>()
			.on("c_event_sms_login", LoginAction.TopLoginAction::new)
			.on("c_event_password_login", LoginAction.TopLoginAction::new)
			.on("c_event_token_login", LoginAction.TopLoginAction::new)
			.on("c_event_silence_login", LoginAction.TopLoginAction::new)
			.on("c_event_guest_login", LoginAction.EdsLoginAction::new)
			.on("c_event_top_login_succ", LoginAction.EdsLoginAction::new)
			.on("c_event_epg_relogin_prepare_succ", LoginAction.EdsLoginAction::new)
			.on("c_event_epg_relogin", LoginAction.EpgReLoginPrepareAction::new)
			.on("c_event_eds_login_succ", LoginAction.EpgLoginAction::new)
			.on("c_event_epg_login_succ", LoginAction.EpgAuthAction::new)
			.on("c_event_epg_auth_succ", LoginAction.EpgRecmVodListAction::new, LoginAction.EpgGetLangAction::new)
			.on("c_event_epg_get_lang_succ", LoginAction.EpgModProfileAction::new);

	/**
	 * Registration starts with TopRegisterAction, and on c_event_reg_succ it goes on to
	 * ComboLoginAction; no other register event is listed.
	 */
	private static final ComboTransferTable<RegisterContext> REGISTER = new ComboTransferTable<RegisterContext>()
			.on("c_event_reg_succ", RegisterAction.ComboLoginAction::new);

	/**
	 * Private because the class has only static members.
	 */
	private UsrmgrFlows() {
	}

	public static void login(LoginContext context, Consumer<LoginContext> onEnd) {
		// A fresh SelectModeAction is made for each call, so no starting action is shared between
		// sign-ins.
		LOGIN.start(new LoginAction.SelectModeAction(), context, onEnd);
	}

	public static void register(RegisterContext context, Consumer<RegisterContext> onEnd) {
		REGISTER.start(new RegisterAction.TopRegisterAction(), context, onEnd);
	}
}
