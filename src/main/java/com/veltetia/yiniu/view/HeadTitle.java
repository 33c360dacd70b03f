/*
 * Builds a three-part title bar in code: a back icon pinned to the start, a single-line title
 * centred between side margins, and a text button at the end. The constructor creates and adds the
 * three children first, then fills the title and right-hand text from the XML attributes. The
 * right view is hidden when its text is empty. The getters hand out the child views so callers can
 * change icons, text or listeners after construction.
 */
package com.veltetia.yiniu.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltetia.yiniu.R;

/**
 * 页面标题栏：左边返回按钮（默认关闭所在的 Activity），中间标题，右边文字按钮（没有文字时隐藏）。
 * XML 里用 app:title 设标题，app:htRightText 设右边文字。
 */
public class HeadTitle extends FrameLayout {
    private ImageView ivLeft;
    private TextView tvMid;
    private TextView tvRight;

    public HeadTitle(Context context) {
        this(context, null);
    }

    public HeadTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density converts dp to pixels; at density 3 the 48dp minimum height is 144px.
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        // A background set in XML is kept; white is applied only when none was given.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        //返回按钮
        ivLeft = new ImageView(context);
        ivLeft.setImageResource(R.mipmap.ic_head_back);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int pad = (int) (14 * density);
        ivLeft.setPadding(pad, pad, pad, pad);
        // The view is a 48dp square touch target. With 14dp padding on each side, 48 - 28 = 20dp
        // is left for the icon, which CENTER_INSIDE fits without enlarging it.
        addView(ivLeft, new LayoutParams((int) (48 * density), (int) (48 * density), Gravity.START | Gravity.CENTER_VERTICAL));
        ivLeft.setOnClickListener(v -> {
            // When the view was built with a context that is not itself an Activity, a tap does
            // nothing. In that case a caller has to set its own listener through getLeftImageView.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

        //标题
        tvMid = new TextView(context);
        tvMid.setTextColor(context.getResources().getColor(R.color.text_222));
        tvMid.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvMid.setSingleLine(true);
        tvMid.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams midParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The 64dp margins on both sides keep the title clear of the 48dp back button while it
        // stays centred. A title longer than the space left is cut with an ellipsis at the end.
        midParams.leftMargin = midParams.rightMargin = (int) (64 * density);
        addView(tvMid, midParams);

        //右边文字按钮
        tvRight = new TextView(context);
        tvRight.setTextColor(context.getResources().getColor(R.color.text_3587FF));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, 0, pad, 0);
        // MATCH_PARENT height makes the full height of the bar clickable for the right button, not
        // just the text line.
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeadTitle);
        String title = array.getString(R.styleable.HeadTitle_title);
        String rightText = array.getString(R.styleable.HeadTitle_htRightText);
        // The values are read into strings before recycle, because the TypedArray must not be used
        // after it is recycled.
        array.recycle();
        tvMid.setText(title);
        tvRight.setText(rightText);
        // Visibility is decided only here. Setting text later through getRightText does not show a
        // hidden button, so callers must set its visibility themselves.
        tvRight.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
    }

    public ImageView getLeftImageView() {
        return ivLeft;
    }

    public TextView getMidText() {
        return tvMid;
    }

    public TextView getRightText() {
        return tvRight;
    }
}
