/* Stand-in for MVPArt's BaseHolder (me.jessyan.art, not served by any registry). */
package me.jessyan.art.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(T data, int position);

    protected void onRelease() {
    }
}
