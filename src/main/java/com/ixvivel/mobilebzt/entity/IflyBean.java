/*
 * Mirrors the dictation JSON: the words sit two lists deep, so a reader walks each WsBean's cw
 * list to reach the w strings, and any list absent from the JSON stays null.
 */
package com.ixvivel.mobilebzt.entity;

import java.util.List;

/**
 * 讯飞听写结果: {"ws":[{"cw":[{"w":"词"}]}]}
 */
public class IflyBean {

    private List<WsBean> ws;

    public List<WsBean> getWs() {
        return ws;
    }

    public void setWs(List<WsBean> ws) {
        this.ws = ws;
    }

    public static class WsBean {
        private List<CwBean> cw;

        public List<CwBean> getCw() {
            return cw;
        }

        public void setCw(List<CwBean> cw) {
            this.cw = cw;
        }
    }

    public static class CwBean {
        private String w;

        public String getW() {
            return w;
        }

        public void setW(String w) {
            this.w = w;
        }
    }
}
