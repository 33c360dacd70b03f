/*
 * Drives the owner's "me" tab on the simulated phone against the stub server: the help centre's
 * video download and privacy page, the about-us links, opening a collection account as a company
 * or as an individual business, and uploading, replacing and deleting payment codes. Every test
 * starts from ownerOnMe, which creates a fresh account, logs in from the launcher and switches to
 * the tab. Pictures made by picture() reach the app in one of two ways: pickInGallery answers a
 * gallery request, or the "yiniu.pictures.dir" property points the image selector's list at a
 * temporary directory.
 */
package com.veltetia.yiniu.activity.owner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.veltetia.stubserver.Store;
import com.veltetia.yiniu.AppTest;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.WebViewActivity;
import com.veltetia.yiniu.application.BaseApplication;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import javax.imageio.ImageIO;

/** Help, about us, collection account, payment codes. */
public class OwnerMeJobsTest extends AppTest {

    /** an owner logged in from the launcher, on the "me" tab */
    private Store.Customer ownerOnMe() {
        // A new phone number gives each test its own account, since the server is shared across
        // tests.
        String user = newPhone();
        Store.Customer c = account(user, "secret1", 1, 0);
        start();
        logIn(user, "secret1");
        assertScreen(MainActivity.class);
        phone.tap("nav_bottom_my");
        return c;
    }

