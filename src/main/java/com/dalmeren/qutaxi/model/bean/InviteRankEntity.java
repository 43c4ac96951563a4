/*
 * Holds one ranking entry in rankVo next to a list of entries of the same nested RanksList shape.
 * All fields are public and there are no methods.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class InviteRankEntity implements Serializable {

    public RanksList rankVo;

    public List<RanksList> list;

    /**
     * Shared by rankVo and list. When unset, isSelf reads false, the int fields read zero and the
     * strings read null.
     */
    public static class RanksList implements Serializable {
        public int indexNo;
        public String nickName;
        public int inviteNum;
        public int talentType;
        public int memberLevel;
        public String phone;
        public String phoneArea;
        public String picture;
        public boolean isSelf;
    }

}
