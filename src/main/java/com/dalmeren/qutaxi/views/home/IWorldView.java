/*
 * Callbacks a view implements to receive world user, grade list and activity list results, with
 * failure callbacks carrying an error message for the user and activity-list requests, plus a
 * no-argument worldUnpledgeApply notification.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;
import com.dalmeren.qutaxi.views.IView;

public interface IWorldView extends IView{

    void failWorldUser(String errorMsg);

    void successWorldUser(WorldGradeBean worldGradeBean);

    void successWorldGrade(WorldGradeListBean worldGradeBean);

    void wActivityInfoListSuccess(WorldActivityListBean worldActivityListBean);

    void wActivityInfoListFail(String errorMsg);

    void worldUnpledgeApply();
}
