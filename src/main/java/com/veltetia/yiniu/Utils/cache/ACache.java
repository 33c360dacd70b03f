/*
 * Disk cache that keeps one file per key in the ACache folder of the app cache directory. Each
 * file holds an expiry timestamp line followed by the value. get returns one shared instance per
 * directory path, and the instance's synchronized methods serialize reads and writes. Expired
 * entries are deleted only when they are read.
 */
package com.veltetia.yiniu.Utils.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单的磁盘缓存：每个 key 一个文件，放在应用缓存目录的 ACache 文件夹下。
 * 文件第一行是过期时间（毫秒，0 表示永不过期），其余是内容。
 */
public class ACache {
    /**
     * Keyed by absolute directory path, so every get with the same cache dir returns the same
     * instance and therefore the same lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String key) {
        // Files are named by the key's hashCode, so keys with equal hash codes map to the same
        // file.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * 保存字符串，永不过期；value 为 null 时删除该 key
     */
    public void put(String key, String value) {
        put(key, value, 0);
    }

    /**
     * 保存字符串，saveTime 秒后过期（<= 0 永不过期）
     */
    public synchronized void put(String key, String value, int saveTime) {
        if (value == null) {
            remove(key);
            return;
        }
        // Example: saveTime 60 at 1,000,000 ms gives a deadline of 1,060,000. The long multiplier
        // keeps large second counts from overflowing int.
        long deadline = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
        // The folder is recreated in case the cache directory was cleared after construction.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write((deadline + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取字符串；不存在或已过期返回 null（过期的同时删除）
     */
    public synchronized String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        String text;
        try (InputStream in = new FileInputStream(f)) {
            // The buffer is sized to the file length, and the loop repeats because a single read
            // may return fewer bytes.
            byte[] bytes = new byte[(int) f.length()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) break;
                n += r;
            }
            text = new String(bytes, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        int nl = text.indexOf('\n');
        // A file with no newline is treated as absent.
        if (nl < 0) {
            return null;
        }
        long deadline = Long.parseLong(text.substring(0, nl));
        // A deadline of 0 never expires; any other deadline deletes the file once the current time
        // passes it.
        if (deadline > 0 && System.currentTimeMillis() > deadline) {
            f.delete();
            return null;
        }
        return text.substring(nl + 1);
    }

    private synchronized boolean remove(String key) {
        return file(key).delete();
    }
}
