/*
 * Builds a horizontal row in code with three parts: a single-line, borderless text field that
 * takes the spare width, a clear button that empties the field, and a right-hand icon. The caller
 * decides when the clear button shows and what the right icon does. The caller watches the text
 * through addTextChangedListener.
 */
package com.dalmeren.qutaxi.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalmeren.qutaxi.R;

/**
 * 途经点输入行：输入框、清空按钮（有焦点时由调用方显示）和右侧图标（默认为删除图标，点击交给 setImgClickListener）。
 */
public class WayPointEditText extends LinearLayout {
    private final EditText editText;
    private final ImageView clearImg;
    private final ImageView img;

    public WayPointEditText(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Both buttons are squares 36 dp on a side, converted here to pixels for the current
        // screen density.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        editText.setTextSize(13);
        // A width of 0 with weight 1 lets the field fill whatever width the two fixed-size buttons
        // leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        clearImg = new ImageView(context);
        clearImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        clearImg.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearImg.setVisibility(GONE);
        clearImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires any TextWatcher added through
                // addTextChangedListener.
                editText.setText("");
            }
        });
        addView(clearImg, new LayoutParams(size, size));

        img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // This icon has no click listener until setImgClickListener is called; setImageResource
        // swaps this icon and never the clear icon.
        img.setImageResource(R.mipmap.icon_delete);
        addView(img, new LayoutParams(size, size));
    }

    public EditText getEditText() {
        return editText;
    }

    public void setClearVisible(boolean visible) {
        clearImg.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setImgClickListener(OnClickListener listener) {
        img.setOnClickListener(listener);
    }

    public void setImageResource(int resId) {
        img.setImageResource(resId);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }
}
