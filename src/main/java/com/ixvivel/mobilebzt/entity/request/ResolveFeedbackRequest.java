/*
 * Records the outcome for one question as a score and two int flags, isResolved and isChange.
 * Unlike most requests here, every field has a getter and a setter, so a caller may build it and
 * then adjust single values before use.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ResolveFeedbackRequest extends BaseRequest {
    private String questionId;
    private int score;
    private int isResolved;
    private int isChange;

    /**
     * Values are stored as given; no range is enforced on score or the two flags, so 0 or negative
     * numbers are kept.
     */
    public ResolveFeedbackRequest(String questionId, int score, int isResolved, int isChange) {
        this.questionId = questionId;
        this.score = score;
        this.isResolved = isResolved;
        this.isChange = isChange;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIsResolved() {
        return isResolved;
    }

    public void setIsResolved(int isResolved) {
        this.isResolved = isResolved;
    }

    public int getIsChange() {
        return isChange;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }
}
