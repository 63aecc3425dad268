/*
 * Stand-in for MVPArt's AppComponent (me.jessyan.art, not served by any registry): the
 * application-wide objects the app asks for. The application builds one and hands it out
 * through me.jessyan.art.base.App.
 */
package me.jessyan.art.di.component;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppComponent {
    private final Application application;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final IRepositoryManager repositoryManager;

    public AppComponent(Application application, Gson gson, RxErrorHandler rxErrorHandler,
                        IRepositoryManager repositoryManager) {
        this.application = application;
        this.gson = gson;
        this.rxErrorHandler = rxErrorHandler;
        this.repositoryManager = repositoryManager;
        // Building one also starts activity tracking in ArtUtils. MVPArt's AppComponent is a
        // Dagger component interface, not a class built by hand.
        ArtUtils.trackActivities(application);
    }

    public Application application() {
        return application;
    }

    public Gson gson() {
        return gson;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }
}
