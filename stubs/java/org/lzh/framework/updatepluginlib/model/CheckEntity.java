/*
 * Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib, not served by any registry): the request that fetches the latest version.
 */
package org.lzh.framework.updatepluginlib.model;

public class CheckEntity {
    private String url;
    private String method = "GET";

    public String getUrl() {
        return url;
    }

    public CheckEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public CheckEntity setMethod(String method) {
        this.method = method;
        return this;
    }
}
