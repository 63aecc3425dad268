/*
 * Maps plate color codes "0" to "4" to plate images and color names, and supplies the label arrays
 * that DialogUtils shows. Codes run blue, yellow, black, white, green, and both label arrays keep
 * that order, so a list position is also the code. Each lookup falls back to blue for a code
 * outside 0 to 4, while the three image setters do nothing when the code fails
 * CheckUtils.isNotEmpty.
 */
package com.welrania.qt.mvp.ui.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrania.taicangtc.R;

public class PlateUtils {

    /**
     * 设置文字的左侧图标
     * @param plate 车牌颜色代码
     * @param textView
     */
    public static void setPlateDrawable(Context activity, String plate, TextView textView) {
        // A code failing this check leaves the text view's drawable as it was; an unknown code
        // such as "9" gets the blue plate.
        if (CheckUtils.isNotEmpty(plate)) {
            if ("0".equals(plate)) {
                StatusBarUtils.setTextViewLeftDrawable(activity, textView, R.drawable.lanpai, 0);
            }
            else if ("1".equals(plate)) {
                StatusBarUtils.setTextViewLeftDrawable(activity, textView, R.drawable.huangpai, 0);

            }
            else if ("2".equals(plate)) {
                StatusBarUtils.setTextViewLeftDrawable(activity, textView, R.drawable.heipai, 0);
            }
            else if ("3".equals(plate)) {
                StatusBarUtils.setTextViewLeftDrawable(activity, textView, R.drawable.baipai, 0);
            }
            else if ("4".equals(plate)) {
                StatusBarUtils.setTextViewLeftDrawable(activity, textView, R.drawable.lvpai, 0);
            }
            else {
                StatusBarUtils.setTextViewLeftDrawable(activity, textView, R.drawable.lanpai, 0);
            }
        }
    }

    /**
     * 设置文字的右侧图标
     * @param plate 车牌颜色代码
     * @param textView
     */
    public static void setPlateDrawableStyled(Context activity, String plate, TextView textView) {
        // Same mapping as setPlateDrawable, but the image goes to the right of the text.
        if (CheckUtils.isNotEmpty(plate)) {
            if ("0".equals(plate)) {
                StatusBarUtils.setTextViewRightDrawable(activity, textView, R.drawable.lanpai, 0);
            }
            else if ("1".equals(plate)) {
                StatusBarUtils.setTextViewRightDrawable(activity, textView, R.drawable.huangpai, 0);

            }
            else if ("2".equals(plate)) {
                StatusBarUtils.setTextViewRightDrawable(activity, textView, R.drawable.heipai, 0);
            }
            else if ("3".equals(plate)) {
                StatusBarUtils.setTextViewRightDrawable(activity, textView, R.drawable.baipai, 0);
            }
            else if ("4".equals(plate)) {
                StatusBarUtils.setTextViewRightDrawable(activity, textView, R.drawable.lvpai, 0);
            }
            else {
                StatusBarUtils.setTextViewRightDrawable(activity, textView, R.drawable.lanpai, 0);
            }
        }
    }

    /**
     * 设置车牌颜色图片
     * @param plate 车牌颜色代码
     * @param imageView
     */
    public static void setPlateImage(String plate, ImageView imageView) {
        // Same mapping again, set as the ImageView's own image, so no context is needed.
        if (CheckUtils.isNotEmpty(plate)) {
            if ("0".equals(plate)) {
                imageView.setImageResource(R.drawable.lanpai);
            }
            else if ("1".equals(plate)) {
                imageView.setImageResource(R.drawable.huangpai);
            }
            else if ("2".equals(plate)) {
                imageView.setImageResource(R.drawable.heipai);
            }
            else if ("3".equals(plate)) {
                imageView.setImageResource(R.drawable.baipai);
            }
            else if ("4".equals(plate)) {
                imageView.setImageResource(R.drawable.lvpai);
            }
            else {
                imageView.setImageResource(R.drawable.lanpai);
            }
        }
    }

    /**
     * 获取车牌颜色列表
     *      蓝牌，黄牌，黑牌，白牌，绿牌
     */
    public static String[] getPlateNames() {
        // Position i holds the label for plate code i, which showSingleChoiceDialog relies on when
        // it reports the index.
        return new String[]{"蓝牌", "黄牌", "黑牌", "白牌", "绿牌"};
    }


    /**
     * 车牌颜色转代码
     *      0 蓝色，1 黄色，2 黑色，3 白色，4 绿色
     */
    public static String colorNameToCode(String colorName){
        // A null name throws NullPointerException from the string switch; any name not in
        // getColorNames maps to "0", and 黑色 gives "2".
        switch (colorName) {
            case "蓝色":
                return "0";
            case "黄色":
                return "1";
            case "黑色":
                return "2";
            case "白色":
                return "3";
            case "绿色":
                return "4";
            default:
                return "0";  // 默认返回蓝色
        }
    }

    /**
     * 获取颜色名称列表
     *      蓝色，黄色，黑色，白色，绿色
     */
    public static String[] getColorNames() {
        // Kept in code order, so colorNameToCode(getColorNames()[i]) equals String.valueOf(i) for
        // i from 0 to 4.
        return new String[]{"蓝色", "黄色", "黑色", "白色", "绿色"};
    }



    /**
     * 车牌代码转颜色名称
     *      0 蓝色，1 黄色，2 黑色，3 白色，4 绿色
     */
    public static String codeToColorName(String code) {
        // A null code throws NullPointerException from the switch; an unknown code such as "7"
        // comes back as blue, which colorNameToCode then turns into "0".
        switch (code) {
            case "0":
                return "蓝色";
            case "1":
                return "黄色";
            case "2":
                return "黑色";
            case "3":
                return "白色";
            case "4":
                return "绿色";
            default:
                return "蓝色";  // 默认返回蓝色
        }
    }

}
