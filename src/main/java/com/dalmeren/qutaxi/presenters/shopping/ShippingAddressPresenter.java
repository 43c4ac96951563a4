/*
 * Connects a shipping-address screen to the remote API. Each request method calls one method on
 * the ApiWrapper singleton, runs it on the RxJava IO scheduler, and delivers the outcome on the
 * Android main thread to the view stored by attachView. All five requests go through a
 * BaseSubscriber built with that view, and each handler calls the base method before it notifies
 * the view. Only the list request reports failures to the view; the other four stop at the base
 * error handling. attachView must run before any request, because the view field starts out null.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.shopping.IShippingAddressView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShippingAddressPresenter implements IShippingAddressPresenter {
    /**
     * Set only by attachView. Each handler reads this field when its result arrives, so results go
     * to whichever view is attached at that moment; detachView leaves the field set.
     */
    private IShippingAddressView shippingAddressView;

    /**
     * The constructor is empty and marked for injection, so Dagger can build the presenter with no
     * dependencies; the view arrives later through attachView.
     */
    @Inject
    public ShippingAddressPresenter() {

    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the view does not implement IShippingAddressView,
        // so a wrong view fails here rather than at the first callback.
        this.shippingAddressView = (IShippingAddressView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void listAddress(int page) {
        // Subscribing starts the request at once. subscribeOn moves the call onto the IO
        // scheduler, and observeOn brings onNext and onError back to the main thread, where the
        // view can update its widgets.
        ApiWrapper.getInstance().listAddress(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShippingAddressBean>(shippingAddressView) {
                    @Override
                    public void onNext(ShippingAddressBean shippingAddressBean) {
                        // The base subscriber's handling runs first; the view is notified
                        // afterwards.
                        super.onNext(shippingAddressBean);
                        shippingAddressView.listAddressSuccess(shippingAddressBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Throwable.getMessage can return null, so the view must accept a null
                        // failure text.
                        shippingAddressView.listAddressFail(e.getMessage());
                    }
                });
    }

    @Override
    public void setDefaultAddress(long addressId, boolean state) {
        // The id and the boolean state go to the API unchanged. The response body is ignored, and
        // only the fact of success reaches the view.
        ApiWrapper.getInstance().setDefaultAddress(addressId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(shippingAddressView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        shippingAddressView.setDefaultAddressSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base subscriber's error handling runs, and the view gets no
                        // failure callback for this request.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void deleteAddress(long addressId) {
        // Deletes by id and ignores the response body. The success callback carries no id, so the
        // view must remember which address it asked to remove.
        ApiWrapper.getInstance().deleteAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(shippingAddressView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        shippingAddressView.deleteAddressSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop at the base subscriber, and the view is not told.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void addAddress(String consignee, String province, String city, String county, String detailAddress, String mobile) {
        // All six strings go to the API as given, with no checks here, so an empty or null field
        // reaches the request unchanged.
        ApiWrapper.getInstance().addAddress(consignee, province, city, county, detailAddress, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(shippingAddressView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        shippingAddressView.addAddressSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed add is handled only by the base subscriber.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void updateAddress(long addressId, int isDefault, String consignee, String province, String city, String county, String detailAddress, String mobile) {
        // Here isDefault is an int, while setDefaultAddress takes a boolean. It is forwarded
        // unchanged together with the address id and the edited fields.
        ApiWrapper.getInstance().updateAddress(addressId, isDefault, consignee, province, city, county, detailAddress, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(shippingAddressView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);

                        shippingAddressView.updateAddressSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives only updateAddressSuccess; failures stay in the base
                        // subscriber.
                        super.onError(e);
                    }
                });
    }
}
