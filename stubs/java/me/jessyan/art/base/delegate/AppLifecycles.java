/* Stand-in for MVPArt's AppLifecycles (me.jessyan.art, not served by any registry). */
package me.jessyan.art.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
