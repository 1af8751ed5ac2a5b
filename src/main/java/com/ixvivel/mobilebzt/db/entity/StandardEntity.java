/*
 * Keeps one standard record as a mutable, serializable bean: identifiers, names, classification
 * codes, counters and status flags, each behind a plain getter and setter that reads or writes the
 * field directly. A few fields (url, level, selected) are declared between methods rather than at
 * the top. Several status codes are ints whose meanings appear only in field comments, so their
 * setters accept any value. Because no serialVersionUID is declared, the JVM derives one from the
 * class shape, so adding, removing or retyping fields stops older serialized instances from being
 * read back.
 */
package com.ixvivel.mobilebzt.db.entity;

import java.io.Serializable;

/**
 * 标准信息表
 */
public class StandardEntity implements Serializable {

    /**
     * 标准编号
     */
    private String standardId;

    /***
     * 标准序号
     */
    private String serialnumber;

    /***
     * 标准号+名称类型
     */
    private String serialnumberType;

    /***
     * 标准名称
     */
    private String name;

    /***
     * 有序ID
     */
    private long ordered;

    /***
     * 标准状态 字典on_update_standard_state
     */
    private String standard_level;

    /***
     * 发布时间
     */
    private String release_date;

    /***
     * 工程类型id
     */
    private String professional_type;

    /***
     * 业务分类id
     */
    private String business_category;

    /**
     * Reads the url field declared just below; Java lets methods refer to fields declared later in
     * the class body, so the order has no effect.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;

    /***
     * 等级名称
     */
    private String levelname;

    /***
     * 等级详情
     */
    private String leveldetail;

    /***
     * 服务对象
     */
    private String service_object;

    /***
     * 是否删除(0未删除,1被删除)
     */
    private int isdelete;

    /***
     * 最后一次修改时间
     */
    private int modified;

    /***
     * 阅读量
     */
    private int readCount;

    /***
     * 下载量
     */
    private int downloadCount;

    /***
     * 收藏量
     */
    private int collectCount;

    /***
     * 标准类型
     */
    private String standard_type;

    /***
     * 行政区域编号
     */
    private String area_id;

    /***
     * 综合得分
     */
    private int score;

    /***
     * 数据模式////0:全文数据;////1:目录数据;
     */
    private int datamode;

    /***
     * 工程类型
     */
    private int project_type;

    /**
     * serialnumber holds the standard number alone, and serialnumberType is a separate field
     * written by its own setter; neither is derived from the other here.
     */
    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    /***
     *0：全等标准，1：摘录，2：区域性文件，3：研究成果，4：国际标准，5：其它标准
     */
    private int category;

    /**
     * 是否已经下载过
     */
    private int isDownload;

    public String getSerialnumberType() {
        return serialnumberType;
    }

    public void setSerialnumberType(String serialnumberType) {
        this.serialnumberType = serialnumberType;
    }

    /**
     * level is an int kept apart from the String standard_level and from levelname and
     * leveldetail; no accessor converts between them.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private int level;

    /**
     * Uses the is prefix that the JavaBeans rules give boolean properties, so the property is
     * named selected. It is false until set and, not being transient, is serialized along with the
     * data fields.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean selected;

    /**
     * Returns 0 until setIsDownload is called, as every int field of this class does before it is
     * set.
     */
    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    /***
     * 加密状态 0:未加密 1:已加密
     */
    private int encryptState;

    /**
     * 是否购买  0未购买；1 已购买；2 购买中（正在生成订单）; 3 已超时，需要续费
     */
    private int buyStatus;

    /**
     * 下载时间
     */
    private long downloadTime;

    /**
     * Only the four codes listed on buyStatus have a stated meaning, yet the setter stores any
     * int, for example 4 or -1, unchanged.
     */
    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * ordered is a long, so values beyond the int range survive here, while ChapterEntity keeps
     * its ordered as an int.
     */
    public long getOrdered() {
        return ordered;
    }

    public void setOrdered(long ordered) {
        this.ordered = ordered;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public int getProject_type() {
        return project_type;
    }

    public void setProject_type(int project_type) {
        this.project_type = project_type;
    }

    public String getStandard_level() {
        return standard_level;
    }

    public void setStandard_level(String standard_level) {
        this.standard_level = standard_level;
    }

    /**
     * downloadTime is a long and stays 0 until set; this class fixes no unit for it.
     */
    public long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public String getLeveldetail() {
        return leveldetail;
    }

    public void setLeveldetail(String leveldetail) {
        this.leveldetail = leveldetail;
    }

    public String getService_object() {
        return service_object;
    }

    public void setService_object(String service_object) {
        this.service_object = service_object;
    }

    public String getProfessional_type() {
        return professional_type;
    }

    public void setProfessional_type(String professional_type) {
        this.professional_type = professional_type;
    }

    public String getBusiness_category() {
        return business_category;
    }

    public void setBusiness_category(String business_category) {
        this.business_category = business_category;
    }

    public int getEncryptState() {
        return encryptState;
    }

    public void setEncryptState(int encryptState) {
        this.encryptState = encryptState;
    }

    public String getStandard_type() {
        return standard_type;
    }

    public void setStandard_type(String standard_type) {
        this.standard_type = standard_type;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * category is an int code from 0 to 5 per the field comment; the setter does not enforce that
     * range.
     */
    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Only 0 and 1 are given meanings for datamode; other ints pass through the getter and setter
     * unchanged.
     */
    public int getDatamode() {
        return datamode;
    }

    public void setDatamode(int datamode) {
        this.datamode = datamode;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    /**
     * modified is an int here, whereas ChapterEntity stores its modified value as a String.
     */
    public int getModified() {
        return modified;
    }

    public void setModified(int modified) {
        this.modified = modified;
    }
}
