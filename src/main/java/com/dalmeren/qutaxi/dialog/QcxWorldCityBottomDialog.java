/*
 * Shows a bottom dialog with one confirm button that reports to a listener. Its title line is a
 * fixed label, a full-width colon and a title supplied by the caller. Callers chain setTitle and
 * setLeftText before the view is built, since initView reads title only once. The dialog can be
 * dismissed with the back button or a tap outside it.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;

/**
 * 世界城市 底部弹框
 */
public class QcxWorldCityBottomDialog extends BaseDialog {
    private String title;
    @BindView(R.id.dialog_world_city_title)
    TextView dialog_world_city_title;
    private QcxWorldCityBottomDialog.BottomListener leftBottomListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_world_city_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // If title was never set, the text "null" appears after the colon, because Java string
        // concatenation turns a null reference into "null".
        dialog_world_city_title.setText(getString(R.string.dialog_world_city_title) + "：" + title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        //设置窗口是否可以被取消
        dialog.setCanceledOnTouchOutside(true);
        //设置窗口是否可以被取消
        dialog.setCancelable(true);
    }

    @OnClick({R.id.dialog_world_city_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_world_city_ok:
                if (leftBottomListener != null) {
                    leftBottomListener.onClick(this);
                }
                break;
        }
    }

    public QcxWorldCityBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the listener that the confirm button calls. No text is changed.
     */
    public QcxWorldCityBottomDialog setLeftText(QcxWorldCityBottomDialog.BottomListener okListener) {
        leftBottomListener = okListener;
        return this;
    }


    public interface BottomListener {
        void onClick(QcxWorldCityBottomDialog dialog);
    }
}
