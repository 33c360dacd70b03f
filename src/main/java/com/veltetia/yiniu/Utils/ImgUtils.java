/*
 * Starts the system camera, gallery and crop screens with fixed request codes, which the caller's
 * onActivityResult must match, and turns their results into Bitmaps or saved JPEGs. Files handed
 * to other apps go through contentUri, a FileProvider Uri whose authority is the package name plus
 * ".fileprovider", so they must lie in a directory that provider exposes. A typical flow is
 * createTempImageFile, then openSysCamera into that file, then cropPic from it into a second temp
 * file.
 */
package com.veltetia.yiniu.Utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.veltetia.yiniu.bean.CropImageParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、相册、裁剪与保存图片。请求码：相册 5000，拍照 5001，裁剪 5002。
 */
public class ImgUtils {
    private static final int REQUEST_ALBUM = 5000;
    private static final int REQUEST_CAMERA = 5001;
    private static final int REQUEST_CROP = 5002;

    /** 在应用缓存目录新建一个空的 jpg 临时文件，失败返回 null */
    public static File createTempImageFile(Context context) {
        try {
            File dir = new File(context.getCacheDir(), "images");
            dir.mkdirs();
            // The timestamp prefix plus createTempFile's generated suffix keep names unique; the
            // file is created empty, ready for another app to write into.
            return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 缓存目录 images 下文件的 content:// Uri（清单里的 FileProvider），可授权给相机与裁剪应用读写 */
    private static Uri contentUri(Context context, File file) {
        // FileProvider throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** 打开系统相机，照片写入 output */
    public static void openSysCamera(Activity activity, File output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The full-size photo is written to output; without EXTRA_OUTPUT the camera returns only a
        // small thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri(activity, output));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** 打开系统相册选图 */
    public static void openSysAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** 裁剪拍好的照片 */
    public static void cropPic(Activity activity, File source, File output, CropImageParams params) {
        // The File is wrapped as a content Uri first, because the crop app cannot read a plain
        // path inside this app's cache.
        cropPic(activity, contentUri(activity, source), output, params);
    }

    /** 调用系统裁剪，结果写入 output */
    public static void cropPic(Activity activity, Uri source, File output, CropImageParams params) {
        // On a device with no app for this action, startActivityForResult throws
        // ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        // The read and write grants let the crop app open the source Uri passed as data.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", params.getAspectX());
        intent.putExtra("aspectY", params.getAspectY());
        intent.putExtra("outputX", params.getOutputX());
        intent.putExtra("outputY", params.getOutputY());
        intent.putExtra("scale", params.isScale());
        // With return-data false, the bitmap is not put in the result Intent; the caller reads the
        // crop from output instead.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", params.getOutputFormat().toString());
        intent.putExtra("noFaceDetection", params.isNoFaceDetection());
        Uri out = contentUri(activity, output);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, out)); // 写入权限随 ClipData 授予
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** 读取相册返回的图片（Android 4.4 及以上） */
    public static Bitmap handleImageOnkitKat(Intent data, Context context) {
        // Both entry points share decode, so the result does not depend on the Android version.
        return decode(data, context);
    }

    /** 读取相册返回的图片（Android 4.4 以下） */
    public static Bitmap handleImageBeforeKitKat(Intent data, Context context) {
        return decode(data, context);
    }

    private static Bitmap decode(Intent data, Context context) {
        // A cancelled pick delivers no data, so null is returned without opening anything.
        if (data == null || data.getData() == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            // Decodes at full size; decodeStream returns null when the content is not an image.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 把图片保存到 Pictures/yiniu 下并提示结果；返回保存的文件，失败为 null */
    public static File saveBitmap2file(Bitmap bitmap, Context context) {
        // Uses the app-specific external pictures directory, and falls back to internal storage
        // when external storage is unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir = new File(dir, "yiniu");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality setting, trading file size for detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showShortToast("保存失败");
            return null;
        }
        // 通知图库
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // Reached only after the stream closed without an IOException.
        ToastUtil.showShortToast("已保存到 " + file.getAbsolutePath());
        return file;
    }
}
