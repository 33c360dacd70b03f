/*
 * Holds one picker option. Only name reaches the picker, through getPickerViewText; id,
 * description and others are stored but not read in this class.
 */
package com.veltetia.yiniu.test;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One column entry of an options picker; the picker shows name.
 */
public class ProvinceBean implements IPickerViewData {
    private long id;
    private String name;
    private String description;
    private String others;

    public ProvinceBean(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
