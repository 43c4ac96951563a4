package com.zenmetor.client.entity;

/**
 * The passenger's coupons, as the public part reads them.
 */
public class DiscountEntity extends com.zenmetor.apublic.entity.DiscountEntity {
}
