/*
 * Carries the sender's name and phone together with a list of recommended people, each with a name
 * and a phone.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseRequest;

import java.util.List;

public class AddRecommendUserParam extends BaseRequest{
    public String usersendname;
    public String usersendphone;
    /**推荐人信息（多条）*/
    @SerializedName("RecommendUsers")
    public List<RecommendUsersDTO> recommendUsers;

    /**
     * One recommended person; Gson writes its fields under the keys NewInviteName and
     * NewInvitePhone.
     */
    public static class RecommendUsersDTO {
        /**被推荐人姓名*/
        @SerializedName("NewInviteName")
        public String newInviteName;
        /**被推荐人手机号*/
        @SerializedName("NewInvitePhone")
        public String newInvitePhone;
    }
}
