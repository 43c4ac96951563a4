/*
 * Bottom dialog that lists cancellation reasons in a single-select RecyclerView and reports the
 * chosen index on commit. initView uses the list given to setList, or builds five default reasons
 * from string resources. selectType comes from setSelectType, preselects a row and is updated by
 * the adapter's selection callback. The commit button passes it to the listener set with
 * setCommit. Commit leaves the dialog open, so the listener must dismiss it.
 */
package com.dalmeren.qutaxi.dialog.shopping;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.EasyAdapter;
import com.dalmeren.qutaxi.adapter.ShoppingOrderCancelAdapter;
import com.dalmeren.qutaxi.dialog.BaseDialog;
import com.dalmeren.qutaxi.model.resp.QcxCountryBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingOrderCancelDialog extends BaseDialog {
    @BindView(R.id.shopping_order_cancel_recycler)
    RecyclerView shopping_order_cancel_recycler;
    /**
     * Only the name of each bean is shown, as the reason text.
     */
    private List<QcxCountryBean> mList;
    private ShoppingOrderCancelAdapter adapter;
    private OnClickListener selectBeanClickListener;
    /**
     * Index into mList. The default 0 preselects the first reason, and the value is not checked
     * against the list size.
     */
    private int selectType = 0;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // The defaults are built only when no list was supplied. Their order fixes the reported
        // index: 0 is shopping_cancel_wrong and 4 is shopping_cancel_other.
        if (mList == null) {
            mList = new ArrayList<>();
            QcxCountryBean qcxCountryBean = new QcxCountryBean();
            qcxCountryBean.setName(getString(R.string.shopping_cancel_wrong));
            mList.add(qcxCountryBean);
            QcxCountryBean qcxCountryBean1 = new QcxCountryBean();
            qcxCountryBean1.setName(getString(R.string.shopping_cancel_forget));
            mList.add(qcxCountryBean1);
            QcxCountryBean qcxCountryBean2 = new QcxCountryBean();
            qcxCountryBean2.setName(getString(R.string.shopping_cancel_abnormal));
            mList.add(qcxCountryBean2);
            QcxCountryBean qcxCountryBean3 = new QcxCountryBean();
            qcxCountryBean3.setName(getString(R.string.shopping_cancel_dont));
            mList.add(qcxCountryBean3);
            QcxCountryBean qcxCountryBean4 = new QcxCountryBean();
            qcxCountryBean4.setName(getString(R.string.shopping_cancel_other));
            mList.add(qcxCountryBean4);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopping_order_cancel_recycler.setLayoutManager(linearLayoutManager);
        // The adapter is given the same list reference held in mList.
        adapter = new ShoppingOrderCancelAdapter(getActivity(), mList);
        adapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
        shopping_order_cancel_recycler.setAdapter(adapter);
        // Preselection is applied after the adapter is attached, using the index from
        // setSelectType or from an earlier showing.
        adapter.setSelected(selectType);
        adapter.setOnItemSingleSelectListener(new EasyAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean selected) {
                // The selected flag is ignored, so every callback position becomes the reported
                // index.
                selectType = position;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bound list view after the base teardown has run.
        if (shopping_order_cancel_recycler != null) {
            shopping_order_cancel_recycler = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shopping_order_cancel;
    }

    /**
     * Closes without notifying the listener, so no reason is reported.
     */
    @OnClick({R.id.shopping_order_cancel_finish})
    void shopping_order_cancel_finish() {
        dismiss();
    }

    @OnClick({R.id.shopping_order_cancel_commit})
    void shopping_order_cancel_commit() {
        if (selectBeanClickListener != null) {
            // The dialog is passed so the listener can dismiss it. The index refers to a position
            // in mList.
            selectBeanClickListener.onClick(this, selectType);
        }
    }

    public ShoppingOrderCancelDialog setList(List<QcxCountryBean> mList) {
        this.mList = mList;
        return this;
    }

    public ShoppingOrderCancelDialog setSelectType(int selectType) {
        this.selectType = selectType;
        return this;
    }

    @Override
    protected void initDialog(@NonNull Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public ShoppingOrderCancelDialog setCommit(OnClickListener selectBeanClickListener) {
        this.selectBeanClickListener = selectBeanClickListener;
        return this;
    }

    public interface OnClickListener {
        void onClick(ShoppingOrderCancelDialog dialog, int type);
    }
}
