/*
 * A contact list plus a saveCode string in one serializable holder.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class UserGetContactBean implements Serializable {

    public List<GetContactBean> list;
    public String saveCode;

    /**
     * contactId is a primitive int, so an unset id reads 0 rather than null.
     */
    public static class GetContactBean implements Serializable {
        public String contactPerson;
        public String contactNumber;
        public String contactArea;
        public int contactId;
    }
}
