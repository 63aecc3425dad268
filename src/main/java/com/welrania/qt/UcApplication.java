package com.welrania.qt;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.welrania.qt.app.LoginInterceptor;
import com.welrania.qt.app.PushInitializer;
import com.welrania.qt.app.ResponseErrorHandler;
import com.welrania.qt.app.utils.ImageConverter;
import com.welrania.qt.mvp.model.api.Api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import me.jessyan.art.base.App;
import me.jessyan.art.base.delegate.AppLifecycles;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.RequestInterceptor;
import me.jessyan.art.mvp.RepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用入口：构建 AppComponent（Retrofit、Gson、错误处理），并运行推送初始化
 */
public class UcApplication extends Application implements App {
    /**
     * Holds the Application instance itself, which lives as long as the process.
     */
    private static Context context;
    private final AppLifecycles pushInitializer = new PushInitializer();
    private AppComponent appComponent;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        pushInitializer.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Gson gson = new Gson();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(new LoginInterceptor(this)))
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(serverUrl(chain.request().url())).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .client(client)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return type == Bitmap.class ? ImageConverter.DEFAULT : null;
                    }
                })
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        appComponent = new AppComponent(this, gson, new RxErrorHandler(this, new ResponseErrorHandler()),
                new RepositoryManager(retrofit));
        pushInitializer.onCreate(this);
    }

    /**
     * With the system property qt.server set (e.g. http://127.0.0.1:8080/), every request goes to
     * that scheme, host and port with its path kept (runs of "/" as one: the server takes no
     * "//" path); unset, the URLs stand as they are.
     */
    public static HttpUrl serverUrl(HttpUrl url) {
        String server = System.getProperty("qt.server");
        // If qt.server is unset, empty or unparseable (parse returns null), the URL is returned
        // unchanged.
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null) {
            return url;
        }
        // The query string is kept. HttpUrl.port fills in the scheme's default port when the
        // property gives none. As an example, the path /api//login becomes /api/login.
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                .encodedPath(url.encodedPath().replaceAll("/{2,}", "/")).build();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        pushInitializer.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
