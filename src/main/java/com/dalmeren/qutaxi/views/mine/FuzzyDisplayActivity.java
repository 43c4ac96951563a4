/*
 * Settings screen with one switch that controls whether profit is shown. The switch starts from
 * the UserPreferBean cached in preferences, inverted, so checked means isDisplayProfit is false.
 * Each toggle sends all three preference flags to the server through ApiWrapper.update on an IO
 * thread. Back on the main thread, the reply updates both the in-memory bean and the cached copy.
 */
package com.dalmeren.qutaxi.views.mine;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.suke.widget.SwitchButton;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FuzzyDisplayActivity extends BaseActivity {

    @BindView(R.id.fuzzy_display_button)
    SwitchButton switchButton;

    @Override
    protected int getContentRes() {
        return R.layout.activity_fuzzy_display;
    }

    /**
     * Cached preferences read in initViews; the listener reuses isDisplayTrips and nftEnable from
     * it, so a toggle only changes the profit flag.
     */
    private UserPreferBean preferBean;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.fuzzy_display_title));
        titleView.get().setSimpleBack();

        preferBean = SpUtils.getDataBean("UserPreferBean", UserPreferBean.class);
        if (preferBean != null) {
            // Set before the listener is attached, so loading the saved state does not trigger a
            // server update.
            switchButton.setChecked(!preferBean.isDisplayProfit);
        }
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checked means hide, so isChecked true sends displayProfit false and unchecked
                // sends true.
                if (preferBean == null) {
                    return;
                }
                if (isChecked) {
                    update(preferBean.isDisplayTrips, preferBean.nftEnable, false);
                } else {
                    update(preferBean.isDisplayTrips, preferBean.nftEnable, true);
                }
            }
        });
    }

    private void update(boolean displayTrips, boolean nftEnable, boolean displayProfit) {
        ApiWrapper.getInstance().update(displayTrips, nftEnable, displayProfit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserPreferBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error only shows a toast; the switch stays at its new position and the cached
                // bean is left as it was.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(UserPreferBean userPreferBean) {
                // Only isDisplayProfit is copied into the in-memory bean, while the whole reply
                // replaces the cached bean in preferences.
                preferBean.isDisplayProfit = userPreferBean.isDisplayProfit;
                SpUtils.putDataBean("UserPreferBean", userPreferBean);
            }
        });
    }
}
