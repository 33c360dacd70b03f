/*
 * Marks fields with an optional string value, kept at runtime so the value can be read through
 * reflection.
 */
package com.veltetia.yiniu.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AutoPassValuse {
    String value() default "";
}
