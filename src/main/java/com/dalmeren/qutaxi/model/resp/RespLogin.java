/*
 * Login response pairing the session token with the user's full profile.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

public class RespLogin  implements Serializable {

    public String token;
    public UserAllInfoViewBean userInfoDTO;

}
