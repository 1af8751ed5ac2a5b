package com.ixvivel.mobilebzt.net.info;

import java.util.List;

/**
 * 旧版本标准动态列表（MobileEdu/getNews）的返回
 */
public class NewsInfos {
    public int errorCode;
    public List<NewsInfo> news;

    public static class NewsInfo {
        public String id;
        public String title;
        public String imgUrl;
        public String publishTime;
        /** 标准状态：1 立项，2 征求意见，3 发布，4 实施，5 修订，6 废止 */
        public int state;
        /** 专业类别：2 房屋建筑，3 市政工程，4 轨道交通，5 其他 */
        public int category;
    }
}
