/*
 * Holds a type, an id and isFavorite, all strings, so swapped arguments compile; the values are
 * fixed at construction.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class StandardFavoriteRequest extends BaseRequest {
    private String type;
    private String id;
    private String isFavorite;

    public StandardFavoriteRequest(String type, String id, String isFavorite) {
        this.type = type;
        this.id = id;
        this.isFavorite = isFavorite;
    }
}
