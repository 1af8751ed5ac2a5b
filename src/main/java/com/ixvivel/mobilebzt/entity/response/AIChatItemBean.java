/*
 * Holds one chat row for display: a list of answers plus an itemType tag chosen from the TYPE_
 * constants. Each AnswerListDTO carries HTML content, its source standard and chapter as NameList
 * id and name pairs, follow-up prompts, area choices and like state. Every type here implements
 * Serializable. The area items come from AIChatResponseNew, whose AreaListItem is also
 * Serializable, so a whole row can be written with Java serialization.
 */
package com.ixvivel.mobilebzt.entity.response;

import java.io.Serializable;
import java.util.List;

public class AIChatItemBean implements Serializable {
    private List<AnswerListDTO> AnswerList;

    public List<AnswerListDTO> getAnswerList() {
        return AnswerList;
    }

    public void setAnswerList(List<AnswerListDTO> answerList) {
        AnswerList = answerList;
    }

    // 自己
    public static final int TYPE_SELF = 0;

    //服务器
    public static final int TYPE_SERVER = 1;

    //正在加载
    public static final int TYPE_LOADING = 2;

    //错误重试
    public static final int TYPE_ERROR = 3;

    /**
     * Starts at 0, the value of TYPE_SELF, so a bean whose type is never set counts as the user's
     * own message.
     */
    private int itemType = 0;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Keeps a list of standard ids with a serial number, a name and a description, each behind a
     * plain getter and setter.
     */
    public static class AnswerListDTOOld implements Serializable {

        private List<String> StandardId;

        private String SerialNumber;



        private String standardName;



        private String Describe;



        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String describe) {
            Describe = describe;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getSerialNumber() {
            return SerialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            SerialNumber = serialNumber;
        }

        public List<String> getStandardId() {
            return StandardId;
        }

        public void setStandardId(List<String> standardId) {
            StandardId = standardId;
        }
    }

    /**
     * One answer in a row. Content is the HTML body, and StandFrom and ChapterFrom give the id and
     * name of the standard and chapter it came from.
     */
    public static class AnswerListDTO implements Serializable {
        /**
         * Content : <div>二、行政管理</div><div>1、标准化行政管理人</div><div>建筑施工企业项目经理部应建立健全以项目经理为责任人的施工现场标准化管理体系。</div>
         * StandFrom : {"Id":"5edccbe8-5a8c-8a34-053d-388df7500f32","Name":"标准#5"}
         * ChapterFrom : {"Id":"5493fb7f-ff16-3d73-29de-6ded5626ce16","Name":"6.rar"}
         * Continue : ["建筑施工标准化考评计分表","1.项目经理部组成人员及岗位责任","2.建筑施工企业项目经理部标准化管理要点（CB-XL002）","3.GA-YC004项目经理标准化管理检查考评"]
         */
        public String ErrorTips;

        public String Content;

        public NameList StandFrom;

        public NameList ChapterFrom;

        public List<String> Continue;


        /**
         * Typed with AIChatResponseNew's AreaListItem, which implements Serializable. Java
         * serialization of this answer needs every element it holds to be serializable, or it
         * throws NotSerializableException.
         */
        public List<AIChatResponseNew.DataDTO.AreaListItem> areaList;


        public String id;
        public int isLike; // 1 赞 2 踩 空 不赞或者踩

        /**
         * Starts false on each new instance; only direct assignment or a JSON key with the same
         * name changes it.
         */
        public boolean isShowArea = false;

        public String from;
        public String fromStandardId;
        public String fromStandardName;
        public String fromChapterId;
        public String fromStandardSerialNumber;

        /**
         * A second set of the same five source fields, parallel to from through
         * fromStandardSerialNumber. The two sets are independent, and this class never copies one
         * into the other.
         */
        public String from2;
        public String fromStandardId2;
        public String fromStandardName2;
        public String fromChapterId2;
        public String fromStandardSerialNumber2;

        public int isDisLike; // 1 踩 0 正常
        public String date; // 时间

        /**
         * Prints only Content, StandFrom, ChapterFrom and Continue. The two source pairs use
         * NameList.toString, so Id a and Name b show as NameList{Id='a', Name='b'}, and a null
         * pair prints null.
         */
        @Override
        public String toString() {
            return "AnswerListDTO{" +
                    "Content='" + Content + '\'' +
                    ", StandFrom=" + StandFrom +
                    ", ChapterFrom=" + ChapterFrom +
                    ", Continue=" + Continue +
                    '}';
        }

        public static class NameList implements Serializable{
            /**
             * Id : 5edccbe8-5a8c-8a34-053d-388df7500f32
             * Name : 标准#5
             */

            public String Id;
            public String Name;

            @Override
            public String toString() {
                return "NameList{" +
                        "Id='" + Id + '\'' +
                        ", Name='" + Name + '\'' +
                        '}';
            }
        }
    }

}
