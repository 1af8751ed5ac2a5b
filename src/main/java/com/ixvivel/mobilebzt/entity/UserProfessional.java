/*
 * Holds an int id, a depart string and a list of userTypes; getUserTypes returns the stored list
 * itself, so changes a caller makes to it show up in this object.
 */
package com.ixvivel.mobilebzt.entity;

import java.util.List;

public class UserProfessional {

    private int id;
    private String depart;
    private List<String> userTypes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public List<String> getUserTypes() {
        return userTypes;
    }

    public void setUserTypes(List<String> userTypes) {
        this.userTypes = userTypes;
    }
}
