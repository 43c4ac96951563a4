/*
 * Callbacks a screen exposes for progress dialogs and short messages.
 */
package com.dalmeren.qutaxi.views;

public interface IView {

    void showDialog();

    void cancelDialog();

    void showToast(String info);
}
