package com.ixvivel.mobilebzt.net.convert;

/**
 * RequestBody （或 ResponseBody ） 的数据格式类型。
 */
public enum ConverterFormat {
    /**
     * JSON格式
     */
    JSON,
    /**
     * XML格式
     */
    XML
}
