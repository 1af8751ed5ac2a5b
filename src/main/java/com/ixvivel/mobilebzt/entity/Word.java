/*
 * Holds a term and its index letter; the empty constructor leaves both null until the setters run,
 * and the two-argument one sets both.
 */
package com.ixvivel.mobilebzt.entity;

//现场检查常用词: 词条 + 拼音首字母 (用于字母索引)
public class Word {

    private String desc;
    private String letter;

    public Word() {
    }

    public Word(String desc, String letter) {
        this.desc = desc;
        this.letter = letter;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
