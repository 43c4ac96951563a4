/*
 * Lists grade entries, each with an id, name, description, equity text and pledge. This
 * WorldGradeDTO is a different class from the same-named one in WorldCityListBean.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorldGradeListBean implements Serializable {
    public List<WorldGradeDTO> worldGradeDTOList;

    public static class WorldGradeDTO implements Serializable {
        public int gradeId;
        public String gradeEquity;
        public String gradeDesc;
        public String gradeName;
        public String gradePledge;
    }
}
