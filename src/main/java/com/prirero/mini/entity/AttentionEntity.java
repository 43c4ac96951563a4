/*
 * Plain data holder extending Entity with two int fields, isAttention and status. Each has a
 * getter and setter and stays zero until set.
 */
package com.prirero.mini.entity;

public class AttentionEntity extends Entity {

    private int isAttention;
    private int status;

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
