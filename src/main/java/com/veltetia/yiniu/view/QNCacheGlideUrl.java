/*
 * A Glide URL whose cache key drops everything from "?" on, so "x/a.jpg?e=1" and "x/a.jpg?e=2"
 * share the key "x/a.jpg".
 */
package com.veltetia.yiniu.view;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 七牛图片地址的 Glide 缓存键：去掉 "?" 后面的参数（如签名、时间戳），同一张图只缓存一份。
 */
public class QNCacheGlideUrl extends GlideUrl {
    private final String mUrl;

    public QNCacheGlideUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        int index = mUrl.indexOf('?');
        return index >= 0 ? mUrl.substring(0, index) : mUrl;
    }
}
