/*
 * Shows the qbh_register layout as a Material bottom sheet that opens fully expanded at the full
 * screen height, on a transparent sheet background. onCreateView keeps the inflated root, and
 * onCreateDialog supplies a plain BottomSheetDialog. onStart runs once that dialog exists: it
 * sizes the sheet, stores its BottomSheetBehavior and sets this fragment as the click listener of
 * two images. One image hides the sheet, and the other passes a fixed string to UiUtils.copyText.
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
import com.dalmeren.qutaxi.utils.UiUtils;

public class QbhRegisterBottomFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public static QbhRegisterBottomFragment getInstance() {
        return new QbhRegisterBottomFragment();
    }

    /**
     * Root of the inflated layout; onStart looks up both images in it.
     */
    private View view;

    /**
     * Stored in onStart and used by onClick to hide the sheet, so it is set only when the sheet
     * container is found.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    private ImageView qbh_register_dialog_finish;
    private ImageView qbh_register_dialog_fz_image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.qbh_register, container, false);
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
        // The container gets a transparent background so only the layout's own background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Layout height and peek height both use getPeekHeight, so the expanded and peek sizes
            // match.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            qbh_register_dialog_finish = view.findViewById(R.id.qbh_register_dialog_finish);
            qbh_register_dialog_fz_image = view.findViewById(R.id.qbh_register_dialog_fz_image);
            qbh_register_dialog_finish.setOnClickListener(this);
            qbh_register_dialog_fz_image.setOnClickListener(this);
        }
    }

    /**
     * Returns the whole display height in pixels, for example 1920 on a 1920-pixel-tall screen, so
     * the sheet spans the screen.
     */
    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.qbh_register_dialog_finish:
                // Hiding through the behavior slides the sheet away, and BottomSheetDialog cancels
                // itself once the sheet is hidden.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.qbh_register_dialog_fz_image:
                // The text passed is a constant in the code; nothing is read from the layout.
                UiUtils.copyText(getActivity(), "https://download.tokenpocket.pro/index.html?new#/");
                break;
        }
    }
}
