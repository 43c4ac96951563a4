package com.zenmetor.driver.entity;

/**
 * The signed-in driver's details.
 */
public class UserInfoEntity extends com.zenmetor.base.entity.UserInfoEntity {
}
