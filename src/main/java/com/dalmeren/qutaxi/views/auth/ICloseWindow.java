/*
 * Declares one callback, closeActivty, taking no arguments and returning nothing.
 */
package com.dalmeren.qutaxi.views.auth;

public interface ICloseWindow {

    void closeActivty();
}
