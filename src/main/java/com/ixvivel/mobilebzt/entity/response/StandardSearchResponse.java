/*
 * Carries StandardBean search results in data plus a separate int standardNum. Nothing ties
 * standardNum to data.size(), so a total can be shown that is larger than the entries held.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.StandardBean;

import java.util.List;

public class StandardSearchResponse extends BaseResponse {

    private int standardNum;//总数
    private List<StandardBean> data;

    public int getStandardNum() {
        return standardNum;
    }

    public void setStandardNum(int standardNum) {
        this.standardNum = standardNum;
    }

    public List<StandardBean> getData() {
        return data;
    }

    public void setData(List<StandardBean> data) {
        this.data = data;
    }
}
