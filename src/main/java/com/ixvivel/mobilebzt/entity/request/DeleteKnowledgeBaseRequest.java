/*
 * Carries only the id of the knowledge base to delete.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**
 * 删除知识库接口
 */
public class DeleteKnowledgeBaseRequest extends BaseRequest{

    public String id;//	知识库ID
}
