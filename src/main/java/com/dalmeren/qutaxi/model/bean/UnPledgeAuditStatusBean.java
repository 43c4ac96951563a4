/*
 * Holds a status code and a user id as public ints.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class UnPledgeAuditStatusBean implements Serializable {

    public int status; // 0=审核中,1=退质押完成,2=数据验证失败,需重新提交,3=数据验证失败,需重新提交
    public int userId;
}
