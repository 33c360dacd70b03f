/*
 * Launch screen that loads the app's remote configuration and then sends the user to the right
 * first screen. When the network is up, getConfig sends an AES-encrypted, signed request holding a
 * random nonce. The returned ConfiguresBean is cached under "app_config" and set on
 * BaseApplication. With no network or a failed request, the cached copy is used, or an empty
 * ConfiguresBean if none is stored. Each path that sets a config then calls initData, which reads
 * stored login state, starts the guide, role, main or login screen, requests version info and
 * finishes this activity.
 */
package com.veltetia.yiniu.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.Gson;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.Utils.AesUtils;
import com.veltetia.yiniu.Utils.Constants;
import com.veltetia.yiniu.Utils.MapToString;
import com.veltetia.yiniu.Utils.NetUtil;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.VersionUtil;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.login.LoginActivity;
import com.veltetia.yiniu.activity.login.SelectRoleActivity;
import com.veltetia.yiniu.activity.tenants.TenantsMainActivity;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.ConfiguresBean;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.test.loginAPI;

import java.util.HashMap;

import okhttp3.RequestBody;

public class SplashActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void InitData() {
        initNet();
    }

    /**
     * 初始化接口设置
     */
    private void initNet() {
        // Chooses between the remote and the cached config up front; the offline branch makes no
        // request at all.
        if (NetUtil.isNetworkAvailable(this)){
            //网络可用
            getConfig();
        }else {
            //网络不可用
            String config = ACache.get(this).getAsString("app_config");
            // Gson returns null when there is no cached "app_config" string, so the null check
            // below turns a missing cache into a default, empty ConfiguresBean.
            ConfiguresBean configuresBean = new Gson().fromJson(config, ConfiguresBean.class);
            if (configuresBean == null) {
                configuresBean = new ConfiguresBean();
            }
            BaseApplication.sApplication.setConfiguresBean(configuresBean);
            initData();
        }
    }

    private void getConfig() {
        //获取系统接口设置
        HashMap<String, String> signMap = new HashMap<>();
        // The nonce falls in 0..999999 because Math.random() is below 1; for example, 0.4567891
        // times 1E06 truncates to 456789, which is stored as text under the "sigin" key.
        int radomNonce = (int) (Math.random() * 1E06);
        signMap.put("sigin", radomNonce + "");
        // The sign is computed from the plain map before the map is turned into JSON and
        // encrypted. The same sign is passed both to Api.create and to configures.
        String sign = MapToString.statusBarHide(signMap);
        String Jsonstr = MapToString.map2jsonstr(signMap);
        String jiamistring = null;
        try {
            jiamistring = AesUtils.encrypt(Jsonstr);
            // Stored on BaseApplication only after encryption has succeeded, and before the
            // request is queued.
            BaseApplication.Sign = sign;
            RequestBody body = RequestBody.create(Constants.JSON, jiamistring);
            // The request is asynchronous, so initData runs later from one of the callbacks below,
            // not from this method.
            Api.getInstance().create(loginAPI.class,sign).configures(body,sign).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<ConfiguresBean>() {
                @Override
                public void LoadSuccessful(ConfiguresBean data) {
                    // Caches the fresh config as JSON so the offline and failure paths can reuse
                    // it on a later launch.
                    ACache.get(SplashActivity.this).put("app_config",new Gson().toJson(data));
                    BaseApplication.sApplication.setConfiguresBean(data);
                    initData();
                }

                // Failure callback: only a non-200 code takes the fallback to the cached or
                // default config and then calls initData.
                @Override
                public void hideDialog(String msg, int code) {
                    //获取失败，调用本地数据
                    if (code != 200){
                        //如果为空，执行写死的数据
                        String config = ACache.get(SplashActivity.this).getAsString("app_config");
                        ConfiguresBean configuresBean;
                        // Unlike the offline branch, this one checks the cached string for null
                        // before parsing it.
                        if (config != null){
                            configuresBean = new Gson().fromJson(config, ConfiguresBean.class);
                        }else {
                            configuresBean = new ConfiguresBean();
                        }
                        BaseApplication.sApplication.setConfiguresBean(configuresBean);

                        initData();
                    }
                }
            }));

        } catch (Exception e) {
            // If encryption or request building throws, the exception is only printed and no
            // request is queued.
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据，判断是否有登录信息
     */
    private void initData() {
        // The phone scopes the identity key. With no stored phone the key read next is "is_owner_"
        // with nothing after it, and the identity defaults to "0", which matches no role branch.
        String Phone = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "User_Phone","");
        //获取身份，确认跳转的页面
        String user_identify = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "is_owner_" + Phone, "0");
        //判断是否有登录信息
        String app_head_token = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "app_head_token", "");

        String first_login = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "first_login", "");

        Log.d("initData", "--------版本号"+getChannel());

        // An empty first_login flag sends the user to the guide page whatever the identity or
        // token. The version-info request still runs before finishing.
        if (first_login.isEmpty()){
            //跳转引导页
            startActivity(new Intent(this,GuidePageActivity.class));
            // The inherited hashMap is cleared and filled just before getRequestBody() and
            // getSign() are called, so these puts must stay ahead of getVersionInfo.
            hashMap.clear();
            hashMap.put("app_v_id", "1");
            hashMap.put("app_version", VersionUtil.getVersion(BaseApplication.sApplication));
            hashMap.put("app_market_id", ChannelID());
            BaseApplication.sApplication.getVersionInfo(getRequestBody(), getSign());
            finish();
            return;
        }

        // Each role branch needs a non-empty app_head_token. Identity "1" goes to MainActivity,
        // "2" to TenantsMainActivity and "3" to role selection; for example, "2" with an empty
        // token falls through to LoginActivity.
        if (user_identify.equals("1") && (!app_head_token.isEmpty())){//业主
            startActivity(new Intent(this, MainActivity.class));
        }else if (user_identify.equals("2") && (!app_head_token.isEmpty())){//租客
            startActivity(new Intent(this, TenantsMainActivity.class));
        }else if(user_identify.equals("3") && (!app_head_token.isEmpty())){
            //业主租客身份，选择身份
            Intent intent = new Intent(this, SelectRoleActivity.class);
            // Passes the owner and tenant flags kept in ACache, not in SharedPreferences, to the
            // role picker.
            intent.putExtra("is_owner", ACache.get(SplashActivity.this).getAsString("is_owner"));
            intent.putExtra("is_tenant", ACache.get(SplashActivity.this).getAsString("is_tenant"));
            startActivity(intent);
        }else {//无登录信息，跳转登录页面
            startActivity(new Intent(this, LoginActivity.class));
        }

        // Same version-info request as the guide branch. It runs after whichever screen was
        // started, and finish() then removes the splash from the back stack.
        hashMap.clear();
        hashMap.put("app_v_id", "1");
        hashMap.put("app_market_id", ChannelID());
        hashMap.put("app_version", VersionUtil.getVersion(BaseApplication.sApplication));
        BaseApplication.sApplication.getVersionInfo(getRequestBody(), getSign());
        finish();
    }

    /**
     * 根据渠道获取应用市场 id
     */
    private String ChannelID(){
        // Maps the manifest channel to a market id: four named channels give "1" to "4", and
        // "service" or any other value gives "0".
        String channel = getChannel();
        String app_market_id = "0";//其他
        switch (channel) {
            case "huawei":
                app_market_id = "1";
                break;
            case "xiaomi":
                app_market_id = "2";
                break;
            case "oppo":
                app_market_id = "3";
                break;
            case "vivo":
                app_market_id = "4";
                break;
            case "service":
                app_market_id = "0";
                break;
            default:
                app_market_id = "0";
                break;
        }
        return app_market_id;
    }



    @Override
    public void Onclick() {

    }

    private String getChannel() {
        PackageManager packageManager = this.getPackageManager();
        String CHANNEL_NAME = getPackageName();
        // 128 is PackageManager.GET_META_DATA, which is needed for info.metaData to be filled in.
        int CHANNEL_CODE = 128;
        String CHANNEL_KEY = "CHANNEL_VALUE";
        String CHANNEL_DEFAULT = "0";
        ApplicationInfo info;
        try {
            info = packageManager.getApplicationInfo(CHANNEL_NAME, CHANNEL_CODE);
            // Returns the manifest meta-data value for "CHANNEL_VALUE". The "0" default is
            // returned only when the package lookup throws NameNotFoundException.
            String channel = info.metaData.getString(CHANNEL_KEY);

            return channel;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return CHANNEL_DEFAULT;
    }
}
