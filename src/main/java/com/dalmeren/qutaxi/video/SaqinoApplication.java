/*
 * Application subclass that adds no behaviour of its own.
 */
package com.dalmeren.qutaxi.video;

import android.app.Application;

public class SaqinoApplication extends Application {
}
