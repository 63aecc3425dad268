/*
 * Binds one User to a list row. The text view is looked up once in the constructor, and setData
 * only writes getLogin() into it each time the row is reused.
 */
package com.welrania.qt.viewholder;

import android.view.View;
import android.widget.TextView;

import com.welrania.qt.mvp.model.entity.User;
import com.welrania.taicangtc.R;

import me.jessyan.art.base.BaseHolder;

/**
 * Row of the MVPArt demo user list: the user's login.
 */
public class UserViewHolder extends BaseHolder<User> {
    private final TextView name;

    public UserViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(User data, int position) {
        name.setText(data.getLogin());
    }
}
