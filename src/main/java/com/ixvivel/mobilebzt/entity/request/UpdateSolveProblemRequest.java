/*
 * Carries a problem id and the int values isSolve and type, all set once in the constructor in
 * field order.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class UpdateSolveProblemRequest extends BaseRequest {
    private String problemId;
    private int isSolve;
    private int type;

    public UpdateSolveProblemRequest(String problemId, int isSolve, int type) {
        this.problemId = problemId;
        this.isSolve = isSolve;
        this.type = type;
    }
}
