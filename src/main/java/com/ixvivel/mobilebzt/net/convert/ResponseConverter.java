package com.ixvivel.mobilebzt.net.convert;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 定义返回数据转换的数据格式
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseConverter {
    /**
     * 指定返回的数据格式，默认 json 格式
     *
     * @return 返回数据格式
     */
    ConverterFormat format() default ConverterFormat.JSON;
}
