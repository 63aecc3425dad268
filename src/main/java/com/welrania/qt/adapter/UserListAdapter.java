/*
 * Binds a list of User objects into item_user rows through UserViewHolder, on the DefaultAdapter
 * base from the art library. Every view type uses the same layout and holder.
 */
package com.welrania.qt.adapter;

import android.view.View;

import com.welrania.qt.mvp.model.entity.User;
import com.welrania.qt.viewholder.UserViewHolder;
import com.welrania.taicangtc.R;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class UserListAdapter extends DefaultAdapter<User> {


    public UserListAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View view, int viewType) {
        return new UserViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user;
    }
}
