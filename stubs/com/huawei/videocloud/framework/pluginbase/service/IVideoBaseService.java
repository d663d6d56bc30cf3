package com.huawei.videocloud.framework.pluginbase.service;

/**
 * Stand-in for the host framework's marker of a service that a plug-in exposes.
 */
public interface IVideoBaseService {
}
