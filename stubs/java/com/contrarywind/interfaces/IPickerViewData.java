// Stand-in for Android-PickerView 4.x (wheelview module, com.contrarywind): an item that gives its own picker text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    /** 选择器里显示的文字；不实现本接口的条目显示 toString() */
    String getPickerViewText();
}
