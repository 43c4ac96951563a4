/*
 * Wraps a list of InfoDTO entries, each holding either a driver's info or a user's info together
 * with a last-online timestamp.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class TravelEndListBean implements Serializable {

    public List<InfoDTO> infoDTO;

    public static class InfoDTO implements Serializable {
        /**
         * driverInfoDTO : {"isFollow":false,"isZiying":false,"rankLevel":0,"taxiInfoDTO":{"brand":null,"category":null,"licensePal":null,"model":null}}
         * lastOnlineTime : 1661225544853
         */

        public CreateDriverTravelBean.DriverInfoDTO driverInfoDTO;
        public long lastOnlineTime;
        public UserAllInfoViewBean userInfoDTO;

        /**
         * Fills the user side only; driverInfoDTO stays null.
         */
        public InfoDTO(long lastOnlineTime, UserAllInfoViewBean userInfoDTO) {
            this.lastOnlineTime = lastOnlineTime;
            this.userInfoDTO = userInfoDTO;
        }

        /**
         * Fills the driver side only; userInfoDTO stays null, so readers must check which one is
         * set.
         */
        public InfoDTO(CreateDriverTravelBean.DriverInfoDTO driverInfoDTO, long lastOnlineTime) {
            this.driverInfoDTO = driverInfoDTO;
            this.lastOnlineTime = lastOnlineTime;
        }

        public InfoDTO() {
        }
    }
}
