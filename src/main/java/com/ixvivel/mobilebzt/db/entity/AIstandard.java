/*
 * Plain holder for one ai_standard row, read and written only through its getters and setters;
 * AIStandardEntity extends it without new members, so both share this layout.
 */
package com.ixvivel.mobilebzt.db.entity;

/***
 * 对应本地表 ai_standard: AI 识别结果关联的标准
 * 列: id (自增主键), aiId, number, sourceId, name
 */
public class AIstandard {

    /***
     * 自增主键, 0 表示未分配
     */
    private int id;

    /***
     * AI 识别结果编号
     */
    private String aiId;

    /***
     * 标准编号
     */
    private String number;

    /**
     * Stored as a string and passed through the accessors unchanged, like aiId and number.
     */
    private String sourceId;

    /***
     * 标准名称
     */
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAiId() {
        return aiId;
    }

    public void setAiId(String aiId) {
        this.aiId = aiId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
