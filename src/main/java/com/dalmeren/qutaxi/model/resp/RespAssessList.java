package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

/**
 * An entry of the assess list a trip result carries. No screen reads its fields yet.
 */
public class RespAssessList implements Serializable {
}
