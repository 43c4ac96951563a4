/*
 * Drives an IWorldView through four server calls on the ApiWrapper singleton: worldUser,
 * worldGrade, worldUnpledgeApply and wActivityInfoList. Each call works on the io scheduler and
 * delivers on the Android main thread, first to BaseSubscriber and then to a view method. Those
 * view calls rely on attachView having stored the view. The first three report failure through
 * failWorldUser, while wActivityInfoList has its own failure method.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.home.IWorldView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldPresenter implements IWorldPresenter {

    /**
     * Null until attachView runs and never reset. Callbacks read it when they fire, so replacing
     * the view also redirects responses that are still pending.
     */
    private IWorldView worldView;

    @Inject
    public WorldPresenter() {

    }

    @Override
    public void attachView(IView mView) {
        // Throws ClassCastException if the view does not implement IWorldView.
        worldView = (IWorldView) mView;
    }

    @Override
    public void worldUser() {
        ApiWrapper.getInstance().worldUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldGradeBean>(worldView) {
                    @Override
                    public void onNext(WorldGradeBean worldGradeBean) {
                        super.onNext(worldGradeBean);
                        worldView.successWorldUser(worldGradeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // worldGrade and worldUnpledgeApply also fail through failWorldUser, so
                        // the view can tell the three apart only by the message, which may be
                        // null.
                        worldView.failWorldUser(e.getMessage());
                    }
                });
    }

    @Override
    public void worldGrade() {
        ApiWrapper.getInstance().worldGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldGradeListBean>(worldView) {
                    @Override
                    public void onNext(WorldGradeListBean worldGradeBean) {
                        super.onNext(worldGradeBean);
                        // The list bean goes to successWorldGrade, a separate method from the
                        // single-bean successWorldUser.
                        worldView.successWorldGrade(worldGradeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        worldView.failWorldUser(e.getMessage());
                    }
                });
    }

    @Override
    public void worldUnpledgeApply() {
        ApiWrapper.getInstance().worldUnpledgeApply()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(worldView) {
                    // The response is typed Object and dropped. The view method takes no argument
                    // and learns only that the request succeeded.
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        worldView.worldUnpledgeApply();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        worldView.failWorldUser(e.getMessage());
                    }
                });
    }

    @Override
    public void wActivityInfoList(int cityId) {
        // cityId goes to the server unchecked.
        ApiWrapper.getInstance().wActivityInfoList(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldActivityListBean>(worldView) {
                    @Override
                    public void onNext(WorldActivityListBean worldActivityListBean) {
                        super.onNext(worldActivityListBean);
                        worldView.wActivityInfoListSuccess(worldActivityListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the other three requests, this failure goes to
                        // wActivityInfoListFail rather than failWorldUser.
                        worldView.wActivityInfoListFail(e.getMessage());
                    }
                });
    }

    /**
     * Does nothing and keeps worldView, so callbacks still arrive after detaching.
     */
    @Override
    public void detachView() {

    }
}
