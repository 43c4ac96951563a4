/*
 * Paged list of messages, each holding link, content and remark strings.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class SystemMessagesBean implements Serializable {

    public int pageNum;
    public int total;
    public int pageSize;
    public List<SystemMessagesList> list;

    public static class SystemMessagesList implements Serializable {
        /**
         * Any of the three strings reads null when unset.
         */
        public String link;
        public String content;
        public String remark;
    }
}
