/*
 * Shows the privacy agreement page whose URL comes from the ConfiguresBean held by
 * BaseApplication. InitView reads the URL and configures and loads the WebView only when the URL
 * is non-null. The lifecycle overrides forward resume and pause to the WebView and tear it down on
 * destroy, and the return button closes the screen.
 */
package com.veltetia.yiniu.activity;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseBindActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    ActivityWebviewBinding webviewBinding;
    private String Url = null;

    @Override
    public void InitView() {
        webviewBinding = (ActivityWebviewBinding) binding;
        Url = BaseApplication.sApplication.getConfiguresBean().getPrivacy_agreements_url();
        // A null URL skips all WebView setup, so nothing is loaded.
        if (Url == null) {
            return;
        }
        initWebView();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webviewBinding.webview.getSettings();

        // Remote debugging is turned on only for builds with the debuggable flag set, and only on
        // KitKat and later where the call exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // chromium, enable remote debugging for debuggable builds
            WebView.setWebContentsDebuggingEnabled(true);
        }

        String ua = webSettings.getUserAgentString();
        // A fixed marker is appended directly to the default user-agent with no separator, so
        // servers see the default string with that suffix.
        webSettings.setUserAgentString(ua + "veltetia_WebView");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure content load inside a secure page instead of
            // always being blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);


        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放到合适的大小

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setEnableSmoothTransition(true);
        // Every load goes to the network, so cached copies of the agreement are not used.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        // Pages in this view cannot read local files through file URLs.
        webSettings.setAllowFileAccess(false);

        webviewBinding.webview.loadUrl(Url);
    }

    @Override
    public void LoadData() {

    }

    @Override
    public void Onclick() {
        webviewBinding.ibReturn.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forwarding resume and pause lets the WebView restart and suspend its own processing
        // along with the activity.
        if (webviewBinding.webview != null) {
            webviewBinding.webview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (webviewBinding.webview != null) {
            webviewBinding.webview.onPause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page is hidden, replaced with about:blank and stopped, and both clients are detached
        // before destroy(), so no content or callbacks stay attached during teardown.
        if (webviewBinding.webview != null) {
            webviewBinding.webview.setVisibility(View.GONE);
            webviewBinding.webview.loadUrl("about:blank");
            webviewBinding.webview.stopLoading();
            webviewBinding.webview.setWebChromeClient(null);
            webviewBinding.webview.setWebViewClient(null);
            webviewBinding.webview.destroy();
        }
    }
}
