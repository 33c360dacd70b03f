/*
 * Reads two lists the app keeps in ACache, room facilities and deposit/payment modes, and decodes
 * them from JSON with one shared Gson. getSelectFacilities builds on getFacilities and flags the
 * facilities named in a room's JSON. Each call decodes again, so a caller can change the returned
 * beans without affecting other callers.
 */
package com.veltetia.yiniu.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.owner.Bean.DepositModesBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomfacilitiesBean;
import com.veltetia.yiniu.application.BaseApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 本地缓存的房屋设施（ACache "sava_room_facilities"）与押付方式（ACache "sava_pay_ways"）。
 * 每次调用都从缓存重新解析，返回新的列表；没有缓存时返回空列表。
 */
public class CommonMethodUtils {
    private static final CommonMethodUtils INSTANCE = new CommonMethodUtils();
    /**
     * Gson is thread-safe, so a single instance serves every call.
     */
    private final Gson gson = new Gson();

    public static CommonMethodUtils getInstance() {
        return INSTANCE;
    }

    /** 全部房屋设施，未选中 */
    public List<RoomfacilitiesBean> getFacilities() {
        // Reads through BaseApplication.sApplication, which must already be set when this runs.
        String json = ACache.get(BaseApplication.sApplication).getAsString("sava_room_facilities");
        List<RoomfacilitiesBean> list = null;
        if (json != null && !json.isEmpty()) {
            list = gson.fromJson(json, new TypeToken<List<RoomfacilitiesBean>>() {}.getType());
        }
        // An absent key, an empty string or the JSON literal null all give a new empty list.
        return list == null ? new ArrayList<RoomfacilitiesBean>() : list;
    }

    /**
     * 全部房屋设施，其中房间已有的设施标为选中（seletect = 1）。
     * roomFacilities 是房间详情里的设施 JSON 数组，按 fac_name 与设施名称匹配。
     */
    public List<RoomfacilitiesBean> getSelectFacilities(String roomFacilities) {
        // A set gives a quick lookup for each facility and ignores repeated names.
        Set<String> names = new HashSet<>();
        try {
            // JsonParser throws on malformed text, on null input and on a non-array root, and the
            // catch below absorbs all three cases.
            JsonArray array = JsonParser.parseString(roomFacilities).getAsJsonArray();
            for (JsonElement e : array) {
                // Elements that are not objects, or that lack fac_name, are skipped.
                if (e.isJsonObject() && e.getAsJsonObject().has("fac_name")) {
                    names.add(e.getAsJsonObject().get("fac_name").getAsString());
                }
            }
        } catch (RuntimeException e) {
            // 不是 JSON 数组时视为没有已选设施
        }
        List<RoomfacilitiesBean> list = getFacilities();
        for (RoomfacilitiesBean bean : list) {
            // Both flags are written explicitly. For example, room [{"fac_name":"WiFi"}] against
            // facilities WiFi and TV marks WiFi 1 and TV 0.
            bean.setSeletect(names.contains(bean.getName()) ? 1 : 0);
        }
        return list;
    }

    /** 押付方式 */
    public List<DepositModesBean.DataBean> getPayWays() {
        String json = ACache.get(BaseApplication.sApplication).getAsString("sava_pay_ways");
        List<DepositModesBean.DataBean> list = null;
        if (json != null && !json.isEmpty()) {
            list = gson.fromJson(json, new TypeToken<List<DepositModesBean.DataBean>>() {}.getType());
        }
        // Same empty-list rule as getFacilities, applied to the payment-mode cache.
        return list == null ? new ArrayList<DepositModesBean.DataBean>() : list;
    }
}
