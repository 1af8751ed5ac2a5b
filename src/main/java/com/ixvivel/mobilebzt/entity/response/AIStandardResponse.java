/*
 * Returns the standards linked to an AI recognition result. The items are already of the database
 * entity type AIStandardEntity.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.db.entity.AIStandardEntity;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

//AI 识别结果关联的标准
public class AIStandardResponse extends BaseResponse {

    private List<AIStandardEntity> data;

    public List<AIStandardEntity> getData() {
        return data;
    }

    public void setData(List<AIStandardEntity> data) {
        this.data = data;
    }
}
