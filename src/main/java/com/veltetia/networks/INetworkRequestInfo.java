package com.veltetia.networks;

import java.util.HashMap;

/**
 * 网络请求的公共信息，由应用提供（见 application/NetworkRequestInfo）
 */
public interface INetworkRequestInfo {
    /** 每个请求都带上的请求头 */
    HashMap<String, String> getRequestHeaderMap();

    /** 是否调试模式 */
    boolean isDebug();
}
