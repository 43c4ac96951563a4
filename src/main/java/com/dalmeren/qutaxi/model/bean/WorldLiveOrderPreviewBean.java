/*
 * Holds a priced preview of a hotel booking. It has average, single and total price, cancel and
 * confirm deadlines, and check-in and check-out strings with a time zone. It also has nightNum,
 * houseNum, childrenNum, auditsNum and minStock counts, a breakfast flag, a user grade and a
 * refund flag.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class WorldLiveOrderPreviewBean implements Serializable {
    public double avgPrice;
    public double singlePrice;
    public double totalPrice;
    public String cancelBefore;
    public String confirmBefore;
    public String checkInTime;
    public String checkOutTime;
    public String timezone;
    public int nightNum;
    public int houseNum;
    public boolean hasBreakfast;
    public int childrenNum;
    public int auditsNum;
    public int minStock;
    public int userGrade;
    public boolean refundTimeEnough;
}
