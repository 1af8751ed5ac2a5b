/*
 * Vote list response: errorCode plus vote entries, each with id, name, link, image link and end
 * time, exposed through getters only.
 */
package com.ixvivel.mobilebzt.bean;

import java.util.ArrayList;

/** 投票列表的返回 */
public class VoteListJson {
    public int errorCode;
    public ArrayList<VoteList> data;

    public static class VoteList {
        private String id;
        private String name;
        private String url;
        private String imgurl;
        private String endTime;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getUrl() { return url; }
        public String getImgurl() { return imgurl; }
        public String getEndTime() { return endTime; }
    }
}
