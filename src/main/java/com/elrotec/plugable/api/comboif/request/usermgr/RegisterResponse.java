/*
 * Register response that only adds result-code constants. 110, 111 and 119 are the same strings as
 * codes in LoginResponse but carry different meanings here.
 */
package com.elrotec.plugable.api.comboif.request.usermgr;

import com.elrotec.plugable.api.comboif.request.base.BaseLoginResponse;

public class RegisterResponse extends BaseLoginResponse {
    /**
     * 注册时, 110, 表示帐号已经存在
     */
    public static final String REGISTER_CODE_EXIST_ERR = "110";
    /**
     * 注册时, 111, 表示参数非法
     */
    public static final String REGISTER_CODE_FAILED = "111";
    /**
     * 注册时, 112, 表示登录失败
     */
    public static final String REGISTER_CODE_LOGIN_FAIL = "112";
    /**
     * 添加账号时, 119, 短信验证码错误or已过期
     */
    public static final String REGISTER_CODE_SMS_ERR = "119";

}
