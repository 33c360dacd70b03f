// Stand-in for zxing-android (com.yzq.zxinglibrary.android.CaptureActivity): the camera is a device, so the code is typed into a text field.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * “扫码”页：输入二维码内容，点“确定”以 RESULT_OK 返回，内容在 String extra "codedContent"；按返回键为取消。
 */
public class CaptureActivity extends Activity {
    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);

        TextView label = new TextView(this);
        label.setText("二维码内容");
        root.addView(label);

        final EditText content = new EditText(this);
        content.setId(android.R.id.edit);
        content.setHint("请输入二维码内容");
        content.setSingleLine(true);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setText("确定");
        // An empty field still returns RESULT_OK with an empty string, and the ZxingConfig extra
        // is never read; the library returns a result only after decoding a code.
        confirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content.getText().toString().trim()));
            finish();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
