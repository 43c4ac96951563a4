/*
 * Full-screen bottom sheet showing the qbh_buy layout with a close button and an image that saves
 * a bundled picture. In onStart it makes the sheet container transparent, sets its height to the
 * screen height, expands it and attaches the click listener to both views; onClick hides the sheet
 * through its behavior or saves the bitmap through PictureUtil.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.PictureUtil;

public class QbhBuyBottomFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private BottomSheetBehavior<FrameLayout> behavior;
    private View view;
    private ImageView qbh_dialog_finish;
    private ImageView qbh_dialog_fz_image;


    /**
     * Returns a new fragment on every call; nothing is shared between instances.
     */
    public static QbhBuyBottomFragment getInstance() {
        return new QbhBuyBottomFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the inflated root so onStart can find the buttons in it.
        view = inflater.inflate(R.layout.qbh_buy, container, false);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        // design_bottom_sheet is the Material container that wraps the content view; its
        // background is cleared so that only the layout's own background shows.
        View outside = window.findViewById(R.id.design_bottom_sheet);
        outside.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Without the container, onStart returns before attaching the click listeners, so neither
        // button responds.
        if (null == bottomSheet) return;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        // Sets the sheet's height and its peek height to the full screen height, then expands it
        // so it opens fully.
        layoutParams.height = getPeekHeight();
        bottomSheet.setLayoutParams(layoutParams);

        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(getPeekHeight());//高度
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//.STATE_EXPANDED展开 STATE_COLLAPSED折叠
        // The lookups and listeners are repeated each time onStart runs.
        qbh_dialog_finish = view.findViewById(R.id.qbh_dialog_finish);
        qbh_dialog_fz_image = view.findViewById(R.id.qbh_dialog_fz_image);
        qbh_dialog_finish.setOnClickListener(this);
        qbh_dialog_fz_image.setOnClickListener(this);
    }

    /**
     * Full display height in pixels; protected so that a subclass can pick another height.
     */
    protected int getPeekHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qbh_dialog_finish:
                // Closes by moving the sheet to STATE_HIDDEN through behavior, which is set in
                // onStart.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.qbh_dialog_fz_image:
                // Saves the img_how_buy_box_save drawable, loaded as a bitmap, through PictureUtil
                // using the host activity.
                PictureUtil.saveBitmap(getActivity(), ImageUtils.getBitmap(R.mipmap.img_how_buy_box_save));
                break;
        }
    }
}
