package com.prirero.mini;

/**
 * Values the screens of this version share: the trip types sent as the "travelType" extra and the
 * pixel size avatars are loaded at.
 */
public class ConstantValue {
    public static final int TYPE_DRIVER = 0;
    public static final int TYPE_PASSENGER = 1;
    public static final int ICON_RESIZE = 200;
}
