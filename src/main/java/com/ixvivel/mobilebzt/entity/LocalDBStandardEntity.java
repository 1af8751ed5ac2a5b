/*
 * Holds the info JSON as label/value pairs instead of named properties, so a value such as the
 * standard name is found by matching lblName; the order of data follows the JSON array.
 */
package com.ixvivel.mobilebzt.entity;

import java.util.List;

/**
 * 下载的标准库 t_standardInfo.info 中的标准信息: {"data":[{"lblName":"标准名称","lblValue":"..."}]}
 */
public class LocalDBStandardEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String lblName;
        private String lblValue;

        public String getLblName() {
            return lblName;
        }

        public void setLblName(String lblName) {
            this.lblName = lblName;
        }

        public String getLblValue() {
            return lblValue;
        }

        public void setLblValue(String lblValue) {
            this.lblValue = lblValue;
        }
    }
}
