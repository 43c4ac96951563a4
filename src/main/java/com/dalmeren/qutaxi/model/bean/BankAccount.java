/*
 * Alipay account record that Android can pass between components through a Parcel. writeToParcel
 * and the Parcel constructor must keep the same order: account, name, the deleted flag as one
 * byte, then talent as a long.
 */
package com.dalmeren.qutaxi.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankAccount implements Parcelable {
    public String alipayAccount;//支付宝账号
    public String name;//名字
    public long talent;//创业id
    public boolean isDeleted;//是否删除


    /**
     * Leaves talent at 0 and isDeleted false.
     */
    public BankAccount(String account, String name) {
        alipayAccount = account;
        this.name = name;
    }

    public BankAccount() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * assign values to the wrong fields.
     */
    protected BankAccount(Parcel in) {
        alipayAccount = in.readString();
        name = in.readString();
        // The flag travels as one byte, written as 1 for true and 0 for false; any nonzero byte
        // reads back as true.
        isDeleted = in.readByte() != 0;
        talent = in.readLong();
    }

    /**
     * The Parcelable contract requires this CREATOR to rebuild single instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel in) {
            return new BankAccount(in);
        }

        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alipayAccount);
        dest.writeString(name);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeLong(talent);
    }
}
