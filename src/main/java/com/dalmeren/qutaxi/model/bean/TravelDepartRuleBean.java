/*
 * Two public permission flags; both read false when not set.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class TravelDepartRuleBean implements Serializable {

    /** 是否可以查看行程信息 */
    public boolean seeTravelInfo;
    /** 是否能参与创建或参与到运营期的行程里 */
    public boolean canDepart;
}
