/*
 * Fills the q_alert layout from fields that chained setters set before the dialog is shown;
 * onCreateView reads them when it builds the view. The sure button calls the listener with the
 * dialog and leaves dismissing to the listener, or closes the dialog when no listener is set. The
 * cancel button always closes the dialog and is hidden in one-button mode.
 */
package com.prirero.mini.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirero.mini.R;

/**
 * Alert with an image, a title and one button (BTN_ONEBUTTON) or a sure and a cancel button.
 */
public class QAlertDialog extends DialogFragment {
    public static final int BTN_ONEBUTTON = 1;
    public static final int BTN_TWOBUTTON = 2;
    public static final int IMG_CONFIRM = R.mipmap.img_dialog_confirm;

    /**
     * Defaults to two buttons; any value other than BTN_ONEBUTTON also shows the cancel button.
     */
    private int btn = BTN_TWOBUTTON;
    /**
     * Drawable resource id; the default 0 keeps the layout's own image.
     */
    private int img;
    private String titleText;
    private OnDialogClick sureClickListener;

    public QAlertDialog setBTN(int btn) {
        this.btn = btn;
        return this;
    }

    public QAlertDialog setImg(int img) {
        this.img = img;
        return this;
    }

    public QAlertDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public QAlertDialog setSureClickListener(OnDialogClick listener) {
        this.sureClickListener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_q_alert, container, false);
        ImageView iv = (ImageView) view.findViewById(R.id.dialog_q_alert_img);
        if (img != 0) iv.setImageResource(img);
        ((TextView) view.findViewById(R.id.dialog_q_alert_title)).setText(titleText);
        // With a listener set, the dialog stays open unless the listener dismisses the dialog it
        // is given.
        view.findViewById(R.id.dialog_q_alert_sure).setOnClickListener(v -> {
            if (sureClickListener != null) sureClickListener.onClick(this);
            else dismiss();
        });
        View cancel = view.findViewById(R.id.dialog_q_alert_cancel);
        // GONE also removes the button's space from the layout.
        cancel.setVisibility(btn == BTN_ONEBUTTON ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        return view;
    }

    public interface OnDialogClick {
        void onClick(QAlertDialog alertDialog);
    }
}
