/*
 * Upload response carrying only the URL that came back for the file.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

public class UpLoadBean implements Serializable {

    public String url;

}
