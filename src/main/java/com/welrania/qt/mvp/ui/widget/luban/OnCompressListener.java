/*
 * Callbacks for a compression job: it started, it produced an output file, or it failed with an
 * error.
 */
package com.welrania.qt.mvp.ui.widget.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
