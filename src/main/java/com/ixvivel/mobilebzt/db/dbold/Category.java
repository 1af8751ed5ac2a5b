/*
 * Holds one filter option as an id and a name; the empty constructor leaves both null for the
 * setters, and the other sets both at once.
 */
package com.ixvivel.mobilebzt.db.dbold;

//分类 (工程类型 / 专业 / 服务对象 / 业务分类 等筛选项)
public class Category {

    private String id;
    private String name;

    public Category() {
    }

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
