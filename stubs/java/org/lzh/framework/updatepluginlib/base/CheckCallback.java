/*
 * Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib, not served by any registry): the outcome of a version check, on the main
 * thread.
 */
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface CheckCallback {
    /** The reply names a newer version than the installed one. */
    void hasUpdate(Update update);

    /** The installed version is the latest. */
    void noUpdate();

    /** The request failed or the reply could not be parsed. */
    void onCheckError(Throwable t);
}
