/* Stand-in for MVPArt's IModel (me.jessyan.art, not served by any registry). */
package me.jessyan.art.mvp;

public interface IModel {
    void onDestroy();
}
