/*
 * Holds a status code and a list of zone/area records. Each record pairs a zone code and name with
 * an area code and name, and carries two boolean flags. Both the outer class and the static nested
 * record implement Serializable, so a whole result can be serialized as one object graph, as long
 * as the list implementation is serializable too.
 */
package com.zenmetor.apublic.entity;

import java.io.Serializable;
import java.util.List;

public class BusinessDistrictsEntity implements Serializable{

    private int status;

    private List<BusinessDistrictEntity> result;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResult(List<BusinessDistrictEntity> result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public List<BusinessDistrictEntity> getResult() {
        return result;
    }

    public static class BusinessDistrictEntity implements Serializable {
        private String zone_code;
        private String zone_name;
        private String area_code;
        private String area_name;
        /**
         * Both booleans are false until a setter runs. isChecked is exposed through setChecked and
         * isChecked, so bean-style accessors see a property named checked rather than isChecked.
         */
        private boolean isChecked;
        private boolean commend;

        public void setCommend(boolean commend) {
            this.commend = commend;
        }

        public boolean isCommend() {
            return commend;
        }

        public void setZone_name(String zone_name) {
            this.zone_name = zone_name;
        }

        public void setZone_code(String zone_code) {
            this.zone_code = zone_code;
        }

        public String getZone_name() {
            return zone_name;
        }

        public String getZone_code() {
            return zone_code;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getArea_code() {
            return area_code;
        }
    }
}
