/*
 * Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib, not served by any registry): the latest version as the app's UpdateParser reads
 * it from the check reply. It is newer than the installed app when its versionCode is higher.
 */
package org.lzh.framework.updatepluginlib.model;

public class Update {
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String updateUrl;
    private boolean forced;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    /** Where the new APK is downloaded from. */
    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /** A forced update may not be put off. */
    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }
}
