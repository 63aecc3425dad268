/* Stand-in for MVPArt's IPresenter (me.jessyan.art, not served by any registry). */
package me.jessyan.art.mvp;

public interface IPresenter {
    void onDestroy();
}
