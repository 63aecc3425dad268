/*
 * Holds string constants for the service root, the file upload and download prefixes, the file
 * center root and the Android version check endpoint.
 */
package com.welrania.qt.mvp.model.api;

public interface Api {

    String APP_DOMAIN = "https://www.parking-platform.example/taicang_app-inf/";
    String UP = "https://www.parking-platform.example//taicang_file-srv/upload.do?file=";
    String FILE_URL = "https://www.parking-platform.example//taicang_file-srv/download.do?file=";
    String FILE_CENTER_URL = "https://www.parking-platform.example/";
    String GET_VERSION_CHECK = "https://www.parking-platform.example/taicang_app-inf/sys/android/version";


}
