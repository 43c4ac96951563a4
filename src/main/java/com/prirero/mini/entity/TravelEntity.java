/*
 * Holds one trip as parsed from the server: id, type and state, seats, time and route, price,
 * social counts and the owner's contact. The fields have only getters, so none can be changed
 * after parsing.
 */
package com.prirero.mini.entity;

import java.util.List;

/**
 * One trip as the server sends it. type 0 is a driver's trip (seats to book), other values a
 * passenger's; startTime is in milliseconds.
 */
public class TravelEntity extends Entity {
    private long travelId;
    private int type;
    private int status;
    private int seats;
    private int surplusSeats;
    private long startTime;
    private String startAddress;
    private String endAddress;
    /**
     * A double keeps binary rounding, so sums of prices can be inexact, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double travelPrice;
    private int pageViews;
    private boolean liked;
    private int likesNum;
    private int commentsNum;
    private int sharesNum;
    private double redPacketPrice;
    /**
     * No default is given, so the field stays null unless the parsed reply fills it.
     */
    private List<String> headPictures;
    private String phone;
    private String nickName;
    private String picture;

    public long getTravelId() { return travelId; }
    public int getType() { return type; }
    public int getStatus() { return status; }
    public int getSeats() { return seats; }
    public int getSurplusSeats() { return surplusSeats; }
    public long getStartTime() { return startTime; }
    public String getStartAddress() { return startAddress; }
    public String getEndAddress() { return endAddress; }
    public double getTravelPrice() { return travelPrice; }
    public int getPageViews() { return pageViews; }
    public boolean isLiked() { return liked; }
    public int getLikesNum() { return likesNum; }
    public int getCommentsNum() { return commentsNum; }
    public int getSharesNum() { return sharesNum; }
    public double getRedPacketPrice() { return redPacketPrice; }
    public List<String> getHeadPictures() { return headPictures; }
    public String getPhone() { return phone; }
    public String getNickName() { return nickName; }
    public String getPicture() { return picture; }
}
