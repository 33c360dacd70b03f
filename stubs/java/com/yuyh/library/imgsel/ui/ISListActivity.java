// Stand-in for ImageSelector (com.yuyh.library.imgsel.ui.ISListActivity): a plain list of the image files of one folder to pick from.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 列出一个文件夹里的图片（jpg/jpeg/png，按文件名排序）：系统属性 "yiniu.pictures.dir" 指定的文件夹，
 * 没有时为外部存储的 Pictures 目录。单选时点一张就返回；多选时勾选（最多 maxNum 张）后点“确定”。
 * 以 RESULT_OK 返回，所选图片的绝对路径在 ArrayList&lt;String&gt; extra "result"。
 */
public class ISListActivity extends Activity {
    public static final String INTENT_CONFIG = "config";
    public static final String INTENT_RESULT = "result";

    private ISListConfig config;
    private final List<File> images = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(INTENT_CONFIG);
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setBackgroundColor(config.titleBgColor);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        List<String> names = new ArrayList<>();
        for (File image : images) {
            names.add(image.getName());
        }
        listView = new ListView(this);
        // Rows show only the file name as plain text. The library draws a thumbnail for each image
        // through the ImageLoader set by ISNav.init.
        listView.setAdapter(new ArrayAdapter<>(this, config.multiSelect
                ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, names));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        listView.setEmptyView(empty);

        if (config.multiSelect) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (listView.getCheckedItemCount() > config.maxNum) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(this, "最多选择" + config.maxNum + "张图片", Toast.LENGTH_SHORT).show();
                }
            });
            Button confirm = new Button(this);
            confirm.setText(config.btnText);
            confirm.setOnClickListener(v -> confirm());
            root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            // A single choice returns at once even when needCrop is set, whereas the library opens
            // its crop screen first.
            listView.setOnItemClickListener((parent, view, position, id) -> {
                ArrayList<String> result = new ArrayList<>();
                result.add(images.get(position).getAbsolutePath());
                finishWith(result);
            });
        }
        setContentView(root);
    }

    /**
     * Unlike the library, which finds images across the device through the MediaStore, this stub
     * reads only the top level of one folder and skips subfolders. A missing or unreadable folder
     * makes listFiles return null, which leaves the list empty.
     */
    private void loadImages() {
        String dir = System.getProperty("yiniu.pictures.dir");
        File folder = dir != null && !dir.isEmpty() ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                images.add(file);
            }
        }
    }

    /** 多选的“确定”：返回勾选的图片（needCrop 时也原样返回） */
    private void confirm() {
        ArrayList<String> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < images.size(); i++) {
            if (checked.get(i)) {
                result.add(images.get(i).getAbsolutePath());
            }
        }
        if (result.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        finishWith(result);
    }

    private void finishWith(ArrayList<String> result) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, result));
        finish();
    }
}
