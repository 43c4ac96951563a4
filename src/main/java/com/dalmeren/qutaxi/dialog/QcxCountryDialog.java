/*
 * A bottom-aligned single-choice list of country entries, each with a name and a code, shown in a
 * vertical RecyclerView through QcxCountryAdapter. Callers chain setList, setTitleType,
 * setSelectType and getBean before showing the dialog. initView then reads those values, builds a
 * one-entry list from the qcx_china strings if none was given, preselects the selectType position
 * and forwards each selection to the listener with its bean and position. Nothing in the class
 * dismisses the dialog on a selection.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.EasyAdapter;
import com.dalmeren.qutaxi.adapter.QcxCountryAdapter;
import com.dalmeren.qutaxi.model.resp.QcxCountryBean;

import java.util.ArrayList;
import java.util.List;

public class QcxCountryDialog extends BaseDialog {
    @BindView(R.id.dialog_country_tv)
    TextView dialog_country_tv;

    @BindView(R.id.qcx_dialog_country_recycler)
    RecyclerView qcx_dialog_country_recycler;
    private List<QcxCountryBean> mList;

    /**
     * When true, the title TextView is hidden; the same flag is also passed to the adapter.
     */
    private boolean titleType = false;
    /**
     * Position preselected in the adapter; it defaults to 0, so the first entry starts selected.
     */
    private int selectType = 0;//选中
    private QcxCountryAdapter adapter;
    /**
     * Set through getBean; it receives each selection made in the list.
     */
    private OnClickListener selectBeanClickListener;


    @Override
    public void initView(View view) {
        if (titleType) {
            dialog_country_tv.setVisibility(View.GONE);
        } else {
            dialog_country_tv.setVisibility(View.VISIBLE);
        }
        // When no list is supplied, one entry is built from the qcx_china and qcx_china_phone
        // strings, so the adapter never gets a null list.
        if (mList == null) {
            mList = new ArrayList<>();
            QcxCountryBean bean = new QcxCountryBean();
            bean.setName(getString(R.string.qcx_china));
            bean.setCode(getString(R.string.qcx_china_phone));
            mList.add(bean);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        qcx_dialog_country_recycler.setLayoutManager(layoutManager);

        adapter = new QcxCountryAdapter(getActivity(), mList, titleType);
        adapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
        qcx_dialog_country_recycler.setAdapter(adapter);
        // The selection is set after setAdapter, once the adapter already holds the list.
        adapter.setSelected(selectType);
        adapter.setOnItemSingleSelectListener(new EasyAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int newSelected, boolean fromUser) {
                if (selectBeanClickListener != null) {
                    // newSelected indexes mList, the same list handed to the adapter, so positions
                    // match as long as that list is not changed after initView.
                    selectBeanClickListener.onClick(QcxCountryDialog.this, mList.get(newSelected), newSelected);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the RecyclerView reference once the dialog is destroyed.
        if (qcx_dialog_country_recycler != null) {
            qcx_dialog_country_recycler = null;
        }
    }

    public QcxCountryDialog setList(List<QcxCountryBean> list) {
        mList = list;
        return this;
    }

    public QcxCountryDialog setTitleType(boolean type) {
        titleType = type;
        return this;
    }

    public QcxCountryDialog setSelectType(int selectType) {
        this.selectType = selectType;
        return this;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qcx_dialog_country;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Stores the selection listener and returns this for chaining.
     */
    public QcxCountryDialog getBean(OnClickListener selectBeanClickListener) {
        this.selectBeanClickListener = selectBeanClickListener;
        return this;
    }

    public interface OnClickListener {
        void onClick(QcxCountryDialog dialog, QcxCountryBean bean, int position);
    }

}
