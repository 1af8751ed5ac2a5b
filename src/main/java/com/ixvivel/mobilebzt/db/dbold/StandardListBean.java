/*
 * Carries one entry of a standard list as three strings, id, serial number and name; there is no
 * argument constructor, so each value is null until its setter runs.
 */
package com.ixvivel.mobilebzt.db.dbold;

public class StandardListBean {

    private String id;
    private String serialnumber;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
