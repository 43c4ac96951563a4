package com.dalmeren.qutaxi.widget;

/**
 * 操作键盘。The main program's name for the keyboard helper of com.zenmetor.base.utils:
 * openKeybord, closeKeybord and isSoftInputShow come from there.
 */
public class KeybordS extends com.zenmetor.base.utils.KeybordS {
}
