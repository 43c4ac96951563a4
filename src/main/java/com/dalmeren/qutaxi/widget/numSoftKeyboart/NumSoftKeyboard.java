/*
 * Numeric soft keyboard built as a RecyclerView: a 3-column grid of 12 keys in the order 1–9,
 * blank, 0, delete. Every constructor runs init, which fills the key list, attaches the adapter
 * and installs a click handler. The handler ignores the blank key, sends "-1" to onDeleteNum and
 * parses every other key to an int for onInputNum. A custom ItemDecoration adds a small inset
 * around the outer edges of the grid.
 */
package com.dalmeren.qutaxi.widget.numSoftKeyboart;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.NumSoftKeyboardAdapter;
import com.dalmeren.qutaxi.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的数字软键盘
 * */
public class NumSoftKeyboard extends RecyclerView {

    private OnNumInputListener onNumInputListener;
    private NumSoftKeyboardAdapter adapter;

    public NumSoftKeyboard(Context context) {
        super(context);
        init(context);
    }

    public NumSoftKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumSoftKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Three columns over 12 keys gives four rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        setLayoutManager(layoutManager);
        addItemDecoration(new SoftKeyboardItemDecoration());
        // getNumText fills the data field here, so the adapter and the click handler share the
        // same list.
        adapter = new NumSoftKeyboardAdapter(getContext(),getNumText());
        setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                // Index 9 is the blank key, so tapping it does nothing.
                if (TextUtils.isEmpty(data.get(position))) {
                    return;
                }
                // With no listener set, taps are dropped, including the delete key.
                if (onNumInputListener != null) {
                    Log.i("ljj",data.get(position));
                    // "-1" 表示删除键
                    if ("-1".equals(data.get(position))) {
                        onNumInputListener.onDeleteNum();
                    } else {
                        try {
                            // Only digit strings reach this point, so the catch is reached only if
                            // the key list changes.
                            int num = Integer.parseInt(data.get(position));
                            onNumInputListener.onInputNum(num);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private List<String> data;

    /**
     * Built once; later calls return the same list.
     */
    private List<String> getNumText() {
        if (data == null) {
            data = new ArrayList<>();
            for (int i = 1; i < 10; i++) {
                data.add(i + "");
            }
            data.add("");
            data.add("0");
            data.add("-1");
        }
        return data;
    }


    public void setListener(OnNumInputListener listener) {
        this.onNumInputListener = listener;
    }

    private class SoftKeyboardItemDecoration extends ItemDecoration{
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildAdapterPosition(view);
            // Must match the 3 columns given to the GridLayoutManager, or the edge checks pick the
            // wrong keys.
            int spanCount = 3;
            int totalCount = state.getItemCount();
            // Positions 0–2 form the top row and get the top inset.
            if (pos < spanCount) {
                outRect.top = UiUtils.getSize(3);
            }
            // Remainder 0 is the left column (1, 4, 7, blank) and remainder 2 is the right column
            // (3, 6, 9, delete).
            int serialPosition = pos % 3;
            if (serialPosition == 0) {
                outRect.left = UiUtils.getSize(3);
            }
            if (serialPosition == 2) {
                outRect.right = UiUtils.getSize(3);
            }
            // With 12 items, positions 9 to 11 satisfy pos + 3 >= 12 and get the bottom inset.
            if (pos + spanCount >= totalCount ) {
                outRect.bottom = UiUtils.getSize(3);
            }
        }
    }
}
