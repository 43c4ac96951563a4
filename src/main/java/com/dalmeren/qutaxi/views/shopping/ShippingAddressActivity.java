/*
 * Lists the user's shipping addresses page by page and lets them add, edit, delete or toggle the
 * default one through dialogs that call the presenter. The presenter reports back through the
 * listAddress and change callbacks. pageNum is shared by the pull listeners and those callbacks:
 * success on page 1 replaces mList, success on a later page appends to it, and every successful
 * change reloads page 1. When started with the "OrderDialog" extra set to true, tapping a row
 * returns that address as the activity result and closes the screen.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.ShippingAddressAdapter;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.dialog.shopping.AddShippingAddressDialog;
import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.presenters.shopping.ShippingAddressPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShippingAddressActivity extends BaseActivity implements IShippingAddressView {

    @BindView(R.id.shipping_address_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.shipping_address_refresh)
    SmartRefreshLayout mRefreshLayout;
    @Inject
    ShippingAddressPresenter shippingAddressPresenter;
    @BindView(R.id.shipping_address_no_data)
    LinearLayout shipping_address_no_data;
    /**
     * Page last requested. It starts at 1, goes up on load-more, drops back by one when a later
     * page fails, and is reset to 1 by pull-to-refresh and by every successful change.
     */
    private int pageNum = 1;
    /**
     * True only when the "OrderDialog" extra asks for picking mode; otherwise row taps do nothing.
     */
    private boolean orderDialog;
    /**
     * Rows shown by the adapter. The field is never reassigned: it is cleared and appended in
     * place, and each change is followed by notifyDataSetChanged.
     */
    private List<ShippingAddressBean.ShippingAddressList> mList = new ArrayList<>();
    private ShippingAddressAdapter mAdapter;

    @Override
    protected int getContentRes() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Also stores the injected presenter in the base class's presenter field.
        presenter = shippingAddressPresenter;
    }


    @Override
    protected void initViews() {

        if (getIntent() != null) {
            this.orderDialog = getIntent().getBooleanExtra("OrderDialog", false);
        }
        titleView.get().setTitle(getString(R.string.shopping_address_title));
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);

        // Sets up the pull listeners, then asks for page 1.
        refresh();
        shippingAddressPresenter.listAddress(pageNum);


        LinearLayoutManager manager = new LinearLayoutManager(ShippingAddressActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ShippingAddressAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Outside picking mode a tap is ignored.
                if (ShippingAddressActivity.this.orderDialog) {
                    Intent intent = new Intent();
                    // The cast needs the row type to be Serializable, or it throws
                    // ClassCastException.
                    intent.putExtra("ShippingAddressList", (Serializable) mList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        mAdapter.setShippingAddressOnClickListener(new ShippingAddressAdapter.ShippingAddressOnClickListener() {
            @Override
            public void isDefaultClick(int position) {
                // Sends the opposite of the row's current isDefault, so each tap toggles it.
                shippingAddressPresenter.setDefaultAddress(mList.get(position).addressId,!mList.get(position).isDefault);
            }

            @Override
            public void deleteClick(int position) {
                // Deletion waits for confirmation: the left button only dismisses, and the right
                // one dismisses and then deletes the row at the tapped position.
                new QcxBottomDialog().setTitle(getString(R.string.shopping_address_detele)).setLeftText(getString(R.string.recharge_qx), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        dialog.dismiss();
                    }
                }).setRightText(getString(R.string.bottom_dialog_sure), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        dialog.dismiss();
                        shippingAddressPresenter.deleteAddress(mList.get(position).addressId);
                    }
                }).show(getSupportFragmentManager(), "");
            }

            @Override
            public void updateClick(int position) {
                // The edit dialog is prefilled with the row. Its callback supplies addressId and
                // isDefault, which are passed straight to updateAddress.
                new AddShippingAddressDialog(ShippingAddressActivity.this).setTitle(getString(R.string.shopping_address_update)).setShippingAddress(mList.get(position)).setLeftText(new AddShippingAddressDialog.BottomListener() {
                    @Override
                    public void onClick(AddShippingAddressDialog dialog, String recipient, String contactNumber, String province, String city, String county, String specificLocation, long addressId, int isDefault) {
                        shippingAddressPresenter.updateAddress(addressId, isDefault, recipient, province, city, county, specificLocation, contactNumber);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");
            }
        });
    }

    @OnClick(R.id.shipping_address_new_add)
    void shipping_address_new_add() {

        // The addressId and isDefault values the dialog reports are not used when adding.
        new AddShippingAddressDialog(ShippingAddressActivity.this).setTitle(getString(R.string.shopping_address_add)).setLeftText(new AddShippingAddressDialog.BottomListener() {
            @Override
            public void onClick(AddShippingAddressDialog dialog, String recipient, String contactNumber, String province, String city, String county, String specificLocation, long addressId, int isDefault) {
                shippingAddressPresenter.addAddress(recipient, province, city, county, specificLocation, contactNumber);
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Auto load-more is turned off, so a further page is fetched only when the user pulls up at
     * the bottom.
     */
    private void refresh() {

        QuRefreshHeader mRefreshHeader = new QuRefreshHeader(ShippingAddressActivity.this);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(ShippingAddressActivity.this).setSpinnerStyle(SpinnerStyle.Scale));
        mRefreshLayout.setRefreshHeader(mRefreshHeader);
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request and is rolled back on failure, so a
                // failed page is asked for again on the next pull.
                pageNum = pageNum + 1;
                shippingAddressPresenter.listAddress(pageNum);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes listAddressSuccess replace the list instead of
                // appending.
                pageNum = 1;
                shippingAddressPresenter.listAddress(pageNum);
            }
        });
    }

    /**
     * The binding sets mRefreshLayout to null on unbind, so a response arriving after that does
     * not throw here.
     */
    private void finishLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Worked cases: page 1 with 15 rows clears mList, enables load-more, appends 15 and returns
     * with load-more still on. Page 1 with 8 rows disables load-more and appends 8. A later page
     * with 0 rows first re-enables load-more, appends nothing, then disables it.
     */
    @Override
    public void listAddressSuccess(ShippingAddressBean bean) {
        finishLoading();
        // The placeholder follows only this response, not the rows already in mList.
        if (bean != null && bean.list != null && bean.list.size() > 0) {
            shipping_address_no_data.setVisibility(View.GONE);
        } else {
            shipping_address_no_data.setVisibility(View.VISIBLE);
        }
        if (pageNum == 1) {
            mList.clear();
            if (bean == null || bean.list == null || bean.list.size() == 0) {
                mAdapter.notifyDataSetChanged();
                shipping_address_no_data.setVisibility(View.VISIBLE);
                return;
            }
            shipping_address_no_data.setVisibility(View.GONE);
            //小于基数关闭加载更多
            if (!bean.list.isEmpty() && bean.list.size() >= 15) {
                mRefreshLayout.setEnableLoadmore(true);
            } else if (!bean.list.isEmpty() && bean.list.size() <= 15) {
                mRefreshLayout.setEnableLoadmore(false);
            }
        } else {
            // A later page turns load-more back on here; the size check at the end decides whether
            // it stays on.
            mRefreshLayout.setEnableLoadmore(true);
        }

        // On a later page bean or bean.list may be null, because only page 1 checks them above.
        if (bean == null || bean.list == null) {
            mRefreshLayout.setEnableLoadmore(false);
            return;
        }
        mList.addAll(bean.list);
        mAdapter.notifyDataSetChanged();

        //小于基数关闭加载更多
        if (!bean.list.isEmpty() && bean.list.size() >= 15)
            return;
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void listAddressFail(String message) {
        showToast(message);
        finishLoading();
        // A failure on a later page steps the page back and keeps the list; on page 1 it empties it.
        if (pageNum > 1) {
            pageNum--;
            return;
        }
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDefaultAddressSuccess() {
        showToast(getString(R.string.address_success));
        // Each change reloads from page 1, so the list is replaced instead of appended to.
        pageNum = 1;
        shippingAddressPresenter.listAddress(pageNum);
    }

    @Override
    public void deleteAddressSuccess() {
        showToast(getString(R.string.qcx_delete_success));
        pageNum = 1;
        shippingAddressPresenter.listAddress(pageNum);
    }

    @Override
    public void addAddressSuccess() {
        showToast(getString(R.string.qcx_add_success));
        pageNum = 1;
        shippingAddressPresenter.listAddress(pageNum);
    }

    @Override
    public void updateAddressSuccess() {
        showToast(getString(R.string.qcx_update_success));
        pageNum = 1;
        shippingAddressPresenter.listAddress(pageNum);
    }
}
