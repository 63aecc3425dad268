/*
 * getUsers asks the repository manager for a UserService and requests one page of USERS_PER_PAGE
 * users after lastIdQueried, returning that Observable as is.
 */
package com.welrania.qt.mvp.model;

import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * MVPArt demo: pages GitHub users through UserService.
 */
public class UserRepository implements IModel {
    public static final int USERS_PER_PAGE = 10;

    private IRepositoryManager mManager;

    public UserRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    /**
     * The stand-in repository manager has no RxCache, so update is not used.
     */
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // lastIdQueried is a User id used as a cursor; for example, passing the id of the last row
        // shown asks for the next 10 users.
        return mManager.createRetrofitService(UserService.class).getUsers(lastIdQueried, USERS_PER_PAGE);
    }

    @Override
    public void onDestroy() {
    }
}
