/*
 * Serializable response with the user's talent status, a list of levels with their benefits and
 * sales ranges, and a list of upgrade entries, each an avatar and a text.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

//实体类
public class EquitiesEntity implements Serializable {
    public UserTalentDTO userTalentDTO;

    public List<DrPlanQYEntity> talentInfo;

    public List<UpgradeDTOList> upgradeDTOList;

    /**
     * These nested classes are inner, not static, so each instance keeps a reference to an
     * EquitiesEntity. Creating one needs an enclosing instance, and serializing one also
     * serializes that outer object.
     */
    public class UserTalentDTO implements Serializable {
        public int salesNum;
        public int levelId;
        public int notificationType;
    }


    //等级权益
    public class DrPlanQYEntity implements Serializable {
        public int levelId;
        public String levelName;
        public int salesNumMin;
        public int salesNumMax;
        public List<BenefitBean> benefitList;
        public String remindMsg;

    }

    //等级轮转列表
    public class UpgradeDTOList implements Serializable {
        public String avatarUrl;
        public String massage;

    }

    public class BenefitBean implements Serializable {

        public String icon;
        public String benefitName;
        public boolean own;
        public String benefitValue;
        public int benefitId;

    }
}
