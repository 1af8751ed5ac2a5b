/*
 * Carries the integer ids of the recommended users to delete; Gson writes the list under
 * RecommendUsersId.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseRequest;

import java.util.List;

public class DeleteRecommendUserParam extends BaseRequest {
    /**被推荐人信息Id(多个)*/
    @SerializedName("RecommendUsersId")
    public List<Integer> recommendUsersId;
}
