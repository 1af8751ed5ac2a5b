/*
 * Carries a user id, a course id and a favourite flag, all as text; it does not extend
 * BaseRequest.
 */
package com.ixvivel.mobilebzt.entity.request;

/**收藏或取消收藏*/
public class FavorVideoRequest {
    public FavorVideoRequest(String userId,String courseId,String isFavorite){
        this.userId = userId;
        this.courseId = courseId;
        this.isFavorite = isFavorite;
    }
    private String userId;
    private String courseId;
    private String isFavorite;
}
