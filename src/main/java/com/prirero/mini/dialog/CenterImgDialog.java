/*
 * Shows one image chosen from CenterImg as the whole dialog view and dismisses the dialog when the
 * image is tapped. The image defaults to ATTENTION, and setImg returns the dialog so it can be
 * chained before show.
 */
package com.prirero.mini.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirero.mini.R;

/**
 * A picture in the middle of the screen (e.g. "followed"); a tap closes it.
 */
public class CenterImgDialog extends DialogFragment {
    public enum CenterImg {
        ATTENTION(R.mipmap.img_dialog_attention);

        /**
         * Drawable resource id of the picture.
         */
        final int res;

        CenterImg(int res) {
            this.res = res;
        }
    }

    private CenterImg img = CenterImg.ATTENTION;

    public CenterImgDialog setImg(CenterImg img) {
        this.img = img;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code, so no layout file is needed.
        ImageView view = new ImageView(getContext());
        view.setImageResource(img.res);
        view.setOnClickListener(v -> dismiss());
        return view;
    }
}
