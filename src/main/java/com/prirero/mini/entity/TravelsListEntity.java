/*
 * Wraps one page of trips; the nested TravelEntity only renames the shared trip class and adds
 * nothing to it.
 */
package com.prirero.mini.entity;

import java.util.List;

/**
 * One page of a user's trips.
 */
public class TravelsListEntity extends Entity {
    private List<TravelEntity> travels;

    public List<TravelEntity> getTravels() {
        return travels;
    }

    public static class TravelEntity extends com.prirero.mini.entity.TravelEntity {
    }
}
