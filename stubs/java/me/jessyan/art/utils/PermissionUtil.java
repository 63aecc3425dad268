/*
 * Stand-in for the PermissionUtil of the app's MVPArt fork (me.jessyan.art, not served by any
 * registry): asks RxPermissions for a permission group and tells the callback the outcome.
 */
package me.jessyan.art.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PermissionUtil {

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission callback, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        // The request always goes to RxPermissions. MVPArt's PermissionUtil calls
        // onRequestPermissionSuccess at once, without asking, when every permission is already
        // granted.
        rxPermissions.requestEach(permissions)
                .buffer(permissions.length)
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> denied = new ArrayList<>();
                        List<String> neverAskAgain = new ArrayList<>();
                        for (Permission permission : results) {
                            if (!permission.granted) {
                                (permission.shouldShowRequestPermissionRationale ? denied : neverAskAgain).add(permission.name);
                            }
                        }
                        // Only one callback runs, and never-ask-again wins over denied. MVPArt's
                        // version can call both failure callbacks for one request.
                        if (!neverAskAgain.isEmpty()) {
                            callback.onRequestPermissionFailureWithAskNeverAgain(neverAskAgain);
                        } else if (!denied.isEmpty()) {
                            callback.onRequestPermissionFailure(denied);
                        } else {
                            callback.onRequestPermissionSuccess();
                        }
                    }
                });
    }

    public static void callPhone(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE);
    }

    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void launchCamera(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void readPhonestate(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    public static void requestLocation(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
