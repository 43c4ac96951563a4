/*
 * Shows one fixed line entry in a dialog anchored to the bottom. It displays an image loaded from
 * the entry's nftInfo url, the start and end city names joined together, the artist and the
 * address. setEntity must come before initView runs, because initView reads the entity and leaves
 * the views untouched when it is null. Tapping the address passes it to UiUtils.copyText, and
 * tapping the finish control dismisses the dialog. Touching outside or pressing back also cancels
 * it. The companion binding class fills the annotated view fields and routes the two clicks.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.HomeFixedLineBean;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class HomeFixedLineDialog extends BaseDialog {

    @BindView(R.id.dialog_fixed_line_image)
    RoundImageView dialog_fixed_line_image;
    @BindView(R.id.dialog_fixed_line_address)
    TextView dialog_fixed_line_address;
    @BindView(R.id.dialog_fixed_line_name)
    TextView dialog_fixed_line_name;
    @BindView(R.id.dialog_fixed_line_hy_address)
    TextView dialog_fixed_line_hy_address;


    private HomeFixedLineBean.HomeFixedLineListBean fixedLineListBean;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_fixed_line;
    }

    @OnClick(R.id.dialog_fixed_line_finish)
    void dialog_fixed_line_finish() {
        dismiss();
    }

    @OnClick(R.id.dialog_fixed_line_hy_address)
    void dialog_fixed_line_hy_address() {
        // An address that StringUtil.isEmpty reports as empty is replaced with "". This handler
        // reads fixedLineListBean without a null check, so an entity must be set.
        UiUtils.copyText(getContext(), StringUtil.isEmpty(fixedLineListBean.nftInfo.address) ? "" : fixedLineListBean.nftInfo.address);
    }

    private PayDialogListener listener;

    @Override
    public void initView(View view) {
        if (null == fixedLineListBean) {
            return;
        }
        QuGlideUtils.loadUserHead(fixedLineListBean.nftInfo.url, dialog_fixed_line_image);
        // The names are joined with no separator. For example, "Almaty" and "Astana" display as
        // "AlmatyAstana".
        dialog_fixed_line_address.setText(fixedLineListBean.startCityName + fixedLineListBean.endCityName);
        dialog_fixed_line_name.setText(fixedLineListBean.nftInfo.artist);
        dialog_fixed_line_hy_address.setText(fixedLineListBean.nftInfo.address);
    }

    @Override
    public int getGravity() {
        // Passed to BaseDialog for placement; the dialog sits at the bottom of the screen.
        return Gravity.BOTTOM;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // Outside touches and the back key both close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Returns this so it can be chained with setListener.
     */
    public HomeFixedLineDialog setEntity(HomeFixedLineBean.HomeFixedLineListBean listBean) {
        this.fixedLineListBean = listBean;
        return this;
    }

    public HomeFixedLineDialog setListener(PayDialogListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Callback with three outcomes, each receiving the dialog so the caller can dismiss or inspect
     * it.
     */
    public interface PayDialogListener {
        void paySuccess(HomeFixedLineDialog dialog);

        void payOvertime(HomeFixedLineDialog dialog);

        void payCancel(HomeFixedLineDialog dialog);
    }
}
