/*
 * Pairs an int status with a list of SharedLineEntity records. The list is stored and returned by
 * reference, without copying or null checks.
 */
package com.zenmetor.apublic.entity;

import java.util.List;

public class SharedLinesEntity {

    private int status;

    private List<SharedLineEntity> lines;

    public void setLines(List<SharedLineEntity> lines) {
        this.lines = lines;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SharedLineEntity> getLines() {
        return lines;
    }

    public int getStatus() {
        return status;
    }

}
