/*
 * Supplies fixed in-memory lists for the list screens: booking berths, charging piles, shared
 * spaces, service outlets, rental and parking records, berth management, reports and club cards.
 * Every getter builds new objects on each call, so callers cannot change what later calls return.
 * Lists from Arrays.asList are fixed-size and reject add or remove. The only shared state is the
 * SubscribePilesBean stored by setBean.
 */
package com.welrania.qt.ui.list.data;

import com.welrania.qt.mvp.temp.BerthManageBean;
import com.welrania.qt.mvp.temp.ClubCardBean;
import com.welrania.qt.mvp.temp.FormsBean;
import com.welrania.qt.mvp.temp.HireRecordBean;
import com.welrania.qt.mvp.temp.ShareParkCarBean;
import com.welrania.qt.mvp.temp.StopCarRecordBean;
import com.welrania.qt.mvp.temp.SubscribeBerthBean;
import com.welrania.qt.mvp.temp.SubscribePilesBean;
import com.welrania.qt.mvp.temp.WebsiteServiceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Demo data of the screens that have no server call yet (booking, sharing, outlets, club cards).
 */
public class BeanHolder {

    /**
     * Static and shared by the whole process: a later setBean replaces it, and null is stored as
     * given.
     */
    private static SubscribePilesBean bean;

    public static void setBean(SubscribePilesBean pilesBean) {
        bean = pilesBean;
    }

    /**
     * SubscribeBerthBean takes every value as a positional string. The constructor's parameter
     * order decides which value is which, so new rows must follow the same order.
     */
    public static List<SubscribeBerthBean> getList() {
        return Arrays.asList(
                new SubscribeBerthBean("万达广场停车场", "太仓市上海东路188号", "1.2km", "12", "40", "2", "5", "快充 60kW", "08:00", "22:00", "0512-53501234"),
                new SubscribeBerthBean("南洋广场停车场", "太仓市县府东街99号", "2.5km", "6", "30", "2", "4", "慢充 7kW", "07:00", "23:00", "0512-53505678"));
    }

    public static List<SubscribePilesBean> getBeans() {
        // A mutable ArrayList, unlike the Arrays.asList getters, so callers may add or remove
        // stations.
        List<SubscribePilesBean> list = new ArrayList<>();
        list.add(piles("万达广场充电站", "太仓市上海东路188号", "1.2km", "4", "8", "0512-53501234"));
        list.add(piles("科教新城充电站", "太仓市科教新城健雄路20号", "3.6km", "2", "6", "0512-53509876"));
        return list;
    }

    /**
     * Fills the fast and slow counts from the same empty and total values. For example, "4" and
     * "8" give fast 4 of 8 and slow 4 of 8. Hours, prices, stop price and operator are the same
     * for every station built here. The charge and service prices, 1.0 and 0.5 per kWh, add up to
     * the 1.5 per kWh given to the constructor, so changing one means checking the others.
     */
    private static SubscribePilesBean piles(String title, String address, String distance, String empty, String total, String phone) {
        SubscribePilesBean piles = new SubscribePilesBean(title, address, "00:00-24:00", "1.5元/度");
        piles.setDistance(distance);
        piles.setFastEmptyNum(empty);
        piles.setFastEmptyTotalNum(total);
        piles.setSlowEmptyNum(empty);
        piles.setSlowEmptyTotalNum(total);
        piles.setChagerPrice("1.0元/度");
        piles.setServicePrice("0.5元/度");
        piles.setStopPrice("5");
        piles.setShop("太仓交投新能源");
        piles.setPhone(phone);
        return piles;
    }

    /**
     * Built with setters rather than a constructor. The cycle string lists weekdays, each followed
     * by one backslash, in the same form berthList uses.
     */
    public static List<ShareParkCarBean> getSharePark() {
        List<ShareParkCarBean> list = new ArrayList<>();
        ShareParkCarBean car = new ShareParkCarBean();
        car.setTitle("金色家园共享车位");
        car.setAddress("太仓市郑和中路318号");
        car.setAddresses("地下二层 B-106");
        car.setPhone("13800000000");
        car.setDistance("0.8km");
        car.setStartTime("2021-06-01");
        car.setEndTime("2021-12-31");
        car.setCarNumber("B-106");
        car.setCycle("周一\\周二\\周三\\周四\\周五\\");
        car.setMouthPrice("300");
        car.setWeekPrice("80");
        car.setDayPrice("15");
        list.add(car);
        return list;
    }

    public static List<WebsiteServiceBean> getWebsiteServices() {
        return Arrays.asList(
                new WebsiteServiceBean("城区停车服务网点", "太仓市人民南路8号", "1.0km"),
                new WebsiteServiceBean("科教新城服务网点", "太仓市科教新城文治路1号", "3.2km"));
    }

    public static List<HireRecordBean> getItems() {
        return Arrays.asList(
                new HireRecordBean("金色家园地下车库", "B-106", "13800000000", "包月", "2021-06-01", "2021-06-30", "30", "300", "0"),
                new HireRecordBean("南洋广场地面车位", "A-021", "13800000000", "包日", "2021-05-10", "2021-05-10", "1", "15", "2"));
    }

    /**
     * The trailing boolean and the reason text vary together: the true row has an empty reason and
     * the false row carries one.
     */
    public static List<StopCarRecordBean> getRecords() {
        return Arrays.asList(
                new StopCarRecordBean("万达广场停车场", "苏E12345", "5", "2021-06-01 09:30", "太仓市上海东路188号", "", true),
                new StopCarRecordBean("南洋广场停车场", "苏E12345", "4", "2021-05-20 14:00", "太仓市县府东街99号", "行程有变", false));
    }

    public static List<BerthManageBean> berthList() {
        return Arrays.asList(
                new BerthManageBean("金色家园共享车位", "2021-06-01", "3", "645", "太仓市郑和中路318号", "B-106", "2021-06-01", "2021-12-31", "周一\\周二\\周三\\周四\\周五\\", "300", "80", "15", "0"));
    }

    /**
     * The amounts match the monthly, weekly and daily prices used by getSharePark and berthList:
     * 300, 80 and 15.
     */
    public static List<FormsBean> getReportList() {
        return Arrays.asList(
                new FormsBean("2021-06-01 至 2021-06-30", "300", "1"),
                new FormsBean("2021-07-01 至 2021-07-07", "80", "0"),
                new FormsBean("2021-05-10", "15", "2"));
    }

    public static List<ClubCardBean> getClubCardList() {
        return Arrays.asList(
                new ClubCardBean("太仓城区道路泊位", "2", "2021-06-01", "2021-06-30", "", "苏E12345", true, false, "200"),
                new ClubCardBean("万达广场停车场", "0", "2021-01-01", "2021-12-31", "", "苏E12345", false, false, "1800"));
    }

    /**
     * Calls a different ClubCardBean constructor from getClubCardList: the eighth argument is a
     * description string here and a boolean there, and that type picks the overload.
     */
    public static List<ClubCardBean> clubCardList() {
        return Arrays.asList(
                new ClubCardBean("太仓城区道路泊位", "2", "", "", "", "", true, "城区道路泊位不限次停放", "200"),
                new ClubCardBean("太仓城区道路泊位", "1", "", "", "", "", true, "城区道路泊位不限次停放", "550"),
                new ClubCardBean("太仓城区道路泊位", "0", "", "", "", "", true, "城区道路泊位不限次停放", "1800"));
    }
}
