/*
 * Holds the car-network base URL in a static field that is not final, so code can reassign it at
 * runtime.
 */
package com.dalmeren.qutaxi.model;

import java.io.Serializable;

public class InitConfig implements Serializable {
    //车联地址
    public static String carUrl="https://api.example/";
}
