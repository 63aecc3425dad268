/*
 * Holds one user coupon that can cross Android component boundaries as a Parcelable and can also
 * act as a Checkable for selection. writeToParcel and the protected Parcel constructor must use
 * the same field order, and Android rebuilds single instances and arrays through CREATOR. Two
 * selection flags sit side by side: mChecked behind the Checkable methods and isCheck behind
 * isCheck and setCheck, and neither method pair touches the other flag.
 */
package com.welrania.qt.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

/**
 * Description: 用户优惠券
 **/
public class UserCouponDto implements Parcelable, Checkable {


    private String couponCode;
    private String couponType;
    private String couponFee;
    private String couponSrc;
    private String validTime;
    private String invalidTime;
    private String range;
    /**
     * Both flags are public and start false; toggle only flips mChecked, so code that reads
     * isCheck never sees a toggle.
     */
    public boolean mChecked = false;
    public boolean isCheck;

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponFee() {
        return couponFee;
    }

    public String getCouponSrc() {
        return couponSrc;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public String getRangeName() {
        return range;
    }

    public String getValidTime() {
        return validTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponFee(String couponFee) {
        this.couponFee = couponFee;
    }

    public void setCouponSrc(String couponSrc) {
        this.couponSrc = couponSrc;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setRangeName(String range) {
        this.range = range;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    @Override
    public void toggle() {
        // Going through setChecked means that a subclass override of setChecked also sees toggles.
        setChecked(!mChecked);
    }

    public UserCouponDto() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these six strings are written; couponSrc, mChecked and isCheck are not, so a copy
        // rebuilt from the parcel has couponSrc null and both flags false.
        dest.writeString(this.couponCode);
        dest.writeString(this.couponType);
        dest.writeString(this.couponFee);
        dest.writeString(this.validTime);
        dest.writeString(this.invalidTime);
        dest.writeString(this.range);
    }

    protected UserCouponDto(Parcel in) {
        // Reads must follow the write order exactly because a Parcel carries no field names;
        // swapping two lines here would, for example, put the couponType value into couponCode.
        this.couponCode = in.readString();
        this.couponType = in.readString();
        this.couponFee = in.readString();
        this.validTime = in.readString();
        this.invalidTime = in.readString();
        this.range = in.readString();
    }

    public static final Parcelable.Creator<UserCouponDto> CREATOR = new Parcelable.Creator<UserCouponDto>() {
        @Override
        public UserCouponDto createFromParcel(Parcel source) {
            return new UserCouponDto(source);
        }

        @Override
        public UserCouponDto[] newArray(int size) {
            return new UserCouponDto[size];
        }
    };
}
