/*
 * Wraps one trip id with a status code; the id sits in the inner TravelID class, which needs an
 * enclosing TravelIDEntity to be created and is null until setTravelId.
 */
package com.zenmetor.driver.entity;

/**
 * @ProjectName: Driver
 * @Package: com.zenmetor.driver.entity
 */
public class TravelIDEntity {

    private int status;
    private TravelID travelId;

    public TravelID getTravelId() {
        return travelId;
    }

    public int getStatus() {
        return status;
    }

    public void setTravelId(TravelID travelId) {
        this.travelId = travelId;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public class TravelID {
        /**
         * Public, so it can be read or written directly as well as through its accessors.
         */
        public long travelId;

        public void setTravelId(long travelId) {
            this.travelId = travelId;
        }

        public long getTravelId() {
            return travelId;
        }
    }
}
