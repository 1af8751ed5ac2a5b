/*
 * Carries one standard from a list or detail reply: identifying strings, level, state, data mode,
 * dates and popularity counts, each with a plain getter and setter. The mixed types matter: state
 * is an int while datamode and level are strings.
 */
package com.ixvivel.mobilebzt.entity;

public class StandardBean {

    private String id;
    private String name;
    private String serialnumber;
    private String serialnumberType;
    private String level;//标准级别, 3 地方标准
    private String levelname;
    /**
     * Separate from level and levelname; all three are strings passed through unchanged.
     */
    private String standard_level;
    private int state;//0 现行 1 废止 2 即将实施
    /**
     * A string, so "1" and "2" are compared as text, unlike the int state above.
     */
    private String datamode;//1 章节 2 PDF
    /**
     * Both dates stay as the text from the reply; nothing here parses or orders them.
     */
    private String publishDate;
    private String releaseDate;
    /**
     * isHot and the two counts are ints, so a field missing from the reply reads as 0.
     */
    private int isHot;
    private int readCount;
    private int downloadCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getSerialnumberType() {
        return serialnumberType;
    }

    public void setSerialnumberType(String serialnumberType) {
        this.serialnumberType = serialnumberType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public String getStandard_level() {
        return standard_level;
    }

    public void setStandard_level(String standard_level) {
        this.standard_level = standard_level;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDatamode() {
        return datamode;
    }

    public void setDatamode(String datamode) {
        this.datamode = datamode;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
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
}
