/*
 * Lazily created singleton that checks runtime permissions and keeps one pending
 * IPermissionsResult between chekPermissions and the result the Activity forwards to
 * onRequestPermissionsResult. Only permissions not yet granted are requested, all under request
 * code 100. The pending callback is cleared once a result is handled, so each request reports
 * once; a second chekPermissions before the first result replaces the first callback.
 */
package com.veltetia.yiniu.Utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：已全部授予时直接回调 passPermissons，否则申请，
 * 结果须由 Activity 的 onRequestPermissionsResult 转交给本类。
 */
public class PermissionsUtils {
    private static final int REQUEST_CODE = 100;
    private static PermissionsUtils permissionsUtils;
    private IPermissionsResult mPermissionsResult;

    public static synchronized PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        mPermissionsResult = permissionsResult;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // Called synchronously, before chekPermissions returns.
            permissionsResult.passPermissons();
        } else {
            // Only the denied subset is requested; for example, with camera already granted, only
            // storage goes to the system dialog.
            ActivityCompat.requestPermissions(context, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes belong to the Activity and are ignored; a null callback means this
        // result was already handled.
        if (requestCode != REQUEST_CODE || mPermissionsResult == null) {
            return;
        }
        IPermissionsResult result = mPermissionsResult;
        // Cleared before calling back, so a callback that starts a new check keeps its own new
        // callback.
        mPermissionsResult = null;
        // One denial is enough: camera granted and storage denied gives forbitPermissons.
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                result.forbitPermissons();
                return;
            }
        }
        // An empty array passes the loop above untouched, so it is caught here instead of counting
        // as granted.
        if (grantResults.length == 0) {
            // 申请被打断（例如界面被关闭）
            result.forbitPermissons();
            return;
        }
        result.passPermissons();
    }

    public interface IPermissionsResult {
        /** 权限全部通过 */
        void passPermissons();

        /** 有权限被拒绝 */
        void forbitPermissons();
    }
}
