/*
 * Adds to the BaseResponse status fields a data list of companies, each DataBean pairing a
 * companyId with a companyName; data stays null when the reply has no data key.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import java.util.List;

//搜索企业
public class FindEnterpriseResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can build it without an outer instance.
     */
    public static class DataBean {

        private String companyId;
        private String companyName;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
