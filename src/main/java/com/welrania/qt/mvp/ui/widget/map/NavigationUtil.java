/*
 * Converts coordinates between GCJ-02 and BD-09 and opens driving or route views in the Baidu or
 * Gaode map apps through URI intents. Install checks scan the installed-package list for each
 * app's package name. openRouteMap and startOtherMap try Baidu first, then Gaode, and otherwise
 * open the Baidu download page. Callers pass BD-09 points: Baidu URIs take them as they are, while
 * openGaoDeNavi and the Gaode branch of openRouteMap convert them to GCJ-02 with BD09ToGCJ02
 * first.
 */
package com.welrania.qt.mvp.ui.widget.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 导航相关
 */

public class NavigationUtil {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度地图包名
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";//高德地图包名
    public static final String DOWNLOAD_BAIDU_MAP = "http://map.baidu.com/zt/client/index/";//下载百度地图uri
    public static final String DOWNLOAD_GAODE_MAP = "http://www.autonavi.com/";//下载高德地图uri

    private NavigationUtil() {
    }


    /**
     * Package names that getMapApps checks, in this order: Gaode first, then Baidu.
     */
    private static String[] paks = new String[]{PN_GAODE_MAP, PN_BAIDU_MAP};

    /**
     * Scale for the small sine and cosine correction terms in every conversion; it equals
     * π·3000/180, about 52.36.
     */
    private static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * 火星坐标系 (GCJ-02) 与百度坐标系 (BD-09) 的转换算法 将 GCJ-02 坐标转换成 BD-09 坐标
     */
    public static LatLng GCJ02ToBD09(LatLng latLng) {
        double bd_lat;
        double bd_lon;
        // Works in polar form: z is the distance from (0,0) in degrees and theta its angle, each
        // nudged by a small term, then fixed offsets of 0.0065 longitude and 0.006 latitude are
        // added. Near lon 121, lat 31 the radius is about 125, so the 0.000003 radian angle term
        // moves the point by up to about 0.000375 degrees.
        double x = latLng.longitude, y = latLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(latLng.latitude * x_pi);
        double theta = Math.atan2(latLng.latitude, latLng.longitude) + 0.000003 * Math.cos(latLng.longitude * x_pi);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lon);
    }


    /**
     * 将 BD-09坐标转换成GCJ-02坐标
     */
    public static LatLng BD09ToGCJ02(LatLng latLng) {
        double gg_lat;
        double gg_lon;
        // Reverses GCJ02ToBD09 by removing the fixed offsets first and then subtracting the
        // corrections. The corrections are evaluated on the shifted values, so a round trip
        // matches only approximately.
        double x = latLng.longitude - 0.0065, y = latLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gg_lon = z * Math.cos(theta);
        gg_lat = z * Math.sin(theta);

        return new LatLng(gg_lat, gg_lon);
    }


    /**
     * 百度转高德经纬度
     */
    public static LatLng baidu_to_gaode(LatLng latLng) {
        // Same math as BD09ToGCJ02, but each result is then rounded to six decimals by dataDigit.
        double x = latLng.longitude - 0.0065d;
        double y = latLng.latitude - 0.006d;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);

        gg_lon = dataDigit(6, gg_lon);
        gg_lat = dataDigit(6, gg_lat);

        return new LatLng(gg_lat, gg_lon);
    }

    /**
     * 四舍五入保留 6 位小数
     */
    static double dataDigit(int param, double data) {
        // The scale is always 6 whatever param holds. new BigDecimal(double) keeps the exact
        // binary value, so 121.12345678 becomes 121.123457, but a decimal tie ending in 5 can
        // round either way.
        BigDecimal bd = new BigDecimal(data);
        bd = bd.setScale(6, BigDecimal.ROUND_HALF_UP);
        data = bd.doubleValue();
        return data;
    }


    /**
     * 高德转百度经纬度
     *
     * @param latLng (glat, glon)
     */
    public static LatLng gaode_to_baidu(LatLng latLng) {
        // Same math as GCJ02ToBD09. The 0.0065 and 0.006 offsets are added before dataDigit rounds
        // each value to six decimals.
        double x = latLng.longitude, y = latLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta);
        double bd_lat = z * Math.sin(theta);

        bd_lon = dataDigit(6, bd_lon + 0.0065d);
        bd_lat = dataDigit(6, bd_lat + 0.006d);

        return new LatLng(bd_lat, bd_lon);
    }


    private static String getAppInfoByPak(Context context, String pak) {
        // Returns pak when an installed package has exactly that name, and null otherwise. Each
        // call fetches and scans the whole installed list, and on newer Android versions that list
        // is limited by package visibility.
        String packageName = null;
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packageInfos) {
            if (pak.equals(info.packageName)) {
                packageName = pak;
            }
        }
        return packageName;
    }

    private static List<String> getMapApps(Context context) {
        // Keeps the installed entries of paks in their order; the list is empty when neither app
        // is found.
        List<String> result = new LinkedList<String>();
        for (String str : paks) {
            String ret = getAppInfoByPak(context, str);
            if (ret != null) {
                result.add(ret);
            }
        }
        return result;
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, NavigationUtil.PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, NavigationUtil.PN_GAODE_MAP);
    }

    private static boolean isInstallPackage(Context context, String packageName) {
        return getAppInfoByPak(context, packageName) != null;
    }

    /**
     * 打开百度地图导航
     *
     * @param context
     */
    public static void openBaiDuNavi(Context context, double startLat, double startLon, String startName, double endLat, double endLon, String endName) {

        StringBuilder loc = new StringBuilder();
        loc.append("baidumap://map/direction?mode=driving&");
        // A start latitude of exactly 0 leaves out the origin; startLon is not checked. Names are
        // appended without URI encoding, and a null name appends the text "null".
        if (startLat != 0) {
            loc.append("origin=latlng:");
            loc.append(startLat);
            loc.append(",");
            loc.append(startLon);
            loc.append("|name:");
            loc.append(startName);
        }
        loc.append("&destination=latlng:");
        loc.append(endLat);
        loc.append(",");
        loc.append(endLon);
        loc.append("|name:");
        loc.append(endName);
        String route = loc.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Pinning the package makes startActivity throw ActivityNotFoundException when Baidu Map
        // is absent, so callers check isBaiduMapInstalled first.
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(route));
        context.startActivity(intent);
    }

    /**
     * 打开百度地图指定路线图
     *
     * @param context
     * @param originLatitude
     * @param originLongitude
     * @param detailOrigin
     * @param dLatitude
     * @param dLongitude
     * @param detailDestination
     */
    public static void openBaiduiDrectionMap(Context context, double originLatitude, double originLongitude, String detailOrigin, double dLatitude, double dLongitude, String detailDestination) {
        // Transit route with BD-09 coordinates passed unchanged. No package is set, so any app
        // that handles the baidumap scheme can take the intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?" +
                "origin=name:" + detailOrigin + "|latlng:" + originLatitude + "," + originLongitude +
                "&destination=name:" + detailDestination + "|latlng:" + dLatitude + "," + dLongitude +
                "&mode=transit&sy=0&index=0&target=0")));
    }

    /**
     * 打开高德地图导航
     *
     * @param context
     */
    public static void openGaoDeNavi(Context context, double startLat, double startLon, String startName, double endLat, double endLon, String endName) {
        StringBuilder loc = new StringBuilder();
        loc.append("amapuri://route/plan?sourceApplication=sampleapp");
        // The endpoints come in as BD-09 and are converted to GCJ-02 before they go into the
        // amapuri query.
        LatLng endLatLng = NavigationUtil.BD09ToGCJ02(new LatLng(endLat, endLon));
        endLat = endLatLng.latitude;
        endLon = endLatLng.longitude;
        // The zero test runs on the raw start latitude, before conversion, so a start of 0 drops
        // sname, slat and slon together.
        if (0 != startLat) {
            LatLng latLng = NavigationUtil.BD09ToGCJ02(new LatLng(startLat, startLon));
            startLat = latLng.latitude;
            startLon = latLng.longitude;
            loc.append("&sname=");
            loc.append(startName);
            loc.append("&slat=");
            loc.append(startLat);
            loc.append("&slon=");
            loc.append(startLon);
        }
        loc.append("&dlat=");
        loc.append(endLat);
        loc.append("&dlon=");
        loc.append(endLon);
        loc.append("&dname=");
        loc.append(endName);
        loc.append("&dev=");
        loc.append(0);
        loc.append("");
        String route = loc.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // As with Baidu, startActivity throws if Gaode is not installed.
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(route));
        context.startActivity(intent);
    }


    /**
     * 打开高德地图指定路线图
     *
     * @param context
     * @param originLatitude
     * @param originLongitude
     * @param detailOrigin
     * @param dLatitude
     * @param dLongitude
     * @param detailDestination
     * @param apiKey
     */
    public static void openGaodeRouteMap(Context context, double originLatitude, double originLongitude, String detailOrigin, double dLatitude, double dLongitude, String detailDestination, String apiKey) {
        // Expects GCJ-02 coordinates, which openRouteMap supplies by converting first. apiKey
        // becomes sourceApplication, did is left empty, and names are not URI encoded.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication=" + apiKey +
                "" +
                "&slat=" + originLatitude + "&slon=" + originLongitude + "&sname=" + detailOrigin + "&did=&dlat=" + dLatitude + "&dlon=" + dLongitude + "&dname=" + detailDestination +
                "&dev=1&t=1"));
        intent.setPackage(PN_GAODE_MAP);
        context.startActivity(intent);
    }

    public static void openRouteMap(Context context, double originLatitude, double originLongitude, String detailOrigin, double dLatitude, double dLongitude, String detailDestination, String apiKey) {
        // Baidu wins when both apps are installed. With neither installed, the Baidu download page
        // opens in whatever app handles http links.
        if (NavigationUtil.isBaiduMapInstalled(context)) {
            openBaiduiDrectionMap(context, originLatitude, originLongitude, detailOrigin, dLatitude, dLongitude, detailDestination);
        } else if (NavigationUtil.isGdMapInstalled(context)) {
            // Both points are assumed to be BD-09 here and are converted for Gaode.
            LatLng latLngOrigin = BD09ToGCJ02(new LatLng(originLatitude, originLongitude));
            LatLng latLngD = BD09ToGCJ02(new LatLng(dLatitude, dLongitude));
            openGaodeRouteMap(context, latLngOrigin.latitude, latLngOrigin.longitude, detailOrigin, latLngD.latitude, latLngD.longitude, detailDestination, apiKey);
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NavigationUtil.DOWNLOAD_BAIDU_MAP)));
        }
    }

    //  开启其他地图
    public static void startOtherMap(Context context, LatLng latLng, String name) {
        // A latitude or longitude of exactly 0 counts as missing; only an empty snackbar is shown
        // and no app is opened.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            ArtUtils.snackbarText("");
        } else {
            if (NavigationUtil.isBaiduMapInstalled(context)) {
                // Start values of 0 make both navi methods leave out the origin, so the null start
                // name is never appended.
                NavigationUtil.openBaiDuNavi(context, 0, 0, null, latLng.latitude, latLng.longitude, name);
            } else if (NavigationUtil.isGdMapInstalled(context)) {
                NavigationUtil.openGaoDeNavi(context, 0, 0, null, latLng.latitude, latLng.longitude, name);
            } else {
                // With no map app installed, an empty snackbar is shown and then the Baidu
                // download page is opened.
                ArtUtils.snackbarText("");
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NavigationUtil.DOWNLOAD_BAIDU_MAP)));
            }
        }

    }
}