    /** a picture on the phone */
    private static File picture(File dir, String name) throws Exception {
        // Without a directory, createTempFile adds a random part to the name, so repeated calls
        // never collide; with one, the file is named exactly "<name>.png", so the selector row can
        // be found by that text.
        File f = dir == null ? File.createTempFile("code-" + name, ".png") : new File(dir, name + ".png");
        // Writes a real 16x16 PNG, so code that decodes or uploads the picture gets valid image
        // bytes.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** the gallery the app opened hands back this picture */
    private void pickInGallery(File picture) {
        // phone.external is the last intent the app sent out; its image type shows that a picker
        // was requested before any answer is given.
        assertTrue(phone.external.getType().startsWith("image/"));
        phone.answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void theHelpListPlaysTheVideoItDownloadsAndOpensThePrivacyPage() throws Exception {
        ownerOnMe();
        phone.tap("tv_help");
        assertScreen(HelpCenterActivity.class);
        phone.find("如何办理入住");
        phone.find("如何绑定门锁");

        phone.tap("如何添加房产");
        assertScreen(LocalVideoActivity.class);
        File video = new File(phone.current().getCacheDir(), "veltetia1.mp4");
        // Waits for both the file and the cache entry, because the download and the cache write
        // finish separately; until's result is asserted, so a timeout fails the test.
        assertTrue(phone.until(() -> video.exists() && ACache.get(phone.current()).getAsString("veltetia1") != null));
        // The cached video must match the server's stored bytes exactly.
        assertArrayEquals(server.store.files.get("help1.mp4"), Files.readAllBytes(video.toPath()));
        assertEquals(video.getAbsolutePath(), ACache.get(phone.current()).getAsString("veltetia1"));
        // Waits for the progress bar to disappear, so the screen has finished loading before the
        // test leaves it.
        phone.until(() -> phone.current().findViewById(com.veltetia.yiniu.R.id.progress_bar).getVisibility() == View.GONE);
        phone.tap("ib_return");

        assertScreen(HelpCenterActivity.class);
        phone.tap("tv_privacy");
        assertScreen(WebViewActivity.class);
        WebView web = (WebView) phone.find("webview");
        // The Robolectric shadow reports the URL the WebView last loaded; the privacy page is
        // served from the server's files path.
        assertEquals(server.url() + "files/privacy.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aboutUsShowsTheConfigAndOpensTheBrowserTheDialerAndTheClipboard() {
        ownerOnMe();
        phone.tap("tv_about_us");
        assertScreen(AboutUsActivity.class);
        assertEquals("400-000-0000", phone.text("tv_phone"));
        assertEquals(server.url(), phone.text("tv_website"));
        assertEquals(server.url() + "manager", phone.text("tv_platform"));
        // Only the leading "v" is checked, so the assertion does not depend on the build's version
        // number.
        assertTrue(phone.text("tv_verson").startsWith("v"));

        phone.tap("tv_website");
        assertEquals(Intent.ACTION_VIEW, phone.external.getAction());
        assertEquals(server.url(), phone.external.getDataString());

        phone.tap("tv_phone");
        assertEquals(Intent.ACTION_DIAL, phone.external.getAction());
        assertEquals("tel:400-000-0000", phone.external.getDataString());

        phone.find("tv_program").performLongClick();
        // settle runs the pending main-thread work, so the toast and clipboard write exist before
        // they are read.
        phone.settle();
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) phone.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yiniu", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aCompanyOpensItsCollectionAccountInTwoSteps() throws Exception {
        ownerOnMe();
        phone.tap("tv_collection_user");
        assertScreen(CollectionUserActivity.class);
        assertEquals("客服电话：400-000-0000", phone.text("tv_service_phone"));
        // Finding the individual-business option first confirms that the chooser offers both types
        // before the company one is tapped.
        phone.tap("tv_add_wx");
        phone.find("个体工商户");
        phone.tap("企业");
        assertScreen(OpenAccountActivity.class);
        assertEquals("企业信息", phone.text("tv_merchants_title"));
        assertEquals("法人信息", phone.text("tv_name_title"));

        phone.tap("tv_certificate_type");
        pick(1);
        assertEquals("其他证件", phone.text("tv_certificate_type"));

        phone.tap("tv_certificate_begin_date");
        // Confirming without moving the picker keeps the default date, which the next line expects
        // to be today.
        phone.tap("确定");
        assertEquals(TimeUtils.getTime(new Date()), phone.text("tv_certificate_begin_date"));

        // the licence picture comes from the phone's pictures
        File pictures = Files.createTempDirectory("pictures").toFile();
        picture(pictures, "licence");
        // Cleared in finally, so a failure here cannot leave later tests reading this directory.
        System.setProperty("yiniu.pictures.dir", pictures.getPath());
        try {
            phone.tap("iv_business_license");
            assertScreen(ISListActivity.class);
            // a touch on the list row (Phone.tap reaches only views with click listeners)
            View row = phone.find("licence.png");
            android.widget.ListView list = (android.widget.ListView) row.getParent();
            // The row's index among the list's children is passed as the position, with id 0.
            list.performItemClick(row, list.indexOfChild(row), 0);
            phone.tap("确定");
        } finally {
            System.clearProperty("yiniu.pictures.dir");
        }
        assertScreen(OpenAccountActivity.class);

        // The first step leads to the account section; finishing it returns to the
        // collection-account screen.
        phone.tap("下一步");
        phone.find("tv_account_name_title");
        phone.tap("完成");
        assertScreen(CollectionUserActivity.class);
    }

    @Test
    public void anIndividualBusinessKeepsTheMerchantWording() {
        ownerOnMe();
        phone.tap("tv_collection_user");
        phone.tap("tv_add_wx");
        phone.tap("个体工商户");
        assertScreen(OpenAccountActivity.class);
        assertEquals("商户信息", phone.text("tv_merchants_title"));
        assertEquals("经营者信息", phone.text("tv_name_title"));
    }

    @Test
    public void paymentCodesAreUploadedViewedReplacedAndDeleted() throws Exception {
        ownerOnMe();
        phone.tap("tv_payment");
        assertScreen(PaymentCodeActivity.class);
        // Waiting for the upload label means the server's answer about existing codes has arrived.
        assertTrue(phone.until(() -> "点击上传".equals(phone.text("tv_wechat"))));
        assertEquals("点击上传", phone.text("tv_zhifubao"));

        File wx = picture(null, "wx");
        phone.tap("tv_wechat");
        pickInGallery(wx);
        assertTrue(phone.until(() -> "查看收款码".equals(phone.text("tv_wechat"))));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The current user's key for the code names the file on the server, which must hold the
        // uploaded bytes unchanged.
        String wxKey = BaseApplication.sApplication.getcurrentUserInfo().getWx_qr_code();
        assertArrayEquals(Files.readAllBytes(wx.toPath()), server.store.files.get(wxKey));

        phone.tap("tv_zhifubao");
        pickInGallery(picture(null, "ali"));
        assertTrue(phone.until(() -> "查看收款码".equals(phone.text("tv_zhifubao"))));

        // the server keeps both: a new visit shows them
        phone.tap("ib_return");
        // Leaving and reopening the screen reloads the codes from the server, rather than reusing
        // the labels already shown.
        phone.tap("tv_payment");
        assertTrue(phone.until(() -> "查看收款码".equals(phone.text("tv_wechat"))));
        assertEquals("查看收款码", phone.text("tv_zhifubao"));

        // view the WeChat code (loaded from the server) and replace it
        phone.tap("tv_wechat");
        assertScreen(PaymentCodeDetailsActivity.class);
        assertEquals("微信收款码", phone.text("tv_title"));
        // A non-null drawable means the image was fetched from the server and shown.
        assertTrue(phone.until(() -> ((ImageView) phone.find("im_codes")).getDrawable() != null));
        phone.tap("ib_more");
        phone.tap("更换收款码");
        // While unreachable is set, every server call fails; finally restores it, so the retry and
        // later tests reach the server.
        server.unreachable = true;
        try {
            pickInGallery(picture(null, "wx2"));
            assertTrue(phone.until(() -> com.veltetia.yiniu.Phone.dialog() == null)); // the delete failed
        } finally {
            server.unreachable = false;
        }
        // The same replacement, now with the server reachable, must succeed and store a new key.
        phone.tap("ib_more");
        phone.tap("更换收款码");
        pickInGallery(picture(null, "wx2"));
        assertTrue(phone.until(() -> "替换成功".equals(ShadowToast.getTextOfLatestToast())));
        String newKey = BaseApplication.sApplication.getcurrentUserInfo().getWx_qr_code();
        assertTrue(!newKey.equals(wxKey) && server.store.files.containsKey(newKey));

        // delete it: the list asks the server again and offers the upload
        phone.tap("ib_more");
        phone.tap("删除收款码");
        // Deleting returns to the list, where only the WeChat label reverts to the upload text and
        // the other code stays.
        assertScreen(PaymentCodeActivity.class);
        assertTrue(phone.until(() -> "点击上传".equals(phone.text("tv_wechat"))));
        assertEquals("查看收款码", phone.text("tv_zhifubao"));
        phone.tap("ib_return");
        // Reopening the screen proves the deletion is held by the server and not just by the
        // screen.
        phone.tap("tv_payment");
        assertTrue(phone.until(() -> "点击上传".equals(phone.text("tv_wechat"))));
        assertEquals("查看收款码", phone.text("tv_zhifubao"));
    }
}
