/*
 * Downloads one URL to a file in the background through a lazily created shared OkHttpClient. The
 * body streams into a ".part" file next to the target and replaces the target only after a full
 * copy, so a failure before the rename leaves any existing file in place. Progress, success and
 * failure reach OnDownloadListener on OkHttp's worker thread, so UI code must switch threads
 * itself.
 */
package com.veltetia.yiniu.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：在 OkHttp 的后台线程下载，回调也在后台线程
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Synchronized so that concurrent first calls share one client and its connection pool.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存目录
     * @param fileName 文件名
     * @param listener 进度（0-100）、成功、失败回调
     */
    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and cancellations arrive here, before any file is touched.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                // The mkdirs result is ignored; a missing directory shows up later as a
                // FileOutputStream failure.
                dir.mkdirs();
                File file = new File(dir, fileName);
                File part = new File(dir, fileName + ".part");
                // Closing the body through try-with-resources releases the connection on every
                // path, including the HTTP error path.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("下载失败：HTTP " + response.code());
                    }
                    // contentLength is -1 when the size is unknown, and then no intermediate
                    // progress is sent.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Integer percent: for example, 3,000 of 12,000 bytes gives 25.
                                // The check below reports each value only once across many 8 KB
                                // reads.
                                int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.onDownloading(progress);
                                }
                            }
                        }
                    }
                    // The old file is deleted first because renameTo can fail when the target
                    // already exists.
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!part.renameTo(file)) {
                        throw new IOException("无法保存文件 " + file);
                    }
                    // Makes sure 100 is reported even when the size was unknown.
                    if (lastProgress != 100) {
                        listener.onDownloading(100);
                    }
                } catch (Exception e) {
                    // The partial file is discarded so that a later attempt starts from scratch.
                    part.delete();
                    listener.onDownloadFailed(e);
                    return;
                }
                // Called outside the try, so an exception thrown by the success callback is not
                // reported as a failed download.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        /** 下载完成 */
        void onDownloadSuccess(File file);

        /** 下载进度 0-100 */
        void onDownloading(int progress);

        /** 下载失败 */
        void onDownloadFailed(Exception e);
    }
}
