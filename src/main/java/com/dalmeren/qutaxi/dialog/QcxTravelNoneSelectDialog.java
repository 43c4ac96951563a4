/*
 * A bottom-anchored single-choice list of four fixed options, each built from a string resource
 * and shown through QcxCountryAdapter in a vertical RecyclerView. Before showing, the caller sets
 * the current name, which preselects the option whose text equals it, and a titleType flag, which
 * hides the header and is also passed to the adapter. When the user picks an option, the adapter's
 * single-select callback gives the matching QcxCountryBean to the registered listener.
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

/**
 * describe：QcxTravelNoneSelectDialog
 * 乘坐意图
 */
public class QcxTravelNoneSelectDialog extends BaseDialog {

    @BindView(R.id.qcx_dialog_country_recycler)
    RecyclerView qcx_dialog_country_recycler;
    @BindView(R.id.dialog_country_tv)
    TextView dialog_country_tv;
    private OnClickListener selectBeanClickListener;
    private QcxCountryAdapter adapter;
    /**
     * When true, the header text is hidden; the same flag is handed to the adapter.
     */
    private boolean titleType = false;
    /**
     * initView calls name.equals, so setName must be given a non-null value before the dialog is
     * shown, or a NullPointerException follows.
     */
    private String name;

    @Override
    public void initView(View view) {
        dialog_country_tv.setText(R.string.travel_none_select_px);

        if (titleType) {
            dialog_country_tv.setVisibility(View.GONE);
        } else {
            dialog_country_tv.setVisibility(View.VISIBLE);
        }

        // The insertion order fixes the indices 0 to 3 that the preselection and the selection
        // callback use to look up beans.
        List<QcxCountryBean> mList = new ArrayList<>();
        QcxCountryBean pxBean = new QcxCountryBean();
        pxBean.setName(getString(R.string.travel_none_select_px_zn));
        mList.add(pxBean);
        QcxCountryBean shopBean = new QcxCountryBean();
        shopBean.setName(getString(R.string.travel_none_select_zj));
        mList.add(shopBean);
        QcxCountryBean lightingBean = new QcxCountryBean();
        lightingBean.setName(getString(R.string.travel_none_select_px_zz));
        mList.add(lightingBean);
        QcxCountryBean spaceBean = new QcxCountryBean();
        spaceBean.setName(getString(R.string.travel_none_select_px_cf));
        mList.add(spaceBean);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        qcx_dialog_country_recycler.setLayoutManager(linearLayoutManager);
        adapter = new QcxCountryAdapter(getActivity(), mList, titleType);
        adapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
        // Matching is by display text: if no option equals name, nothing is preselected.
        for (int i = 0; i < mList.size(); i++) {
            if (name.equals(mList.get(i).getName())) {
                adapter.setSelected(i);
            }

        }

        qcx_dialog_country_recycler.setAdapter(adapter);
        for (int i = 0; i <= mList.size(); i++) {
            adapter.isSelected(i);
        }

        // The anonymous listener keeps mList, so curr maps straight back to the bean at that
        // index.
        adapter.setOnItemSingleSelectListener(new EasyAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int curr, boolean isSelected) {
                if (selectBeanClickListener != null) {
                    // The bean is passed on whatever isSelected says, and the dialog stays open.
                    selectBeanClickListener.onClick(QcxTravelNoneSelectDialog.this, mList.get(curr));
                }
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the RecyclerView once the dialog is destroyed.
        if (qcx_dialog_country_recycler != null) {
            qcx_dialog_country_recycler = null;
        }
    }


    public QcxTravelNoneSelectDialog setTitleType(boolean title) {
        titleType = title;
        return this;
    }

    public QcxTravelNoneSelectDialog setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Registers the selection listener and returns the dialog for chaining; a null listener means
     * picks are ignored.
     */
    public QcxTravelNoneSelectDialog getBean(OnClickListener selectBeanClickListener) {
        this.selectBeanClickListener = selectBeanClickListener;
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qcx_dialog_country;
    }

    public interface OnClickListener {
        void onClick(QcxTravelNoneSelectDialog qcxTravelNoneSelectDialog, QcxCountryBean bean);

    }

}
