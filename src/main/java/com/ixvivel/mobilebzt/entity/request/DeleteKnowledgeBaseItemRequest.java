package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**知识库删除问题*/
public class DeleteKnowledgeBaseItemRequest extends BaseRequest{
    /**
     * Package-private with no constructor, so only code in this package can set id.
     */
    String id;//	string	true	题库答案ID
}
