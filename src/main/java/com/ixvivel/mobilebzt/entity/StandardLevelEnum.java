/*
 * Pairs each standard level with a display name and a string id. The ids do not follow declaration
 * order: ENTERPRISE is the seventh constant (ordinal 6) but has id "4".
 */
package com.ixvivel.mobilebzt.entity;

/**
 * 描述：标准等级枚举
 */
public enum StandardLevelEnum {
    ALL("全部标准", "0"),
    NATIONAL("国家标准", "1"),
    INDUSTRY("行业标准", "2"),
    LOCAL("地方标准", "3"),
    GROUP("团体标准", "5"),
    CONSTRUCT("建标", "8"),
    ENTERPRISE("企业标准", "4"),
    INTERNATIONAL("国际标准", "6"),
    ZHONG("中标英文版", "7");

    private String name;
    private String id;

    StandardLevelEnum(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
