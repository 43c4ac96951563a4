/*
 * One page of fixed lines with current page, page count and record count. Each line has start and
 * end ids, business areas and city names, outgoing and return lists of departure stats, an fid and
 * NFT info. FixedTravelNFTVO carries its own fid alongside artist, url and address.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeFixedLineBean implements Serializable {

    public List<HomeFixedLineListBean> list;
    public int currentPage;
    public int pageCount;
    public int recordCount;

    public static class HomeFixedLineListBean implements Serializable{
        public long startId;
        public long endId;
        public String startBusiness;
        public String endBusiness;
        public String startCityName;
        public String endCityName;
        public List<FixedTravelStatListVO> list;
        /**
         * Uses the same FixedTravelStatListVO type as list, and each entry also carries its own
         * dir string.
         */
        public List<FixedTravelStatListVO> returnList;
        public long fid;
        public FixedTravelNFTVO nftInfo;


    }
    public static class FixedTravelNFTVO implements Serializable{
        public String artist;
        public String url;
        public String address;
        public long fid;
    }
    public static class FixedTravelStatListVO implements Serializable{
        public String departTime;
        public int num;
        public String dir;
    }
}
