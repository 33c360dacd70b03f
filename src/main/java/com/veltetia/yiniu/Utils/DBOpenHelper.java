/*
 * Owns the region database that ships with the app. On the first open, SQLiteOpenHelper calls
 * onCreate, which runs the SQL script from res/raw one line at a time. A version bump drops the
 * table and reloads it. openDatabase just returns the writable handle and triggers that creation
 * when needed.
 */
package com.veltetia.yiniu.Utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.veltetia.yiniu.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 行政区划数据库（表 sys_locations：id, pid, path, level, name, name_en, name_pinyin）。
 * 数据随应用发布在 res/raw/sys_locations.sql，第一次打开时建表并导入。
 */
public class DBOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "sys_locations.db";
    private static final int DB_VERSION = 1;
    private final Context context;

    public DBOpenHelper(Context context) {
        // The application context keeps the helper from holding an Activity for its whole
        // lifetime.
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        this.context = context.getApplicationContext();
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 每行一条语句，"--" 开头的是注释
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.sys_locations), StandardCharsets.UTF_8))) {
            String line;
            // Each non-blank line must be one complete statement; a statement split across lines
            // would fail in execSQL.
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("--")) {
                    // onCreate runs inside the helper's transaction, so an exception here rolls
                    // back the import, and the next open tries it again.
                    db.execSQL(line);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("导入 sys_locations 失败", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only sys_locations is dropped; the script then rebuilds it.
        db.execSQL("DROP TABLE IF EXISTS sys_locations");
        onCreate(db);
    }
}
