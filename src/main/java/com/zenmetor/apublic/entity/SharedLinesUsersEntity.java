/*
 * Holds an int status and a list of SharedLinesUserEntity items. getUser returns the list
 * reference as stored, with no copy.
 */
package com.zenmetor.apublic.entity;

import java.util.List;

public class SharedLinesUsersEntity {

    private int status;

    private List<SharedLinesUserEntity> user;

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SharedLinesUserEntity> getUser() {
        return user;
    }

    public int getStatus() {
        return status;
    }
}
