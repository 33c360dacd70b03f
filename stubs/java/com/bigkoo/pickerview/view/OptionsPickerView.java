// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the options picker, 1 to 3 NumberPicker columns in a dialog.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 选项选择器。setNPicker 给三列互不相关的数据；setPicker 给联动数据（第二列随第一列变）。
 * 没有数据的列不显示，回调里该列为 0。
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<T> items2;
    private List<T> items3;
    private List<List<T>> linked2;
    private final int[] selected = new int[3];
    private NumberPicker[] wheels;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** 联动：options2Items.get(i) 是第一列选中 i 时的第二列 */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        linked2 = options2Items;
        items2 = null;
        items3 = null;
    }

    /** 不联动：三列各自的数据，可为 null */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linked2 = null;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    private List<?> column(int col) {
        if (col == 0) {
            return items1;
        }
        if (col == 1 && linked2 != null) {
            return selected[0] >= 0 && selected[0] < linked2.size() ? linked2.get(selected[0]) : null;
        }
        return col == 1 ? items2 : items3;
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheels = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            final int col = i;
            NumberPicker wheel = new NumberPicker(mPickerOptions.context);
            wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                selected[col] = newVal;
                if (col == 0 && linked2 != null) {
                    if (mPickerOptions.isRestoreItem) {
                        selected[1] = 0;
                    }
                    fill(1);
                }
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                }
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        for (int i = 0; i < 3; i++) {
            fill(i);
        }
        return row;
    }

    /** 把一列的数据放进它的 NumberPicker（文字后加该列标签），选中位置夹在范围内 */
    private void fill(int col) {
        List<?> data = column(col);
        NumberPicker wheel = wheels[col];
        if (data == null || data.isEmpty()) {
            wheel.setVisibility(View.GONE);
            selected[col] = 0;
            return;
        }
        String label = col == 0 ? mPickerOptions.label1 : col == 1 ? mPickerOptions.label2 : mPickerOptions.label3;
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = data.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts[i] = label == null ? text : text + label;
        }
        selected[col] = Math.max(0, Math.min(selected[col], texts.length - 1));
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(selected[col]);
    }

    @Override
    protected void returnData(View content) {
        // 以各列当前值为准（NumberPicker.setValue 不触发变化回调）
        for (int i = 0; i < 3; i++) {
            selected[i] = wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getValue() : 0;
        }
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], content);
        }
    }
}
