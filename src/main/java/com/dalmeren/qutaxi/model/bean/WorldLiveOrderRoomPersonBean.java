/*
 * Describes one person on an order by last name, first name and passport fields, and is the
 * element type of ActivityOrderDTO.playerList.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class WorldLiveOrderRoomPersonBean implements Serializable {
    public String contactLastname;
    public String contactFirstname;
    public String passportId;
    public String passportEnd;

    /**
     * Sets only the two name fields; passportId and passportEnd stay null.
     */
    public WorldLiveOrderRoomPersonBean(String contactLastname, String contactFirstname) {
        this.contactLastname = contactLastname;
        this.contactFirstname = contactFirstname;
    }

    /**
     * Sets the last name and both passport fields, leaving contactFirstname null.
     */
    public WorldLiveOrderRoomPersonBean(String contactLastname, String passportId, String passportEnd) {
        this.contactLastname = contactLastname;
        this.passportId = passportId;
        this.passportEnd = passportEnd;
    }

    /**
     * No-argument form leaves every field null.
     */
    public WorldLiveOrderRoomPersonBean() {
    }
}
