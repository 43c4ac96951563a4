/*
 * Builds a bottom-anchored confirm sheet from values the caller stores through chained setters
 * before it is shown; initView copies them into the layout once, when the view is built. An empty
 * explaining line is hidden, and empty button texts fall back to string resources. Each button
 * passes the dialog itself to its listener, which decides whether and how to dismiss.
 */
package com.dalmeren.qutaxi.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;

/**
 * Bottom confirm sheet for a grave step (deleting, logging out, leaving without waiting): a title,
 * an optional explaining line and two buttons whose text and action the caller sets. The buttons
 * leave dismissing to their listeners.
 */
public class QcxDeleteBottomDialog extends BaseDialog {

    private String title;
    private String content;
    private String leftTv;
    private String rightTv;
    private BottomListener leftBottomListener;
    private BottomListener rightBottomListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.dialog_delete_bottom_title)).setText(title);
        TextView contentView = view.findViewById(R.id.dialog_delete_bottom_content);
        // TextUtils.isEmpty treats null and "" alike, so content that was never set removes the
        // line with GONE, taking back its space in the layout.
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
        TextView cancel = view.findViewById(R.id.dialog_delete_bottom_cancel);
        // The label falls back but the listener does not, e.g. setLeftText(null, l) shows the
        // recharge_qx string and still calls l on a tap.
        cancel.setText(TextUtils.isEmpty(leftTv) ? getString(R.string.recharge_qx) : leftTv);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap is ignored and the sheet stays open, because
                // neither button dismisses on its own.
                if (leftBottomListener != null) {
                    leftBottomListener.onClick(QcxDeleteBottomDialog.this);
                }
            }
        });
        TextView sure = view.findViewById(R.id.dialog_delete_bottom_sure);
        sure.setText(TextUtils.isEmpty(rightTv) ? getString(R.string.bottom_dialog_sure) : rightTv);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightBottomListener != null) {
                    rightBottomListener.onClick(QcxDeleteBottomDialog.this);
                }
            }
        });
    }

    /**
     * Only stores the value and returns this for chaining; since initView reads the fields once, a
     * call after the view is built does not change what is shown.
     */
    public QcxDeleteBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public QcxDeleteBottomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Text and listener are set together; passing "" or null as text keeps the default label while
     * still setting the listener.
     */
    public QcxDeleteBottomDialog setLeftText(String leftTv, BottomListener leftBottomListener) {
        this.leftTv = leftTv;
        this.leftBottomListener = leftBottomListener;
        return this;
    }

    public QcxDeleteBottomDialog setRightText(String rightTv, BottomListener rightBottomListener) {
        this.rightTv = rightTv;
        this.rightBottomListener = rightBottomListener;
        return this;
    }

    public interface BottomListener {
        void onClick(QcxDeleteBottomDialog dialog);
    }
}
