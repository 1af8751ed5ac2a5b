/*
 * Describes the home hot topics as titled groups. Each group carries a code and a list of
 * standards, and each standard has an id, a name, a serial number and a data mode code.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class HomeTopicResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String titleName;
        /**
         * The values of hotType are not defined here. It is 0 when unset.
         */
        private int hotType;//热点专题类型
        private List<SecArrayBean> secArray;

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public int getHotType() {
            return hotType;
        }

        public void setHotType(int hotType) {
            this.hotType = hotType;
        }

        public List<SecArrayBean> getSecArray() {
            return secArray;
        }

        public void setSecArray(List<SecArrayBean> secArray) {
            this.secArray = secArray;
        }
        /**
         * SecArrayBean is nested under DataBean, so outside code names it
         * HomeTopicResponse.DataBean.SecArrayBean.
         */
        public static class SecArrayBean {

            private String id;
            private String name;
            /**
             * serialnumber is text and is kept exactly as written.
             */
            private String serialnumber;
            /**
             * Only 1 and 2 are given meanings. An unset value of 0 is neither, so a branch on 1 or
             * 2 matches no case.
             */
            private int datamode;//1 章节 2 PDF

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

            public int getDatamode() {
                return datamode;
            }

            public void setDatamode(int datamode) {
                this.datamode = datamode;
            }
        }
    }
}
