/*
 * Holds a reply's id, pid, flag, content and date, all fixed at construction. date is a plain
 * string in whatever format the caller passes, and since id and pid are both strings, swapping
 * them compiles.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ReplyQuestionRequest extends BaseRequest {
    private String id;
    private String pid;
    private int flag;
    private String content;
    private String date;

    public ReplyQuestionRequest(String id, String pid, int flag, String content, String date) {
        this.id = id;
        this.pid = pid;
        this.flag = flag;
        this.content = content;
        this.date = date;
    }
}
