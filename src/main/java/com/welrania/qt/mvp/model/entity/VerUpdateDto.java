/*
 * Holds a version-check reply: a code, a msg and a nested DataBean with download and version
 * details. The outer accessors reach only code, data and msg, and callers get the version details
 * through getData, which returns null until setData runs.
 */
package com.welrania.qt.mvp.model.entity;

public class VerUpdateDto {

    /**
     * code : 0
     * data : {"downloadUrl":"string","force":true,"versionCode":"string","versionMsg":"string","versionName":"string"}
     * msg : string
     */

    private String code;
    /**
     * data is the only link to DataBean; if setData never ran it stays null, and a call such as
     * getData().isForce() then throws a NullPointerException.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * DataBean is a static nested class, so it can be built without an outer VerUpdateDto
     * instance.
     */
    public static class DataBean {
        /**
         * downloadUrl : string
         * force : true
         * versionCode : string
         * versionMsg : string
         * versionName : string
         */

        private String downloadUrl;
        /**
         * force defaults to false, so an unset value reads the same as an explicit false.
         */
        private boolean force;
        private String versionCode;
        private String versionMsg;
        private String versionName;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionMsg() {
            return versionMsg;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isForce() {
            return force;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionMsg(String versionMsg) {
            this.versionMsg = versionMsg;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
