/*
 * Copies Intent extras into an Activity's fields marked @AutoPassValuse, using reflection; it must
 * run after the Activity has its Intent.
 */
package com.veltetia.yiniu.Utils;

import android.app.Activity;
import android.os.Bundle;

import com.veltetia.yiniu.annotations.AutoPassValuse;

import java.lang.reflect.Field;

/**
 * 把 Intent 的 extra 填入带 @AutoPassValuse 的字段。
 * extra 的 key 为注解的 value，为空时用字段名；没有该 extra 或类型不符时字段不变。
 */
public class InjectUtils {
    public static void injectExtra(Activity activity) {
        Bundle extras = activity.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // getDeclaredFields covers only the concrete class, so annotated fields declared in
        // superclasses are not filled.
        for (Field field : activity.getClass().getDeclaredFields()) {
            AutoPassValuse auto = field.getAnnotation(AutoPassValuse.class);
            if (auto == null) {
                continue;
            }
            String key = auto.value().isEmpty() ? field.getName() : auto.value();
            // extras.get is untyped; a value of the wrong type is rejected by field.set with
            // IllegalArgumentException, which is caught below.
            Object value = extras.get(key);
            // An extra stored as null is treated the same as a missing one, so the field keeps its
            // current value.
            if (value == null) {
                continue;
            }
            try {
                // setAccessible lets private fields be written.
                field.setAccessible(true);
                field.set(activity, value);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
