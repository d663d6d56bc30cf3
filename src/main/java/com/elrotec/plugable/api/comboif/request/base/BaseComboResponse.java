package com.elrotec.plugable.api.comboif.request.base;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

public class BaseComboResponse extends BaseVideoResponse {
    public static final String SERVICE_CODE_SUCCESS = "000";

    protected String svcRetCode; // 业务返回码 svcRetCode 值为 000 时，表示业务响应成功
    private String retCode; // 系统返回码

    /***
     *
     * @return true:服务端请求成功、false:服务端请求失败
     */
    public boolean isServerSuccess() {
        // The constant is the receiver, so a null svcRetCode gives false instead of throwing. Only
        // the exact string "000" counts as success, and retCode is not consulted.
        return SERVICE_CODE_SUCCESS.equals(svcRetCode);
    }

    public BaseComboResponse() {

    }

    /**
     * @return 返回 svcRetCode
     */
    public String getSvcRetCode() {
        return svcRetCode;
    }

    /**
     * @param svcRetCode
     *            设置 svcRetCode
     */
    public void setSvcRetCode(String svcRetCode) {
        this.svcRetCode = svcRetCode;
    }

    /**
     * @return 返回 retCode
     */
    public String getRetcode() {
        // The accessor names use "Retcode" while the field is retCode. Renaming them changes the
        // public method names.
        return retCode;
    }

    /**
     * @param retcode
     *            设置 retCode
     */
    public void setRetcode(String retcode) {
        this.retCode = retcode;
    }
}
