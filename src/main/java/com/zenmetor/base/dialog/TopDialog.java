/*
 * A full-width dialog that slides in from the top of the screen with two option buttons and a
 * cancel icon. Callers set the texts, colours and listener through chained setters before showing
 * it. Those values are read only once, when onCreateView builds the view. Any button first
 * notifies the listener, if one is set, and then dismisses the dialog.
 */
package com.zenmetor.base.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.zenmetor.base.R;

public class TopDialog extends DialogFragment {
    private Button btn_first, btn_second;
    private ImageView iv_cancel;
    private String firstItemText;
    private String secondItemText;
    /**
     * Both text colours default to black when the setters are not called.
     */
    private int firstItemTextColor = Color.BLACK;
    private int secondItemTextColor = Color.BLACK;

    public TopDialog setFirstItemTextColor(int firstItemTextColor) {
        this.firstItemTextColor = firstItemTextColor;
        return this;
    }

    public TopDialog setSecondItemTextColor(int secondItemTextColor) {
        this.secondItemTextColor = secondItemTextColor;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog gets its content view, which
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the dialog reach both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setWindowAnimations(R.style.AnimTop); //设置窗口弹出动画
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.TOP;
        window.setAttributes(wlp);
        // A ColorDrawable with no colour set is transparent, so the default dialog frame is
        // hidden.
        window.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.dialog_top_selector, null);
        initView(view);
        return view;
    }

    public TopDialog setFirstItemText(String firstItemText) {
        this.firstItemText = firstItemText;
        return this;
    }

    public TopDialog setSecondItemText(String secondItemText) {
        this.secondItemText = secondItemText;
        return this;
    }

    private OnDialogTopSelectListener listener;

    public TopDialog setListener(OnDialogTopSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Texts are applied as they are at this moment; setters called after the view exists will not
     * change the buttons.
     */
    private void initView(View view) {
        btn_first = (Button) view.findViewById(R.id.dialog_top_selector_first);
        btn_first.setText(firstItemText);
        btn_first.setTextColor(firstItemTextColor);
        btn_second = (Button) view.findViewById(R.id.dialog_top_selector_second);
        btn_second.setText(secondItemText);
        btn_second.setTextColor(secondItemTextColor);
        iv_cancel = (ImageView) view.findViewById(R.id.dialog_top_selector_cancel);
        // The listener runs before dismiss, so it still receives a dialog that is showing.
        btn_first.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFirstItemClick(TopDialog.this);
            }
            dismiss();
        });
        btn_second.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondItemClick(TopDialog.this);
            }
            dismiss();
        });
        iv_cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(TopDialog.this);
            }
            dismiss();
        });
    }

    public interface OnDialogTopSelectListener {
        void onFirstItemClick(TopDialog dialog);

        void onSecondItemClick(TopDialog dialog);

        void onCancel(TopDialog dialog);
    }
}
