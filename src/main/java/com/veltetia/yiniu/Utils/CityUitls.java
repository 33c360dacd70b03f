/*
 * Turns the cached city JSON array into CountriesBean objects with Gson and never returns null.
 */
package com.veltetia.yiniu.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltetia.yiniu.bean.CountriesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表（SharedPreferences "all_china_city" 中保存的 JSON）
 */
public class CityUitls {
    /** JSON 数组转城市列表；空串或解析不出时返回空列表 */
    public static List<CountriesBean> getListToObject(String json) {
        List<CountriesBean> list = null;
        if (json != null && !json.isEmpty()) {
            // Gson returns null for the input "null", and the next line turns that into an empty
            // list.
            list = new Gson().fromJson(json, new TypeToken<List<CountriesBean>>() {}.getType());
        }
        return list == null ? new ArrayList<CountriesBean>() : list;
    }
}
