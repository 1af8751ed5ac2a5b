/*
 * Carries one file path, which Gson's SerializedName sends under the JSON key FilePath.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseRequest;

public class StandardNoveltySearchParam extends BaseRequest {
    @SerializedName("FilePath")
    public String filePath;
}
