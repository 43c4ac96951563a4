/*
 * Bottom dialog where the user picks any number of preset remark labels and can type a maximum
 * price. Label selection changes are mirrored into the data list, and every edit of the price
 * field reparses maxPrice. Both values reach the caller through callbacks. remarkData runs when
 * the confirm view is tapped, and onOutSideClick runs when the underlying Dialog is dismissed.
 * data is created in initView, so it is null in either callback until initView has run.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusEditText;
import com.donkingliang.labels.LabelsView;
import com.dalmeren.qutaxi.R;

import java.util.ArrayList;

/**
 * 设置备注
 */

public class SetTravelRemarksDialog extends BaseDialog {

    @BindView(R.id.dialog_labels)
    LabelsView dialog_labels;

    @BindView(R.id.et_max_price)
    RadiusEditText etMaxPrice;

    private onRemarkListener listener;

    private OnOutSideClickListener onOutSideClickListener;

    private OnCancelClickListener onCancelClickListener;

    /**
     * Maximum price typed by the user. It is 0 both for empty and for unparsable input, and that 0
     * is passed on to both callbacks.
     */
    private double maxPrice = 0;

    public void initView(View view) {
        setGravity(Gravity.BOTTOM);

        // list holds the label texts to show. data holds the texts currently selected and is
        // replaced with an empty list each time initView runs.
        ArrayList<String> list = new ArrayList<>();
        data = new ArrayList<>();

        setCancelable(true);

        list.add(getString(R.string.travel_remarks_1));
        list.add(getString(R.string.travel_remarks_2));
        list.add(getString(R.string.travel_remarks_3));
        list.add(getString(R.string.travel_remarks_4));
        list.add(getString(R.string.travel_remarks_5));
        list.add(getString(R.string.travel_remarks_6));
        list.add(getString(R.string.travel_remarks_7));
        list.add(getString(R.string.travel_remarks_8));

        // The selection limit equals the label count, so all eight presets can be selected at
        // once.
        dialog_labels.setMaxSelect(list.size());

        dialog_labels.setLabels(list);
        dialog_labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // A selected label appends its text, so data keeps selection order. For example,
                // tapping the third label and then the first gives their two texts in that order.
                if (isSelect) {
                    SetTravelRemarksDialog.this.data.add((String) data);
                } else {
                    // On deselection, the entry whose text equals the label's data is removed.
                    for (int i = 0; i < SetTravelRemarksDialog.this.data.size(); i++) {
                        if (data.toString().equals(SetTravelRemarksDialog.this.data.get(i))) {
                            SetTravelRemarksDialog.this.data.remove(i);
                        }
                    }
                }
            }
        });

        // Confirm does not dismiss the dialog here. The listener receives the dialog together with
        // the live data list, not a copy, and decides what happens next.
        view.findViewById(R.id.dialog_set_travel_remarks_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.remarkData(maxPrice, data, SetTravelRemarksDialog.this);
                }
            }
        });

        etMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and text that Double.parseDouble rejects, such as ".", both set
                // maxPrice to 0. "12.5" gives 12.5.
                if (s == null || s.length() == 0) {
                    maxPrice = 0;
                } else {
                    try {
                        maxPrice = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        maxPrice = 0;
                    }
                }
            }
        });
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);

        // Runs whenever this Dialog reports a dismissal, whatever caused it, and hands over the
        // current maxPrice and selection.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onOutSideClickListener != null) {
                    onOutSideClickListener.onOutSideClick(maxPrice, data, SetTravelRemarksDialog.this);
                }
            }
        });
    }

    /**
     * Selected label texts. This is null until initView runs.
     */
    private ArrayList<String> data;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_travel_remarks;
    }

    /**
     * The setters return this so that they can be chained before the dialog is shown.
     */
    public SetTravelRemarksDialog setTravelRemarkListener(onRemarkListener l) {
        listener = l;
        return this;
    }

    public SetTravelRemarksDialog setOnOutSideClickListener(OnOutSideClickListener l) {
        onOutSideClickListener = l;
        return this;
    }

    public SetTravelRemarksDialog setOnCancelClickListener(OnCancelClickListener l) {
        onCancelClickListener = l;
        return this;
    }

    public interface onRemarkListener {
        void remarkData(double maxPrice, ArrayList<String> data, SetTravelRemarksDialog dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnOutSideClickListener {
        void onOutSideClick(double maxPrice, ArrayList<String> data, SetTravelRemarksDialog dialog);
    }

    public interface OnCancelClickListener {
        void onCancelClick(ArrayList<String> data, SetTravelRemarksDialog dialog);
    }
}
