package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

/**
 * One CPLE reward record. Many fields apply only when type is 0 (trip reward).
 */
public class GetCpleTokenBean implements Serializable {
    public int id;//int 否 GetCpleTokenBean主键id
    public int uid;//int 否 用户id
    /**
     * Values 0 to 6 are listed in this comment; code that reads type should cover each of them.
     */
    public int type;//int 否 类型,0行程奖励,1推荐奖励,2推荐扣除,3企业团队奖励,4创业首码,5创业G1,6创业G2,首码收益0.5%,G1收益0.1%,G2收益0.3%
    /**
     * Kept as a string. For type 0 the actual earning is cpleToken times the repeat-trip factor,
     * for example "10" × 0.5 = 5.
     */
    public String cpleToken;//number 否 本次cple奖励(当type.0时，行程实际收益=cpleToken*重复行程系数,type其他值时其值=cpleToken)
    /**
     * The claim flags are strings that hold "0" or "1", so compare them as text and not as ints.
     */
    public String hasWallet;//number 否 领取情况,未领取0,已领取1
    public int status;//int 否 行程完成情况,0行程未完成,1已完成,当前值仅type=0时生效
    public long orderId;//long 否 订单号
    public String txId;//string 否 区块链交易哈希
    /**
     * Stored as int seconds, unlike the long createTime fields in other beans.
     */
    public int startTime;//int 否 行程开始时间
    public int updateTime;//int 否 行程更新时间（行程完成时为行程结束时间，其他情况为创建时间）
    public int travelId;//int 否 行程id，当前值仅type=0时生效
    public String cpleTokenBOX;//string 否 盒子铆币cple
    public int boxStatus;//int 否 盒子铆币状态，新建：0待领取；1已领取 完成状态：0行程未完成；1已完成，当前值仅type=0时生效
    public String boxTxId;//string 否 盒子铆币txId
    public String cpleTokenNFT;//string 否 用户NFT奖励cple，当前值仅type=0时生效
    public String nftHasWallet;//string 否 用户NFT铆币领取状态：0待领取；1已领取，当前值仅type=0时生效
    public int nftStatus;//int 否 用户NFT行程完成状态：0待完成；1已完成，当前值仅type=0时生效
    public String cpleTokenNFTTxId;//string 否 用户NFT铆币区块链txId，当前值仅type=0时生效
    public String cpleTokenShare;//string 否 用户分享CPLE，当前值仅type=0时生效
    public String shareHasWallet;//string 否 用户分享CPLE铆币领取状态：0待领取；1已领取，当前值仅type=0时生效
    public int shareStatus;//int 否 用户分享CPLE铆币行程完成状态：0待完成；1已完成，当前值仅type=0时生效
    public String cpleTokenShareTxId;//string 否 用户分享CPLE铆币区块链txId，当前值仅type=0时生效
}
