/*
 * Holds course details. data carries the speaker, an HTML intro, the course and a list of related
 * courses that use the package-level VideoListBean. CourseBean holds counters, favorite and like
 * flags and the course's own videos, which use the nested CourseBean.VideoListBean, a different
 * class. The inner classes expose public fields without accessors.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

//课程详情
public class VideoDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public String speaker;//讲师
        public String briefly;//简介 (html)
        public CourseBean course;
        /**
         * The qualified name marks these as package-level course items, not
         * CourseBean.VideoListBean, which is used for videoList.
         */
        public List<com.ixvivel.mobilebzt.entity.response.VideoListBean> relevantVideoList;//相关课程

        public static class CourseBean {
            public String id;
            public int isFavorite;//1 已收藏
            public int isLike;//1 已点赞
            public int admireCount;
            public int watchCount;
            public int buyNum;
            public List<VideoListBean> videoList;//课程下的视频

            public static class VideoListBean {
                /**
                 * Id, Name and CoverUrl are capitalized, unlike url and timeSpan; keep the exact
                 * spelling when changing them.
                 */
                public String Id;
                public String Name;
                public String url;
                public String CoverUrl;
                /**
                 * Both values are seconds; e.g. timeSpan 600 with WatchTimeSpan 150 means a
                 * quarter has been watched.
                 */
                public int timeSpan;//时长(秒)
                public int WatchTimeSpan;//上次观看到的位置(秒)
                /**
                 * 本地播放状态, 不来自服务器
                 */
                public boolean isPlaying;
            }
        }
    }
}
