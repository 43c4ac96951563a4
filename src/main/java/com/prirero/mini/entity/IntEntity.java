package com.prirero.mini.entity;

/**
 * Reply that carries only a status; 200 means done.
 */
public class IntEntity extends Entity {
    private int status;

    public int getStatus() {
        return status;
    }
}
