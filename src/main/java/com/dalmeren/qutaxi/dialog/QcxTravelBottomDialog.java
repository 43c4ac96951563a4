/*
 * A bottom-anchored dialog with a title, a body text and two buttons, set up through chained
 * setters that only store values. initView later copies those values into the bound TextViews, so
 * the setters must run before the view is created; later calls do not update the screen. Empty
 * button labels fall back to string resources. A tap on either button goes to the matching
 * BottomListener, which receives the dialog itself.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.StringUtil;

/**
 * 两个按钮的底部弹窗
 */
public class QcxTravelBottomDialog extends BaseDialog {

    @BindView(R.id.dialog_travel_bottom_title)
    TextView dialog_travel_bottom_title;
    @BindView(R.id.dialog_travel_bottom_content)
    TextView dialog_travel_bottom_content;
    @BindView(R.id.dialog_travel_bottom_cancel)
    TextView dialog_travel_bottom_cancel;
    @BindView(R.id.dialog_travel_bottom_sure)
    TextView dialog_travel_bottom_sure;

    /**
     * Title, body and button labels are kept here until initView reads them; each may be null.
     */
    private String title;
    private String content;
    private String leftTv;
    private String rightTv;

    //左边点击事件
    private BottomListener leftBottomListener;
    //右边点击事件
    private BottomListener rightBottomListener;

    @Override
    public void initView(View view) {

        // A title that StringUtil judges empty is written as empty text, so the layout's own text
        // never shows through.
        if (StringUtil.isEmpty(title)) {
            dialog_travel_bottom_title.setText("");
        } else {
            dialog_travel_bottom_title.setText(title);
        }
        if (StringUtil.isEmpty(content)) {
            dialog_travel_bottom_content.setText("");
        } else {
            dialog_travel_bottom_content.setText(content);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a caller that passes no label
        // gets the resource default.
        if (TextUtils.isEmpty(leftTv)) {
            dialog_travel_bottom_cancel.setText(getString(R.string.delete_bottom_no));
        } else {
            dialog_travel_bottom_cancel.setText(leftTv);
        }

        if (TextUtils.isEmpty(rightTv)) {
            dialog_travel_bottom_sure.setText(getContext().getString(R.string.bottom_dialog_sure));
        } else {
            dialog_travel_bottom_sure.setText(rightTv);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // The dialog closes on a touch outside it and on the back key, without calling either
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Neither branch dismisses the dialog; the listener gets the dialog so it can dismiss it
     * itself. A button with no listener does nothing when tapped.
     */
    @OnClick({R.id.dialog_travel_bottom_cancel, R.id.dialog_travel_bottom_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_travel_bottom_cancel:
                if (null != leftBottomListener) {
                    leftBottomListener.onClick(this);
                }
                break;
            case R.id.dialog_travel_bottom_sure:
                if (null != rightBottomListener) {
                    rightBottomListener.onClick(this);
                }
                break;
        }
    }

    public QcxTravelBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public QcxTravelBottomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    //左边按钮
    public QcxTravelBottomDialog setLeftText(String leftTv, BottomListener listener) {
        this.leftTv = leftTv;
        leftBottomListener = listener;
        return this;
    }

    //右边按钮
    public QcxTravelBottomDialog setRightText(String rightTv, BottomListener listener) {
        this.rightTv = rightTv;
        rightBottomListener = listener;
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_travel_bottom;
    }

    /**
     * Receives the dialog that was clicked, so one listener can close or reuse it.
     */
    public interface BottomListener {
        void onClick(QcxTravelBottomDialog qcxNextTraveDialog);
    }

}
