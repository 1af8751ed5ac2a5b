/*
 * Carries the standard ids whose downloads are deleted.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

import java.util.List;

public class DeleteDownloadRequest extends BaseRequest{
    /**
     * Keeps the caller's list by reference, not as a copy.
     */
    public DeleteDownloadRequest(List<String> standarId){
        standardIdArray = standarId;
    }
    List<String> standardIdArray;
}
