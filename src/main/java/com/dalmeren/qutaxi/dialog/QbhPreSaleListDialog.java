/*
 * A centered dialog that shows pre-sale progress: a bubble progress bar for overall completion, a
 * total-quantity label and a vertical list of per-item progress rows. The caller must pass a
 * QbhPresaleProgreeBean through setBean before BaseDialog calls initView. initView reads
 * overallInfo for the bar and the label, and progressList for QbhPreSaleAdapter. Back presses and
 * outside touches are ignored, so tapping the close image is the dialog's own way to close.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.QbhPreSaleAdapter;
import com.dalmeren.qutaxi.model.bean.QbhPresaleProgreeBean;
import com.dalmeren.qutaxi.utils.BubbleProgressView;
import com.dalmeren.qutaxi.utils.CommonUtil;

public class QbhPreSaleListDialog extends BaseDialog {
    @BindView(R.id.pre_sale_bp)
    BubbleProgressView pre_sale_bp;

    @BindView(R.id.ad_pre_sale_right_tv)
    TextView ad_pre_sale_right_tv;


    @BindView(R.id.dialog_qbh_pre_sale_list)
    RecyclerView dialog_qbh_pre_sale_list;
    private QbhPresaleProgreeBean qbhPresaleProgreeBean;

    private QbhPreSaleAdapter qbhPreSaleAdapter;

    @Override
    public void initView(View view) {
        setGravity(Gravity.CENTER);
        if (qbhPresaleProgreeBean == null) {
            dismiss();
            return;
        }

        // percentCompleteAll goes through CommonUtil.formatDoubleTwo and is then divided by 100 to
        // give a fraction, so a formatted 87.5 becomes 0.875.
        float ratio = (float) (CommonUtil.formatDoubleTwo(qbhPresaleProgreeBean.overallInfo.percentCompleteAll, 2, 4)) / 100f;
        // Over-complete sales show as a full bar: a formatted 125 becomes 1.25 and is capped to 1.
        if (ratio > 1) {
            ratio = 1;
        }
        pre_sale_bp.setProgress(ratio, false);
        pre_sale_bp.setColorBubbleNew("#1D1F29");
        // The label is the total quantity followed by the qbh_tai string, for example 300 followed
        // by that text.
        ad_pre_sale_right_tv.setText(qbhPresaleProgreeBean.overallInfo.quantityTotalAll+getString(R.string.qbh_tai));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dialog_qbh_pre_sale_list.setLayoutManager(layoutManager);
        // The rows come from the bean's progressList.
        qbhPreSaleAdapter = new QbhPreSaleAdapter(getContext(), qbhPresaleProgreeBean.progressList, true);
        dialog_qbh_pre_sale_list.setAdapter(qbhPreSaleAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // Neither outside touches nor back presses close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_qbh_presale_list;
    }

    @Override
    public int getTheme() {
        return 0;
    }


    @OnClick({R.id.dialog_qbh_pre_sale_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_qbh_pre_sale_image:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the data read by initView; without it the dialog dismisses itself.
     */
    public QbhPreSaleListDialog setBean(QbhPresaleProgreeBean qbhPresaleProgreeBean) {
        this.qbhPresaleProgreeBean = qbhPresaleProgreeBean;
        return this;
    }
}
