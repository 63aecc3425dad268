/* Stand-in for MVPArt's App (me.jessyan.art, not served by any registry). */
package me.jessyan.art.base;

import me.jessyan.art.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
