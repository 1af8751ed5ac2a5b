/*
 * Lists downloadable AI model files. Each entry gives where to fetch the file, how large it is and
 * a checksum string, through plain getters and setters.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import java.util.List;

public class AIModelResponse extends BaseResponse {

    private List<ModelListBean> modelList;

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }

    public static class ModelListBean {

        private String downloadUrl;
        /**
         * The size is text in KB, so "2048" means 2048 KB, which is 2 MB. It must be parsed to a
         * number before any arithmetic.
         */
        private String filesize;//KB
        /**
         * Kept as received, so any comparison with a computed MD5 must use the same text format.
         */
        private String MD5;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public String getMD5() {
            return MD5;
        }

        public void setMD5(String MD5) {
            this.MD5 = MD5;
        }
    }
}
