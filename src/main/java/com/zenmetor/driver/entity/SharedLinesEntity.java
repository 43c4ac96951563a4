/*
 * Pairs a status code with a list of SharedLineEntity; both are stored and returned as given, and
 * the list is null until setLines.
 */
package com.zenmetor.driver.entity;

import java.util.List;

/**
 * @ProjectName: Driver
 * @Package: com.zenmetor.driver.entity
 */
public class SharedLinesEntity {
    private List<SharedLineEntity> lines;
    private int status;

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
