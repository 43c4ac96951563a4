/*
 * A page of travel entries plus the total count, page number and page size.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class TravelListBean implements Serializable {

    public int total;
    public int pageNum;
    public int pageSize;
    public List<CreateTravelBean> list;

}
