/*
 * Login response that adds named result codes and carries a LoginContext. The class itself never
 * sets the context, so it stays null until setLoginContext is called. All codes are strings, so
 * they must be compared as text, not as numbers.
 */
package com.elrotec.plugable.api.comboif.request.usermgr;

import com.huawei.odin.plugable.comboif.impl.sender.usrmgr.LoginContext;
import com.elrotec.plugable.api.comboif.request.base.BaseLoginResponse;

/**
 * 登录认证返回消息类
 *
 */
public class LoginResponse extends BaseLoginResponse {
    /*
     * 110 用户名不存在； 
     * 111 用户名或密码错误； 
     * 119 短信验证码错误or已过期； 
     * 120 登录令牌已过期； 
     */


    //账号出错
    public static final String LOGIN_CODE_ACCOUNT_ERR = "110";
    //用户或密码不存在
    public static final String LOGIN_CODE_FAILED = "111";
    //短信验证码错误
    public static final String LOGIN_CODE_SMS_ERR = "119";
    /**
     * 请求的参数不为json字符串
     */
    public static final String LOGIN_CODE_INVALID_IN = "001";
    public static final String LOGIN_CODE_TOKEN_ERR = "120"; // token错

    //登陆失败次数已达最大限制
    public static final String LOGIN_COUNT_LIMIT = "33619984";
    //账户已经被锁定
    public static final String LOGIN_ACCOUNT_LOCKED = "23013013";

    /**
     * Plain holder with no checks; a later setLoginContext call replaces the earlier value.
     */
    private LoginContext loginContext;

    public LoginContext getLoginContext()
    {
        return loginContext;
    }

    public void setLoginContext(LoginContext loginContext)
    {
        this.loginContext = loginContext;
    }
}
