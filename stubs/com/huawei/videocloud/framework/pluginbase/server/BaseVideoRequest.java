package com.huawei.videocloud.framework.pluginbase.server;

/**
 * Stand-in for the host framework's base of every request that a video service sends.
 */
public abstract class BaseVideoRequest {
}
