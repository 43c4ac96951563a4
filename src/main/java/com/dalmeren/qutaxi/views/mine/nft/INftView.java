/*
 * Success callbacks that an NFT screen implements so that the results of upload, submission and
 * relation-status requests can be handed to it, each with its parsed bean or with nothing.
 */
package com.dalmeren.qutaxi.views.mine.nft;

import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.bean.MakeNftStatusBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;

public interface INftView extends IView {
    void successNftUpdate();

    void successUpload(UpLoadBean bean);

    void successNftSubmitInfo(MakeNftStatusBean bean);

    void successNftSubmitStatus(MakeNftStatusBean bean);

    void successNftRelationStatus(JointNftStatusBean jointNftStatusBean);
}
