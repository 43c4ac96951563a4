/*
 * Lets the user pick one cancellation reason from a fixed list and submits it to cancel an order.
 * initViews reads the order id and a jumpType from the launching intent. It fills a single-select
 * list with five reason strings and records the tapped row as a 1-based code in selectType. Commit
 * sends orderId and that code to one of three cancel endpoints chosen by jumpType, with the
 * request on the IO scheduler and its result handled on the main thread. Success shows a toast and
 * closes the screen; failure shows the error and leaves the screen open.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.EasyAdapter;
import com.dalmeren.qutaxi.adapter.ShoppingOrderCancelAdapter;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.QcxCountryBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldOrderCancelActivity extends BaseActivity {

    @BindView(R.id.world_cancel_order_recycler)
    RecyclerView world_cancel_order_recycler;
    private ShoppingOrderCancelAdapter adapter;
    private List<QcxCountryBean> mList;
    /**
     * Reason code sent to the server: the row position plus one, so 1 through 5. It starts at 1,
     * so committing without touching the list submits the first reason.
     */
    private int selectType = 1;
    /**
     * Order to cancel, read once from the intent; it stays -1 when the extra is absent.
     */
    private long orderId;

    /**
     * Picks the cancel endpoint at commit. 2 and 1 each have their own call, and every other
     * value, including the default 0, uses the third.
     */
    private int jumpType;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            orderId = getIntent().getLongExtra("orderId", -1);
            jumpType = getIntent().getIntExtra("jumpType", 0);
        }

        // The rows are built only while mList is still null, so running initViews again on the
        // same instance keeps the existing five rows instead of appending another five.
        if (mList == null) {
            mList = new ArrayList<>();
            // Row order fixes the codes: the first string maps to 1 and the last row,
            // shopping_cancel_other, maps to 5. Reordering these changes what the server receives.
            QcxCountryBean bean = new QcxCountryBean();
            bean.setName(getString(R.string.world_order_cancel_1));
            mList.add(bean);
            QcxCountryBean bean1 = new QcxCountryBean();
            bean1.setName(getString(R.string.world_order_cancel_2));
            mList.add(bean1);
            QcxCountryBean bean2 = new QcxCountryBean();
            bean2.setName(getString(R.string.world_order_cancel_3));
            mList.add(bean2);
            QcxCountryBean bean3 = new QcxCountryBean();
            bean3.setName(getString(R.string.world_order_cancel_4));
            mList.add(bean3);
            QcxCountryBean bean4 = new QcxCountryBean();
            bean4.setName(getString(R.string.shopping_cancel_other));
            mList.add(bean4);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        world_cancel_order_recycler.setLayoutManager(manager);
        adapter = new ShoppingOrderCancelAdapter(this, mList);
        adapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
        world_cancel_order_recycler.setAdapter(adapter);
        adapter.setOnItemSingleSelectListener(new EasyAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                // Position 0 gives 1 and position 4 gives 5. The value is set whatever isSelected
                // says, so it always follows the last row touched.
                selectType = position + 1;
            }
        });
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_cancel_order;
    }

    @OnClick({R.id.world_cancel_order_finish,
            R.id.world_cancel_order_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_cancel_order_finish:
                finish();
                break;
            case R.id.world_cancel_order_commit:
                // jumpType 2 goes to sightseeingCancelOrder, 1 to houseCancelOrder and any other
                // value to wActivityCancelOrder. All three take the same orderId and selectType
                // and handle the reply the same way.
                if (jumpType == 2) {
                    // subscribeOn moves the network work off the UI thread. observeOn brings the
                    // callbacks back to the main thread, where showToast and finish must run.
                    ApiWrapper.getInstance().sightseeingCancelOrder(orderId, selectType)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the message is shown and the screen stays open,
                                    // so the same choice can be committed again.
                                    showToast(e.getMessage());
                                }

                                @Override
                                public void onNext(Object o) {
                                    // Only a delivered response closes the screen; onCompleted
                                    // adds nothing.
                                    showToast(getString(R.string.order_cancel));
                                    finish();
                                }
                            });
                } else if (jumpType == 1) {
                    ApiWrapper.getInstance().houseCancelOrder(orderId, selectType)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    showToast(e.getMessage());
                                }

                                @Override
                                public void onNext(Object o) {
                                    showToast(getString(R.string.order_cancel));
                                    finish();
                                }
                            });
                } else {
                    ApiWrapper.getInstance().wActivityCancelOrder(orderId, selectType)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    showToast(e.getMessage());
                                }

                                @Override
                                public void onNext(Object o) {
                                    showToast(getString(R.string.order_cancel));
                                    finish();
                                }
                            });

                }

                break;
            default:
                break;
        }
    }
}
