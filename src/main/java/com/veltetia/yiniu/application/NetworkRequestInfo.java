/*
 * Supplies a fixed set of request headers: the given authorization value under Content-Etag, plus
 * constant lang, appid and appversion entries, with debug off.
 */
package com.veltetia.yiniu.application;

import com.veltetia.networks.INetworkRequestInfo;

import java.util.HashMap;

public class NetworkRequestInfo implements INetworkRequestInfo
{
    HashMap<String,String> headerMap;

    public NetworkRequestInfo(String authorization){
        headerMap = new HashMap<>();
        headerMap.put("Content-Etag", authorization);
        headerMap.put("lang", "zh-cn");
        headerMap.put("appid", "1002");
        headerMap.put("appversion", "1.0.0");
    }

    @Override
    public HashMap<String, String> getRequestHeaderMap()
    {
        // Returns the same map each time, so a caller that edits it changes the headers for all
        // later requests.
        return headerMap;
    }

    @Override
    public boolean isDebug()
    {
        return false;
    }
}
