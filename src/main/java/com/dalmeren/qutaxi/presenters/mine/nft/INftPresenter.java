/*
 * Declares the NFT screen's requests: uploading an image, editing linked info, submitting photo
 * and signature, and querying the making and linking status.
 */
package com.dalmeren.qutaxi.presenters.mine.nft;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface INftPresenter extends IPresenter {

    //上传图片，返回url
    void upload(String filePath, int type);

    //nft修改上链信息
    void nftUpdate(String id, String relation_id, String remark);

    //提交上链照片、签名
    void nftSubmitInfo(String addt_id, String idcard, String name, String signature);

    //获取制作NFT状态
    void nftSubmitStatus();

    //获取上链凭证状态
    void nftRelationStatus();
}
