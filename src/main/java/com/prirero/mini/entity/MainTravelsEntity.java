/*
 * Empty subclass of Entity, adding no fields or methods of its own.
 */
package com.prirero.mini.entity;

public class MainTravelsEntity extends Entity {
}
