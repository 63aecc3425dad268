package com.welrania.qt.viewholder;

import android.view.View;

import com.welrania.qt.mvp.model.entity.User;

import me.jessyan.art.base.BaseHolder;

/**
 * Row of the MVPArt demo user list; User carries only its id, so nothing is bound.
 */
public class UserViewHolder extends BaseHolder<User> {

    public UserViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(User data, int position) {
    }
}
