/*
 * Wraps a status code and a list of SharedLineEntity lines; getLines returns the stored list
 * itself, null until setLines.
 */
package com.zenmetor.client.entity;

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
        return this.lines;
    }

    public int getStatus() {
        return this.status;
    }
}
