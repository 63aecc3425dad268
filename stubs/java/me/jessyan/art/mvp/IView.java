/* Stand-in for MVPArt's IView (me.jessyan.art, not served by any registry). */
package me.jessyan.art.mvp;

public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void handleMessage(Message message);
}
