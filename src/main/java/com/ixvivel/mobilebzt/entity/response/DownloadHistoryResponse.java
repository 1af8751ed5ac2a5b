/*
 * Carries the download history as a list of StandardEntity from the db.entity package, so Gson
 * parses each row straight into that type.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class DownloadHistoryResponse extends BaseResponse {
    private List<StandardEntity> data;

    public List<StandardEntity> getData() {
        return data;
    }

    public void setData(List<StandardEntity> data) {
        this.data = data;
    }
}
