/*
 * Draws a row of vertical bars, one per label, scaled against a given maximum, and highlights the
 * selected month with its amount. Callers supply data through setValue and the window setters.
 * Each setter only stores a field and calls invalidate, and onDraw reads all the fields together.
 * currentMonth sets how many equal slots split the width, and currentDisplace sets which label
 * fills the first slot, so shifting currentDisplace scrolls the bars.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页年度收入柱状图：每个月一根柱子，柱子下面是月份文字，选中的月份高亮并在柱顶显示金额。
 */
public class BarGraphView extends View {
    private Map<String, Object> values = new HashMap<>();   // 月份文字 -> 金额(Float)
    private List<String> labels = new ArrayList<>();        // 月份文字，按显示顺序
    private int maxValue = 1;                              // 纵轴最大值
    private int currentMonth = 12;                         // 一屏显示的柱子数
    private int currentDisplace = 0;                       // 从第几根柱子开始显示
    private int selectMonth = -1;                          // 高亮的月份（1-12）

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public BarGraphView(Context context) {
        this(context, null);
    }

    public BarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#FFE5E5E5"));
        linePaint.setStrokeWidth(density);
    }

    /**
     * @param values 月份文字对应的金额
     * @param labels 月份文字，如"1月"
     * @param max    纵轴最大值
     */
    public void setValue(Map<String, Object> values, List<String> labels, int max) {
        this.values = values;
        // labels is copied but values is kept by reference, so later changes to the caller's map
        // appear on the next draw.
        this.labels = new ArrayList<>(labels);
        // A non-positive max becomes 1 so onDraw never divides by zero; with max 1, any value of 1
        // or more fills the full height.
        this.maxValue = max > 0 ? max : 1;
        invalidate();
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
        invalidate();
    }

    public void setCurrentDisplace(int currentDisplace) {
        this.currentDisplace = currentDisplace;
        invalidate();
    }

    /**
     * The match is by text: 3 highlights the label "3月", and the default -1 matches no label.
     */
    public void setCurrentSelectMontn(int selectMonth) {
        this.selectMonth = selectMonth;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 200dp when the parent leaves it open, while the width takes whatever
        // size the parent specifies.
        int height = resolveSize((int) (200 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clamped to at least 1 so the slot width stays finite after setCurrentMonth(0).
        int count = Math.max(currentMonth, 1);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float labelHeight = 24 * density;
        float valueHeight = 20 * density;
        // Bars stand between top and bottom, which leaves 20dp above for the amount text and 24dp
        // below for the month labels.
        float bottom = getHeight() - getPaddingBottom() - labelHeight;
        float top = getPaddingTop() + valueHeight;
        // Each slot gets an equal share and its bar takes the middle half. For example, 360px with
        // 12 slots gives 30px slots and 15px bars centred at 15, 45, 75 and so on.
        float slot = width / count;
        float barWidth = slot / 2;

        //底线
        canvas.drawLine(left, bottom, left + width, bottom, linePaint);

        for (int i = 0; i < count; i++) {
            int index = i + currentDisplace;
            // Slots beyond the labels, or before them when the displacement is negative, stay
            // empty instead of throwing.
            if (index < 0 || index >= labels.size()) {
                continue;
            }
            String label = labels.get(index);
            float value = 0;
            Object obj = values.get(label);
            // A missing label or a non-numeric value draws as a zero-height bar.
            if (obj instanceof Number) {
                value = ((Number) obj).floatValue();
            }
            boolean selected = label.equals(selectMonth + "月");
            float centerX = left + slot * i + slot / 2;
            // The ratio is capped at 1 so large values stop at top. For example, with bottom 400,
            // top 100, value 50 and max 200, barTop is 400 - 300 × 0.25 = 325.
            float barTop = bottom - (bottom - top) * Math.min(value / maxValue, 1f);

            barPaint.setColor(selected ? Color.parseColor("#FF3587FF") : Color.parseColor("#FFB8D4FF"));
            rect.set(centerX - barWidth / 2, barTop, centerX + barWidth / 2, bottom);
            canvas.drawRect(rect, barPaint);

            //月份
            textPaint.setColor(selected ? Color.parseColor("#FF3587FF") : Color.parseColor("#FF999999"));
            // The label baseline sits at 70% of the 24dp band below the base line.
            canvas.drawText(label, centerX, bottom + labelHeight * 0.7f, textPaint);

            //选中月份的金额
            if (selected) {
                textPaint.setColor(Color.parseColor("#FF222222"));
                // The amount is printed with two decimals, 6dp above the bar top.
                canvas.drawText(String.format("%.2f", value), centerX, barTop - 6 * density, textPaint);
            }
        }
    }
}
