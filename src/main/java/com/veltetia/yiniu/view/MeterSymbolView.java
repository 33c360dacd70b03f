/*
 * A LinearLayout that inflates merge_meter_symbol into itself and shows a title text next to a
 * symbol image. Only the two-argument constructor inflates the layout and reads the MeterSymbol
 * title and ifShow attributes. After the one-argument constructor tvTitle is still null, so
 * setTitle and setTitleClick need a view built from XML.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.veltetia.yiniu.R;

public class MeterSymbolView extends LinearLayout {

    private TextView tvTitle;
    private ImageView ivSymbol;
    public MeterSymbolView(Context context) {
        super(context);
    }

    public MeterSymbolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 设置对应的布局
        LayoutInflater.from(context).inflate(R.layout.merge_meter_symbol,this,true);

        //获取组件
        tvTitle=findViewById(R.id.tv_merge_title);
        ivSymbol=findViewById(R.id.iv_merger_symbol);

        // The attributes are read after inflation because they are applied to the inflated
        // children; the TypedArray is recycled once both values are read.
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.MeterSymbol);
        String title=typedArray.getString(R.styleable.MeterSymbol_title);
        // ifShow defaults to true, so the image stays visible unless the attribute is false; false
        // makes it GONE, which also frees its space.
        Boolean isShow=typedArray.getBoolean(R.styleable.MeterSymbol_ifShow,true);
        typedArray.recycle();

        // Without a title attribute, the text set in the layout stays.
        if (title!=null){
            tvTitle.setText(title);
        }
        ivSymbol.setVisibility(isShow?VISIBLE:GONE);
    }

    public void setTitleClick(View.OnClickListener listener){
        tvTitle.setOnClickListener(listener);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }
}
