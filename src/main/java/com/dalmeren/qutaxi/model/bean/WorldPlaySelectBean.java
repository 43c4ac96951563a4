/*
 * Backs date and SKU selection. dateList gives each date its lowest price and the SKUs on offer,
 * and timeLists gives month entries. SkuList and TimeList each hold an isSelect flag, false by
 * default, for marking a choice.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorldPlaySelectBean implements Serializable {
    public List<SelectList> dateList;
    public List<TimeList> timeLists;

    public static class SelectList implements Serializable {
        public String date;
        public double minPrice;
        public List<SkuList> skuList;
    }

    public static class SkuList implements Serializable {
        public long skuId;
        /**
         * Each SKU holds its date twice, as the long goodsDate and the String date.
         */
        public long goodsDate;
        public String date;
        public String skuAttr;
        public double price;
        public int stock;
        public boolean isSelect;
        public long specId;
    }

    public static class TimeList implements Serializable {
        public boolean isSelect;
        public String month;   //月份
        public String yearMonth;   //年+月份

        /**
         * Builds a month entry with isSelect left false.
         */
        public TimeList(String month, String yearMonth) {
            this.month = month;
            this.yearMonth = yearMonth;
        }
    }
}
