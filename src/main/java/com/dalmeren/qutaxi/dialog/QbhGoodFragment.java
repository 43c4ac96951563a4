/*
 * Shows the qbh_good layout as a Material bottom sheet that opens fully expanded at about two
 * thirds of the screen height, on a transparent sheet background. onCreateView inflates and keeps
 * the root view, and onCreateDialog supplies a plain BottomSheetDialog. onStart runs once that
 * dialog exists: it resizes the sheet, stores its BottomSheetBehavior and wires the close image.
 * Tapping the close image hides the sheet through that behavior rather than calling dismiss.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalmeren.qutaxi.R;

public class QbhGoodFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public static QbhGoodFragment getInstance() {
        return new QbhGoodFragment();
    }

    /**
     * Root of the inflated layout, kept so onStart can look up the close image after the dialog is
     * built.
     */
    private View view;

    /**
     * Assigned in onStart only when the sheet container is found; onClick uses it to hide the
     * sheet.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    private ImageView qbh_good_dialog_finish;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.qbh_good, container, false);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // The sheet container gets a transparent background so only the inflated layout's own
        // background is visible.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Layout height and peek height both come from getPeekHeight, so the expanded sheet
            // and its peek are the same size.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            qbh_good_dialog_finish = view.findViewById(R.id.qbh_good_dialog_finish);
            qbh_good_dialog_finish.setOnClickListener(this);
        }
    }

    /**
     * Screen height minus a third of it, using integer division: 1920 px gives 1920 - 640 = 1280,
     * and 2000 px gives 2000 - 666 = 1334.
     */
    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - peekHeight / 3;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.qbh_good_dialog_finish:
                // Hiding through the behavior slides the sheet down, and BottomSheetDialog cancels
                // itself once its sheet reaches the hidden state.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
        }
    }
}
