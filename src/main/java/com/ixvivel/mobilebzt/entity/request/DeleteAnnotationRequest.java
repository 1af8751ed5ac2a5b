/*
 * Carries only the id of the annotation to delete, set directly by callers.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**删除标注*/
public class DeleteAnnotationRequest extends BaseRequest{
    public String id;//	string	true	d5de52a1d31449d7b2fc55b11f7c78c4
}
